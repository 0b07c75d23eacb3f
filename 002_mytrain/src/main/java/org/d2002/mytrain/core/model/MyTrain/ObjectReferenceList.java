package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Object Reference List</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getObjectReferenceList()
 * @model
 * @generated
 */
public interface ObjectReferenceList extends EObject {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	EList<IdentifiableItem> getObjects();
} // ObjectReferenceList
