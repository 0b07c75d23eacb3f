package org.d2002.bluetooth;

import javax.bluetooth.DeviceClass;

/**
 * The major device classes of the Bluetooth class of device.
 */
public enum DeviceClassDetails {
	Miscellaneous(0x0000), Computer(0x0100), Phone(0x0200), Network(0x0300), AudioVideo(0x0400), Peripheral(0x0500),
	Imaging(0x0600), Wearable(0x0700), Toy(0x0800), Health(0x0900), Uncategorized(0x1F00);

	private final int majorDeviceClass;

	private DeviceClassDetails(int majorDeviceClass) {
		this.majorDeviceClass = majorDeviceClass;
	}

	/**
	 * The major class of the device class; a reserved one is Miscellaneous.
	 */
	public static DeviceClassDetails fromDeviceClass(DeviceClass deviceClass) {
		for (DeviceClassDetails details : values())
			if (details.majorDeviceClass == deviceClass.getMajorDeviceClass())
				return details;
		return Miscellaneous;
	}
}
