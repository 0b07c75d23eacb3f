package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>File Resource Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class FileResourceDescriptorImpl extends ExternalResourceDescriptorImpl implements FileResourceDescriptor {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FileResourceDescriptorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.FILE_RESOURCE_DESCRIPTOR;
	}

} //FileResourceDescriptorImpl
