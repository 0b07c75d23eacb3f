package org.d2002.util.misc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Miscellaneous static helpers
 */
public class Misc {

	/**
	 * Copy in to out until the end of in. Neither stream is closed.
	 */
	public static void copyStream(InputStream in, OutputStream out) throws IOException {
		in.transferTo(out);
	}

	/**
	 * @return the parts separated by sep
	 */
	public static String join(String sep, String... parts) {
		return String.join(sep, parts);
	}

	/**
	 * @return the values ({@link String#valueOf(double)}) separated by sep
	 */
	public static String join(String sep, double... values) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				text.append(sep);
			}
			text.append(values[i]);
		}
		return text.toString();
	}

	/**
	 * @return value, or valueIfNull when value is <code>null</code>
	 */
	public static <T> T Nz(T value, T valueIfNull) {
		return value != null ? value : valueIfNull;
	}

	/**
	 * @return <code>true</code> when the bit of that index (0 = least significant) is set
	 */
	public static boolean Bit(long value, int bit) {
		return (value & (1L << bit)) != 0;
	}

	/**
	 * @return value with the bit of that index (0 = least significant) set or cleared
	 */
	public static long SetBit(long value, int bit, boolean on) {
		return on ? value | (1L << bit) : value & ~(1L << bit);
	}

	/**
	 * @return the bytes as two-digit upper-case hexadecimal numbers separated by spaces
	 */
	public static String byteArrayToString(int[] bytes) {
		StringBuilder text = new StringBuilder();
		for (int aByte : bytes) {
			if (text.length() > 0) {
				text.append(' ');
			}
			text.append(String.format("%02X", aByte));
		}
		return text.toString();
	}
}
