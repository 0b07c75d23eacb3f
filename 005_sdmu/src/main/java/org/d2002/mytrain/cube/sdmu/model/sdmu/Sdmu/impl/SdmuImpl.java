/*
 * Stores the state of one Sdmu as a set of string, boolean, int, double and scale attributes, plus
 * one link to a measured item. Each attribute setter stores the value and, when listeners are
 * attached, sends a SET notification carrying the old and new values. The mesuredItem link is kept
 * two-way with MesuredItemImpl through the same inverse add and remove calls that side uses. The
 * reflective methods map feature IDs onto these accessors and use the EDEFAULT constants for unset
 * and is-set checks. Any feature ID they do not list goes to IdentifiableItemImpl.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.core.model.MyTrain.Scale;
import org.d2002.mytrain.core.model.MyTrain.impl.IdentifiableItemImpl;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.MesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Sdmu</b></em>'. Its mesuredItem and the item's
 * sdmu are the two ends of one link.
 */
public class SdmuImpl extends IdentifiableItemImpl implements Sdmu {
	/**
	 * Each EDEFAULT constant serves three roles: the field's starting value, the value eUnset
	 * restores, and the value eIsSet compares against. Changing one constant changes all three
	 * behaviours.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final boolean RECONNECT_EDEFAULT = false;

	protected boolean reconnect = RECONNECT_EDEFAULT;

	protected static final String ADDRESS_EDEFAULT = null;

	protected String address = ADDRESS_EDEFAULT;

	protected static final int WHEEL_DIAMETER_EDEFAULT = 0;

	protected int wheelDiameter = WHEEL_DIAMETER_EDEFAULT;

	/**
	 * The only default that is neither null, false nor zero. A new Sdmu starts at Scale.Z, and
	 * setScale falls back to it when given null.
	 */
	protected static final Scale SCALE_EDEFAULT = Scale.Z;

	protected Scale scale = SCALE_EDEFAULT;

	protected static final String FIRMWARE_EDEFAULT = null;

	protected String firmware = FIRMWARE_EDEFAULT;

	protected static final double MILEAGE_EDEFAULT = 0.0;

	protected double mileage = MILEAGE_EDEFAULT;

	protected static final double SPEED_EDEFAULT = 0.0;

	protected double speed = SPEED_EDEFAULT;

	protected static final double ACCELERATION_EDEFAULT = 0.0;

	protected double acceleration = ACCELERATION_EDEFAULT;

	protected static final boolean CONNECTED_EDEFAULT = false;

	protected boolean connected = CONNECTED_EDEFAULT;

	protected static final double DEMO_SPEED_EDEFAULT = 0.0;

	protected double demoSpeed = DEMO_SPEED_EDEFAULT;

	protected static final double DEMO_ACCELERATION_EDEFAULT = 0.0;

	protected double demoAcceleration = DEMO_ACCELERATION_EDEFAULT;

	protected static final boolean DEMO_CONNECTION_LOST_EDEFAULT = false;

	protected boolean demoConnectionLost = DEMO_CONNECTION_LOST_EDEFAULT;

	protected static final int ERROR_CODE_EDEFAULT = 0;

	protected int errorCode = ERROR_CODE_EDEFAULT;

	/**
	 * Has no EDEFAULT constant. Null means no linked item, and the field may hold a proxy until
	 * getMesuredItem resolves it.
	 */
	protected MesuredItem mesuredItem;

	protected static final int SAMPLE_COUNT_EDEFAULT = 0;

	/**
	 * Declared after mesuredItem, in the same order in which the package creates the features,
	 * where sampleCount sits at index 15.
	 */
	protected int sampleCount = SAMPLE_COUNT_EDEFAULT;

