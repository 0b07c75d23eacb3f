package org.d2002.bluetooth;

import javax.bluetooth.UUID;

/**
 * Bluetooth service classes, by their short UUID.
 */
public enum ServiceClassDetails {
	SerialPort(0x1101);

	private final UUID uuid;

	private ServiceClassDetails(long shortUUID) {
		uuid = new UUID(shortUUID);
	}

	public UUID getUUID() {
		return uuid;
	}
}
