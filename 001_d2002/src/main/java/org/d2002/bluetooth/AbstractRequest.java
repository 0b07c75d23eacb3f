package org.d2002.bluetooth;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.DeviceClass;
import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.DiscoveryListener;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;

/**
 * A request to the Bluetooth stack, run by {@link BTManager}: it is started on the discovery agent,
 * the stack reports to it as a listener, and {@link #waitForCompletion()} waits for its end.
 */
public abstract class AbstractRequest implements DiscoveryListener {

	private final Semaphore stackDone = new Semaphore(0);
	private final CountDownLatch completed = new CountDownLatch(1);
	private Exception failure;

	/**
	 * Starts the request; the stack then calls this listener back until {@link #stackCompleted(String)}.
	 */
	protected abstract void start(DiscoveryAgent agent) throws BluetoothStateException;

	/**
	 * Runs on the manager's thread once the stack has completed the request without error.
	 */
	protected void finish() {
	}

	/**
	 * Called by the listener methods when the stack is done, with an error message or null.
	 */
	protected void stackCompleted(String error) {
		if (error != null)
			failure = new BluetoothStateException(error);
		stackDone.release();
	}

	void execute() {
		try {
			start(LocalDevice.getLocalDevice().getDiscoveryAgent());
			stackDone.acquire();
			if (failure == null)
				finish();
		} catch (Exception e) {
			failure = e;
		}
		completed.countDown();
	}

	/**
	 * Blocks until the request is complete; throws what made it fail.
	 */
	public void waitForCompletion() throws Exception {
		completed.await();
		if (failure != null)
			throw failure;
	}

	public void deviceDiscovered(RemoteDevice device, DeviceClass deviceClass) {
	}

	public void inquiryCompleted(int discType) {
	}

	public void servicesDiscovered(int transID, ServiceRecord[] serviceRecords) {
	}

	public void serviceSearchCompleted(int transID, int respCode) {
	}
}
