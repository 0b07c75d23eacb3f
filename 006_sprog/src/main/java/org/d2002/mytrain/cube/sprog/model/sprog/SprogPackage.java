package org.d2002.mytrain.cube.sprog.model.sprog;

import org.d2002.mytrain.cube.sprog.model.sprog.impl.SprogPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see org.d2002.mytrain.cube.sprog.model.sprog.SprogFactory
 * @model kind="package"
 * @generated
 */
public interface SprogPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "sprog";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.d2002.org/MYTRAIN/CUBE/SPROG";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "sprog";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SprogPackage eINSTANCE = SprogPackageImpl.init();

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.sprog.model.sprog.impl.CommandStationSPROG2Impl <em>Command Station SPROG2</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.impl.CommandStationSPROG2Impl
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.impl.SprogPackageImpl#getCommandStationSPROG2()
	 * @generated
	 */
	int COMMAND_STATION_SPROG2 = 0;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMAND_STATION_SPROG2__ID = 0;

	/**
	 * The feature id for the '<em><b>Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMAND_STATION_SPROG2__STATUS = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMAND_STATION_SPROG2__NAME = 2;

	/**
	 * The feature id for the '<em><b>Decoder On Programming Track</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMAND_STATION_SPROG2__DECODER_ON_PROGRAMMING_TRACK = 3;

	/**
	 * The feature id for the '<em><b>Host</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMAND_STATION_SPROG2__HOST = 4;

	/**
	 * The feature id for the '<em><b>Port</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMAND_STATION_SPROG2__PORT = 5;

	/**
	 * The feature id for the '<em><b>Hardware Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMAND_STATION_SPROG2__HARDWARE_VERSION = 6;

	/**
	 * The feature id for the '<em><b>Firmware Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMAND_STATION_SPROG2__FIRMWARE_VERSION = 7;

	/**
	 * The number of structural features of the '<em>Command Station SPROG2</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMAND_STATION_SPROG2_FEATURE_COUNT = 8;


	/**
	 * Returns the meta object for class '{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2 <em>Command Station SPROG2</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Command Station SPROG2</em>'.
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2
	 * @generated
	 */
	EClass getCommandStationSPROG2();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getHost <em>Host</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Host</em>'.
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getHost()
	 * @see #getCommandStationSPROG2()
	 * @generated
	 */
	EAttribute getCommandStationSPROG2_Host();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getPort <em>Port</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Port</em>'.
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getPort()
	 * @see #getCommandStationSPROG2()
	 * @generated
	 */
	EAttribute getCommandStationSPROG2_Port();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getHardwareVersion <em>Hardware Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Hardware Version</em>'.
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getHardwareVersion()
	 * @see #getCommandStationSPROG2()
	 * @generated
	 */
	EAttribute getCommandStationSPROG2_HardwareVersion();

	/**
	 * Returns the meta object for the attribute '{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getFirmwareVersion <em>Firmware Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Firmware Version</em>'.
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getFirmwareVersion()
	 * @see #getCommandStationSPROG2()
	 * @generated
	 */
	EAttribute getCommandStationSPROG2_FirmwareVersion();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SprogFactory getSprogFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link org.d2002.mytrain.cube.sprog.model.sprog.impl.CommandStationSPROG2Impl <em>Command Station SPROG2</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see org.d2002.mytrain.cube.sprog.model.sprog.impl.CommandStationSPROG2Impl
		 * @see org.d2002.mytrain.cube.sprog.model.sprog.impl.SprogPackageImpl#getCommandStationSPROG2()
		 * @generated
		 */
		EClass COMMAND_STATION_SPROG2 = eINSTANCE.getCommandStationSPROG2();

		/**
		 * The meta object literal for the '<em><b>Host</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMMAND_STATION_SPROG2__HOST = eINSTANCE.getCommandStationSPROG2_Host();

		/**
		 * The meta object literal for the '<em><b>Port</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMMAND_STATION_SPROG2__PORT = eINSTANCE.getCommandStationSPROG2_Port();

		/**
		 * The meta object literal for the '<em><b>Hardware Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMMAND_STATION_SPROG2__HARDWARE_VERSION = eINSTANCE.getCommandStationSPROG2_HardwareVersion();

		/**
		 * The meta object literal for the '<em><b>Firmware Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMMAND_STATION_SPROG2__FIRMWARE_VERSION = eINSTANCE.getCommandStationSPROG2_FirmwareVersion();

	}

} //SprogPackage
