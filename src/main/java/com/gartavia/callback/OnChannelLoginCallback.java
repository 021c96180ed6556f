/*
 * Receives a channel sign-in result; JuHeSdk turns its ChannelUserInfo into a JuHeUserInfo for the
 * game.
 */
package com.gartavia.callback;

import com.gartavia.utils.ChannelUserInfo;

public interface OnChannelLoginCallback {
	void onLoginSuccess(ChannelUserInfo userInfo);

	void onLoginFailed(String errorCode, String errorMsg, String errorExt);

	void onLogoutSuccess(String msg);
}
