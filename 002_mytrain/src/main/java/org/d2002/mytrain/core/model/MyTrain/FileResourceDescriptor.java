package org.d2002.mytrain.core.model.MyTrain;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>File Resource Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getFileResourceDescriptor()
 * @model
 * @generated
 */
public interface FileResourceDescriptor extends ExternalResourceDescriptor {
} // FileResourceDescriptor
