package org.d2002.bluetooth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.bluetooth.DeviceClass;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.RemoteDevice;

import org.d2002.util.Activator;

/**
 * Runs the Bluetooth requests (inquiries, service searches) one at a time on its own thread, since
 * the stack serves one inquiry or search at a time, and keeps the device classes the inquiries
 * report (JSR-82 gives them only during an inquiry).
 */
public class BTManager {

	private static BTManager instance;

	public static synchronized BTManager getInstance() {
		if (instance == null)
			instance = new BTManager();
		return instance;
	}

	private final ExecutorService requests = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "BTManager");
		thread.setDaemon(true);
		return thread;
	});
	private final Map<String, DeviceClass> deviceClasses = new ConcurrentHashMap<String, DeviceClass>();

	private BTManager() {
	}

	/**
	 * Queues the request; it runs once the requests added before it are complete.
	 */
	public void addRequest(AbstractRequest request) {
		requests.execute(request::execute);
	}

	/**
	 * The class of a device seen by an inquiry, or null.
	 */
	public DeviceClass getDeviceClass(RemoteDevice device) {
		return deviceClasses.get(device.getBluetoothAddress());
	}

	void putDeviceClass(RemoteDevice device, DeviceClass deviceClass) {
		deviceClasses.put(device.getBluetoothAddress(), deviceClass);
	}

	/**
	 * The device's name (asked only if not known yet), or its address when it cannot be had.
	 */
	public static String getFriendlyName(RemoteDevice device) {
		try {
			return device.getFriendlyName(false);
		} catch (Exception e) {
			return device.getBluetoothAddress();
		}
	}

	/**
	 * Whether a Bluetooth stack is reachable and powered on.
	 */
	public boolean isBluetoothTurnedOn() {
		try {
			return LocalDevice.isPowerOn();
		} catch (RuntimeException e) {
			Activator.logger.error("Bluetooth indisponible", e);
			return false;
		}
	}
}
