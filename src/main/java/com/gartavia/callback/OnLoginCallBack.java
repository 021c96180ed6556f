/*
 * Gives the game its sign-in result once JuHeSdk has mapped the channel user into JuHeUserInfo.
 */
package com.gartavia.callback;

import com.gartavia.utils.JuHeUserInfo;

public interface OnLoginCallBack {
	void onLoginSuccess(JuHeUserInfo userInfo);

	void onLogoutSuccess(String msg);

	void onLoginFailed(String errorCode, String errorMsg, String errorExt);
}
