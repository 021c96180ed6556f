/*
 * Stand-in for XiaoMi's game-centre SDK (sign-in and billing), which cannot be had here.
 */
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
	void finishLoginProcess(int code, MiAccountInfo miAccountInfo);
}
