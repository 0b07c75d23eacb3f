/*
 * Tests the Decoder model on its own, without a command station: the address, flags and plain
 * values it derives from its configuration variables, the CV writes of its setters, the range
 * checks of DccHelper, change notifications, the CV lookup after the list changes, an XMI round
 * trip and the two-way programming-track link. Each decoder is built by a helper taking CV number
 * and value pairs and marking each CV as read.
 */
package org.d2002.mytrain.cube.dcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

/**
 * The decoder features derived from its CVs, the CV checks and the links of the model.
 */
public class DecoderModelTest {

	private static DecoderImpl decoder(int... cvValuePairs) {
		DecoderImpl d = (DecoderImpl)Cube_dccFactory.eINSTANCE.createDecoder();
		// Pairs are read two at a time, so decoder(1, 3, 29, 6) sets CV1 to 3 and CV29 to 6.
		for (int i = 0; i < cvValuePairs.length; i += 2) {
			ConfigurationVariable cv = d.getCV(cvValuePairs[i]);
			cv.setValue(cvValuePairs[i + 1]);
			cv.setRead(true);
		}
		return d;
	}

	@Test
	public void addressFollowsCVsAndBack() {
		DecoderImpl d = decoder(1, 3, 29, 0x06);
		assertEquals("3", d.getAddress());
		assertEquals("3", d.getProgrammedAddress());
		// CV29 bit 5 switches to the long address of CV17/18
		d = decoder(1, 3, 17, 0xC4, 18, 0xD2, 29, 0x26);
		assertEquals("1234", d.getAddress());

		d.setAddress("7");
		assertEquals(7, d.getCV(1).getValue());
		assertEquals(0x06, d.getCV(29).getValue());
		assertEquals("7", d.getAddress());
		// the decoder still holds the long address until the changed CVs are written
		assertNull(d.getProgrammedAddress());
		d.setAddress("10239");
		// 10239 is the largest long address: 0xE7 has low six bits 39, and 39 * 256 + 255 = 10239;
		// one more, 10240, is rejected in addressOutOfRange.
		assertEquals(0xE7, d.getCV(17).getValue());
		assertEquals(0xFF, d.getCV(18).getValue());
		assertEquals("10239", d.getAddress());
		assertNull(decoder().getAddress());
	}

	@Test
	public void savedDecoderKeepsItsCVsNotItsRuntimeState() throws Exception {
		DecoderImpl d = decoder(1, 9, 29, 0x04);
		d.setSpeed(12);
		XMIResourceImpl resource = new XMIResourceImpl();
		resource.getContents().add(d);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, null);
		XMIResourceImpl loaded = new XMIResourceImpl();
		loaded.load(new ByteArrayInputStream(out.toByteArray()), null);
		Decoder copy = (Decoder)loaded.getContents().get(0);
		// Only the CVs survive the XMI round trip: address 9 and DC enabled come back from CV1 and
		// bit 2 (0x04) of CV29, while the speed of 12 returns as 0.
		assertEquals("9", copy.getProgrammedAddress());
		assertTrue(copy.isDcEnabled());
		assertEquals(0, copy.getSpeed());
	}

	@Test(expected = IllegalArgumentException.class)
	public void addressOutOfRange() {
		decoder().setAddress("10240");
	}

	@Test
	public void cv29BitsAndPlainCVs() {
		// 0x1D sets bits 0, 2, 3 and 4, read as inverted direction, DC, bidirectional and speed
		// table; the user ID is CV105 * 256 + CV106 = 1 * 256 + 2 = 258.
		DecoderImpl d = decoder(29, 0x1D, 3, 12, 8, 145, 105, 1, 106, 2);
		assertTrue(d.isInvertedDirection());
		assertTrue(d.isDcEnabled());
		assertTrue(d.isBidirEnabled());
		assertTrue(d.isSpeedTableEnabled());
		assertEquals(12, d.getAcceleration());
		assertEquals(145, d.getManufacturerID());
		assertEquals(258, d.getUserID());
		d.setDcEnabled(false);
		d.setInvertedDirection(false);
		// Clearing bits 0 and 2 leaves 0x1D - 0x05 = 0x18, and the changed CV is no longer marked
		// as read.
		assertEquals(0x18, d.getCV(29).getValue());
		assertFalse(d.getCV(29).isRead());
		d.setDeceleration(9);
		assertEquals(9, d.getCV(4).getValue());
		assertEquals(0, decoder().getVhigh());
	}

	@Test
	public void cvChecksAtTheirBounds() {
		DccHelper.assertCVNumber(1);
		DccHelper.assertCVNumber(1024);
		DccHelper.assertCVValue(0);
		DccHelper.assertCVValue(255);
		// Valid CV numbers run from 1 to 1024 and values from 0 to 255; each value just outside
		// must throw IllegalArgumentException, and reaching the AssertionError means it did not.
		for (int n : new int[] {0, 1025}) {
			try { DccHelper.assertCVNumber(n); throw new AssertionError(n); } catch (IllegalArgumentException e) { }
		}
		for (int v : new int[] {-1, 256}) {
			try { DccHelper.assertCVValue(v); throw new AssertionError(v); } catch (IllegalArgumentException e) { }
		}
	}

	@Test
	public void cvChangeReportsLastModifiedCVAndDerivedFeatures() {
		DecoderImpl d = decoder(1, 3, 3, 0);
		final List<Integer> features = new ArrayList<Integer>();
		d.eAdapters().add(new AdapterImpl() {
			@Override
			public void notifyChanged(Notification msg) {
				features.add(msg.getFeatureID(Decoder.class));
			}
		});
		d.getCV(3).setValue(20);
		assertEquals(3, d.getLastModifiedCV());
		assertTrue(features.contains(Cube_dccPackage.DECODER__ACCELERATION));
		// Only the features derived from the changed CV are notified: CV3 drives acceleration, not
		// the address.
		assertFalse(features.contains(Cube_dccPackage.DECODER__ADDRESS));
		features.clear();
		d.getCV(1).setValue(5);
		assertTrue(features.contains(Cube_dccPackage.DECODER__ADDRESS));
		assertTrue(features.contains(Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS));
	}

	@Test
	public void cvCacheFollowsTheList() {
		DecoderImpl d = decoder(3, 7);
		ConfigurationVariable old = d.getCV(3);
		d.getCV().clear();
		ConfigurationVariable cv = d.getCV(3);
		// After the list is cleared, getCV(3) builds a fresh CV contained in the decoder, with
		// value 0, instead of handing back the removed one.
		assertTrue(cv != old);
		assertSame(d, cv.eContainer());
		assertEquals(0, cv.getValue());
	}

	@Test
	public void programmingTrackLinkIsBidirectional() {
		CommandStationNMRA cs = NmraFactory.eINSTANCE.createCommandStationNMRA();
		Decoder d = decoder();
		d.setProgrammingCommandStation(cs);
		assertSame(d, cs.getDecoderOnProgrammingTrack());
		Decoder other = decoder();
		cs.setDecoderOnProgrammingTrack(other);
		// Setting the link from the station's side moves it, so the first decoder loses its
		// station.
		assertNull(d.getProgrammingCommandStation());
		assertSame(cs, other.getProgrammingCommandStation());
		assertEquals(Cube_dccPackage.Literals.COMMAND_STATION, cs.eClass().getESuperTypes().get(0));
		assertEquals(5, cs.eClass().getFeatureCount());
	}
}
