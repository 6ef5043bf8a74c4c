/*
 * Stand-in for the C++ engine (libcocos2dcpp) under Robolectric: the calls that AppActivity
 * declares native are only logged under the tag "cocos2dx".
 */
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {

	@Implementation
	protected static void on2dxGameExit() {
		Log.i("cocos2dx", "on2dxGameExit");
	}

	@Implementation
	protected static void openTouchEnabledWithRunningLayer() {
		Log.i("cocos2dx", "openTouchEnabledWithRunningLayer");
	}

}
