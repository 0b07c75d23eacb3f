/*
 * Adds writers for booleans and fixed-width integers to the standard byte array stream, writing
 * the most significant byte first.
 */
package org.d2002.util.misc;

public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream  {
  public void writeBoolean (boolean data)  {
    // True becomes one 0xFF byte, false one 0x00 byte.
    write (data?0xFF:0x00);
  }
  public void writeByte (int data)  {
    write (data); 
  }
  public void writeShort (int data)  {
    // For example, 0x1234 writes 0x12 then 0x34, and any bits above 16 are dropped.
    write ((data>>8)&0xFF);
    write (data&0xFF);
  }
  public void writeInteger (int data)  {
    write ((data>>24)&0xFF);
    write ((data>>16)&0xFF);
    write ((data>>8)&0xFF);
    write ((data   )&0xFF);
  }
  public void writeLong (long data)  {
    write ((int)(data>>56)&0xFF);
    write ((int)(data>>48)&0xFF);
    write ((int)(data>>40)&0xFF);
    write ((int)(data>>32)&0xFF);
    write ((int)(data>>24)&0xFF);
    write ((int)(data>>16)&0xFF);
    write ((int)(data>>8)&0xFF);
    write ((int)(data   )&0xFF);
  }
}
