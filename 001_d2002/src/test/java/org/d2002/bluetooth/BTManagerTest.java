/*
 * Starts the BlueCove emulator with two emulated devices, each on its own daemon thread with its
 * own stack, then makes the test thread's stack the default so BTManager runs in the same emulated
 * air. The test queues two inquiries by name, checks the devices found and their classes, then
 * searches the services of the device that accepts a connection.
 */
package org.d2002.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.bluetooth.LocalDevice;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;
import javax.bluetooth.UUID;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnectionNotifier;

import org.junit.BeforeClass;
import org.junit.Test;

import com.intel.bluetooth.BlueCoveImpl;

/**
 * The emulated air in this JVM: an SDMU offering the serial port, another device, and the program's stack.
 */
public class BTManagerTest {

	@BeforeClass
	public static void air() throws Exception {
		// The emulator stack runs inside this JVM; registry port 0 lets it take any free port.
		System.setProperty("bluecove.stack", "emulator");
		System.setProperty("bluecove.emu.rmiRegistryPort", "0");
		System.setProperty("bluecove.emulator.properties", "org/d2002/bluetooth/emulator.properties");
		// Each thread gets its own stack, which is how the two device threads become separate
		// devices.
		BlueCoveImpl.useThreadLocalBluetoothStack();
		device("000195654321", false);
		device("000195123456", true);
		// Set once the devices are up, so this address goes to the stack that the next call
		// creates on the test thread.
		BlueCoveImpl.setConfigProperty("bluecove.deviceAddress", "0B1000000001");
		LocalDevice.getLocalDevice();
		// Threads that pick no stack of their own use this one.
		BlueCoveImpl.setDefaultThreadBluetoothStackID(BlueCoveImpl.getThreadBluetoothStackID());
	}

	private static void device(String address, boolean serialPort) throws InterruptedException {
		Thread thread = new Thread(() -> {
			try {
				BlueCoveImpl.setConfigProperty("bluecove.deviceAddress", address);
				LocalDevice.getLocalDevice();
				// The caller starts this thread while holding the same monitor and only releases
				// it inside wait, so this notify cannot come before the wait.
				synchronized (address) {
					address.notify();
				}
				// Only the serving device registers a service named SDMU; acceptAndOpen keeps its
				// thread blocked until a client connects.
				if (serialPort)
					((StreamConnectionNotifier) Connector.open("btspp://localhost:" + new UUID(0x1101) + ";name=SDMU")).acceptAndOpen();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		thread.setDaemon(true);
		synchronized (address) {
			thread.start();
			address.wait();
		}
	}

	@Test
	public void inquiriesByNameRunOneAtATimeThenTheSerialPortIsFound() throws Exception {
		BTManager manager = BTManager.getInstance();
		assertTrue(manager.isBluetoothTurnedOn());
		DeviceInquiry sdmu = new DeviceInquiry("SDMU");
		DeviceInquiry other = new DeviceInquiry("Autre");
		manager.addRequest(sdmu);
		manager.addRequest(other);
		sdmu.waitForCompletion();
		other.waitForCompletion();
		assertEquals("000195654321", other.getDevices().get(0).getBluetoothAddress());
		assertEquals(1, sdmu.getDevices().size());
		RemoteDevice device = sdmu.getDevices().get(0);
		assertEquals("000195123456", device.getBluetoothAddress());
		assertEquals(DeviceClassDetails.Uncategorized, DeviceClassDetails.fromDeviceClass(manager.getDeviceClass(device)));
		assertEquals(DeviceClassDetails.Phone, DeviceClassDetails.fromDeviceClass(manager.getDeviceClass(other.getDevices().get(0))));

		ServiceSearch search = new ServiceSearch("SDMU", device, new int[] {}, new UUID[] { ServiceClassDetails.SerialPort.getUUID() });
		manager.addRequest(search);
		search.waitForCompletion();
		List<ServiceRecord> services = search.getServices();
		assertEquals(1, services.size());
		assertTrue(services.get(0).getConnectionURL(ServiceRecord.NOAUTHENTICATE_NOENCRYPT, false).startsWith("btspp://000195123456:"));
	}
}
