package org.d2002.mytrain.core.model.MyTrain;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Internet Resource Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getInternetResourceDescriptor()
 * @model
 * @generated
 */
public interface InternetResourceDescriptor extends ExternalResourceDescriptor {
} // InternetResourceDescriptor
