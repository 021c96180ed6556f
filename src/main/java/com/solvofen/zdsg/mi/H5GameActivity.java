/*
 * Hosts an HTML5 game in a WebView behind an aggregated channel SDK and forwards the activity's
 * lifecycle events and results to that SDK. Startup runs initWebView and then doSdkInit; a
 * successful init gathers device and config values and calls doSdkLogin, whose success builds the
 * game address from the login token, shows the WebView and loads it. The page calls back through
 * this activity, registered under the JavaScript name "android". Its role callbacks store role and
 * server fields that startPay later copies into each payment. A failed init or login retries
 * itself with no limit, and logouts lead back into login or init.
 */
package com.solvofen.zdsg.mi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bradanex.utils.H5GameApi;
import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLoginCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.gartavia.utils.JuHeUserInfo;
import com.gartavia.utils.JuHeXmlTools;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class H5GameActivity extends Activity
{
	/**
	 * 网页加载的控件
	 */
	private WebView mWebView;
	/**
	 * 进度条
	 */
	private ProgressBar myProgressBar;
	/**
	 * Only myProgressBar receives progress values; myProgressBar1 is just shown and hidden
	 * together with it.
	 */
	private ProgressBar myProgressBar1;
	
	/**
	 * 等待中的dialog
	 */
	public static ProgressDialog mAutoLoginWaitingDlg;
	
	/**
	 * Empty until the first successful login builds it in onLoginSuccess.
	 */
	private String game_url = "";
	/**
	 * Filled in onInitSuccess from the app metadata key "HTML5_APPID".
	 */
	private String HTML5_APPID = "";
	private String gamename = "";
	/**
	 * Read from TelephonyManager.getDeviceId in onInitSuccess and sent as the imei parameter of
	 * the game address.
	 */
	private String imei = "";
	private String version = "";
	private String juhe_channel_id = "";
	private String juhe_appid = "";
	private String juhe_user_id = "";
	private String juhe_accesstoken = "";
	private String juhe_packageid = "";
	/**
	 * Taken from the "serverid" field of the init info and sent as the type parameter; stays "" if
	 * that field is absent.
	 */
	private String juhe_type = "";
	
	/**
	 * Role fields are overwritten by each startCreate, startLogin or startLevel call and read by
	 * startPay; a payment made before any role call carries empty strings.
	 */
	private String roleid = "";
	private String rolename = "";
	private String serverid = "";
	private String servername = "";
	private String rolelevel = "";
	
	/**
	 * Payment fields are rewritten on every startPay call, so they hold only the latest request.
	 */
	private String productname = "";
	private String orderid = "";
	private String price = "";
	private String product_id = "";
	private String product_extends = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕保持常亮
		getWindow().setFormat(PixelFormat.TRANSLUCENT);//设置窗口半透明格式
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// The layout must be set before initWebView, because initWebView looks its views up by id
		// in this layout.
		setContentView(R.layout.main);
		
		JuHeSdk.getInstance().onCreate(this);
		
		initWebView();
		
		// Init runs after initWebView because the login success path uses mWebView and both
		// progress bars.
		doSdkInit();
	}
	
	@Override
	public void onBackPressed() 
	{
		// The SDK picks the exit path: GameExit means the game must show its own confirmation,
		// ChannelSDKExit means the channel has already handled it.
		JuHeSdk.getInstance().doJuHeAppExit(new OnAppExitCallBack() {
			@Override
			public void GameExit() 
			{
				// 游戏内退出框
				Log.d("kxd", "GameExit");
				AlertDialog.Builder builder = new AlertDialog.Builder(H5GameActivity.this);
				builder.setTitle("退出游戏");
				builder.setMessage("确认现在退出游戏吗？");
				// The positive button has an empty handler, so pressing it only closes the dialog
				// and play continues.
				builder.setPositiveButton("再玩一会", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						
					}
				});
				builder.setNegativeButton("确认退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// Ends the activity and then kills this app's own process.
						H5GameActivity.this.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					}
				});
				builder.setCancelable(true);
				builder.show();
			}
			
			@Override
			public void ChannelSDKExit()
			{
				// 渠道SDK已处理退出，一秒后结束进程
				H5GameActivity.this.finish();
				
				// The kill is delayed by 1000 ms on a Timer thread so the finish call above can go
				// ahead first.
				Timer timer = new Timer();
				TimerTask task = new TimerTask() {
					
					@Override
					public void run() {
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					}
				};
				timer.schedule(task, 1000);
			}
		});
	}
	

	// 初始化webview
	private void initWebView()
	{
		mWebView = findViewById(R.id.forum_context);
		myProgressBar = findViewById(R.id.my_progress);
		myProgressBar1 = findViewById(R.id.progressBar1);
		
		mWebView.setWebViewClient(new WebViewClient() 
		{
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view,String url) 
			{
				// Returning true stops the WebView from loading the URL; https and other
				// non-"http:" URLs return false and load in place.
				Log.i("kxd", "setWebViewClient shouldOverrideUrlLoading");
				// 不在webview中打开明文http页面，以免其脚本调用"android"接口
				return url.startsWith("http:");
			}
			
			@Override
			public void onPageFinished(WebView view,String url) 
			{
				// 网页加载结束后
				super.onPageFinished(view, url);
				Log.i("kxd", "setWebViewClient onPageFinished");
			}
		});
		
		mWebView.setWebChromeClient(new WebChromeClient()
		{
			
			@Override
			public boolean onJsConfirm(WebView view,
					String url, String message,
					JsResult result) {
				Log.i("kxd", "setWebChromeClient onJsConfirm");
				return super.onJsConfirm(view,
						url, message,
						result);
			}
			
			// Both custom-view callbacks only log, so no custom view is attached when the page
			// asks for one.
			@Override
			public void onShowCustomView(View view,
					CustomViewCallback callback) 
			{
				Log.i("kxd", "setWebChromeClient onShowCustomView");
			}
			
			@Override
			public void onHideCustomView() 
			{
				Log.i("kxd", "setWebChromeClient onHideCustomView");
			}
			
			@Override
			public boolean onJsAlert(WebView view,
					String url, String message,
					JsResult result) 
			{
				Log.i("kxd", "setWebChromeClient onJsAlert");
				return super.onJsAlert(null, url,message, result);
			}
			
			@Override
			public void onProgressChanged(WebView view,int newProgress) 
			{
				super.onProgressChanged(view, newProgress);
				// At 100 both bars are hidden; any other value shows both again, so each new page
				// load brings them back.
				if (newProgress == 100) 
				{
					 // 网页加载完成
					Log.d("kxd", "网页加载完成" + newProgress);
					myProgressBar.setProgress(newProgress);
					myProgressBar.setVisibility(View.INVISIBLE);
					myProgressBar1.setVisibility(View.INVISIBLE);
				}
				else
				{
					// 加载中
					Log.d("kxd", "加载中" + newProgress);
					myProgressBar.setProgress(newProgress);
					myProgressBar.setVisibility(View.VISIBLE);
					myProgressBar1.setVisibility(View.VISIBLE);
				}
			}
		});
		
		WebSettings webSetting = mWebView.getSettings();
		webSetting.setJavaScriptEnabled(true);
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setAllowFileAccess(true);
		webSetting.setSupportZoom(true); // 支持缩放
		webSetting.setBuiltInZoomControls(true); // 设置出现缩放工具
		webSetting.setUseWideViewPort(true);
		webSetting.setSupportMultipleWindows(false);
		webSetting.setAppCacheEnabled(true);
		webSetting.setDomStorageEnabled(true);
		webSetting.setGeolocationEnabled(true);
		// Long.MAX_VALUE removes any practical cap on the application cache size.
		webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
		// getDir creates each private directory under the app's data folder if it does not exist
		// yet.
		webSetting.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
		webSetting.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
		webSetting.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
		webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

		// Exposes this activity to page scripts as window.android; on API 17 and later only
		// methods annotated @JavascriptInterface can be called.
		mWebView.addJavascriptInterface(this, "android");
		// 初始状态webview不显示，登录成功后才显示
		mWebView.setVisibility(View.INVISIBLE);
		// The bars stay hidden with the WebView until onLoginSuccess makes all three visible.
		myProgressBar.setVisibility(View.INVISIBLE);
		myProgressBar1.setVisibility(View.INVISIBLE);
		// createInstance must come before getInstance, which throws IllegalStateException
		// otherwise.
		CookieSyncManager.createInstance(this); // 创建CookieSyncManager实例
		CookieSyncManager.getInstance().sync(); // 同步cookie
	}
	
	/**
	 * 	初始化聚合sdk，成功后开始登录，失败则重试
	 */
	private void doSdkInit()
	{
		JuHeSdk.getInstance().doJuHeInit(H5GameActivity.this,
				new OnInitCallBack() {
					@Override
					public void onInitSuccess(JSONObject info) 
					{
						Log.d("kxd", "onInitSuccess , info = " + info);
						// Init success is where every device and config value used later in the
						// game address is collected.
						HTML5_APPID = H5GameApi.getInstance().getMetadata(H5GameActivity.this, "HTML5_APPID");
						gamename = H5GameActivity.this.getPackageName();
						TelephonyManager telephonyManager = ((TelephonyManager) H5GameActivity.this.getSystemService(Context.TELEPHONY_SERVICE));
						imei = telephonyManager.getDeviceId();
						PackageManager packageManager = getPackageManager();
						PackageInfo packageInfo;
						// If the package lookup fails, version keeps its previous value, "" at
						// first.
						try 
						{
							packageInfo = packageManager.getPackageInfo(getPackageName(),0);
							version = packageInfo.versionName;
						} 
						catch (PackageManager.NameNotFoundException e) 
						{
							e.printStackTrace();
						}
						
						// Both IDs come from the bundled juhe_config.xml; juhe_packageid becomes
						// the package_id parameter.
						juhe_appid = JuHeXmlTools.readXmlMsg(H5GameActivity.this,"juhe_config.xml", "JuHe_AppID");
						juhe_packageid = JuHeXmlTools.readXmlMsg(H5GameActivity.this, "juhe_config.xml",
								"JuHe_Package_Id");
						try 
						{
							// A missing "serverid" key throws here and is only printed, so login
							// still goes ahead with the old juhe_type.
							juhe_type = info.getString("serverid");
							Log.d("kxd", "juhe_type === " + juhe_type);
						}
						catch (JSONException e) 
						{
							e.printStackTrace();
						}
						Log.d("kxd", "3");
						doSdkLogin();
					}

					@Override
					public void onInitFailed( String errorCode, String errorMsg, String errorExt ) 
					{
						Toast.makeText(H5GameActivity.this, "初始化失败！",Toast.LENGTH_SHORT).show();
						// Retries right away with no limit or delay, showing a toast on each
						// failure.
						doSdkInit();
					}

				});
	}

	/**
	 * 	调用聚合sdk进行登录
	 *  登录成功后拼接游戏地址并加载游戏页面，登录失败则重试
	 */
	private void doSdkLogin() 
	{
		
		JuHeSdk.getInstance().doJuHeLogin(new OnLoginCallBack() {

			@Override
			public void onLoginSuccess(JuHeUserInfo userInfo) 
			{
				juhe_user_id = userInfo.getJuhe_userid();
				juhe_accesstoken = userInfo.getJuhe_token();
				juhe_channel_id = userInfo.getChannel_id();
				
				// Values are appended exactly as stored; for example an empty imei gives
				// "&imei=&type=...".
				game_url = "https://juhesdk.example/h5/game/newclient" + "?package_id=" + juhe_packageid  
						+ "&juhe_token=" + juhe_accesstoken + "&juhe_userid=" + juhe_user_id
						+ "&imei=" + imei + "&type=" + juhe_type;
				Log.d("kxd", "game_url loaded, package_id = " + juhe_packageid + ", type = " + juhe_type);
				// The WebView and bars become visible before loadUrl so the progress callback has
				// something to show.
				mWebView.setVisibility(View.VISIBLE);
				myProgressBar.setVisibility(View.VISIBLE);
				myProgressBar1.setVisibility(View.VISIBLE);
				mWebView.loadUrl(game_url);
			}

			@Override
			public void onLogoutSuccess(String msg) 
			{
				Toast.makeText(H5GameActivity.this, "退出登录！",Toast.LENGTH_SHORT).show();
				// A logout reported through the login callback restarts at init rather than login,
				// which reloads all init values.
				doSdkInit();
			}

			@Override
			public void onLoginFailed(String errorCode, String errorMsg, String errorExt) 
			{
				Toast.makeText(H5GameActivity.this, "登录失败！",Toast.LENGTH_SHORT).show();
				Log.d("kxd", "1");
				// Retries login at once with no limit.
				doSdkLogin();
			}
		});
	}
	
	/*
	 * 	执行注销（可以在游戏中注销）
	 *  @param	: msg 游戏调用通知sdk 发起请求所携带的参数
	 */
	@JavascriptInterface
	public void startLoginOut(final String msg)
	{
		// Bridge methods are called on a WebView background thread, so the SDK call is moved onto
		// the UI thread.
		runOnUiThread(new Runnable() {

			@Override
			public void run() 
			{
				Log.d("kxd", "startLoginOut, msg = " + msg);
				// A successful logout starts a new login; the current page stays until
				// onLoginSuccess loads the new address.
				JuHeSdk.getInstance().doJuHeLogout(new OnLogoutCallBack() {
					
					@Override
					public void onLogoutSuccess(String msg) {
						// 注销成功后重新执行登录
						Log.d("kxd", "2");
						doSdkLogin();
					}
					
					// A failed logout leaves the session as it was, with nothing shown to the
					// player.
					@Override
					public void onLogoutFailed(String msg) {
						// 退出失败

					}
				});
			}

		});
	}
	
	/*
	 *	角色创建完毕后回调此函数 
	 * @param	 : msg 游戏调用通知sdk 发起请求所携带的参数 
	 */
	@JavascriptInterface
	public void startCreate(final String msg)
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run() 
			{
				// 提交游戏角色信息：区服ID、区服名称、角色ID、角色名、角色等级、角色创建时间
				Log.d("kxd", "startCreate, msg = " + msg);
				try 
				{
					// getString throws JSONException for any missing key; if only
					// "role_create_time" is missing, the five role fields are already updated but
					// nothing is submitted.
					JSONObject json = new JSONObject(msg);
					roleid = json.getString("role_id");
					rolename = json.getString("role_name");
					rolelevel = json.getString("role_level");
					serverid = json.getString("server_id");
					servername = json.getString("server_name");
					
					JuHeGameData gameData = new JuHeGameData();
					// The creation time goes to the SDK only and is not stored in a field.
					gameData.setRoleCreateTime(json.getString("role_create_time"));
					gameData.setRoleId(json.getString("role_id"));
					gameData.setRoleLevel(json.getString("role_level"));
					gameData.setRoleName(json.getString("role_name"));
					gameData.setServerId(json.getString("server_id"));
					gameData.setServerName(json.getString("server_name"));
					
					// The same role payload is sent in all three role methods; only this event
					// constant differs.
					JuHeSdk.getInstance().doJuHeSubmitGameData(gameData, JuHeConstants.JUHE_DATA_CREATE_ROLE);
				}
				catch (JSONException e) 
				{
					e.printStackTrace();
				}
				
			}

		});
		
	}
	
	/*
	 * 	角色登录完毕后回调此函数
	 *  @param	: msg 游戏调用通知sdk 发起请求所携带的参数 
	 */
	@JavascriptInterface
	public void startLogin(final String msg)
	{
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() 
			{
				// 提交游戏角色信息：区服ID、区服名称、角色ID、角色名、角色等级、角色创建时间
				Log.d("kxd", "startLogin, msg = " + msg);
				
				try 
				{
					JSONObject json = new JSONObject(msg);
					roleid = json.getString("role_id");
					rolename = json.getString("role_name");
					rolelevel = json.getString("role_level");
					serverid = json.getString("server_id");
					servername = json.getString("server_name");
					
					JuHeGameData gameData = new JuHeGameData();
					gameData.setRoleCreateTime(json.getString("role_create_time"));
					gameData.setRoleId(json.getString("role_id"));
					gameData.setRoleLevel(json.getString("role_level"));
					gameData.setRoleName(json.getString("role_name"));
					gameData.setServerId(json.getString("server_id"));
					gameData.setServerName(json.getString("server_name"));
					
					// Marks the submission as a role login event.
					JuHeSdk.getInstance().doJuHeSubmitGameData(gameData, JuHeConstants.JUHE_DATA_ROLE_LOGIN);
				}
				catch (JSONException e) 
				{
					e.printStackTrace();
				}
			}

		});
	}
	
	/*
	 *	 角色升级完毕后回调此函数
	 * @param	: msg 游戏调用通知sdk 发起请求所携带的参数 
	 */
	@JavascriptInterface
	public void startLevel(final String msg)
	{
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// 提交游戏角色信息：区服ID、区服名称、角色ID、角色名、角色等级、角色创建时间
				Log.d("kxd", "startLevel, msg = " + msg);
				
				try 
				{
					JSONObject json = new JSONObject(msg);
					roleid = json.getString("role_id");
					rolename = json.getString("role_name");
					rolelevel = json.getString("role_level");
					serverid = json.getString("server_id");
					servername = json.getString("server_name");
					
					JuHeGameData gameData = new JuHeGameData();
					gameData.setRoleCreateTime(json.getString("role_create_time"));
					gameData.setRoleId(json.getString("role_id"));
					gameData.setRoleLevel(json.getString("role_level"));
					gameData.setRoleName(json.getString("role_name"));
					gameData.setServerId(json.getString("server_id"));
					gameData.setServerName(json.getString("server_name"));
					
					// Marks the submission as a level-up event; the level comes from "role_level"
					// in the message.
					JuHeSdk.getInstance().doJuHeSubmitGameData(gameData, JuHeConstants.JUHE_DATA_ROLE_LEVELUP);
				}
				catch (JSONException e) 
				{
					e.printStackTrace();
				}
			}

		});
	}
		
	/*
	 *	调用聚合sdk进行充值
	 * @param	: msg 游戏调用通知sdk 发起请求所携带的参数 
	 */
	@JavascriptInterface
	public void startPay(final String msg)
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() 
			{
				Log.d("kxd", "startPay, msg = " + msg);
				try 
				{
					// All five keys are required; if any is missing, the exception skips the
					// payment entirely.
					JSONObject data = new JSONObject(msg);
					orderid = data.getString("game_pay_sn");
					productname = data.getString("product_name");
					price = data.getString("amount");
					product_id = data.getString("product_id");
					product_extends = data.getString("sign");
					
					// 去掉金额的小数部分
					if( price.contains(".") )
					{
						// Cuts the fraction without rounding: "6.00" becomes "6" and "12.5"
						// becomes "12"; a value without a dot is left unchanged.
						price = price.substring(0,price.indexOf("."));
					}
					Log.d("kxd", "price = " + price);
					
					JuHePayInfo payInfo = new JuHePayInfo();
					payInfo.setProductName(productname);
					payInfo.setProductId(product_id);
					payInfo.setCpOrderId(orderid);
					payInfo.setProductDesc(productname);
					payInfo.setProductPrice(price);
					// Each payment is for one unit, with the product name also used as the
					// description and the game order id also passed as the extra value.
					payInfo.setProductNumber("1");
					payInfo.setExtra(orderid);
					// Role and server come from the most recent role event, not from the payment
					// message.
					payInfo.setRoleId(roleid);
					payInfo.setRoleName(rolename);
					payInfo.setRoleLevel(rolelevel);
					payInfo.setServerId(serverid);
					payInfo.setServerName(servername);
					
					// Both payment results are only logged; the page gets no callback about the
					// outcome.
					JuHeSdk.getInstance().doJuHePay(payInfo, new OnPayCallBack() {
						
						@Override
						public void onPaySuccess(String msg) {
							Log.d("kxd", "h5game pay success , msg = " + msg);
						}
						
						@Override
						public void onPayFailed(String errorCode,String errorMsg,String errorExt) {
							Log.d("kxd", "h5game pay failed, errorcode = " + errorCode + ", errorMsg = " + errorMsg);
						}
					});
				}
				catch (JSONException e) 
				{
					e.printStackTrace();
				}
			}

		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded so SDK screens launched from this activity receive their replies.
		JuHeSdk.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults) 
	{
		// The framework handler runs first, then the SDK gets the same request code and grant
		// results.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		JuHeSdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	@Override
	protected void onRestart()
	{
		super.onRestart();
		// Each lifecycle override below calls super first and then hands the same event to the
		// SDK.
		JuHeSdk.getInstance().onRestart(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		JuHeSdk.getInstance().onResume(this);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		JuHeSdk.getInstance().onPause(this);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		JuHeSdk.getInstance().onStop(this);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Log.d("kxd", "onDestroy");
		JuHeSdk.getInstance().onDestroy(this);
	}
	
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		JuHeSdk.getInstance().onNewIntent(intent);
	}
	
	/**
	 * 显示等待中dialog
	 */
	@JavascriptInterface
	public void startWaiting() 
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run() 
			{
				Log.d("kxd", "startWaiting");
				// The new dialog replaces the static reference before stopWaiting runs.
				mAutoLoginWaitingDlg = new ProgressDialog(H5GameActivity.this);
				// This already runs on the UI thread, so runOnUiThread executes stopWaiting's body
				// inline, and it checks the dialog just created.
				stopWaiting();
				mAutoLoginWaitingDlg.setTitle("登录中...");
				mAutoLoginWaitingDlg.show();
			}

		});

	}

	/**
	 * 关闭等待中dialog
	 */
	@JavascriptInterface
	public void stopWaiting() 
	{
		runOnUiThread(new Runnable() {

			@Override
			public void run() 
			{
				Log.d("kxd", "stopWaiting");
				// The null check covers stopWaiting being called before any startWaiting has
				// created a dialog.
				if (mAutoLoginWaitingDlg != null) 
				{
					if (mAutoLoginWaitingDlg.isShowing()) 
					{
						mAutoLoginWaitingDlg.dismiss();
					}
				}
			}
		});
	}
}
