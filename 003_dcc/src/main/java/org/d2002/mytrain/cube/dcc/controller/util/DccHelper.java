package org.d2002.mytrain.cube.dcc.controller.util;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl;

/**
 * The NMRA rules over the configuration variables: CV number and value checks, and the decoder
 * features derived from the CVs (address, speeds, accelerations, manufacturer, CV29 bits, user id).
 */
public class DccHelper {

	public static final int CV_PRIMARY_ADDRESS = 1;
	public static final int CV_VSTART = 2;
	public static final int CV_ACCELERATION = 3;
	public static final int CV_DECELERATION = 4;
	public static final int CV_VHIGH = 5;
	public static final int CV_VMID = 6;
	public static final int CV_MANUFACTURER_VERSION = 7;
	public static final int CV_MANUFACTURER_ID = 8;
	public static final int CV_EXTENDED_ADDRESS_HIGH = 17;
	public static final int CV_EXTENDED_ADDRESS_LOW = 18;
	public static final int CV_CONFIGURATION = 29;
	public static final int CV_USER_ID1 = 105;
	public static final int CV_USER_ID2 = 106;

	/** CV29 bits. */
	public static final int CV29_INVERTED_DIRECTION = 0;
	public static final int CV29_DC_ENABLED = 2;
	public static final int CV29_BIDIR_ENABLED = 3;
	public static final int CV29_SPEED_TABLE_ENABLED = 4;
	public static final int CV29_LONG_ADDRESS = 5;

	public static final int MAX_SHORT_ADDRESS = 127;
	public static final int MAX_LONG_ADDRESS = 10239;

	public static void assertCVNumber(int cvNumber) {
		if ((cvNumber < 1) || (cvNumber > 1024)) {
			throw new IllegalArgumentException("Numéro de CV invalide (1 à 1024) : " + cvNumber);
		}
	}

	public static void assertCVValue(int value) {
		if ((value < 0) || (value > 255)) {
			throw new IllegalArgumentException("Valeur de CV invalide (0 à 255) : " + value);
		}
	}

	/**
	 * The value of a CV the decoder model holds, without creating it: null when absent, or when
	 * onlyRead and the value was never read from (or written to) the decoder.
	 */
	private static Integer cvValue(Decoder decoder, int cvNumber, boolean onlyRead) {
		for (ConfigurationVariable cv : decoder.getCV()) {
			if (cv.getNumber() == cvNumber) {
				return (onlyRead && !cv.isRead()) ? null : cv.getValue();
			}
		}
		return null;
	}

	/**
	 * Sets a CV in the model. A changed value is marked as not read, i.e. to be written to the
	 * decoder.
	 */
	public static void setCVValue(DecoderImpl decoder, int cvNumber, int value) {
		assertCVValue(value);
		ConfigurationVariable cv = decoder.getCV(cvNumber);
		if (cv.getValue() != value) {
			cv.setRead(false);
			cv.setValue(value);
		}
	}

	/**
	 * Sets a CV in the model to the value read from (or written to) the decoder.
	 */
	public static void setCVValueFromDecoder(DecoderImpl decoder, int cvNumber, int value) {
		assertCVValue(value);
		ConfigurationVariable cv = decoder.getCV(cvNumber);
		cv.setRead(true);
		cv.setValue(value);
	}

	/**
	 * The value of a CV in the model, without creating it: 0 when the decoder holds none.
	 */
	public static int getCVValue(Decoder decoder, int cvNumber) {
		assertCVNumber(cvNumber);
		Integer value = cvValue(decoder, cvNumber, false);
		return (value == null) ? 0 : value;
	}

	private static void setCV29Bit(DecoderImpl decoder, int bit, boolean on) {
		int value = getCVValue(decoder, CV_CONFIGURATION);
		setCVValue(decoder, CV_CONFIGURATION, on ? (value | (1 << bit)) : (value & ~(1 << bit)));
	}

