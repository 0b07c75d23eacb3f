package org.d2002.bluetooth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;
import javax.bluetooth.UUID;

/**
 * Search of a device's services having all the given UUIDs.
 */
public class ServiceSearch extends AbstractRequest {

	private final String name;
	private final RemoteDevice device;
	private final int[] attrSet;
	private final UUID[] uuidSet;
	private final List<ServiceRecord> services = new ArrayList<ServiceRecord>();

	/**
	 * @param name the device's name, for the messages
	 * @param attrSet the attributes to fetch beside the default ones
	 */
	public ServiceSearch(String name, RemoteDevice device, int[] attrSet, UUID[] uuidSet) {
		this.name = name;
		this.device = device;
		this.attrSet = attrSet;
		this.uuidSet = uuidSet;
	}

	/**
	 * The services found, once the request is complete.
	 */
	public List<ServiceRecord> getServices() {
		return services;
	}

	@Override
	protected void start(DiscoveryAgent agent) throws BluetoothStateException {
		agent.searchServices(attrSet, uuidSet, device, this);
	}

	@Override
	public void servicesDiscovered(int transID, ServiceRecord[] serviceRecords) {
		services.addAll(Arrays.asList(serviceRecords));
	}

	@Override
	public void serviceSearchCompleted(int transID, int respCode) {
		stackCompleted(respCode == SERVICE_SEARCH_ERROR ? "Erreur durant l'interrogation de " + name : null);
	}
}
