/*
 * Declares what a channel container must offer JuHeSdk: initialisation, sign-in, logout and
 * account switch, pay, role-data submission, exit, float and game-centre views, and Activity
 * lifecycle and result hooks, some of which JuHeSdk forwards. Every outcome comes back through a
 * callback interface rather than a return value, so a container may answer later.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

/**
 * 渠道容器：每个渠道SDK实现一个，由聚合sdk调用
 */
public interface IContainer {
	String getChannelSdkVersion();

	/**
	 * JuHeSdk wraps icb here; on success it builds its own JSONObject with the configured server
	 * id and never reads the info the container passes.
	 */
	void doChannelInit(Activity activity, OnInitCallBack icb);

	void onCreate(Activity activity);

	void onStart(Activity activity);

	void onRestart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	/**
	 * JuHeSdk wraps lcb so a successful ChannelUserInfo is converted before the game sees it.
	 */
	void doChannelLogin(OnChannelLoginCallback lcb);

	void doChannelSwitchAccount(OnLogoutCallBack logoutcb);

	void doChannelLogout(OnLogoutCallBack logoutcb);

	/**
	 * Overload of the parameterless doChannelShowFloat that also takes the Activity.
	 */
	void doChannelShowFloat(Activity activity);

	void doChannelShowGameCenter();

	void doChannelShowFloat();

	void doChannelHideFloat();

	void onNewIntent(Intent intent);

	void onBackPressed(Activity activity);

	void doChannelPay(JuHePayInfo payInfo, OnPayCallBack pcb);

	/**
	 * In the tests dataType carries one of the JuHeConstants role-data names.
	 */
	void doChannelSubmitGameData(JuHeGameData gameData, String dataType);

	/**
	 * The container picks which exit callback to call: GameExit when it has no dialog of its own,
	 * ChannelSDKExit when it handled the exit.
	 */
	void doChannelAppExit(OnAppExitCallBack exit);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void doChannelShiMing(int flag, OnShiMingCallBack smcb);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
