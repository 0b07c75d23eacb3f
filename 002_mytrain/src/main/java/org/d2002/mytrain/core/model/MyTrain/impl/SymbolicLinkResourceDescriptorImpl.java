package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.SymbolicLinkResourceDescriptor;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Symbolic Link Resource Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SymbolicLinkResourceDescriptorImpl extends ExternalResourceDescriptorImpl implements SymbolicLinkResourceDescriptor {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SymbolicLinkResourceDescriptorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.SYMBOLIC_LINK_RESOURCE_DESCRIPTOR;
	}

} //SymbolicLinkResourceDescriptorImpl
