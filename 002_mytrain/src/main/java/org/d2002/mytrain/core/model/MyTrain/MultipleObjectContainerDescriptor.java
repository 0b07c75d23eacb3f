package org.d2002.mytrain.core.model.MyTrain;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Multiple Object Container Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getMultipleObjectContainerDescriptor()
 * @model
 * @generated
 */
public interface MultipleObjectContainerDescriptor extends ObjectContainerDescriptor {
} // MultipleObjectContainerDescriptor
