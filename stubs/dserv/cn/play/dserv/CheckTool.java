/*
 * Stand-in for the telecom game SDK (cn.play.dserv), which no registry serves: only what the
 * game calls. exit shows a plain exit confirmation, more shows a Toast for the more-games page.
 */
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class CheckTool {

	public static void exit(Activity activity, final ExitCallBack callBack) {
		new AlertDialog.Builder(activity).setCancelable(false).setMessage("确定要退出游戏吗？").setPositiveButton("退出", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				callBack.exit();
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				callBack.cancel();
			}
		}).create().show();
	}

	public static void more(Activity activity) {
		Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
	}

}
