package org.d2002.mytrain.cube.sprog.model.sprog;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Command Station SPROG2</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getHost <em>Host</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getPort <em>Port</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getHardwareVersion <em>Hardware Version</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getFirmwareVersion <em>Firmware Version</em>}</li>
 * </ul>
 * </p>
 *
 * @see org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage#getCommandStationSPROG2()
 * @model
 * @generated
 */
public interface CommandStationSPROG2 extends CommandStation {
	/**
	 * Returns the value of the '<em><b>Host</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Host</em>' attribute.
	 * @see #setHost(String)
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage#getCommandStationSPROG2_Host()
	 * @model
	 * @generated
	 */
	String getHost();

	/**
	 * Sets the value of the '{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getHost <em>Host</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Host</em>' attribute.
	 * @see #getHost()
	 * @generated
	 */
	void setHost(String value);

	/**
	 * Returns the value of the '<em><b>Port</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Port</em>' attribute.
	 * @see #setPort(int)
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage#getCommandStationSPROG2_Port()
	 * @model
	 * @generated
	 */
	int getPort();

	/**
	 * Sets the value of the '{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getPort <em>Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Port</em>' attribute.
	 * @see #getPort()
	 * @generated
	 */
	void setPort(int value);

	/**
	 * Returns the value of the '<em><b>Hardware Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Hardware Version</em>' attribute.
	 * @see #setHardwareVersion(String)
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage#getCommandStationSPROG2_HardwareVersion()
	 * @model
	 * @generated
	 */
	String getHardwareVersion();

	/**
	 * Sets the value of the '{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getHardwareVersion <em>Hardware Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Hardware Version</em>' attribute.
	 * @see #getHardwareVersion()
	 * @generated
	 */
	void setHardwareVersion(String value);

	/**
	 * Returns the value of the '<em><b>Firmware Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Firmware Version</em>' attribute.
	 * @see #setFirmwareVersion(String)
	 * @see org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage#getCommandStationSPROG2_FirmwareVersion()
	 * @model
	 * @generated
	 */
	String getFirmwareVersion();

	/**
	 * Sets the value of the '{@link org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2#getFirmwareVersion <em>Firmware Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Firmware Version</em>' attribute.
	 * @see #getFirmwareVersion()
	 * @generated
	 */
	void setFirmwareVersion(String value);

} // CommandStationSPROG2
