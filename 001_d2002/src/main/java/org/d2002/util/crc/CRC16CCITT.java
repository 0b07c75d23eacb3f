/*
 * Computes a 16-bit CRC, polynomial 0x1021, over the low byte of each int, high bit first; reset,
 * run by the base constructor, starts it at 0xffff.
 */
package org.d2002.util.crc;

/**
 * Classe de calcul du CRC CCITT d'un buffer.
 * 
 */
public class CRC16CCITT extends AbstractCRC
{

	private static final int polynomial = 0x1021; // 0001 0000 0010 0001 (0,5,12)

	@Override
	public void update(int[] data)
	{
		int[] values = data;
		int length = values.length;
		for (int i = 0; i < length; i++)
		{
			int b = values[i];
			b&=255;
			for (int bitIndex = 0; bitIndex < 8; bitIndex++)
			{
				boolean bit = ((b >> (7 - bitIndex) & 1) == 1);

				boolean c15 = ((crc >> 15 & 1) == 1);
				crc <<= 1;

				if (c15 ^ bit) crc ^= polynomial;
			}
		}
		// Only bit 15 is tested inside the loop, so masking once here is enough.
		crc &= 0xffff;
	}
	
	@Override
	public int getPolynomial()
	{
		return polynomial;
	}
	
	@Override
	void reset()
	{
		crc = 0xffff;
	}
}
