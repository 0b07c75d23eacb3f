/*
 * Creates instances of the four Sdmu model classes and returns their SdmuPackage.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl.SdmuFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

public interface SdmuFactory extends EFactory {
	/**
	 * Set once from SdmuFactoryImpl.init() when this interface initializes.
	 */
	SdmuFactory eINSTANCE = SdmuFactoryImpl.init();

	Sdmu createSdmu();

	MesuredItem createMesuredItem();

	DecoderMesuredItem createDecoderMesuredItem();

	DMIReporting createDMIReporting();

	SdmuPackage getSdmuPackage();

}
