// Stand-in for the third-party Base64 codec com.other.Base64Coder: only the members this project
// calls, handed on to java.util.Base64.
package com.other;

import java.util.Base64;

/**
 * Standard Base64 (RFC 4648), without line breaks
 */
public class Base64Coder {

	public static byte[] decode(String text) {
		return Base64.getDecoder().decode(text);
	}

	public static char[] encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data).toCharArray();
	}
}
