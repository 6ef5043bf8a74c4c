/*
 * Stand-in for the C++ engine (libcocos2dcpp) under Robolectric: the billing callbacks that
 * ThirdSdkDelegate declares native are only logged under the tag "cocos2dx".
 */
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ThirdSdkDelegate.class)
public class ShadowThirdSdkDelegate {

	@Implementation
	protected static void onCallbackWithSuccess() {
		Log.i("cocos2dx", "onCallbackWithSuccess");
	}

	@Implementation
	protected static void onCallbackWithCancel() {
		Log.i("cocos2dx", "onCallbackWithCancel");
	}

	@Implementation
	protected static void onCallbackWithFailed() {
		Log.i("cocos2dx", "onCallbackWithFailed");
	}

}
