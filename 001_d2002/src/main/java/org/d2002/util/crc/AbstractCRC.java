package org.d2002.util.crc;

/**
 * Classe abstraite de calcul du CRC d'un buffer.
 * 
 *
 */
public abstract class AbstractCRC
{
	/**
	 * Valeur du CRC courant.
	 */
	protected int crc;

	/** Constructeur. */
	public AbstractCRC()
	{
		// Called before subclass fields are initialised, so an implementation of reset may only
		// touch crc.
		reset();
	}

	/**
	 * @return the CRC.
	 */
	public int getCRC()
	{
		return this.crc;
	}

	@Override
	public String toString()
	{
		// No leading zeros, e.g. a CRC of 0x0A3F gives "a3f".
		return Integer.toHexString(this.crc);
	}

	/**
	 * Réinitialise la valeur du CRC.
	 */
	abstract void reset();

	/**
	 * Modifie la valeur du CRC.
	 * 
	 * @param data
	 *            : buffer des values pour la modification du CRC.
	 */
	abstract public void update(int[] data);

	/**
	 * Retourne la valeur du polynome utilisee du CRC.
	 */
	abstract public int getPolynomial();
}
