package org.d2002.swt.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.swt.browser.Browser;

/**
 * Shows an HTML page read from a stream (a resource) in a Browser.
 */
public class HtmlLoader {

	/**
	 * Reads the whole stream as UTF-8, closes it and sets it as the browser's text.
	 * 
	 * @return the result of Browser.setText
	 */
	public static boolean load(Browser browser, InputStream html) {
		try (InputStream in = html) {
			return browser.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
