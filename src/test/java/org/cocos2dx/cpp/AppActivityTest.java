/*
 * Runs AppActivity under Robolectric and drives it through its handler, then checks the dialogs
 * and toasts that appear and the engine calls, which land in order in the log under the tag
 * "cocos2dx". After each post the main looper is idled, so handler work and button clicks finish
 * before the asserts. Tests that depend on GameConst.GAME_PLATFORM_TAG set it first, because it
 * picks between the SDK and the local exit dialog and decides whether billing opens a debug
 * dialog.
 */
package org.cocos2dx.cpp;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.vellavel.stickhero.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private AppActivity app;

	@Before
	public void launch() {
		// setup() takes the activity through create, start and resume, so onCreate has already
		// stored it and initialized the SDK.
		app = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static void idle() {
		// Drains every message queued on the main looper, so posted handler work and click effects
		// are done before the next assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void post(int what, Object obj) {
		app.mHandler.obtainMessage(what, obj).sendToTarget();
		idle();
	}

	private static AlertDialog shown() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	private static void click(AlertDialog dialog, int button, String text) {
		// Checks the button's label before pressing it, then checks that pressing it dismissed the
		// dialog.
		assertEquals(text, dialog.getButton(button).getText().toString());
		dialog.getButton(button).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	/** What the engine stand-in was told, in order. */
	private static List<String> engineLog() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dx")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void startKeepsTheActivityAndInitializesTheSdk() {
		assertSame(app, AppActivity.runingApp());
		// These are the defaults the other tests start from: platform tag 1 and the telecom
		// operator type.
		assertEquals(1, GameConst.GAME_PLATFORM_TAG);
		assertEquals(GameConst.OPERATORS_TELECOM, GameConst.MOBILE_OPERATORS_TYPE);
	}

	@Test
	public void aboutAndHelpShowTheirTextsAndResumeTouch() {
		int[] what = {GameConst.MSG_WHAT_ABOUT, GameConst.MSG_WHAT_HELP};
		String[] title = {"游戏关于", "游戏帮助"};
		int[] text = {R.string.app_about, R.string.app_help};
		for (int i = 0; i < what.length; i++) {
			post(what[i], null);
			AlertDialog dialog = shown();
			assertEquals(title[i], shadowOf(dialog).getTitle().toString());
			assertFalse(shadowOf(dialog).isCancelable());
			assertEquals(app.getString(text[i]), message(dialog));
			click(dialog, BUTTON_NEGATIVE, "确定");
			// The log grows by one entry per closed dialog, so each about or help button press
			// resumes touch exactly once.
			assertEquals(i + 1, engineLog().size());
		}
		assertEquals(Arrays.asList("openTouchEnabledWithRunningLayer", "openTouchEnabledWithRunningLayer"), engineLog());
	}

	/** Cancels the exit dialog, then confirms it. */
	private void exitThrough(String title, String message, String exitText) {
		post(GameConst.MSG_WHAT_EXIT, null);
		AlertDialog dialog = shown();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals(message, message(dialog));
		// Cancelling only resumes engine touch and leaves the activity running.
		click(dialog, BUTTON_NEGATIVE, "取消");
		assertEquals(Arrays.asList("openTouchEnabledWithRunningLayer"), engineLog());
		assertFalse(app.isFinishing());

		post(GameConst.MSG_WHAT_EXIT, null);
		// The earlier entry stays in the log, so confirming adds on2dxGameExit after it and
		// finishes the activity.
		click(shown(), BUTTON_POSITIVE, exitText);
		assertEquals(Arrays.asList("openTouchEnabledWithRunningLayer", "on2dxGameExit"), engineLog());
		assertTrue(app.isFinishing());
	}

	@Test
	public void exitThroughTheSdk() {
		// Tag 1 routes exit to the SDK confirmation, which has no title and labels its confirm
		// button 退出.
		GameConst.GAME_PLATFORM_TAG = 1;
		exitThrough("", "确定要退出游戏吗？", "退出");
	}

	@Test
	public void exitThroughTheLocalDialog() {
		// Tag 0 shows the game's own titled exit dialog instead.
		GameConst.GAME_PLATFORM_TAG = 0;
		exitThrough("退出游戏", "是否退出游戏", "确定");
	}

	@Test
	public void moreGamesShowsTheSdkPage() {
		post(GameConst.MSG_WHAT_MORE, null);
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void toastShowsItsText() {
		post(GameConst.MSG_WHAT_TOAST, "已解锁");
		assertEquals("已解锁", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void billingTellsTheEngineWhatThePlayerPicks() {
		ThirdSdkDelegate sdk = ThirdSdkDelegate.getInstance();
		GameConst.GAME_PLATFORM_TAG = 1;
		// The positive, neutral and negative buttons map in turn to the success, failed and cancel
		// callbacks.
		int[] button = {BUTTON_POSITIVE, BUTTON_NEUTRAL, BUTTON_NEGATIVE};
		String[] text = {"计费成功", "计费失败", "计费取消"};
		for (int i = 0; i < button.length; i++) {
			sdk.notifyBilling2Pay(ThirdSdkDelegate.PRICIING_POINT_02);
			idle();
			assertEquals("调试计费", shadowOf(shown()).getTitle().toString());
			assertEquals("解锁英雄 【钢铁侠】 10元 perfect +1", message(shown()));
			click(shown(), button[i], text[i]);
		}
		assertEquals(Arrays.asList("onCallbackWithSuccess", "onCallbackWithFailed", "onCallbackWithCancel"), engineLog());

		// A point with no description still opens the dialog, but with an empty message.
		sdk.notifyBilling2Pay(8);
		idle();
		assertEquals("", message(shown()));
		click(shown(), BUTTON_NEGATIVE, "计费取消");

		// After the log is cleared and the tag set to 0, billing opens no dialog. The latest
		// dialog stays the same, and success is reported at once.
		ShadowLog.clear();
		GameConst.GAME_PLATFORM_TAG = 0;
		AlertDialog last = shown();
		sdk.notifyBilling2Pay(ThirdSdkDelegate.PRICIING_POINT_02);
		idle();
		assertSame(last, shown());
		assertEquals(Arrays.asList("onCallbackWithSuccess"), engineLog());

		// The second debug dialog reports success from its positive button and cancel from its
		// neutral one.
		sdk.activateDebugPayDialog1("购买");
		idle();
		click(shown(), BUTTON_POSITIVE, "确定");
		sdk.activateDebugPayDialog1("购买");
		idle();
		assertEquals("购买", message(shown()));
		click(shown(), BUTTON_NEUTRAL, "取消");
		assertEquals(Arrays.asList("onCallbackWithSuccess", "onCallbackWithSuccess", "onCallbackWithCancel"), engineLog());
	}

}
