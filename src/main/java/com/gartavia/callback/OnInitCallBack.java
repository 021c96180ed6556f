/*
 * Used twice: the container answers JuHeSdk, which then answers the game.
 */
package com.gartavia.callback;

import org.json.JSONObject;

public interface OnInitCallBack {
	void onInitSuccess(JSONObject info);

	void onInitFailed(String errorCode, String errorMsg, String errorExt);
}
