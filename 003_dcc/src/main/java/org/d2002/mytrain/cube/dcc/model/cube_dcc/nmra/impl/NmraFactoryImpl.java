/*
 * Creates the model objects of the NMRA package: init returns the factory already registered for
 * the package namespace URI, or a new one when none is registered or the lookup fails, and create
 * dispatches on the classifier ID of the requested class.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class NmraFactoryImpl extends EFactoryImpl implements NmraFactory {
	public static NmraFactory init() {
		try {
			NmraFactory theNmraFactory = (NmraFactory)EPackage.Registry.INSTANCE.getEFactory(NmraPackage.eNS_URI);
			if (theNmraFactory != null) {
				return theNmraFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged and falls through to a fresh factory, so init always
			// returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new NmraFactoryImpl();
	}

	public NmraFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case NmraPackage.COMMAND_STATION_NMRA: return createCommandStationNMRA();
			default:
				// Classifier ID 0, the NMRA command station, is the only class this factory
				// builds; any other class is rejected here.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public CommandStationNMRA createCommandStationNMRA() {
		CommandStationNMRAImpl commandStationNMRA = new CommandStationNMRAImpl();
		return commandStationNMRA;
	}

	public NmraPackage getNmraPackage() {
		return (NmraPackage)getEPackage();
	}

	@Deprecated
	public static NmraPackage getPackage() {
		return NmraPackage.eINSTANCE;
	}

} //NmraFactoryImpl
