/*
 * Routes the game's SDK calls to one XiaoMi channel container and converts results between channel
 * and aggregate forms. A lazily created singleton holds the container and the last Activity given
 * to onCreate or doJuHeInit. That Activity later serves as the Context for reading juhe_config.xml
 * when a login succeeds, so one of those two calls must come before doJuHeLogin. Init and login
 * wrap the game's callback to add configured ids; pay only copies the order id; the rest pass
 * through unchanged.
 */
package com.gartavia.juhesdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLoginCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.container.IContainer;
import com.gartavia.container.JuHeSdkContainer_XiaoMi;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.gartavia.utils.JuHeUserInfo;
import com.gartavia.utils.JuHeXmlTools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聚合sdk：把游戏的调用交给本构建的渠道容器（小米）
 */
public class JuHeSdk {
	/**
	 * Asset read for JuHe_Server_Id on init and JuHe_Channel_Id on login.
	 */
	private static final String CONFIG = "juhe_config.xml";
	private static JuHeSdk juHeSdk = null;

	/**
	 * The channel is fixed here; no configuration chooses another container.
	 */
	private IContainer container = new JuHeSdkContainer_XiaoMi();
	/**
	 * Null until onCreate or doJuHeInit runs; the login callback uses it to open the asset.
	 */
	private Activity activity;

	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static JuHeSdk getInstance(){
		if(juHeSdk == null){
			juHeSdk = new JuHeSdk();
		}
		return juHeSdk;
	}

	public void onCreate(Activity activity) {
		// Stored before forwarding so later config lookups have a Context.
		this.activity = activity;
		container.onCreate(activity);
	}

	public void onRestart(Activity activity) {
		container.onRestart(activity);
	}

	public void onResume(Activity activity) {
		container.onResume(activity);
	}

	public void onPause(Activity activity) {
		container.onPause(activity);
	}

	public void onStop(Activity activity) {
		container.onStop(activity);
	}

	public void onDestroy(Activity activity) {
		container.onDestroy(activity);
	}

	public void onNewIntent(Intent intent) {
		container.onNewIntent(intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		container.onActivityResult(requestCode, resultCode, data);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		container.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	public void doJuHeInit(final Activity activity, final OnInitCallBack icb) {
		Log.d("kxd", "do JuHe init");
		// Stored again so the login callback works even if onCreate was never called.
		this.activity = activity;
		container.doChannelInit(activity, new OnInitCallBack() {
			@Override
			public void onInitSuccess(JSONObject info) {
				// 渠道初始化成功，返回聚合配置的区服
				JSONObject juheInfo = new JSONObject();
				try {
					// readXmlMsg returns null for a missing tag or unreadable file, and
					// JSONObject.put with null removes the key, so the game then gets an empty
					// object rather than a failure.
					juheInfo.put("serverid", JuHeXmlTools.readXmlMsg(activity, CONFIG, "JuHe_Server_Id"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				icb.onInitSuccess(juheInfo);
			}

			@Override
			public void onInitFailed(String errorCode, String errorMsg, String errorExt) {
				icb.onInitFailed(errorCode, errorMsg, errorExt);
			}
		});
	}

	public void doJuHeLogin(final OnLoginCallBack lcb) {
		container.doChannelLogin(new OnChannelLoginCallback() {
			@Override
			public void onLoginSuccess(ChannelUserInfo channelUserInfo) {
				// 渠道用户转为聚合用户
				JuHeUserInfo userInfo = new JuHeUserInfo();
				// User id and token pass through unchanged; the channel device id and username are
				// dropped.
				userInfo.setJuhe_userid(channelUserInfo.getChannel_userid());
				userInfo.setJuhe_token(channelUserInfo.getChannel_token());
				// Null if the tag is absent, e.g. {"juhe_userid":…,"juhe_token":…} with no channel
				// id.
				userInfo.setChannel_id(JuHeXmlTools.readXmlMsg(activity, CONFIG, "JuHe_Channel_Id"));
				lcb.onLoginSuccess(userInfo);
			}

			@Override
			public void onLoginFailed(String errorCode, String errorMsg, String errorExt) {
				lcb.onLoginFailed(errorCode, errorMsg, errorExt);
			}

			@Override
			public void onLogoutSuccess(String msg) {
				lcb.onLogoutSuccess(msg);
			}
		});
	}

	public void doJuHeLogout(OnLogoutCallBack logoutcb) {
		container.doChannelLogout(logoutcb);
	}

	public void doJuHeSubmitGameData(JuHeGameData gameData, String dataType) {
		container.doChannelSubmitGameData(gameData, dataType);
	}

	public void doJuHePay(JuHePayInfo payInfo, OnPayCallBack pcb) {
		// 没有聚合服务器下单，聚合订单号即游戏订单号
		payInfo.setJuHeOrderId(payInfo.getCpOrderId());
		container.doChannelPay(payInfo, pcb);
	}

	public void doJuHeAppExit(OnAppExitCallBack exit) {
		container.doChannelAppExit(exit);
	}
}
