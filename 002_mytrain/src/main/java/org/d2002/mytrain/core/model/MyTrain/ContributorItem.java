package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Contributor Item</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getContributorItem()
 * @model abstract="true"
 * @generated
 */
public interface ContributorItem extends EObject {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String getContributionID();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	void setContributionID(String value);
} // ContributorItem
