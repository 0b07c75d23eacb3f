/*
 * Creates instances of the four model classes and converts the two enumeration types to and from
 * strings, picking the case by classifier ID. init prefers whatever factory the package registry
 * already holds for the namespace URI and builds a new instance only when none is found or the
 * lookup fails.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIState;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.KphMode;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.MesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SdmuFactoryImpl extends EFactoryImpl implements SdmuFactory {
	public static SdmuFactory init() {
		try {
			// Null when nothing is registered under the URI, which also leads to a fresh factory
			// below.
			SdmuFactory theSdmuFactory = (SdmuFactory)EPackage.Registry.INSTANCE.getEFactory(SdmuPackage.eNS_URI);
			if (theSdmuFactory != null) {
				return theSdmuFactory;
			}
		}
		catch (Exception exception) {
			// The failure is logged and not rethrown, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SdmuFactoryImpl();
	}

	public SdmuFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the SDMU, MESURED_ITEM, DECODER_MESURED_ITEM and DMI_REPORTING classifier IDs
		// produce an object; any other ID raises IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case SdmuPackage.SDMU: return createSdmu();
			case SdmuPackage.MESURED_ITEM: return createMesuredItem();
			case SdmuPackage.DECODER_MESURED_ITEM: return createDecoderMesuredItem();
			case SdmuPackage.DMI_REPORTING: return createDMIReporting();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// KPH_MODE and DMI_STATE are the only data types handled, and each delegates to its enum's
		// get. Any other data type ID raises IllegalArgumentException.
		switch (eDataType.getClassifierID()) {
			case SdmuPackage.KPH_MODE:
				return createKphModeFromString(eDataType, initialValue);
			case SdmuPackage.DMI_STATE:
				return createDMIStateFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case SdmuPackage.KPH_MODE:
			case SdmuPackage.DMI_STATE:
				// A null value maps to null; otherwise the enum's own toString supplies the text.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Sdmu createSdmu() {
		SdmuImpl sdmu = new SdmuImpl();
		return sdmu;
	}

	public MesuredItem createMesuredItem() {
		MesuredItemImpl mesuredItem = new MesuredItemImpl();
		return mesuredItem;
	}

	public DecoderMesuredItem createDecoderMesuredItem() {
		DecoderMesuredItemImpl decoderMesuredItem = new DecoderMesuredItemImpl();
		return decoderMesuredItem;
	}

	public DMIReporting createDMIReporting() {
		DMIReportingImpl dmiReporting = new DMIReportingImpl();
		return dmiReporting;
	}

	public KphMode createKphModeFromString(EDataType eDataType, String initialValue) {
		KphMode result = KphMode.get(initialValue);
		// get yields null for a string that matches no literal. That null becomes an
		// IllegalArgumentException naming both the value and the data type, so callers never
		// receive null from this method.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public DMIState createDMIStateFromString(EDataType eDataType, String initialValue) {
		DMIState result = DMIState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public SdmuPackage getSdmuPackage() {
		// Returns the package this factory is attached to, cast to the Sdmu package interface.
		return (SdmuPackage)getEPackage();
	}

} //SdmuFactoryImpl
