/*
 * Plain JUnit checks of GameUtil's date helpers and regex search, run without an Android runtime.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;

public class GameUtilTest {

	@Test
	public void daysBetweenCountsDaysOrGivesMinusOne() {
		// Counts whole days from the first date to the second, negative when the second is
		// earlier, and -1 when a date isn't in yyyy-MM-dd form.
		assertEquals(3, GameUtil.daysBetween("2026-12-01", "2026-12-04"));
		assertEquals(-2, GameUtil.daysBetween("2026-12-04", "2026-12-02"));
		assertEquals(-1, GameUtil.daysBetween("2026-12-01", "12/04/2026"));
	}

	@Test
	public void parseAndFormatDateTime() {
		// The one-argument parse and format share the yyyy-MM-dd HH:mm:ss pattern, so text in that
		// form round-trips unchanged.
		assertEquals("2026-12-16 08:30:05", GameUtil.formatDateTime(GameUtil.parseDateTime("2026-12-16 08:30:05")));
		assertEquals("16/12/2026", GameUtil.formatDateTime(GameUtil.parseDateTime("2026-12-16", "yyyy-MM-dd"), "dd/MM/yyyy"));
		// Text that doesn't parse gives the current time.
		long now = System.currentTimeMillis();
		// The minute of tolerance covers the time between reading now and parsing.
		assertTrue(Math.abs(GameUtil.parseDateTime("16.12.2026").getTime() - now) < 60000);
		assertTrue(Math.abs(GameUtil.parseDateTime("16.12.2026", "yyyy-MM-dd").getTime() - now) < 60000);
	}

	@Test
	public void matcherFindTakesMinusOneAsNoFlags() {
		GameUtil util = GameUtil.getInstance();
		// A flags value of -1 compiles with no flags, so matching stays case-sensitive until
		// CASE_INSENSITIVE is passed.
		assertTrue(util.matcherFind("abc", "xxabcxx", -1));
		assertFalse(util.matcherFind("ABC", "xxabcxx", -1));
		assertTrue(util.matcherFind("ABC", "xxabcxx", Pattern.CASE_INSENSITIVE));
	}

}
