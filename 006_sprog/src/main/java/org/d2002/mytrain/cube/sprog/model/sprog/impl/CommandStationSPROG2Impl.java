package org.d2002.mytrain.cube.sprog.model.sprog.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.CommandStationImpl;
import org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2;
import org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Command Station SPROG2</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.sprog.model.sprog.impl.CommandStationSPROG2Impl#getHost <em>Host</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.sprog.model.sprog.impl.CommandStationSPROG2Impl#getPort <em>Port</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.sprog.model.sprog.impl.CommandStationSPROG2Impl#getHardwareVersion <em>Hardware Version</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.sprog.model.sprog.impl.CommandStationSPROG2Impl#getFirmwareVersion <em>Firmware Version</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CommandStationSPROG2Impl extends CommandStationImpl implements CommandStationSPROG2 {
	/**
	 * The default value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected static final String HOST_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected String host = HOST_EDEFAULT;

	/**
	 * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPort()
	 * @generated
	 * @ordered
	 */
	protected static final int PORT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPort() <em>Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPort()
	 * @generated
	 * @ordered
	 */
	protected int port = PORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getHardwareVersion() <em>Hardware Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHardwareVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String HARDWARE_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHardwareVersion() <em>Hardware Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHardwareVersion()
	 * @generated
	 * @ordered
	 */
	protected String hardwareVersion = HARDWARE_VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getFirmwareVersion() <em>Firmware Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirmwareVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String FIRMWARE_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFirmwareVersion() <em>Firmware Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirmwareVersion()
	 * @generated
	 * @ordered
	 */
	protected String firmwareVersion = FIRMWARE_VERSION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CommandStationSPROG2Impl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SprogPackage.Literals.COMMAND_STATION_SPROG2;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHost() {
		return host;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHost(String newHost) {
		String oldHost = host;
		host = newHost;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SprogPackage.COMMAND_STATION_SPROG2__HOST, oldHost, host));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getPort() {
		return port;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPort(int newPort) {
		int oldPort = port;
		port = newPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SprogPackage.COMMAND_STATION_SPROG2__PORT, oldPort, port));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHardwareVersion() {
		return hardwareVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHardwareVersion(String newHardwareVersion) {
		String oldHardwareVersion = hardwareVersion;
		hardwareVersion = newHardwareVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SprogPackage.COMMAND_STATION_SPROG2__HARDWARE_VERSION, oldHardwareVersion, hardwareVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFirmwareVersion(String newFirmwareVersion) {
		String oldFirmwareVersion = firmwareVersion;
		firmwareVersion = newFirmwareVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SprogPackage.COMMAND_STATION_SPROG2__FIRMWARE_VERSION, oldFirmwareVersion, firmwareVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SprogPackage.COMMAND_STATION_SPROG2__HOST:
				return getHost();
			case SprogPackage.COMMAND_STATION_SPROG2__PORT:
				return getPort();
			case SprogPackage.COMMAND_STATION_SPROG2__HARDWARE_VERSION:
				return getHardwareVersion();
			case SprogPackage.COMMAND_STATION_SPROG2__FIRMWARE_VERSION:
				return getFirmwareVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SprogPackage.COMMAND_STATION_SPROG2__HOST:
				setHost((String)newValue);
				return;
			case SprogPackage.COMMAND_STATION_SPROG2__PORT:
				setPort((Integer)newValue);
				return;
			case SprogPackage.COMMAND_STATION_SPROG2__HARDWARE_VERSION:
				setHardwareVersion((String)newValue);
				return;
			case SprogPackage.COMMAND_STATION_SPROG2__FIRMWARE_VERSION:
				setFirmwareVersion((String)newValue);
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
			case SprogPackage.COMMAND_STATION_SPROG2__HOST:
				setHost(HOST_EDEFAULT);
				return;
			case SprogPackage.COMMAND_STATION_SPROG2__PORT:
				setPort(PORT_EDEFAULT);
				return;
			case SprogPackage.COMMAND_STATION_SPROG2__HARDWARE_VERSION:
				setHardwareVersion(HARDWARE_VERSION_EDEFAULT);
				return;
			case SprogPackage.COMMAND_STATION_SPROG2__FIRMWARE_VERSION:
				setFirmwareVersion(FIRMWARE_VERSION_EDEFAULT);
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
			case SprogPackage.COMMAND_STATION_SPROG2__HOST:
				return HOST_EDEFAULT == null ? host != null : !HOST_EDEFAULT.equals(host);
			case SprogPackage.COMMAND_STATION_SPROG2__PORT:
				return port != PORT_EDEFAULT;
			case SprogPackage.COMMAND_STATION_SPROG2__HARDWARE_VERSION:
				return HARDWARE_VERSION_EDEFAULT == null ? hardwareVersion != null : !HARDWARE_VERSION_EDEFAULT.equals(hardwareVersion);
			case SprogPackage.COMMAND_STATION_SPROG2__FIRMWARE_VERSION:
				return FIRMWARE_VERSION_EDEFAULT == null ? firmwareVersion != null : !FIRMWARE_VERSION_EDEFAULT.equals(firmwareVersion);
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
		result.append(" (host: ");
		result.append(host);
		result.append(", port: ");
		result.append(port);
		result.append(", hardwareVersion: ");
		result.append(hardwareVersion);
		result.append(", firmwareVersion: ");
		result.append(firmwareVersion);
		result.append(')');
		return result.toString();
	}

} //CommandStationSPROG2Impl
