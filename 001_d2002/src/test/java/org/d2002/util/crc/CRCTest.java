/*
 * Checks the CRC classes against the usual check values of "123456789", fed whole or in chunks,
 * and that update keeps only the low byte of each int. crc feeds the chunks in order into one
 * instance and then reads the result.
 */
package org.d2002.util.crc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CRCTest {

	private static final int[] CHECK = "123456789".chars().toArray();

	private static int crc(AbstractCRC crc, int[]... chunks) {
		for (int[] chunk : chunks) {
			crc.update(chunk);
		}
		return crc.getCRC();
	}

	@Test
	public void standardCheckValuesAlsoWhenFedInChunks() {
		assertEquals(0x29B1, crc(new CRC16CCITT(), CHECK));
		assertEquals(0x31C3, crc(new CRCXModem(), CHECK));
		// Feeding "1234" then "56789" gives the same value as the whole string, so state carries
		// across update calls.
		assertEquals(0x29B1, crc(new CRC16CCITT(), "1234".chars().toArray(), "56789".chars().toArray()));
	}

	@Test
	public void onlyTheLowByteOfEachValueCounts() {
		// 0x1FF keeps its low byte 0xFF, and -0xCF is 0xFFFFFF31 with low byte 0x31, so both
		// arrays hash alike.
		assertEquals(crc(new CRCXModem(), new int[] { 0xFF, 0x31 }), crc(new CRCXModem(), new int[] { 0x1FF, -0xCF }));
	}
}
