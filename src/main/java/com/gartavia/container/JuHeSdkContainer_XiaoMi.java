/*
 * Adapts the MiCommplatform game-center SDK to the IContainer channel interface. Login and pay
 * open SDK flows and translate their integer result codes into the shared callbacks, and exit
 * hands control to the SDK's exit flow. State passes between calls through fields. The activity
 * stored by doChannelInit or onCreate is used by every SDK call, and the login callback saved by
 * doChannelLogin is reused by logout and account switch. Role data from doChannelSubmitGameData
 * feeds the pay extras. So init or onCreate must run before login, pay or exit, and login must run
 * before logout.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

 public class JuHeSdkContainer_XiaoMi implements IContainer {
 	
	/**
	 * Passed to every MiCommplatform call; doChannelInit and onCreate both overwrite it, so the
	 * latest one wins.
	 */
	private Activity activity;
	/**
	 * Null until doChannelLogin runs; logout and account switch report through it.
	 */
	private OnChannelLoginCallback lcb;
	/**
	 * Last submitted role data; pay creates a placeholder when nothing has been submitted.
	 */
	private JuHeGameData gameData;
	
	public JuHeSdkContainer_XiaoMi() {
		super();
	}

	@Override
	public String getChannelSdkVersion() {
		return "2.0.2";
	}
	@Override
	public void doChannelInit(final Activity activity, OnInitCallBack icb) {
		this.activity = activity;
		Log.d("kxd", "do XiaoMi init");
		// Success is reported at once with a null argument, and no SDK init call is made.
		icb.onInitSuccess(null);
	}

	@Override
	public void onCreate(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(Activity activity) {
	}

	@Override
	public void onRestart(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
	}

	@Override
	public void onPause(Activity activity) {
	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public void doChannelLogin(final OnChannelLoginCallback lcb) {
		Log.d("kxd", "do XiaoMi login");
		this.lcb = lcb;
		// The result arrives later through finishLoginProcess, which reports to the callback
		// passed into this call.
		MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
			//实现其中的方法finishLoginProcess()来获取登陆的信息,返回一个用户信息类
			@Override
			public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
				Log.d("kxd", "finishLoginProcess， code = " + code);
	            switch (code) {
	            // The session id becomes the token, and the numeric uid, as a string, fills both
	            // user id and user name. The device id is a fixed label.
	            case 0: //登陆成功
						ChannelUserInfo userInfo = new ChannelUserInfo();
						userInfo.setChannel_deviceid("XiaoMiSdk");
						userInfo.setChannel_token(miAccountInfo.getSessionId());
						userInfo.setChannel_userid(miAccountInfo.getUid()+"");
						userInfo.setChannel_username(miAccountInfo.getUid()+"");
						lcb.onLoginSuccess(userInfo);
						xiaomiLoadGameInfo();
	                    break;
	            case -12: //取消登陆
					lcb.onLoginFailed(code+"", "channel XiaoMisdk login failed", "MI_XIAOMI_GAMECENTER_ERROR_CANCEL");
	                break;
	            case -102: // 登陆失败
					lcb.onLoginFailed(code+"", "channel XiaoMisdk login failed", "MI_XIAOMI_GAMECENTER_ERROR_LOGIN_FAIL");
	                break;
	            // This code gets neither success nor failure, so the caller hears nothing for this
	            // attempt.
	            case -18006: // 操作正在进行中
	                break;
	            // Any unlisted code, for example -5, is reported as a failure with the _default
	            // reason tag.
	            default: // 登陆失败
					lcb.onLoginFailed(code+"", "channel XiaoMisdk login failed", "MI_XIAOMI_GAMECENTER_ERROR_default");
	                break;
	            }
	        }
	    });
	}
	private void xiaomiLoadGameInfo(){
	}
	
	@Override
	public void doChannelSwitchAccount(OnLogoutCallBack logoutcb) {
		// Only reports logout success through the callback saved at login; no SDK call is made.
		lcb.onLogoutSuccess("logout success");
	}
	
	@Override
	public void doChannelLogout(OnLogoutCallBack logoutcb) {
		Log.d("kxd", "do XiaoMi logout");
		lcb.onLogoutSuccess("logout success");
	}

	@Override
	public void doChannelShowFloat(Activity activity) {
	}

	@Override
	public void doChannelShowGameCenter() {
	}
	
	@Override
	public void doChannelShowFloat() {
		Log.d("kxd", "do XiaoMi ShowFloat");
	}

	@Override
	public void doChannelHideFloat() {
		Log.d("kxd", "do XiaoMi HideFloat");
	}
	@Override
	public void onNewIntent(Intent intent) {
	}

	@Override
	public void onBackPressed(Activity activity) {
	}
	
	@Override
	public void doChannelPay(JuHePayInfo payInfo, final OnPayCallBack pcb) {
		Log.d("kxd", "do XiaoMi Pay");
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		miBuyInfo.setCpOrderId(payInfo.getJuHeOrderId()); //订单号
		miBuyInfo.setCpUserInfo(payInfo.getJuHeOrderId());//用户信息，使用订单号
		// The price must be a plain integer string such as "600". Integer.parseInt throws
		// NumberFormatException on "6.00" or an empty string, before any SDK call.
		miBuyInfo.setAmount(Integer.parseInt(payInfo.getProductPrice()));      //金额
		// The placeholder, with "0" for name, level, id and server, is stored in the field. Later
		// pays reuse it until doChannelSubmitGameData replaces it.
		if(gameData == null){
			gameData = new JuHeGameData();
			gameData.setRoleName("0");
			gameData.setRoleLevel("0");
			gameData.setRoleId("0");
			gameData.setServerName("0");
		}
		Bundle mBundle=new Bundle();                     //用来存放参数
		// Balance, vip and party name are always sent as "0"; only level, role name, role id and
		// server name come from gameData.
		mBundle.putString("balance", "0");               //玩家余额
		mBundle.putString("vip", "0");          //玩家vip等级
		mBundle.putString("lv", gameData.getRoleLevel());                  //玩家等级
		mBundle.putString("partyName", "0");    //帮派名称
		mBundle.putString("roleName",gameData.getRoleName());           //角色名称
		mBundle.putString("roleId",  gameData.getRoleId());             //角色id
		mBundle.putString("serverName", gameData.getServerName()); //服务器名称
		miBuyInfo.setExtraInfo(mBundle);  //支付参数透传
		MiCommplatform.getInstance().miUniPay(activity, miBuyInfo,new OnPayProcessListener() {
			//(int code)为充值的回调，根据错误码（如下）判断充值结果
			@Override
			public void finishPayProcess(int code) {
			    // Code 0 is the only success. -18006, -18004, -18003 and every other code go to
			    // onPayFailed, each with the code as a string and its own reason tag.
			    switch (code) {
				    case 0://购买成功
				    	Log.d("kxd", "xiaomi pay success"); 
				    	pcb.onPaySuccess(code+"");
				        break;
				    case -18006://操作正在进行中
				    	Log.d("kxd", "xiaomi pay 操作正在进行中"); 
						pcb.onPayFailed(code+"", "channel XiaoMisdk pay failed", "MI_XIAOMI_PAYMENT_ERROR_ACTION_EXECUTED");
				        break;
				    case -18004://取消购买
				    	Log.d("kxd", "xiaomi pay 取消购买");
						pcb.onPayFailed(code+"", "channel XiaoMisdk pay failed", "MI_XIAOMI_PAYMENT_ERROR_PAY_CANCEL");
				        break;
				    case -18003://购买失败
				    	Log.d("kxd", "xiaomi pay 购买失败");
						pcb.onPayFailed(code+"", "channel XiaoMisdk pay failed", "MI_XIAOMI_PAYMENT_ERROR_PAY_FAILURE");
				        break;
				    default: //购买失败
				    	Log.d("kxd", "xiaomi pay 购买失败");
						pcb.onPayFailed(code+"", "channel XiaoMisdk pay failed", "MI_XIAOMI_PAYMENT_ERROR_PAY_default");
				        break;
					}
				}
		});
	}

	@Override
	public void doChannelSubmitGameData(JuHeGameData gameData, String dataType) {
		Log.d("kxd", "do XiaoMi SubmitGameData " + dataType);
		// Each data type just replaces the stored role data for later pays. dataType must not be
		// null, since equals is called on it.
		this.gameData = gameData;
		if(dataType.equals(JuHeConstants.JUHE_DATA_CREATE_ROLE)){//create role
		}else if(dataType.equals(JuHeConstants.JUHE_DATA_ROLE_LEVELUP)){//level up
		}else if(dataType.equals(JuHeConstants.JUHE_DATA_ROLE_LOGIN)){//role login
		}
	}

	@Override
	public void doChannelAppExit(final OnAppExitCallBack exit) {
		Log.d("kxd", "xiaomi doChannelAppExit");
		MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
            @Override
            public void onExit(int code) {
				Log.d("kxd", "xiaomi doChannelAppExit， code = " + code);
                // Only the code the log marks as the exit code ends the app: the activity is
                // finished and then the process is killed. Any other code leaves the app running
                // and fires no callback.
                if (code == 10001) {
					Log.d("kxd", "xiaomi doChannelAppExit  code == MiErrorCode.MI_XIAOMI_EXIT");
					activity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
					exit.ChannelSDKExit();
                }
            }
        });
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void doChannelShiMing(int flag, OnShiMingCallBack smcb) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
