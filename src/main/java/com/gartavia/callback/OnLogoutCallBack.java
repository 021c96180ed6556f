/*
 * Reports logout or account-switch outcomes; JuHeSdk hands it straight to the container.
 */
package com.gartavia.callback;

public interface OnLogoutCallBack {
	void onLogoutSuccess(String msg);

	void onLogoutFailed(String msg);
}
