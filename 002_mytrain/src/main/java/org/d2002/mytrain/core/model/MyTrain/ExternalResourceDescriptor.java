package org.d2002.mytrain.core.model.MyTrain;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>External Resource Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see org.d2002.mytrain.core.model.MyTrain.MyTrainPackage#getExternalResourceDescriptor()
 * @model abstract="true"
 * @generated
 */
public interface ExternalResourceDescriptor extends IdentifiableItem {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ExternalResourceCategory getParent();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	void setParent(ExternalResourceCategory value);
} // ExternalResourceDescriptor