	/**
	 * Instances are made through createSdmu in the factory.
	 */
	protected SdmuImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SdmuPackage.Literals.SDMU;
	}

	public String getName() {
		return name;
	}

	/**
	 * There is no equality check, so a SET notification is sent even when newName equals the
	 * current name. Null is accepted and stored.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__NAME, oldName, name));
	}

	public boolean isReconnect() {
		return reconnect;
	}

	public void setReconnect(boolean newReconnect) {
		boolean oldReconnect = reconnect;
		reconnect = newReconnect;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__RECONNECT, oldReconnect, reconnect));
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String newAddress) {
		String oldAddress = address;
		address = newAddress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__ADDRESS, oldAddress, address));
	}

	public int getWheelDiameter() {
		return wheelDiameter;
	}

	/**
	 * Any int is stored, zero and negative values included; no range is enforced here.
	 */
	public void setWheelDiameter(int newWheelDiameter) {
		int oldWheelDiameter = wheelDiameter;
		wheelDiameter = newWheelDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__WHEEL_DIAMETER, oldWheelDiameter, wheelDiameter));
	}

	public Scale getScale() {
		return scale;
	}

	/**
	 * A null argument is replaced by SCALE_EDEFAULT, so this setter never leaves the field null.
	 * The notification reports the value actually stored: calling setScale(null) while scale is
	 * already Scale.Z sends Z as both the old and the new value.
	 */
	public void setScale(Scale newScale) {
		Scale oldScale = scale;
		scale = newScale == null ? SCALE_EDEFAULT : newScale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__SCALE, oldScale, scale));
	}

	public String getFirmware() {
		return firmware;
	}

	public void setFirmware(String newFirmware) {
		String oldFirmware = firmware;
		firmware = newFirmware;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__FIRMWARE, oldFirmware, firmware));
	}

	public double getMileage() {
		return mileage;
	}

	/**
	 * Any double is stored as given, including NaN and negative values. The same holds for the
	 * other double setters below.
	 */
	public void setMileage(double newMileage) {
		double oldMileage = mileage;
		mileage = newMileage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__MILEAGE, oldMileage, mileage));
	}

	public double getSpeed() {
		return speed;
	}

	public void setSpeed(double newSpeed) {
		double oldSpeed = speed;
		speed = newSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__SPEED, oldSpeed, speed));
	}

	public double getAcceleration() {
		return acceleration;
	}

	public void setAcceleration(double newAcceleration) {
		double oldAcceleration = acceleration;
		acceleration = newAcceleration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__ACCELERATION, oldAcceleration, acceleration));
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean newConnected) {
		boolean oldConnected = connected;
		connected = newConnected;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__CONNECTED, oldConnected, connected));
	}

	public double getDemoSpeed() {
		return demoSpeed;
	}

	public void setDemoSpeed(double newDemoSpeed) {
		double oldDemoSpeed = demoSpeed;
		demoSpeed = newDemoSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__DEMO_SPEED, oldDemoSpeed, demoSpeed));
	}

	public double getDemoAcceleration() {
		return demoAcceleration;
	}

	public void setDemoAcceleration(double newDemoAcceleration) {
		double oldDemoAcceleration = demoAcceleration;
		demoAcceleration = newDemoAcceleration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__DEMO_ACCELERATION, oldDemoAcceleration, demoAcceleration));
	}

	public boolean isDemoConnectionLost() {
		return demoConnectionLost;
	}

	public void setDemoConnectionLost(boolean newDemoConnectionLost) {
		boolean oldDemoConnectionLost = demoConnectionLost;
		demoConnectionLost = newDemoConnectionLost;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__DEMO_CONNECTION_LOST, oldDemoConnectionLost, demoConnectionLost));
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int newErrorCode) {
		int oldErrorCode = errorCode;
		errorCode = newErrorCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__ERROR_CODE, oldErrorCode, errorCode));
	}

	/**
	 * Resolves a proxy the same way getSdmu does on the item side. The resolved object replaces
	 * the proxy in the field, and a RESOLVE notification goes out only if the object changed.
	 */
	public MesuredItem getMesuredItem() {
		if (mesuredItem != null && mesuredItem.eIsProxy()) {
			InternalEObject oldMesuredItem = (InternalEObject)mesuredItem;
			mesuredItem = (MesuredItem)eResolveProxy(oldMesuredItem);
			if (mesuredItem != oldMesuredItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SdmuPackage.SDMU__MESURED_ITEM, oldMesuredItem, mesuredItem));
			}
		}
		return mesuredItem;
	}

	public MesuredItem basicGetMesuredItem() {
		return mesuredItem;
	}

	/**
	 * Changes only this end and appends its notification to msgs. The inverse methods use it so
	 * that they never call back into the other side and recurse.
	 */
	public NotificationChain basicSetMesuredItem(MesuredItem newMesuredItem, NotificationChain msgs) {
		MesuredItem oldMesuredItem = mesuredItem;
		mesuredItem = newMesuredItem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__MESURED_ITEM, oldMesuredItem, newMesuredItem);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: this Sdmu is linked to item A, and item B is linked to Sdmu S2. Setting B clears
	 * A's sdmu, makes S2 drop B, points B at this Sdmu and then sets this field. One chain
	 * dispatches all the notifications afterwards.
	 */
	public void setMesuredItem(MesuredItem newMesuredItem) {
		if (newMesuredItem != mesuredItem) {
			NotificationChain msgs = null;
			if (mesuredItem != null)
				msgs = ((InternalEObject)mesuredItem).eInverseRemove(this, SdmuPackage.MESURED_ITEM__SDMU, MesuredItem.class, msgs);
			if (newMesuredItem != null)
				msgs = ((InternalEObject)newMesuredItem).eInverseAdd(this, SdmuPackage.MESURED_ITEM__SDMU, MesuredItem.class, msgs);
			msgs = basicSetMesuredItem(newMesuredItem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__MESURED_ITEM, newMesuredItem, newMesuredItem));
	}

	public int getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(int newSampleCount) {
		int oldSampleCount = sampleCount;
		sampleCount = newSampleCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.SDMU__SAMPLE_COUNT, oldSampleCount, sampleCount));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SdmuPackage.SDMU__MESURED_ITEM:
				// Reached from MesuredItemImpl.setSdmu. The item held so far, if any, is detached
				// first so that it stops pointing at this Sdmu.
				if (mesuredItem != null)
					msgs = ((InternalEObject)mesuredItem).eInverseRemove(this, SdmuPackage.MESURED_ITEM__SDMU, MesuredItem.class, msgs);
				return basicSetMesuredItem((MesuredItem)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SdmuPackage.SDMU__MESURED_ITEM:
				// otherEnd is not compared with the held item; whatever item is held is cleared.
				return basicSetMesuredItem(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive values come back boxed. For mesuredItem, a false resolve returns the raw field,
	 * which may be a proxy, while a true resolve goes through the proxy-resolving getter. coreType
	 * plays no part for these features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SdmuPackage.SDMU__NAME:
				return getName();
			case SdmuPackage.SDMU__RECONNECT:
				return isReconnect();
			case SdmuPackage.SDMU__ADDRESS:
				return getAddress();
			case SdmuPackage.SDMU__WHEEL_DIAMETER:
				return getWheelDiameter();
			case SdmuPackage.SDMU__SCALE:
				return getScale();
			case SdmuPackage.SDMU__FIRMWARE:
				return getFirmware();
			case SdmuPackage.SDMU__MILEAGE:
				return getMileage();
			case SdmuPackage.SDMU__SPEED:
				return getSpeed();
			case SdmuPackage.SDMU__ACCELERATION:
				return getAcceleration();
			case SdmuPackage.SDMU__CONNECTED:
				return isConnected();
			case SdmuPackage.SDMU__DEMO_SPEED:
				return getDemoSpeed();
			case SdmuPackage.SDMU__DEMO_ACCELERATION:
				return getDemoAcceleration();
			case SdmuPackage.SDMU__DEMO_CONNECTION_LOST:
				return isDemoConnectionLost();
			case SdmuPackage.SDMU__ERROR_CODE:
				return getErrorCode();
			case SdmuPackage.SDMU__MESURED_ITEM:
				if (resolve) return getMesuredItem();
				return basicGetMesuredItem();
			case SdmuPackage.SDMU__SAMPLE_COUNT:
				return getSampleCount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to its wrapper type and unboxed. A null for any boolean, int or double
		// feature therefore throws NullPointerException, and a value of the wrong type throws
		// ClassCastException. A null for scale becomes Scale.Z.
		switch (featureID) {
			case SdmuPackage.SDMU__NAME:
				setName((String)newValue);
				return;
			case SdmuPackage.SDMU__RECONNECT:
				setReconnect((Boolean)newValue);
				return;
			case SdmuPackage.SDMU__ADDRESS:
				setAddress((String)newValue);
				return;
			case SdmuPackage.SDMU__WHEEL_DIAMETER:
				setWheelDiameter((Integer)newValue);
				return;
			case SdmuPackage.SDMU__SCALE:
				setScale((Scale)newValue);
				return;
			case SdmuPackage.SDMU__FIRMWARE:
				setFirmware((String)newValue);
				return;
			case SdmuPackage.SDMU__MILEAGE:
				setMileage((Double)newValue);
				return;
			case SdmuPackage.SDMU__SPEED:
				setSpeed((Double)newValue);
				return;
			case SdmuPackage.SDMU__ACCELERATION:
				setAcceleration((Double)newValue);
				return;
			case SdmuPackage.SDMU__CONNECTED:
				setConnected((Boolean)newValue);
				return;
			case SdmuPackage.SDMU__DEMO_SPEED:
				setDemoSpeed((Double)newValue);
				return;
			case SdmuPackage.SDMU__DEMO_ACCELERATION:
				setDemoAcceleration((Double)newValue);
				return;
			case SdmuPackage.SDMU__DEMO_CONNECTION_LOST:
				setDemoConnectionLost((Boolean)newValue);
				return;
			case SdmuPackage.SDMU__ERROR_CODE:
				setErrorCode((Integer)newValue);
				return;
			case SdmuPackage.SDMU__MESURED_ITEM:
				setMesuredItem((MesuredItem)newValue);
				return;
			case SdmuPackage.SDMU__SAMPLE_COUNT:
				setSampleCount((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting runs through the public setters, so listeners receive ordinary SET
		// notifications. Unsetting mesuredItem also clears the item's sdmu through setMesuredItem.
		switch (featureID) {
			case SdmuPackage.SDMU__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SdmuPackage.SDMU__RECONNECT:
				setReconnect(RECONNECT_EDEFAULT);
				return;
			case SdmuPackage.SDMU__ADDRESS:
				setAddress(ADDRESS_EDEFAULT);
				return;
			case SdmuPackage.SDMU__WHEEL_DIAMETER:
				setWheelDiameter(WHEEL_DIAMETER_EDEFAULT);
				return;
			case SdmuPackage.SDMU__SCALE:
				setScale(SCALE_EDEFAULT);
				return;
			case SdmuPackage.SDMU__FIRMWARE:
				setFirmware(FIRMWARE_EDEFAULT);
				return;
			case SdmuPackage.SDMU__MILEAGE:
				setMileage(MILEAGE_EDEFAULT);
				return;
			case SdmuPackage.SDMU__SPEED:
				setSpeed(SPEED_EDEFAULT);
				return;
			case SdmuPackage.SDMU__ACCELERATION:
				setAcceleration(ACCELERATION_EDEFAULT);
				return;
			case SdmuPackage.SDMU__CONNECTED:
				setConnected(CONNECTED_EDEFAULT);
				return;
			case SdmuPackage.SDMU__DEMO_SPEED:
				setDemoSpeed(DEMO_SPEED_EDEFAULT);
				return;
			case SdmuPackage.SDMU__DEMO_ACCELERATION:
				setDemoAcceleration(DEMO_ACCELERATION_EDEFAULT);
				return;
			case SdmuPackage.SDMU__DEMO_CONNECTION_LOST:
				setDemoConnectionLost(DEMO_CONNECTION_LOST_EDEFAULT);
				return;
			case SdmuPackage.SDMU__ERROR_CODE:
				setErrorCode(ERROR_CODE_EDEFAULT);
				return;
			case SdmuPackage.SDMU__MESURED_ITEM:
				setMesuredItem((MesuredItem)null);
				return;
			case SdmuPackage.SDMU__SAMPLE_COUNT:
				setSampleCount(SAMPLE_COUNT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default, so a field explicitly set
		// to its default reads as not set. For the doubles, -0.0 equals 0.0 and reads as not set,
		// while NaN never equals 0.0 and always reads as set.
		switch (featureID) {
			case SdmuPackage.SDMU__NAME:
				// With a null default, this test reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SdmuPackage.SDMU__RECONNECT:
				return reconnect != RECONNECT_EDEFAULT;
			case SdmuPackage.SDMU__ADDRESS:
				return ADDRESS_EDEFAULT == null ? address != null : !ADDRESS_EDEFAULT.equals(address);
			case SdmuPackage.SDMU__WHEEL_DIAMETER:
				return wheelDiameter != WHEEL_DIAMETER_EDEFAULT;
			case SdmuPackage.SDMU__SCALE:
				return scale != SCALE_EDEFAULT;
			case SdmuPackage.SDMU__FIRMWARE:
				return FIRMWARE_EDEFAULT == null ? firmware != null : !FIRMWARE_EDEFAULT.equals(firmware);
			case SdmuPackage.SDMU__MILEAGE:
				return mileage != MILEAGE_EDEFAULT;
			case SdmuPackage.SDMU__SPEED:
				return speed != SPEED_EDEFAULT;
			case SdmuPackage.SDMU__ACCELERATION:
				return acceleration != ACCELERATION_EDEFAULT;
			case SdmuPackage.SDMU__CONNECTED:
				return connected != CONNECTED_EDEFAULT;
			case SdmuPackage.SDMU__DEMO_SPEED:
				return demoSpeed != DEMO_SPEED_EDEFAULT;
			case SdmuPackage.SDMU__DEMO_ACCELERATION:
				return demoAcceleration != DEMO_ACCELERATION_EDEFAULT;
			case SdmuPackage.SDMU__DEMO_CONNECTION_LOST:
				return demoConnectionLost != DEMO_CONNECTION_LOST_EDEFAULT;
			case SdmuPackage.SDMU__ERROR_CODE:
				return errorCode != ERROR_CODE_EDEFAULT;
			case SdmuPackage.SDMU__MESURED_ITEM:
				// Any linked item, even an unresolved proxy, counts as set.
				return mesuredItem != null;
			case SdmuPackage.SDMU__SAMPLE_COUNT:
				return sampleCount != SAMPLE_COUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text, without reading its attributes.
		if (eIsProxy()) return super.toString();

		// Appends every attribute in declaration order after the inherited text; mesuredItem is
		// left out. A fresh instance therefore ends with (name: null, reconnect: false, address:
		// null, wheelDiameter: 0, ... sampleCount: 0).
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", reconnect: ");
		result.append(reconnect);
		result.append(", address: ");
		result.append(address);
		result.append(", wheelDiameter: ");
		result.append(wheelDiameter);
		result.append(", scale: ");
		result.append(scale);
		result.append(", firmware: ");
		result.append(firmware);
		result.append(", mileage: ");
		result.append(mileage);
		result.append(", speed: ");
		result.append(speed);
		result.append(", acceleration: ");
		result.append(acceleration);
		result.append(", connected: ");
		result.append(connected);
		result.append(", demoSpeed: ");
		result.append(demoSpeed);
		result.append(", demoAcceleration: ");
		result.append(demoAcceleration);
		result.append(", demoConnectionLost: ");
		result.append(demoConnectionLost);
		result.append(", errorCode: ");
		result.append(errorCode);
		result.append(", sampleCount: ");
		result.append(sampleCount);
		result.append(')');
		return result.toString();
	}

} //SdmuImpl
