/*
 * Checks Logger: getInstance returns one instance per name, debug prints only traces whose level
 * is at most the current debug level, with the logger name in brackets and printf-style arguments,
 * and the static texts built for throwables. Standard output goes to a buffer during a test and is
 * restored after each one.
 */
package org.d2002.util.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class LoggerTest {

	/**
	 * Captured when the test instance is built, before any test swaps System.out.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@After
	public void restore() {
		System.setOut(console);
	}

	@Test
	public void debugTracesAboveTheDebugLevelAreSilent() {
		Logger logger = Logger.getInstance("test.levels");
		assertSame(logger, Logger.getInstance("test.levels"));
		// Autoflush sends each println straight to the buffer.
		System.setOut(new PrintStream(out, true));
		logger.setDebugLevel(0);
		// Level 1 is above the debug level 0 and prints nothing; after raising the level to 1 the
		// same level prints.
		logger.debug(1, "niveau 1");
		logger.debug(0, "niveau %d", 0);
		logger.setDebugLevel(1);
		logger.debug(1, "encore 1");

		String text = out.toString();
		assertFalse(text.contains("niveau 1"));
		assertTrue(text.contains("[test.levels] niveau 0"));
		assertTrue(text.contains("encore 1"));
	}

	@Test
	public void throwableTextsNameTheCauses() {
		Exception e = new Exception("externe", new IllegalStateException());
		// Without stack traces each throwable gives its class and message, and a cause with no
		// message gives only its class after "Caused by: ".
		assertEquals("java.lang.Exception: externe\nCaused by: java.lang.IllegalStateException", Logger.toString(e, false));
		// With stack traces the frames follow, each starting "\tat ".
		assertTrue(Logger.toString(e, true).contains("\tat org.d2002.util.misc.LoggerTest"));
		// A throwable with no message is described by its class name.
		assertEquals("java.lang.IllegalStateException", Logger.getLocalizedMessage(new IllegalStateException()));
	}
}
