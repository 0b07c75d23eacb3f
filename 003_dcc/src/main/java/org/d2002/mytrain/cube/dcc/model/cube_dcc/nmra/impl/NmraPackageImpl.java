/*
 * Builds and registers the Ecore metadata of the NMRA package: one class, CommandStationNMRA, with
 * an integer delay attribute and the command station of the cube_dcc package as its supertype.
 * init runs once and drives two phases on both this package and the cube_dcc package, first
 * creating the classes and features, then naming them and linking supertypes, before freezing both
 * and registering this package. Each phase guards itself with a flag, so a repeated call does
 * nothing.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.Cube_dccPackageImpl;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class NmraPackageImpl extends EPackageImpl implements NmraPackage {
	private EClass commandStationNMRAEClass = null;

	private NmraPackageImpl() {
		// Building the package reads the factory singleton, which runs NmraFactoryImpl.init if it
		// has not run yet.
		super(eNS_URI, NmraFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static NmraPackage init() {
		if (isInited) return (NmraPackage)EPackage.Registry.INSTANCE.getEPackage(NmraPackage.eNS_URI);

		// Obtain or create and register package
		NmraPackageImpl theNmraPackage = (NmraPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof NmraPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new NmraPackageImpl());

		// The flag is set before the dependent packages are touched, so a nested call to init
		// during their setup does not build this package a second time.
		isInited = true;

		// Initialize simple dependencies
		MyTrainPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		Cube_dccPackageImpl theCube_dccPackage = (Cube_dccPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(Cube_dccPackage.eNS_URI) instanceof Cube_dccPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(Cube_dccPackage.eNS_URI) : Cube_dccPackage.eINSTANCE);

		// Create package meta-data objects
		theNmraPackage.createPackageContents();
		// Both packages are created before either is initialized, because initialization below
		// links this class to the command station class of cube_dcc, which must already exist.
		theCube_dccPackage.createPackageContents();

		// Initialize created meta-data
		theNmraPackage.initializePackageContents();
		theCube_dccPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theNmraPackage.freeze();
		theCube_dccPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(NmraPackage.eNS_URI, theNmraPackage);
		return theNmraPackage;
	}

	public EClass getCommandStationNMRA() {
		return commandStationNMRAEClass;
	}

	public EAttribute getCommandStationNMRA_Delay() {
		// Index 0 holds delay because createPackageContents adds it as the class's first and only
		// own feature.
		return (EAttribute)commandStationNMRAEClass.getEStructuralFeatures().get(0);
	}

	public NmraFactory getNmraFactory() {
		return (NmraFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		commandStationNMRAEClass = createEClass(COMMAND_STATION_NMRA);
		createEAttribute(commandStationNMRAEClass, COMMAND_STATION_NMRA__DELAY);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		Cube_dccPackage theCube_dccPackage = (Cube_dccPackage)EPackage.Registry.INSTANCE.getEPackage(Cube_dccPackage.eNS_URI);

		// Add supertypes to classes
		commandStationNMRAEClass.getESuperTypes().add(theCube_dccPackage.getCommandStation());

		// Initialize classes, features, and operations; add parameters
		initEClass(commandStationNMRAEClass, CommandStationNMRA.class, "CommandStationNMRA", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Delay is an optional single int, persisted (not transient), changeable and not
		// unsettable, with no default literal.
		initEAttribute(getCommandStationNMRA_Delay(), ecorePackage.getEInt(), "delay", null, 0, 1, CommandStationNMRA.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //NmraPackageImpl
