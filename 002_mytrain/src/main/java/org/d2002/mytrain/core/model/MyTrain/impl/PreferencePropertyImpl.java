package org.d2002.mytrain.core.model.MyTrain.impl;

import java.util.Collection;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.PreferenceProperty;
import org.d2002.mytrain.core.model.MyTrain.PreferencePropertyType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Preference Property</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.d2002.mytrain.core.model.MyTrain.impl.PreferencePropertyImpl#getName <em>Name</em>}</li>
 *   <li>{@link org.d2002.mytrain.core.model.MyTrain.impl.PreferencePropertyImpl#getPart <em>Part</em>}</li>
 *   <li>{@link org.d2002.mytrain.core.model.MyTrain.impl.PreferencePropertyImpl#getReference <em>Reference</em>}</li>
 *   <li>{@link org.d2002.mytrain.core.model.MyTrain.impl.PreferencePropertyImpl#getValue <em>Value</em>}</li>
 *   <li>{@link org.d2002.mytrain.core.model.MyTrain.impl.PreferencePropertyImpl#getType <em>Type</em>}</li>
 *   <li>{@link org.d2002.mytrain.core.model.MyTrain.impl.PreferencePropertyImpl#isArray <em>Array</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PreferencePropertyImpl extends EObjectImpl implements PreferenceProperty {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPart() <em>Part</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPart()
	 * @generated
	 * @ordered
	 */
	protected EList<EObject> part;

	/**
	 * The cached value of the '{@link #getReference() <em>Reference</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReference()
	 * @generated
	 * @ordered
	 */
	protected EList<EObject> reference;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected EList<String> value;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final PreferencePropertyType TYPE_EDEFAULT = PreferencePropertyType.UNDEFINED;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected PreferencePropertyType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isArray() <em>Array</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isArray()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ARRAY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isArray() <em>Array</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isArray()
	 * @generated
	 * @ordered
	 */
	protected boolean array = ARRAY_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PreferencePropertyImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.PREFERENCE_PROPERTY;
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
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.PREFERENCE_PROPERTY__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<EObject> getPart() {
		if (part == null) {
			part = new EObjectContainmentEList<EObject>(EObject.class, this, MyTrainPackage.PREFERENCE_PROPERTY__PART);
		}
		return part;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public EList<EObject> getReference() {
		if (reference == null) {
			reference = new EObjectResolvingEList<EObject>(EObject.class, this, MyTrainPackage.PREFERENCE_PROPERTY__REFERENCE);
		}
		return reference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getValue() {
		if (value == null) {
			value = new EDataTypeUniqueEList<String>(String.class, this, MyTrainPackage.PREFERENCE_PROPERTY__VALUE);
		}
		return value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PreferencePropertyType getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(PreferencePropertyType newType) {
		PreferencePropertyType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.PREFERENCE_PROPERTY__TYPE, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isArray() {
		return array;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setArray(boolean newArray) {
		boolean oldArray = array;
		array = newArray;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MyTrainPackage.PREFERENCE_PROPERTY__ARRAY, oldArray, array));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MyTrainPackage.PREFERENCE_PROPERTY__PART:
				return ((InternalEList<?>)getPart()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MyTrainPackage.PREFERENCE_PROPERTY__NAME:
				return getName();
			case MyTrainPackage.PREFERENCE_PROPERTY__PART:
				return getPart();
			case MyTrainPackage.PREFERENCE_PROPERTY__REFERENCE:
				return getReference();
			case MyTrainPackage.PREFERENCE_PROPERTY__VALUE:
				return getValue();
			case MyTrainPackage.PREFERENCE_PROPERTY__TYPE:
				return getType();
			case MyTrainPackage.PREFERENCE_PROPERTY__ARRAY:
				return isArray();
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
			case MyTrainPackage.PREFERENCE_PROPERTY__NAME:
				setName((String)newValue);
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__PART:
				getPart().clear();
				getPart().addAll((Collection<? extends EObject>)newValue);
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__REFERENCE:
				getReference().clear();
				getReference().addAll((Collection<? extends EObject>)newValue);
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__VALUE:
				getValue().clear();
				getValue().addAll((Collection<? extends String>)newValue);
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__TYPE:
				setType((PreferencePropertyType)newValue);
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__ARRAY:
				setArray((Boolean)newValue);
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
			case MyTrainPackage.PREFERENCE_PROPERTY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__PART:
				getPart().clear();
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__REFERENCE:
				getReference().clear();
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__VALUE:
				getValue().clear();
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case MyTrainPackage.PREFERENCE_PROPERTY__ARRAY:
				setArray(ARRAY_EDEFAULT);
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
			case MyTrainPackage.PREFERENCE_PROPERTY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MyTrainPackage.PREFERENCE_PROPERTY__PART:
				return part != null && !part.isEmpty();
			case MyTrainPackage.PREFERENCE_PROPERTY__REFERENCE:
				return reference != null && !reference.isEmpty();
			case MyTrainPackage.PREFERENCE_PROPERTY__VALUE:
				return value != null && !value.isEmpty();
			case MyTrainPackage.PREFERENCE_PROPERTY__TYPE:
				return type != TYPE_EDEFAULT;
			case MyTrainPackage.PREFERENCE_PROPERTY__ARRAY:
				return array != ARRAY_EDEFAULT;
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
		result.append(", value: ");
		result.append(value);
		result.append(", type: ");
		result.append(type);
		result.append(", array: ");
		result.append(array);
		result.append(')');
		return result.toString();
	}

} //PreferencePropertyImpl
