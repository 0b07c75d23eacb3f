package org.d2002.mytrain.core.model.MyTrain;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Single Object Container Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getSingleObjectContainerDescriptor()
 * @model
 * @generated
 */
public interface SingleObjectContainerDescriptor extends ObjectContainerDescriptor {
} // SingleObjectContainerDescriptor
