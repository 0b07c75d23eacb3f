/*
 * First page of the SDMU pairing wizard. It shows instructions for putting the device into scan
 * mode, a red bold password hint and an illustration. While building its control it checks whether
 * Bluetooth is on, and sets nextPageID to AppairingPage.ID or NoBluetoothPage.ID accordingly.
 */
package org.d2002.mytrain.cube.sdmu.gui.wizard;

import org.d2002.bluetooth.BTManager;
import org.d2002.swt.widget.AbstractWizardPage;
import org.d2002.util.misc.FontHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.wb.swt.ResourceManager;
import org.eclipse.wb.swt.SWTResourceManager;

public class ScanInformationPage extends AbstractWizardPage<SdmuDetectWizard> {

	public static final String ID = ScanInformationPage.class.getName();
	private Label lblText1;
	private Label lblText2;
	private Label lblImage;

	public ScanInformationPage() {
		super(ID);
		setTitle("Appairage du wagon SDMU");
		setDescription("Procédure d'appairage avec un wagon SDMU");
		setImageDescriptor(org.d2002.bluetooth.Activator.getImageDescriptor("/icons/misc/SDMULogo.png"));
	}

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		setControl(container);
		container.setLayout(new GridLayout(1, false));
		
		lblText1 = new Label(container, SWT.NONE);
		lblText1.setAlignment(SWT.CENTER);
		GridData gd_lblText1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		// The small width hint keeps the long text from widening the wizard, while FILL with
		// horizontal grab still stretches the label to the available width.
		gd_lblText1.widthHint = 64;
		lblText1.setLayoutData(gd_lblText1);
		lblText1.setText("Veuillez initialiser la procédure d'association de votre SDMU en pressant\r\n" + 
				"sur le bouton scan, puis attendez que la LED vert émette des séries de\r\n" +
				"trois éclairs successifs avant de cliquer sur le bouton Suivant de cette écran.\r\n" );
		
		lblText2 = new Label(container, SWT.NONE);
		lblText2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblText2.setAlignment(SWT.CENTER);
		lblText2.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		lblText2.setText("Si lors de la connexion votre ordinateur vous demande\r\n" +
				"un mot de passez, veuillez entrer D2002\r\n");
		FontHelper.modifyFont(lblText2, SWT.BOLD, null, null, null);
		
		lblImage = new Label(container, SWT.NONE);
		lblImage.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1));
		lblImage.setImage(ResourceManager.getPluginImage("org.d2002.mytrain.cube.sdmu", "icons/misc/scan.jpg"));
		
		// The branch is decided once, when the control is created, so turning Bluetooth on
		// afterwards still leads to the no-Bluetooth page.
		nextPageID = BTManager.getInstance().isBluetoothTurnedOn() ? AppairingPage.ID : NoBluetoothPage.ID;
	}

	/**
	 * Nothing needs refreshing when this static page is shown or hidden.
	 */
	@Override
	protected void showPage() {
			
	}

	@Override
	protected void hidePage() {
		
	}

}
