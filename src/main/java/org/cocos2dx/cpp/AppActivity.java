/*
 * Hosts the native game and turns engine requests into UI work on the main thread. The static
 * block loads the library before any native method can run, and onCreate stores the instance for
 * static lookup and starts the platform SDK. Other code posts message codes or callbacks to
 * mHandler. The handler then shows a toast, the platform's exit, more-games, about or help screen,
 * or the debug pay dialog, or it runs a queued callback. activateGameAlertDialog goes through the
 * same queue, so the dialog is built on the main thread whatever thread calls it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * 游戏入口
 * 
 * */
public class AppActivity extends Activity {

	static {
		// Must run before any native call such as on2dxGameExit, which would otherwise throw
		// UnsatisfiedLinkError.
		System.loadLibrary("cocos2dcpp");
	}

	private static AppActivity app_;

	/** 通知引擎游戏结束 **/
	public static native void on2dxGameExit();

	/** 恢复引擎当前层的触摸 **/
	public static native void openTouchEnabledWithRunningLayer();

	final Handler mHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			GamePlatFormDelegate delegate = GamePlatFormDelegate.getInstance();
			switch (msg.what) {
				case GameConst.MSG_WHAT_TOAST: {
					// msg.obj must be a String for this code; any other type throws
					// ClassCastException.
					Toast.makeText(AppActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
					break;
				}
				case GameConst.MSG_WHAT_EXIT: {
					delegate.activateUpdate_GameExit(AppActivity.this);
					break;
				}
				case GameConst.MSG_WHAT_MORE: {
					delegate.activateUpdate_MoreGames(AppActivity.this);
					break;
				}
				case GameConst.MSG_WHAT_ABOUT: {
					delegate.activateUpdate_GameAbout(AppActivity.this);
					break;
				}
				case GameConst.MSG_WHAT_HELP: {
					delegate.activateUpdate_GameHelp(AppActivity.this);
					break;
				}
				case GameConst.MSG_WHAT_CALLBACK: {
					((LogicalHandleCallBack) msg.obj).updateHandle();
					break;
				}
				// Opens the debug pay dialog with the description of the pricing point currently
				// held in ThirdSdkDelegate.jfID.
				case 112: {
					ThirdSdkDelegate sdk = ThirdSdkDelegate.getInstance();
					sdk.activateDebugPayDialog(sdk.getPricingPointInfo(ThirdSdkDelegate.jfID));
					break;
				}
				default: {
					break;
				}
			}
		}
	};

	/**
	 * Returns null until the first onCreate, then the most recently created instance.
	 */
	public static AppActivity runingApp() {
		return app_;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app_ = this;
		GamePlatFormDelegate.getInstance().sdkInitialize(this);
	}

	public void activateCallBackToMsg(LogicalHandleCallBack callBack) {
		mHandler.obtainMessage(GameConst.MSG_WHAT_CALLBACK, callBack).sendToTarget();
	}

	/**
	 * Each button runs its callback on click, so ok and cancel must be non-null. The dialog can't
	 * be cancelled, so one of them always runs.
	 */
	public void activateGameAlertDialog(final String title, final String message, final String okText, final String cancelText, final LogicalHandleCallBack ok, final LogicalHandleCallBack cancel) {
		activateCallBackToMsg(new LogicalHandleCallBack() {
			@Override
			public void updateHandle() {
				GameAlertBuilder.alertBuilder(AppActivity.this).setTitle(title).setMessage(message).setPositiveButton(okText, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						ok.updateHandle();
					}
				}).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						cancel.updateHandle();
					}
				}).create().show();
			}
		});
	}

	public void onGameExit() {
		finish();
	}

}
