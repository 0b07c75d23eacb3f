/*
 * Implements the NMRA command station model object, adding one integer attribute, delay, to the
 * command station it extends. The setter notifies listeners with the old and new value, and the
 * reflective methods map the delay feature ID to it while passing every other ID to the command
 * station superclass, whose four features take IDs 0 to 3 before delay's 4.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.CommandStationImpl;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CommandStationNMRA</b></em>'.
 */
public class CommandStationNMRAImpl extends CommandStationImpl implements CommandStationNMRA {
	protected static final int DELAY_EDEFAULT = 0;

	/**
	 * Starts at 0; eIsSet reports the delay as set only when it is not 0, so a delay explicitly
	 * set to 0 cannot be told apart from an unset one.
	 */
	protected int delay = DELAY_EDEFAULT;

	protected CommandStationNMRAImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NmraPackage.Literals.COMMAND_STATION_NMRA;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int newDelay) {
		int oldDelay = delay;
		delay = newDelay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NmraPackage.COMMAND_STATION_NMRA__DELAY, oldDelay, delay));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case NmraPackage.COMMAND_STATION_NMRA__DELAY:
				return getDelay();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case NmraPackage.COMMAND_STATION_NMRA__DELAY:
				// Reflective callers pass the value boxed as an Integer, which is unboxed into
				// setDelay.
				setDelay((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case NmraPackage.COMMAND_STATION_NMRA__DELAY:
				// Unsetting goes through setDelay, so listeners see the return to 0 as an ordinary
				// SET notification.
				setDelay(DELAY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case NmraPackage.COMMAND_STATION_NMRA__DELAY:
				return delay != DELAY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (delay: ");
		result.append(delay);
		result.append(')');
		return result.toString();
	}

} //CommandStationNMRAImpl
