/*
 * Stand-in for XiaoMi's game-centre SDK (sign-in and billing), which cannot be had here.
 */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
