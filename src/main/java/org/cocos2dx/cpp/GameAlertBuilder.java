package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 游戏对话框
 * 
 * */
public class GameAlertBuilder {

	/**
	 * Every dialog ends through one of its buttons, so none can be cancelled.
	 */
	public static AlertDialog.Builder alertBuilder(Context context) {
		return new AlertDialog.Builder(context).setCancelable(false);
	}

}
