package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl.NmraFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage
 */
public interface NmraFactory extends EFactory {
	NmraFactory eINSTANCE = NmraFactoryImpl.init();

	CommandStationNMRA createCommandStationNMRA();

	NmraPackage getNmraPackage();

} //NmraFactory
