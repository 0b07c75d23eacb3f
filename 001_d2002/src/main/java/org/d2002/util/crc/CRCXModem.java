/*
 * Same bitwise CRC as the CCITT class, with polynomial 0x1021, but reset starts it at 0, so an
 * empty buffer yields 0.
 */
package org.d2002.util.crc;

/**
 * Classe de calcul du CRC d'un buffer.
 * 
 * 
 */
public class CRCXModem extends AbstractCRC
{

  private static final int polynomial = 0x1021; // 0001 0000 0010 0001 (0,5,12)

  @Override
  public void update(int[] data)
  {
    int[] values = data;
    int length = values.length;
    // Starts from the current crc, so calls in sequence give the same result as one call on the
    // joined buffers.
    for (int i = 0; i < length; i++)
    {
      int b = values[i];
      b &= 255;
      for (int bitIndex = 0; bitIndex < 8; bitIndex++)
      {
        boolean bit = ((b >> (7 - bitIndex) & 1) == 1);

        boolean c15 = ((crc >> 15 & 1) == 1);
        crc <<= 1;

        if (c15 ^ bit)
          crc ^= polynomial;

      }
    }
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
    crc = 0;
  }
}
