package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl.NmraPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent each class,
 * each feature of each class and each enum.
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory
 * @model kind="package"
 */
public interface NmraPackage extends EPackage {
	String eNAME = "nmra";

	String eNS_URI = "http://www.d2002.org/MYTRAIN/CUBE/DCC/NMRA";

	String eNS_PREFIX = "nmra";

	NmraPackage eINSTANCE = NmraPackageImpl.init();

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA <em>CommandStationNMRA</em>}' class.
	 */
	int COMMAND_STATION_NMRA = 0;

	int COMMAND_STATION_NMRA__ID = Cube_dccPackage.COMMAND_STATION__ID;

	int COMMAND_STATION_NMRA__STATUS = Cube_dccPackage.COMMAND_STATION__STATUS;

	int COMMAND_STATION_NMRA__NAME = Cube_dccPackage.COMMAND_STATION__NAME;

	int COMMAND_STATION_NMRA__DECODER_ON_PROGRAMMING_TRACK = Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK;

	int COMMAND_STATION_NMRA__DELAY = 4;

	int COMMAND_STATION_NMRA_FEATURE_COUNT = 5;

	EClass getCommandStationNMRA();

	EAttribute getCommandStationNMRA_Delay();

	NmraFactory getNmraFactory();

	interface Literals {
		EClass COMMAND_STATION_NMRA = eINSTANCE.getCommandStationNMRA();

		EAttribute COMMAND_STATION_NMRA__DELAY = eINSTANCE.getCommandStationNMRA_Delay();
	}

} //NmraPackage