	/**
	 * The address from CV1, or from CV17/CV18 when CV29 bit 5 is set; null when those CVs are
	 * missing (or, if onlyRead, not read).
	 */
	private static String address(Decoder decoder, boolean onlyRead) {
		Integer cv29 = cvValue(decoder, CV_CONFIGURATION, onlyRead);
		if (onlyRead && (cv29 == null)) {
			return null;
		}
		if ((cv29 != null) && ((cv29 & (1 << CV29_LONG_ADDRESS)) != 0)) {
			Integer high = cvValue(decoder, CV_EXTENDED_ADDRESS_HIGH, onlyRead);
			Integer low = cvValue(decoder, CV_EXTENDED_ADDRESS_LOW, onlyRead);
			return ((high == null) || (low == null)) ? null : String.valueOf(((high & 0x3F) << 8) | low);
		}
		Integer cv1 = cvValue(decoder, CV_PRIMARY_ADDRESS, onlyRead);
		return (cv1 == null) ? null : String.valueOf(cv1 & 0x7F);
	}

	/**
	 * 1..127 goes to CV1 as a short address, 128..10239 to CV17/CV18 as a long one; CV29 bit 5
	 * follows. Null changes nothing.
	 */
	private static void setAddress(DecoderImpl decoder, String address) {
		if (address == null) {
			return;
		}
		int value = Integer.parseInt(address.trim());
		if ((value < 1) || (value > MAX_LONG_ADDRESS)) {
			throw new IllegalArgumentException("Adresse DCC invalide (1 à " + MAX_LONG_ADDRESS + ") : " + address);
		}
		if (value <= MAX_SHORT_ADDRESS) {
			setCVValue(decoder, CV_PRIMARY_ADDRESS, value);
			setCV29Bit(decoder, CV29_LONG_ADDRESS, false);
		} else {
			setCVValue(decoder, CV_EXTENDED_ADDRESS_HIGH, 0xC0 | (value >> 8));
			setCVValue(decoder, CV_EXTENDED_ADDRESS_LOW, value & 0xFF);
			setCV29Bit(decoder, CV29_LONG_ADDRESS, true);
		}
	}

	private static DerivedFeature<DecoderImpl, Integer> cvFeature(DecoderImpl decoder, int featureID, final int cvNumber, boolean changeable) {
		return new DerivedFeature<DecoderImpl, Integer>(decoder, featureID,
				d -> getCVValue(d, cvNumber),
				changeable ? (d, v) -> setCVValue(d, cvNumber, v) : null,
				cvNumber);
	}

	private static DerivedFeature<DecoderImpl, Boolean> cv29Feature(DecoderImpl decoder, int featureID, final int bit) {
		return new DerivedFeature<DecoderImpl, Boolean>(decoder, featureID,
				d -> (getCVValue(d, CV_CONFIGURATION) & (1 << bit)) != 0,
				(d, v) -> setCV29Bit(d, bit, v),
				CV_CONFIGURATION);
	}

	public static DerivedFeature<DecoderImpl, String> createDecoderAddressDerivedFeature(DecoderImpl decoder) {
		return new DerivedFeature<DecoderImpl, String>(decoder, Cube_dccPackage.DECODER__ADDRESS,
				d -> address(d, false), DccHelper::setAddress,
				CV_PRIMARY_ADDRESS, CV_EXTENDED_ADDRESS_HIGH, CV_EXTENDED_ADDRESS_LOW, CV_CONFIGURATION);
	}

	/**
	 * The address the decoder really holds: computed from read CVs only, null if never read or
	 * programmed.
	 */
	public static DerivedFeature<DecoderImpl, String> createDecoderProgrammedAddressDerivedFeature(DecoderImpl decoder) {
		return new DerivedFeature<DecoderImpl, String>(decoder, Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS,
				d -> address(d, true), null,
				CV_PRIMARY_ADDRESS, CV_EXTENDED_ADDRESS_HIGH, CV_EXTENDED_ADDRESS_LOW, CV_CONFIGURATION);
	}

