/*
 * Holds one decoder function entry in five plain fields: number, name, the activated flag, type
 * and behavior, each starting at its default. Typed setters store the new value and send a SET
 * notification with old and new values when a listener needs it. The reflective eGet, eSet, eUnset
 * and eIsSet methods map Cube_dccPackage feature IDs onto the same getters and setters and pass
 * any other ID to the superclass.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionBehavior;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DecoderFunctionDescription</b></em>'.
 */
public class DecoderFunctionDescriptionImpl extends EObjectImpl implements DecoderFunctionDescription {
	/**
	 * Java-side defaults. eUnset restores them, and eIsSet reports a feature as set only when its
	 * value differs from them.
	 */
	protected static final int NUMBER_EDEFAULT = 0;

	protected int number = NUMBER_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final boolean ACTIVATED_EDEFAULT = false;

	protected boolean activated = ACTIVATED_EDEFAULT;

	/**
	 * OTHER and TOGGLE are the defaults for type and behavior.
	 */
	protected static final DecoderFunctionType TYPE_EDEFAULT = DecoderFunctionType.OTHER;

	protected DecoderFunctionType type = TYPE_EDEFAULT;

	protected static final DecoderFunctionBehavior BEHAVIOR_EDEFAULT = DecoderFunctionBehavior.TOGGLE;

	protected DecoderFunctionBehavior behavior = BEHAVIOR_EDEFAULT;

	/**
	 * Protected, so instances come from subclasses or from code in this package.
	 */
	protected DecoderFunctionDescriptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the DecoderFunctionDescription class metadata built by the package.
		return Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int newNumber) {
		int oldNumber = number;
		number = newNumber;
		// The value is stored whether or not anyone listens. The notification object is built only
		// when eNotificationRequired reports a listener.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NUMBER, oldNumber, number));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NAME, oldName, name));
	}

	public boolean isActivated() {
		return activated;
	}

	public void setActivated(boolean newActivated) {
		boolean oldActivated = activated;
		activated = newActivated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__ACTIVATED, oldActivated, activated));
	}

	public DecoderFunctionType getType() {
		return type;
	}

	public void setType(DecoderFunctionType newType) {
		DecoderFunctionType oldType = type;
		// A null argument is replaced by the default, so type never holds null. setBehavior below
		// does the same for behavior.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__TYPE, oldType, type));
	}

	public DecoderFunctionBehavior getBehavior() {
		return behavior;
	}

	public void setBehavior(DecoderFunctionBehavior newBehavior) {
		DecoderFunctionBehavior oldBehavior = behavior;
		behavior = newBehavior == null ? BEHAVIOR_EDEFAULT : newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__BEHAVIOR, oldBehavior, behavior));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NUMBER:
				return getNumber();
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NAME:
				return getName();
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__ACTIVATED:
				return isActivated();
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__TYPE:
				return getType();
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__BEHAVIOR:
				return getBehavior();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NUMBER:
				// Unboxes the value, so a null newValue for number or activated throws
				// NullPointerException.
				setNumber((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NAME:
				setName((String)newValue);
				return;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__ACTIVATED:
				setActivated((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__TYPE:
				setType((DecoderFunctionType)newValue);
				return;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__BEHAVIOR:
				setBehavior((DecoderFunctionBehavior)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NUMBER:
				// Unset goes through the setters, so listeners see a SET notification back to the
				// default.
				setNumber(NUMBER_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__ACTIVATED:
				setActivated(ACTIVATED_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__BEHAVIOR:
				setBehavior(BEHAVIOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NUMBER:
				return number != NUMBER_EDEFAULT;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__NAME:
				// NAME_EDEFAULT is null, so name counts as set whenever it is non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__ACTIVATED:
				return activated != ACTIVATED_EDEFAULT;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__TYPE:
				// Enum constants are singletons, so the identity comparison is exact.
				return type != TYPE_EDEFAULT;
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION__BEHAVIOR:
				return behavior != BEHAVIOR_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the field values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (number: ");
		result.append(number);
		result.append(", name: ");
		result.append(name);
		result.append(", activated: ");
		result.append(activated);
		result.append(", type: ");
		result.append(type);
		result.append(", behavior: ");
		result.append(behavior);
		result.append(')');
		return result.toString();
	}

} //DecoderFunctionDescriptionImpl
