/*
 * Drives H5GameActivity under Robolectric by calling the JavaScript interface it registers on its
 * WebView, with MiCommplatform's answers set per test. Results are read only from the
 * MiCommplatform and "kxd" log lines, toasts, the WebView's loaded URL and the activity's state.
 * Covered are sign-in after a cancelled attempt, role reports carried into the next pay, paid and
 * unpaid orders, logout with a fresh sign-in, exit through the channel, and the waiting dialog.
 */
package com.solvofen.zdsg.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gartavia.utils.JuHeConstants;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.security.Permission;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class H5GameActivityTest {
	/**
	 * Base game URL; the activity appends juhe_token, juhe_userid, imei and type to it, as the
	 * first test asserts.
	 */
	private static final String GAME_URL = "https://juhesdk.example/h5/game/newclient?package_id=301702&juhe_token=";
	/**
	 * A pay request in the page's JSON form; sn-1001 is expected as XiaoMi's cpOrderId and
	 * cpUserInfo, and 6.00 as amount 6.
	 */
	private static final String PAY = "{\"game_pay_sn\":\"sn-1001\",\"product_name\":\"60元宝\",\"amount\":\"6.00\",\"product_id\":\"p6\",\"sign\":\"s\"}";

	private WebView webView;

	// 像网页一样，取activity在WebView上注册的"android"接口
	private H5GameActivity page() throws Exception {
		// Starts a fresh launcher activity; forum_context is its WebView.
		webView = H5GameLauncher.start().findViewById(R.id.forum_context);
		// The object registered as "android" is the activity itself, so the tests call its methods
		// as page script would.
		return (H5GameActivity) shadowOf(webView).getJavascriptInterface("android");
	}

	/**
	 * Role JSON in which only the level varies.
	 */
	private static String role(String level) {
		return "{\"role_id\":\"r7\",\"role_name\":\"赵云\",\"role_level\":\"" + level
				+ "\",\"server_id\":\"s1\",\"server_name\":\"一区\",\"role_create_time\":\"1700000000\"}";
	}

	/**
	 * Joins every message logged under tag so far, one per line, so assertions search across all
	 * earlier calls.
	 */
	private static String logs(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	@Test
	public void launchSignsInAfterACancelAndLoadsTheGame() throws Exception {
		// Only the next miLogin fails; after that MiCommplatform answers 0 with a new account.
		MiCommplatform.getInstance().answerNextLogin(-12); // 玩家取消登录
		page();
		assertEquals("登录失败！", ShadowToast.getTextOfLatestToast());
		// Pulls uid and sessionId from the log line of the one sign-in that succeeded.
		Matcher account = Pattern.compile("miLogin uid = (\\d+), sessionId = (\\S+)").matcher(logs("MiCommplatform"));
		assertTrue(account.find());
		assertEquals(View.VISIBLE, webView.getVisibility());
		// Session id goes in as juhe_token and uid as juhe_userid, then imei=860000000000001 and
		// type=1.
		assertEquals(GAME_URL + account.group(2) + "&juhe_userid=" + account.group(1)
				+ "&imei=" + H5GameLauncher.DEVICE_ID + "&type=1", shadowOf(webView).getLastLoadedUrl());
		assertFalse(account.find()); // 取消的登录没有生成账号
		WebViewClient client = shadowOf(webView).getWebViewClient();
		assertTrue(client.shouldOverrideUrlLoading(webView, "http://juhesdk.example/h5/game/newclient")); // 明文页面不打开
		// The https game URL is left for the WebView to load (false).
		assertFalse(client.shouldOverrideUrlLoading(webView, GAME_URL));
	}

	@Test
	public void roleReportsReachTheContainerAndGoWithTheNextPay() throws Exception {
		H5GameActivity page = page();
		// Create, login and level-up each reach the container with their JuHeConstants type, as
		// the three kxd lines checked below show.
		page.startCreate(role("1"));
		page.startLogin(role("1"));
		page.startLevel(role("2"));
		page.startLevel("{\"role_id\":\"r9\",\"role_level\":\"3\"}"); // 缺少字段：什么也不改变
		// The pay's extras must reflect the last complete report: level 2 rather than 3, role r7.
		page.startPay(PAY);
		String kxd = logs("kxd");
		assertTrue(kxd.contains("do XiaoMi SubmitGameData " + JuHeConstants.JUHE_DATA_CREATE_ROLE + "\n"));
		assertTrue(kxd.contains("do XiaoMi SubmitGameData " + JuHeConstants.JUHE_DATA_ROLE_LOGIN + "\n"));
		assertTrue(kxd.contains("do XiaoMi SubmitGameData " + JuHeConstants.JUHE_DATA_ROLE_LEVELUP + "\n"));
		String pay = logs("MiCommplatform");
		// These keys appear inside the extra Bundle printed with the logged MiBuyInfo.
		for (String extra : new String[] {"lv=2", "roleName=赵云", "roleId=r7", "serverName=一区"}) {
			assertTrue(extra, pay.contains(extra));
		}
	}

	@Test
	public void payReachesXiaoMiAndIsUnpaidUnlessTheTestPays() throws Exception {
		H5GameActivity page = page();
		page.startPay(PAY);
		// cpUserInfo carries the order id too, and the text price 6.00 arrives as amount=6.
		assertTrue(logs("MiCommplatform").contains("miUniPay cpOrderId=sn-1001, cpUserInfo=sn-1001, amount=6,"));
		// An unset pay answer is -18003, which the activity logs as a failure.
		assertTrue(logs("kxd").contains("h5game pay failed, errorcode = -18003"));
		assertFalse(logs("kxd").contains("h5game pay success"));
		// Only the next pay gets 0; after it the answer falls back to -18003.
		MiCommplatform.getInstance().answerNextPay(0);
		page.startPay(PAY);
		assertTrue(logs("kxd").contains("h5game pay success"));
	}

	@Test
	public void logoutSignsInAgainAndReloadsTheGame() throws Exception {
		H5GameActivity page = page();
		String before = shadowOf(webView).getLastLoadedUrl();
		// Logout needs no fields, so an empty JSON object is enough.
		page.startLoginOut("{}");
		assertEquals("退出登录！", ShadowToast.getTextOfLatestToast());
		String after = shadowOf(webView).getLastLoadedUrl();
		assertTrue(after.startsWith(GAME_URL));
		// Each sign-in makes a new random session, so the reloaded URL must differ.
		assertNotEquals(before, after);
	}

	@Test
	public void backLeavesThroughTheChannelExit() throws Exception {
		H5GameActivity page = page();
		SecurityManager old = System.getSecurityManager();
		// Allows every permission but turns System.exit into an exception, so the exit status can
		// be checked without ending the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			page.onBackPressed();
			fail("no System.exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored in finally so later tests run under the previous manager.
			System.setSecurityManager(old);
		}
		// 10001 is the exit answer, as when the player confirms; the activity must then finish,
		// kill its process and exit with status 0.
		assertTrue(logs("kxd").contains("xiaomi doChannelAppExit， code = 10001"));
		assertTrue(page.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void waitingDialogShowsAndCloses() throws Exception {
		H5GameActivity page = page();
		page.startWaiting();
		// Read from the activity's static field, where startWaiting stores the dialog.
		ProgressDialog dialog = H5GameActivity.mAutoLoginWaitingDlg;
		assertTrue(dialog.isShowing());
		assertEquals("登录中...", shadowOf(dialog).getTitle());
		page.stopWaiting();
		assertFalse(dialog.isShowing());
	}
}
