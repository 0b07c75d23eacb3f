package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.SingleObjectContainerDescriptor;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Single Object Container Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SingleObjectContainerDescriptorImpl extends ObjectContainerDescriptorImpl implements SingleObjectContainerDescriptor {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SingleObjectContainerDescriptorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.SINGLE_OBJECT_CONTAINER_DESCRIPTOR;
	}

} //SingleObjectContainerDescriptorImpl
