package org.d2002.mytrain.core.model.MyTrain.impl;

import java.util.Collection;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>External Resource Category</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExternalResourceCategoryImpl extends EObjectImpl implements ExternalResourceCategory {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EList<ExternalResourceCategory> category;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EList<ExternalResourceDescriptor> descriptor;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExternalResourceCategoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.EXTERNAL_RESOURCE_CATEGORY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExternalResourceCategory getParent() {
		if (eContainerFeatureID() != MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT) return null;
		return (ExternalResourceCategory)eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetParent(ExternalResourceCategory newParent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newParent, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParent(ExternalResourceCategory newParent) {
		if (newParent != eInternalContainer() || (eContainerFeatureID() != MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT && newParent != null)) {
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject)newParent).eInverseAdd(this, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORY, ExternalResourceCategory.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT, newParent, newParent));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ExternalResourceCategory> getCategory() {
		if (category == null) {
			category = new EObjectContainmentWithInverseEList<ExternalResourceCategory>(ExternalResourceCategory.class, this, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORY, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT);
		}
		return category;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ExternalResourceDescriptor> getDescriptor() {
		if (descriptor == null) {
			descriptor = new EObjectContainmentWithInverseEList<ExternalResourceDescriptor>(ExternalResourceDescriptor.class, this, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTOR, MyTrainPackage.EXTERNAL_RESOURCE_DESCRIPTOR__PARENT);
		}
		return descriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParent((ExternalResourceCategory)otherEnd, msgs);
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORY:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCategory()).basicAdd(otherEnd, msgs);
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTOR:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDescriptor()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT:
				return basicSetParent(null, msgs);
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORY:
				return ((InternalEList<?>)getCategory()).basicRemove(otherEnd, msgs);
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTOR:
				return ((InternalEList<?>)getDescriptor()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT:
				return eInternalContainer().eInverseRemove(this, MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORY, ExternalResourceCategory.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME:
				return getName();
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT:
				return getParent();
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORY:
				return getCategory();
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTOR:
				return getDescriptor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME:
				setName((String)newValue);
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT:
				setParent((ExternalResourceCategory)newValue);
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORY:
				getCategory().clear();
				getCategory().addAll((Collection<? extends ExternalResourceCategory>)newValue);
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTOR:
				getDescriptor().clear();
				getDescriptor().addAll((Collection<? extends ExternalResourceDescriptor>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT:
				setParent((ExternalResourceCategory)null);
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORY:
				getCategory().clear();
				return;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTOR:
				getDescriptor().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__PARENT:
				return getParent() != null;
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__CATEGORY:
				return category != null && !category.isEmpty();
			case MyTrainPackage.EXTERNAL_RESOURCE_CATEGORY__DESCRIPTOR:
				return descriptor != null && !descriptor.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ExternalResourceCategoryImpl
