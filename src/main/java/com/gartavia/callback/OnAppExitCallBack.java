/*
 * Lets the channel container report how an app exit was handled.
 */
package com.gartavia.callback;

public interface OnAppExitCallBack {
	// 渠道没有退出框时，由游戏显示自己的退出框
	void GameExit();

	// 渠道SDK已处理退出
	void ChannelSDKExit();
}
