/*
 * Eager singleton that handles purchase requests and reports their outcome to native code through
 * three static native callbacks. notifyBilling2Pay branches on GameConst.GAME_PLATFORM_TAG: tag 0
 * reports success at once, while a positive tag stores the pricing point in jfID and posts message
 * 112 to the running activity's handler. The debug dialogs are shown through
 * AppActivity.activateCallBackToMsg, and each button maps to a success, failure or cancel
 * callback. getPricingPointInfo turns a pricing point into its display text.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 第三方SDK代理
 * 
 * 
 * */
public class ThirdSdkDelegate {
	
	private static ThirdSdkDelegate delegate_ = new ThirdSdkDelegate();
	
	private ThirdSdkDelegate() {}
	
	public static ThirdSdkDelegate getInstance() {
		return delegate_;
	}
	
	/**
	 * Returns the same singleton as getInstance, typed as Object.
	 */
	public static Object getInstance2Jni() {
		return ThirdSdkDelegate.getInstance();
	}
	
	/**
	 * Implemented natively; each debug-dialog button below calls exactly one of these three.
	 */
	public static native void onCallbackWithSuccess();
	
	public static native void onCallbackWithCancel();
	
	public static native void onCallbackWithFailed();
	
	/**
	 * Pricing point ids start at 3. getPricingPointInfo maps these five values to text and any
	 * other id to an empty message.
	 */
	public static final int PRICIING_POINT_02 = 3;
	
	public static final int PRICIING_POINT_03 = 4;
	
	public static final int PRICIING_POINT_04 = 5;
	
	public static final int PRICIING_POINT_05 = 6;
	
	public static final int PRICIING_POINT_06 = 7;
	
	public void loadThirdSdk(Activity ac) {
		
		switch (GameConst.MOBILE_OPERATORS_TYPE) {
		
		default: {
			break;
		}
		}		
	}
	
	/* ------------------计费接口------------------- */
	
	static int jfID;
	
	public void notifyBilling2Pay(int pp) {
		
		// A negative tag matches neither branch, so no callback fires and nothing is posted.
		if(GameConst.GAME_PLATFORM_TAG==0){
			onCallbackWithSuccess();
		}else if(GameConst.GAME_PLATFORM_TAG>0){
		
        	boolean existThirdSdk = false;
        	
	        if (!existThirdSdk) {
	        	// jfID keeps only the most recent pricing point; a second request overwrites it.
	        	jfID = pp;
				AppActivity.runingApp().mHandler.sendEmptyMessage(112);				
	        } else {
	        	 GameLog.CCLOG("Test", "激活第三方SDK计费");
	        }
        }        
	}
	
	public void activateDebugPayDialog(final String msg){
		final AppActivity app = AppActivity.runingApp();
		 // The dialog is built inside the callback passed to activateCallBackToMsg rather than
		 // directly, so its display goes through the activity's message handling.
		 app.activateCallBackToMsg(new LogicalHandleCallBack() {
			 @Override
			public void updateHandle() {
				 
				 ccShowDebugPayDialog(app, "调试计费", msg, "计费成功", "计费失败", "计费取消");
				 
			}
		});
	}
	
	private void ccShowDebugPayDialog(Context app,String title,String msg,String btnText1,String btnText2,String btnText3){

		// The positive, neutral and negative buttons report success, failure and cancel
		// respectively. Exceptions from the native calls are caught and passed to GameLog.
		GameAlertBuilder.alertBuilder(app).setTitle(title).setMessage(msg).setPositiveButton(btnText1, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					ThirdSdkDelegate.onCallbackWithSuccess();
				} catch (Exception e) {
					GameLog.printStackTrace(e);
				}
			}
		}).setNeutralButton(btnText2, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					ThirdSdkDelegate.onCallbackWithFailed();
				} catch (Exception e) {
					GameLog.printStackTrace(e);
				}
			}
		}).setNegativeButton(btnText3, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					ThirdSdkDelegate.onCallbackWithCancel();
				} catch (Exception e) {
					GameLog.printStackTrace(e);
				}
			}
		}).create().show();	
	}
	
	public void activateDebugPayDialog1(final String msg){
		final AppActivity app = AppActivity.runingApp();
		 app.activateCallBackToMsg(new LogicalHandleCallBack() {
			 @Override
			public void updateHandle() {
				 ccShowDebugPayDialog1(app, msg, "确定", "取消");
			}
		});
	}
	
	private void ccShowDebugPayDialog1(Context app,String msg,String btnText1,String btnText2){

		// Two-button variant: confirm reports success and the neutral button reports cancel, with
		// no failure path.
		GameAlertBuilder.alertBuilder(app).setMessage(msg).setPositiveButton(btnText1, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					ThirdSdkDelegate.onCallbackWithSuccess();
				} catch (Exception e) {
					GameLog.printStackTrace(e);
				}
			}
		}).setNeutralButton(btnText2, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					ThirdSdkDelegate.onCallbackWithCancel();
				} catch (Exception e) {
					GameLog.printStackTrace(e);
				}
			}
		}).create().show();	
	}
	
	
	public String getPricingPointInfo(int pp){
		// Unknown ids fall through to default and return this empty string, never null.
		String msg = "";
		switch (pp) {
			case PRICIING_POINT_02:{
				msg = "解锁英雄 【钢铁侠】 10元 perfect +1";
				break;
			}
			case PRICIING_POINT_03:{
				msg = "解锁英雄 【美队长】 8元 复活 +1";
				break;
			}
			case PRICIING_POINT_04:{
				msg = "购买【辅助线】 2元 x1个";
				break;
			}
			case PRICIING_POINT_05:{
				msg = "购买【复活继续游戏】 4元 x1次";
				break;
			}
			case PRICIING_POINT_06:{
				msg = "购买【礼包】 6元 辅助线x4个";
				break;
			}
			default:{
				break;
			}
		}
		
		return msg;
	}
	/* ------------------计费接口------------------- */

}
