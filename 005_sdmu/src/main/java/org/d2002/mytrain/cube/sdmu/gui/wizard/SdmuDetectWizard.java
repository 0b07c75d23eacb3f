/*
 * Wizard that pairs with an SDMU and keeps its connection address. The static open runs it and,
 * only when open(wiz) returns true, copies the address into the given Sdmu.
 */
package org.d2002.mytrain.cube.sdmu.gui.wizard;

import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.swt.widget.AbstractWizard;

public class SdmuDetectWizard extends AbstractWizard {

	public static boolean open(Sdmu sdmu) {
		SdmuDetectWizard wiz = new SdmuDetectWizard();
		if(open(wiz)) {
			sdmu.setAddress(wiz.getAddress());
			return true;
		}
		return false;
	}
	
	private boolean isFinshed = false;
	/**
	 * The address stays empty until the pairing page sets it from a detected service.
	 */
	private String address = "";

	/**
	 * Create the wizard.
	 */
	public SdmuDetectWizard() {
		super();
		setWindowTitle("Creation d'un nouveau SDMU");
	}

	/**
	 * Add pages to the wizard.
	 */
	public void addPages() {
		// Pages are added in this order, and the first page routes to one of the other two by ID.
		addPage(new ScanInformationPage());
		addPage(new NoBluetoothPage());
		addPage(new AppairingPage());
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
