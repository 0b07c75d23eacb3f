package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ware House</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getWareHouse()
 * @model
 * @generated
 */
public interface WareHouse extends EObject {
} // WareHouse
