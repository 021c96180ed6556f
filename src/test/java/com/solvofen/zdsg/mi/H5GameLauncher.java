/*
 * Starts the app's launcher activity under Robolectric and is the start helper for
 * H5GameActivityTest. start resolves the launcher class from the package manager's launch intent,
 * gives the shadowed TelephonyManager a fixed device id, then runs the full create, start and
 * resume sequence through setup.
 */
package com.solvofen.zdsg.mi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * 启动应用：像Android一样启动清单中的LAUNCHER activity（宿主为Robolectric），
 * 在控制台打印"kxd"日志，登录后打印WebView加载的地址。
 * 运行：mvn -q test -Dtest=H5GameLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class H5GameLauncher {
	// 宿主设备的IMEI
	static final String DEVICE_ID = "860000000000001";

	static Activity start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Null if the manifest declares no launcher activity, and the next line then throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent);
		// Set before setup(), which runs onCreate, so the id is in place for the sign-in that
		// fills the imei parameter.
		shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE_ID);
		return controller.setup().get();
	}

	@Test
	public void launch() throws Exception {
		// Echoes every Log call to standard output as well.
		ShadowLog.stream = System.out;
		Activity activity = start();
		WebView webView = activity.findViewById(R.id.forum_context);
		System.out.println("WebView visible: " + (webView.getVisibility() == View.VISIBLE));
		System.out.println("WebView loads: " + shadowOf(webView).getLastLoadedUrl());
	}
}
