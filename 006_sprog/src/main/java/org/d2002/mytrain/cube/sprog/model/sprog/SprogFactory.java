package org.d2002.mytrain.cube.sprog.model.sprog;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage
 * @generated
 */
public interface SprogFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SprogFactory eINSTANCE = org.d2002.mytrain.cube.sprog.model.sprog.impl.SprogFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Command Station SPROG2</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Command Station SPROG2</em>'.
	 * @generated
	 */
	CommandStationSPROG2 createCommandStationSPROG2();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	SprogPackage getSprogPackage();

} //SprogFactory
