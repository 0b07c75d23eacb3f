package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>External Resource Category</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getExternalResourceCategory()
 * @model
 * @generated
 */
public interface ExternalResourceCategory extends EObject {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String getName();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	void setName(String value);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ExternalResourceCategory getParent();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	void setParent(ExternalResourceCategory value);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	EList<ExternalResourceCategory> getCategory();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	EList<ExternalResourceDescriptor> getDescriptor();
} // ExternalResourceCategory
