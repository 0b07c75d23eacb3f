package org.d2002.mytrain.core.model.MyTrain;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Symbolic Link Resource Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getSymbolicLinkResourceDescriptor()
 * @model
 * @generated
 */
public interface SymbolicLinkResourceDescriptor extends ExternalResourceDescriptor {
} // SymbolicLinkResourceDescriptor
