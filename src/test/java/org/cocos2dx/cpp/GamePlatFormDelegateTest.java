/*
 * Checks that getOperatorType maps the prefix of the SIM subscriber ID to an operator constant.
 * READ_PHONE_STATE is granted first so that the ID can be read.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class GamePlatFormDelegateTest {

	@Test
	public void operatorTypeFollowsTheImsiPrefix() {
		Application context = RuntimeEnvironment.getApplication();
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// Prefixes 46000, 46002 and 46007 give OPERATORS_MOBILE, 46001 gives OPERATORS_UNICOM and
		// 46003 gives OPERATORS_TELECOM. Another country prefix or a missing ID gives -1.
		String[] imsi = {"460001234567890", "460021234567890", "460071234567890", "460011234567890", "460031234567890", "310260123456789", null};
		int[] type = {GameConst.OPERATORS_MOBILE, GameConst.OPERATORS_MOBILE, GameConst.OPERATORS_MOBILE, GameConst.OPERATORS_UNICOM, GameConst.OPERATORS_TELECOM, -1, -1};
		for (int i = 0; i < imsi.length; i++) {
			tm.setSubscriberId(imsi[i]);
			// The IMSI is passed as the assertion message, so a failure names its case.
			assertEquals(imsi[i], type[i], GamePlatFormDelegate.getOperatorType(context));
		}
	}

}
