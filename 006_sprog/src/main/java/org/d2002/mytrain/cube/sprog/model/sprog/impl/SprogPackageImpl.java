package org.d2002.mytrain.cube.sprog.model.sprog.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2;
import org.d2002.mytrain.cube.sprog.model.sprog.SprogFactory;
import org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SprogPackageImpl extends EPackageImpl implements SprogPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass commandStationSPROG2EClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private SprogPackageImpl() {
		super(eNS_URI, SprogFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link SprogPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static SprogPackage init() {
		if (isInited) return (SprogPackage)EPackage.Registry.INSTANCE.getEPackage(SprogPackage.eNS_URI);

		// Obtain or create and register package
		SprogPackageImpl theSprogPackage = (SprogPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof SprogPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new SprogPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		Cube_dccPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSprogPackage.createPackageContents();

		// Initialize created meta-data
		theSprogPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSprogPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SprogPackage.eNS_URI, theSprogPackage);
		return theSprogPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCommandStationSPROG2() {
		return commandStationSPROG2EClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCommandStationSPROG2_Host() {
		return (EAttribute)commandStationSPROG2EClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCommandStationSPROG2_Port() {
		return (EAttribute)commandStationSPROG2EClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCommandStationSPROG2_HardwareVersion() {
		return (EAttribute)commandStationSPROG2EClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCommandStationSPROG2_FirmwareVersion() {
		return (EAttribute)commandStationSPROG2EClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SprogFactory getSprogFactory() {
		return (SprogFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		commandStationSPROG2EClass = createEClass(COMMAND_STATION_SPROG2);
		createEAttribute(commandStationSPROG2EClass, COMMAND_STATION_SPROG2__HOST);
		createEAttribute(commandStationSPROG2EClass, COMMAND_STATION_SPROG2__PORT);
		createEAttribute(commandStationSPROG2EClass, COMMAND_STATION_SPROG2__HARDWARE_VERSION);
		createEAttribute(commandStationSPROG2EClass, COMMAND_STATION_SPROG2__FIRMWARE_VERSION);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		Cube_dccPackage theCube_dccPackage = (Cube_dccPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.d2002.org/MYTRAIN/CUBE/DCC");

		// Add supertypes to classes
		commandStationSPROG2EClass.getESuperTypes().add(theCube_dccPackage.getCommandStation());

		// Initialize classes, features, and operations; add parameters
		initEClass(commandStationSPROG2EClass, CommandStationSPROG2.class, "CommandStationSPROG2", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCommandStationSPROG2_Host(), ecorePackage.getEString(), "host", null, 0, 1, CommandStationSPROG2.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommandStationSPROG2_Port(), ecorePackage.getEInt(), "port", null, 0, 1, CommandStationSPROG2.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommandStationSPROG2_HardwareVersion(), ecorePackage.getEString(), "hardwareVersion", null, 0, 1, CommandStationSPROG2.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommandStationSPROG2_FirmwareVersion(), ecorePackage.getEString(), "firmwareVersion", null, 0, 1, CommandStationSPROG2.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //SprogPackageImpl
