/*
 * Stand-in for XiaoMi's game-centre SDK (sign-in and billing), which cannot be had here.
 * It shows no UI and asks no server: a sign-in answers 0 with an account it makes, a pay answers
 * unpaid (-18003), an exit answers 10001 as when the player confirms the exit dialog.
 * Only a test's own call to answerNextLogin or answerNextPay changes the next answer, once.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.security.SecureRandom;
import java.util.UUID;

public class MiCommplatform {
	private static final String TAG = "MiCommplatform";
	private static final int PAY_UNPAID = -18003;
	private static final int EXIT_CONFIRMED = 10001;
	private static MiCommplatform instance = null;

	private final SecureRandom random = new SecureRandom();
	private int nextLoginCode = 0;
	private int nextPayCode = PAY_UNPAID;

	public static MiCommplatform getInstance() {
		if (instance == null) {
			instance = new MiCommplatform();
		}
		return instance;
	}

	/** For tests only: the code that the next sign-in answers. */
	public void answerNextLogin(int code) {
		nextLoginCode = code;
	}

	/** For tests only: the code that the next pay answers. */
	public void answerNextPay(int code) {
		nextPayCode = code;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		int code = nextLoginCode;
		nextLoginCode = 0;
		MiAccountInfo account = null;
		if (code == 0) {
			account = new MiAccountInfo(1 + random.nextInt(Integer.MAX_VALUE), UUID.randomUUID().toString());
			Log.d(TAG, "miLogin uid = " + account.getUid() + ", sessionId = " + account.getSessionId());
		}
		listener.finishLoginProcess(code, account);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		int code = nextPayCode;
		nextPayCode = PAY_UNPAID;
		Log.d(TAG, "miUniPay " + buyInfo + ", code = " + code);
		listener.finishPayProcess(code);
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		listener.onExit(EXIT_CONFIRMED);
	}
}
