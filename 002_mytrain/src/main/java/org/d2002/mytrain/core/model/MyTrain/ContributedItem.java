package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Contributed Item</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getContributedItem()
 * @model abstract="true"
 * @generated
 */
public interface ContributedItem extends EObject {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	EList<ContributorItem> getContributor();
} // ContributedItem
