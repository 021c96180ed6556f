/*
 * Reports a pay outcome; JuHeSdk hands it to the container unchanged.
 */
package com.gartavia.callback;

public interface OnPayCallBack {
	void onPaySuccess(String msg);

	void onPayFailed(String errorCode, String errorMsg, String errorExt);
}
