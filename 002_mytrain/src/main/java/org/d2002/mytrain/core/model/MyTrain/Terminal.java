package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Terminal</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getTerminal()
 * @model
 * @generated
 */
public interface Terminal extends EObject {
} // Terminal
