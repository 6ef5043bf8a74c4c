/*
 * Checks that pricing points 3 to 7 each have a description naming the item, price and reward,
 * while points 2 and 8 give an empty string.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ThirdSdkDelegateTest {

	@Test
	public void pricingPointInfoCoversPointsThreeToSeven() {
		ThirdSdkDelegate sdk = ThirdSdkDelegate.getInstance();
		assertEquals("解锁英雄 【钢铁侠】 10元 perfect +1", sdk.getPricingPointInfo(3));
		assertEquals("解锁英雄 【美队长】 8元 复活 +1", sdk.getPricingPointInfo(4));
		assertEquals("购买【辅助线】 2元 x1个", sdk.getPricingPointInfo(5));
		assertEquals("购买【复活继续游戏】 4元 x1次", sdk.getPricingPointInfo(6));
		assertEquals("购买【礼包】 6元 辅助线x4个", sdk.getPricingPointInfo(7));
		assertEquals("", sdk.getPricingPointInfo(2));
		assertEquals("", sdk.getPricingPointInfo(8));
	}

}
