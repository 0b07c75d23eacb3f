/*
 * Fallback wizard page that is reached when Bluetooth is off, because ScanInformationPage picks
 * this page's ID in that case. It shows one centred message telling the user to cancel.
 */
package org.d2002.mytrain.cube.sdmu.gui.wizard;

import org.d2002.bluetooth.Activator;
import org.d2002.swt.widget.AbstractWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NoBluetoothPage extends AbstractWizardPage<SdmuDetectWizard> {

	public static final String ID = NoBluetoothPage.class.getName();
	private Label lblMessage;

	public NoBluetoothPage() {
		super(ID);
		setTitle("Appairage du wagon SDMU");
		setDescription("Procédure d'appairage avec un wagon SDMU");
		setImageDescriptor(Activator.getImageDescriptor("/icons/misc/SDMULogo.png"));
		// Nothing in this class ever marks the page complete, so the wizard cannot move past it.
		setPageComplete(false);
	}

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		setControl(container);
		container.setLayout(new GridLayout(1, false));
		
		lblMessage = new Label(container, SWT.NONE);
		lblMessage.setAlignment(SWT.CENTER);
		lblMessage.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));
		// The \r\n splits the message over two centred lines.
		lblMessage.setText("Function bluetooth non disponible\r\nCliquez sur Annuler");

	}

}
