package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.InternetResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Internet Resource Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InternetResourceDescriptorImpl extends ExternalResourceDescriptorImpl implements InternetResourceDescriptor {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InternetResourceDescriptorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.INTERNET_RESOURCE_DESCRIPTOR;
	}

} //InternetResourceDescriptorImpl
