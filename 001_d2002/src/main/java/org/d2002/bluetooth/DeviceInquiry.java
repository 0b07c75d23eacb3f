package org.d2002.bluetooth;

import java.util.ArrayList;
import java.util.List;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.DeviceClass;
import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.RemoteDevice;

/**
 * Inquiry for the devices in range that carry the given friendly name.
 */
public class DeviceInquiry extends AbstractRequest {

	private final String name;
	private final List<RemoteDevice> devices = new ArrayList<RemoteDevice>();

	public DeviceInquiry(String name) {
		this.name = name;
	}

	/**
	 * The devices found with the name, once the request is complete.
	 */
	public List<RemoteDevice> getDevices() {
		return devices;
	}

	@Override
	protected void start(DiscoveryAgent agent) throws BluetoothStateException {
		agent.startInquiry(DiscoveryAgent.GIAC, this);
	}

	@Override
	public void deviceDiscovered(RemoteDevice device, DeviceClass deviceClass) {
		BTManager.getInstance().putDeviceClass(device, deviceClass);
		devices.add(device);
	}

	@Override
	public void inquiryCompleted(int discType) {
		stackCompleted(discType == INQUIRY_ERROR ? "Erreur durant la recherche des équipements Bluetooth" : null);
	}

	/**
	 * The names are asked once the inquiry is over, as the stack serves one request at a time.
	 */
	@Override
	protected void finish() {
		devices.removeIf(device -> !name.equals(BTManager.getFriendlyName(device)));
	}
}
