/*
 * Implements SDKInterface as an eager singleton that routes the game's about, help, more-games and
 * exit requests to dialogs or CheckTool calls. sdkInitialize writes GameConst.GAME_PLATFORM_TAG
 * and MOBILE_OPERATORS_TYPE, and activateUpdate_GameExit later reads the platform tag to choose
 * between an in-game dialog and CheckTool.exit. Each about, help and exit path that keeps the game
 * running calls AppActivity.openTouchEnabledWithRunningLayer. Confirmed exits call on2dxGameExit
 * before app.onGameExit.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.vellavel.stickhero.R;

/**
 * SDK接口的实现类
 * 
 * */
public class GamePlatFormDelegate implements SDKInterface {
	
	private static GamePlatFormDelegate delegate_ = new GamePlatFormDelegate();
	
	public static GamePlatFormDelegate getInstance() {
		return delegate_;
	}
	
	private GamePlatFormDelegate() {}
	
	@Override
	public void sdkInitialize(AppActivity app) {
		// Vellavel setup must run first because it sets MOBILE_OPERATORS_TYPE, which loadThirdSdk
		// switches on. Any exception is swallowed, so the tags may already be set even if a later
		// step failed.
		try {
			
			this.initializeVellavelSdk(app);
			
			this.initializeThirdSdk(app);
			
		} catch (Exception e) {
			
			GameLog.printStackTrace(e);
			
		}	
	}
	
	private void initializeVellavelSdk(AppActivity app) {
		
		GameLog.CCLOG("Test", "initializeVellavelSdk");
		
		// Tag 1 sends activateUpdate_GameExit to sdkExit instead of the tag-0 defaultExit dialog.
		GameConst.GAME_PLATFORM_TAG = 1;
		
		GameConst.MOBILE_OPERATORS_TYPE = GameConst.OPERATORS_TELECOM;
		
		
	}
	
	private void initializeThirdSdk(AppActivity app) {
		
		GameLog.CCLOG("Test", "initializeThirdSdk");
		
		ThirdSdkDelegate.getInstance().loadThirdSdk(app);
		
	}
	
	@Override
	public void sdkExit(final AppActivity app) {
		// CheckTool invokes exactly one callback. On exit, the native side shuts down first and
		// then the activity; on cancel, touch is re-enabled on the running layer.
		CheckTool.exit(app, new ExitCallBack() {
			
			@Override
			public void exit() {
				AppActivity.on2dxGameExit();
				app.onGameExit();
			}
			
			@Override
			public void cancel() {
				AppActivity.openTouchEnabledWithRunningLayer();
			}
		});

	}

	@Override
	public void setGameMusicEnabled() {
		
	}
	
	@Override
	public void activateUpdate_GameAbout(final AppActivity app) {
		// The message text comes from R.string.app_about. The single button dismisses the dialog
		// and restores touch on the running layer, as the help dialog below also does.
		GameAlertBuilder.alertBuilder(app).setTitle("游戏关于").setMessage(R.string.app_about).setNegativeButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				AppActivity.openTouchEnabledWithRunningLayer();
			}
			
		}).create().show();
	}

	@Override
	public void activateUpdate_GameHelp(final AppActivity app) {
		GameAlertBuilder.alertBuilder(app).setTitle("游戏帮助").setMessage(R.string.app_help).setNegativeButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				AppActivity.openTouchEnabledWithRunningLayer();
			}
			
		}).create().show();
	}

	@Override
	public void activateUpdate_MoreGames(final AppActivity app) {
		CheckTool.more(app);
	}

	@Override
	public void activateUpdate_GameExit(final AppActivity app) {
		// Only tag 0 uses the in-game dialog; tag 1 and any other value reach sdkExit, so once
		// sdkInitialize has set 1, the CheckTool path is taken.
		switch (GameConst.GAME_PLATFORM_TAG) {
		
			case 0: {
				
				defaultExit(app);

				break;
			}
			
			case 1: {
				
				sdkExit(app);
				
				break;
			}

			default: {

				sdkExit(app);
				
				break;
			}
		}
	}
	
	public void defaultExit(final AppActivity app){
		 // The arguments are the title, message, confirm and cancel labels, then the two
		 // callbacks. Confirm exits the native side and then the Java side; cancel restores touch.
		 app.activateGameAlertDialog("退出游戏", "是否退出游戏", "确定", "取消", new LogicalHandleCallBack() {
             @Override
             public void updateHandle() {
             	AppActivity.on2dxGameExit();
             	app.onGameExit();
             }
         }, new LogicalHandleCallBack() {
             @Override
             public void updateHandle() {
            	 AppActivity.openTouchEnabledWithRunningLayer();
             }
         });
         
	}
	
	/**
	 * 获取运营商类型
	 */
	public static int getOperatorType(Context context){
		
		// Stays -1 if the subscriber id is null, matches no prefix, or any step throws.
		int type = -1;

		try {

			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			String IMSI = tm.getSubscriberId();

			GameLog.CCLOG("Test", "IMSI = " + IMSI);

			if (IMSI != null) {

				// Only the leading characters are compared. Three prefixes map to mobile, one to
				// unicom and one to telecom.
				if (IMSI.startsWith("46000")||IMSI.startsWith("46007")) {

					type = GameConst.OPERATORS_MOBILE;

				} else if (IMSI.startsWith("46002")) {

					type = GameConst.OPERATORS_MOBILE;

				} else if (IMSI.startsWith("46001")) {

					type = GameConst.OPERATORS_UNICOM;

				} else if (IMSI.startsWith("46003")) {

					type = GameConst.OPERATORS_TELECOM;

				}
			}

		} catch (Exception e) {

			GameLog.printStackTrace(e);

		}

		return type;
		
	}

}