	/**
	 * User identifier: CV105 is its high byte, CV106 its low byte.
	 */
	public static DerivedFeature<DecoderImpl, Integer> createDecoderUserIDDerivedFeature(DecoderImpl decoder) {
		return new DerivedFeature<DecoderImpl, Integer>(decoder, Cube_dccPackage.DECODER__USER_ID,
				d -> (getCVValue(d, CV_USER_ID1) << 8) | getCVValue(d, CV_USER_ID2),
				(d, v) -> {
					setCVValue(d, CV_USER_ID1, (v >> 8) & 0xFF);
					setCVValue(d, CV_USER_ID2, v & 0xFF);
				},
				CV_USER_ID1, CV_USER_ID2);
	}

	public static DerivedFeature<DecoderImpl, Integer> createDecoderAccelerationDerivedFeature(DecoderImpl decoder) {
		return cvFeature(decoder, Cube_dccPackage.DECODER__ACCELERATION, CV_ACCELERATION, true);
	}

	public static DerivedFeature<DecoderImpl, Integer> createDecoderDecelerationDerivedFeature(DecoderImpl decoder) {
		return cvFeature(decoder, Cube_dccPackage.DECODER__DECELERATION, CV_DECELERATION, true);
	}

	public static DerivedFeature<DecoderImpl, Integer> createDecoderVStartDerivedFeature(DecoderImpl decoder) {
		return cvFeature(decoder, Cube_dccPackage.DECODER__VSTART, CV_VSTART, true);
	}

	public static DerivedFeature<DecoderImpl, Integer> createDecoderVMidDerivedFeature(DecoderImpl decoder) {
		return cvFeature(decoder, Cube_dccPackage.DECODER__VMID, CV_VMID, true);
	}

	public static DerivedFeature<DecoderImpl, Integer> createDecoderVHighDerivedFeature(DecoderImpl decoder) {
		return cvFeature(decoder, Cube_dccPackage.DECODER__VHIGH, CV_VHIGH, true);
	}

	public static DerivedFeature<DecoderImpl, Integer> createDecoderManufacturerVersionDerivedFeature(DecoderImpl decoder) {
		return cvFeature(decoder, Cube_dccPackage.DECODER__MANUFACTURER_VERSION, CV_MANUFACTURER_VERSION, false);
	}

	public static DerivedFeature<DecoderImpl, Integer> createDecoderManufacturerIDDerivedFeature(DecoderImpl decoder) {
		return cvFeature(decoder, Cube_dccPackage.DECODER__MANUFACTURER_ID, CV_MANUFACTURER_ID, false);
	}

	public static DerivedFeature<DecoderImpl, Boolean> createDecoderDcEnabledDerivedFeature(DecoderImpl decoder) {
		return cv29Feature(decoder, Cube_dccPackage.DECODER__DC_ENABLED, CV29_DC_ENABLED);
	}

	public static DerivedFeature<DecoderImpl, Boolean> createDecoderInvertedDirectionDerivedFeature(DecoderImpl decoder) {
		return cv29Feature(decoder, Cube_dccPackage.DECODER__INVERTED_DIRECTION, CV29_INVERTED_DIRECTION);
	}

	public static DerivedFeature<DecoderImpl, Boolean> createDecoderBidirEnabledDerivedFeature(DecoderImpl decoder) {
		return cv29Feature(decoder, Cube_dccPackage.DECODER__BIDIR_ENABLED, CV29_BIDIR_ENABLED);
	}

	public static DerivedFeature<DecoderImpl, Boolean> createDecoderSpeedTableEnabledDerivedFeature(DecoderImpl decoder) {
		return cv29Feature(decoder, Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED, CV29_SPEED_TABLE_ENABLED);
	}
}
