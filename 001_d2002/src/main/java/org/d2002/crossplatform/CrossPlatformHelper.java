package org.d2002.crossplatform;

/**
 * Tells which SWT flavour the code runs on (the same sources serve RCP and RAP)
 */
public class CrossPlatformHelper {

	/**
	 * @return <code>false</code>: this build runs on RAP
	 */
	public static boolean isRCP() {
		return false;
	}
}
