package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MultipleObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Multiple Object Container Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class MultipleObjectContainerDescriptorImpl extends ObjectContainerDescriptorImpl implements MultipleObjectContainerDescriptor {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MultipleObjectContainerDescriptorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.MULTIPLE_OBJECT_CONTAINER_DESCRIPTOR;
	}

} //MultipleObjectContainerDescriptorImpl
