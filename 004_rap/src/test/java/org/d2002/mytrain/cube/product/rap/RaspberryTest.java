/*
 * Checks that the build version is exactly twelve digits, and reports the value on failure.
 */
package org.d2002.mytrain.cube.product.rap;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RaspberryTest {

	@Test
	public void buildVersionIsTheBuildNumberWrittenByTheBuild() {
		String build = Raspberry.getBuildVersion();
		assertTrue(build, build.matches("\\d{12}"));
	}
}
