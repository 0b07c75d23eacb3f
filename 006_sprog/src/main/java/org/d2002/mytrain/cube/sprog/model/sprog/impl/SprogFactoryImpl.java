package org.d2002.mytrain.cube.sprog.model.sprog.impl;

import org.d2002.mytrain.cube.sprog.model.sprog.*;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

import org.eclipse.emf.ecore.impl.EFactoryImpl;

import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SprogFactoryImpl extends EFactoryImpl implements SprogFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SprogFactory init() {
		try {
			SprogFactory theSprogFactory = (SprogFactory)EPackage.Registry.INSTANCE.getEFactory(SprogPackage.eNS_URI);
			if (theSprogFactory != null) {
				return theSprogFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SprogFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SprogFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SprogPackage.COMMAND_STATION_SPROG2: return createCommandStationSPROG2();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommandStationSPROG2 createCommandStationSPROG2() {
		CommandStationSPROG2Impl commandStationSPROG2 = new CommandStationSPROG2Impl();
		return commandStationSPROG2;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SprogPackage getSprogPackage() {
		return (SprogPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static SprogPackage getPackage() {
		return SprogPackage.eINSTANCE;
	}

} //SprogFactoryImpl
