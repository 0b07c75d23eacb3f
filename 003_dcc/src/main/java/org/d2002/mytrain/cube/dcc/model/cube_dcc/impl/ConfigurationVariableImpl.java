/*
 * Implements one configuration variable as a number, a value and a read flag. Besides the usual
 * SET notifications, changing the value tells the containing decoder which CV number was last
 * modified, so that the decoder's last modified CV follows writes made through this object.
 * Reflective access through eSet and eUnset reaches the same setters and so triggers the same
 * report.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ConfigurationVariable</b></em>'.
 * <p>
 * A change of value is reported to the containing decoder as its last modified CV.
 * </p>
 */
public class ConfigurationVariableImpl extends EObjectImpl implements ConfigurationVariable {
	/**
	 * All three attributes default to zero or false. These are also the values eUnset restores and
	 * eIsSet compares against.
	 */
	protected static final int NUMBER_EDEFAULT = 0;

	protected int number = NUMBER_EDEFAULT;

	protected static final int VALUE_EDEFAULT = 0;

	protected int value = VALUE_EDEFAULT;

	protected static final boolean READ_EDEFAULT = false;

	protected boolean read = READ_EDEFAULT;

	protected ConfigurationVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.CONFIGURATION_VARIABLE;
	}

	public int getNumber() {
		return number;
	}

	/**
	 * Changing the number alone does not report to the decoder, so the number has to be in place
	 * before the value is set for the report to name the right CV.
	 */
	public void setNumber(int newNumber) {
		int oldNumber = number;
		number = newNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER, oldNumber, number));
	}

	public int getValue() {
		return value;
	}

	/**
	 * The value notification is sent first, and then the container is told. For example, setting
	 * CV 29 to 6 inside a decoder makes that decoder's last modified CV 29. The report happens
	 * even when the value does not change, and it is skipped when the variable has no container or
	 * its container is not a DecoderImpl.
	 */
	public void setValue(int newValue) {
		int oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE, oldValue, value));
		if (eInternalContainer() instanceof DecoderImpl)
			((DecoderImpl)eInternalContainer()).setLastModifiedCV(number);
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean newRead) {
		boolean oldRead = read;
		read = newRead;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.CONFIGURATION_VARIABLE__READ, oldRead, read));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER:
				return getNumber();
			case Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE:
				return getValue();
			case Cube_dccPackage.CONFIGURATION_VARIABLE__READ:
				return isRead();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER:
				// The casts unbox, so null throws NullPointerException and a value of the wrong
				// type throws ClassCastException.
				setNumber((Integer)newValue);
				return;
			case Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE:
				setValue((Integer)newValue);
				return;
			case Cube_dccPackage.CONFIGURATION_VARIABLE__READ:
				setRead((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER:
				setNumber(NUMBER_EDEFAULT);
				return;
			case Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE:
				// Resetting the value goes through setValue, so it also reports this CV as last
				// modified.
				setValue(VALUE_EDEFAULT);
				return;
			case Cube_dccPackage.CONFIGURATION_VARIABLE__READ:
				setRead(READ_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.CONFIGURATION_VARIABLE__NUMBER:
				// A number or value counts as set only when it is non-zero, and the read flag only
				// when it is true.
				return number != NUMBER_EDEFAULT;
			case Cube_dccPackage.CONFIGURATION_VARIABLE__VALUE:
				return value != VALUE_EDEFAULT;
			case Cube_dccPackage.CONFIGURATION_VARIABLE__READ:
				return read != READ_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (number: ");
		result.append(number);
		result.append(", value: ");
		result.append(value);
		result.append(", read: ");
		result.append(read);
		result.append(')');
		return result.toString();
	}

} //ConfigurationVariableImpl
