package org.d2002.mytrain.cube.sdmu.gui.wizard;

import java.util.ArrayList;
import java.util.List;

import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;

import org.d2002.bluetooth.AbstractRequest;
import org.d2002.bluetooth.Activator;
import org.d2002.bluetooth.BTManager;
import org.d2002.bluetooth.DeviceClassDetails;
import org.d2002.bluetooth.DeviceInquiry;
import org.d2002.bluetooth.ServiceClassDetails;
import org.d2002.bluetooth.ServiceSearch;
import org.d2002.mytrain.cube.sdmu.controller.SdmuController;
import org.d2002.swt.widget.AbstractWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;

/**
 * Wizard page that searches for an SDMU over Bluetooth on a background thread. The URL of the
 * first serial-port service found becomes the wizard address.
 */
public class AppairingPage extends AbstractWizardPage<SdmuDetectWizard> {

	public static final String ID = AppairingPage.class.getName();
	private ProgressBar progressBar;
	private Label lblProgress;
	private Label labelTop;
	private Label labelBottom;

	public AppairingPage() {
		super(ID);
		setTitle("Appairage du wagon SDMU");
		setDescription("Procédure d'appairage avec un wagon SDMU");
		setImageDescriptor(Activator.getImageDescriptor("/icons/misc/SDMULogo.png"));
		// The page stays incomplete until the search thread reports back.
		setPageComplete(false);
	}

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		setControl(container);
		container.setLayout(new GridLayout(1, false));
		
		labelTop = new Label(container, SWT.NONE);
		labelTop.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		
		lblProgress = new Label(container, SWT.NONE);
		lblProgress.setAlignment(SWT.CENTER);
		lblProgress.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		lblProgress.setText("Recherche du SDMU en cours");

		progressBar = new ProgressBar(container, SWT.INDETERMINATE);
		GridData gd_progressBar = new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1);
		gd_progressBar.widthHint = 400;
		progressBar.setLayoutData(gd_progressBar);
		
		labelBottom = new Label(container, SWT.NONE);
		labelBottom.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
	}

	@Override
	protected void showPage() {
		// These are reset each time the page is shown, so coming back to it starts a fresh search.
		setPageComplete(false);
		progressBar.setVisible(true);
		lblProgress.setText("Recherche du SDMU en cours");
		// The search blocks on waitForCompletion, so it runs off the UI thread. Widget updates are
		// posted back with asyncExec because SWT widgets may only be touched on the UI thread. The
		// display is taken here, as the wizard may be closed during the search.
		final Display display = getControl().getDisplay();
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				detectTarget();
				display.asyncExec(new Runnable() {
					public void run() {
						if (progressBar.isDisposed()) {
							return;
						}
						progressBar.setVisible(false);
						// An error is reported ahead of any result. An empty list means no device
						// passed the filters.
						if(detectException != null) 
							lblProgress.setText("Erreur durant l'appairage, " +detectException.getMessage());
						else
 						if(detectedTarget.size() == 0)
							lblProgress.setText("Aucun SDMU détécté");
						else {
							// When several services are found, only the first is used. Its URL is
							// built without authentication or encryption.
							getWizard().setAddress(detectedTarget.get(0).getConnectionURL(ServiceRecord.NOAUTHENTICATE_NOENCRYPT, false));
							lblProgress.setText("Appairage avec le SDMU numéro " + SdmuController.getSerialFromAddress(getWizard().getAddress())
									+ " terminé.");
						}
						// Runs for all three outcomes. canFinish still needs at least one detected
						// target.
						setPageComplete(true);
					}
				});
				
			}
		}).start();
	}

	@Override
	protected void hidePage() {
	}

	@Override
	protected boolean canFinish() {
		// Finish is allowed only once at least one service was found.
		if(detectedTarget.size() > 0)
			return true;
		return false;
	}

	/**
	 * Filled by the search thread and read on the UI thread inside the asyncExec callback.
	 */
	private List<ServiceRecord> detectedTarget = new ArrayList<ServiceRecord>();
	private Throwable detectException;
	
	/**
	 * Runs on the background thread. Any Throwable is caught and left in detectException for the
	 * UI callback rather than ending the thread. A search started while another runs waits for it.
	 */
	private synchronized void detectTarget() {
		try {
			// Cleared first so a previous run's results don't carry over.
			detectException = null;
			detectedTarget.clear();

			System.out.println("SDMU Target detection starting ...");
			// A service de recherche est capable de reconnaître un composant
			// selon une liste de critères.
			// Pour cela, il utilise une liste de requêtes asynchrones pour
			// interroger
			// les équipements. La méthode waitForCompletion permet d'attendre
			// la fin du test des équipements,
			// et a un caractère bloquant.
			ArrayList<AbstractRequest> requestList = new ArrayList<AbstractRequest>();

			// 1] recherche les matériels bluetooth accessible et qui ont la
			// dénomination "SDMU"
			DeviceInquiry di = new DeviceInquiry("SDMU");
			requestList.add(di);
			BTManager.getInstance().addRequest(di);
			// Attent des matériels détectés
			di.waitForCompletion();

			// 2] Interroge les matériels détectés sur les service bluetooth
			// suportés
			ServiceSearch ss = null;

			// Pour chaque matériel
			System.out.println(di.getDevices().size() + " bleutooth target detected");

			// A device is queried only if its address starts with the given prefix and its device
			// class is Uncategorized. Every other device is logged and skipped.
			for (RemoteDevice device : di.getDevices()) {
				// filtre sur le préfixe de l'adresse bluetooth
				if (device.getBluetoothAddress().startsWith("000195")) {
					DeviceClassDetails dc = DeviceClassDetails
							.fromDeviceClass(BTManager.getInstance()
									.getDeviceClass(device));

					// teste si c'est bien un matériel "inconnu"
					if (dc.equals(DeviceClassDetails.Uncategorized)) {
						String name = BTManager.getFriendlyName(device);
						// Interroge le matériel sur les service supportés
						ss = new ServiceSearch(
								name,
								device,
								new int[] {},
								new javax.bluetooth.UUID[] { ServiceClassDetails.SerialPort
										.getUUID() });
						System.out.println("Interrogate  device " + name);
						requestList.add(ss);
						BTManager.getInstance().addRequest(ss);
						// Devices are queried one at a time, and each wait blocks this thread.
						ss.waitForCompletion();
						// quelques stats sur les services reconnus
						System.out.println("Device " + name + " supports "
								+ ss.getServices().size() + " services");
						// Serial-port services from every matching device accumulate here, so the
						// list may hold several entries.
						detectedTarget.addAll(ss.getServices());
					} else
						System.out.println("Device "
								+ BTManager.getFriendlyName(device)
								+ " excluded for invalid device type: " + dc);
				} else {
					System.out.println("Device "
							+ BTManager.getFriendlyName(device)
							+ " excluded for invalid BT address: " + device.getBluetoothAddress());
				}
			}

			requestList.clear();

			// Liste les services supportés par chaque matériel connu
			for (ServiceRecord sr : detectedTarget) {
				String url = sr.getConnectionURL(
						ServiceRecord.NOAUTHENTICATE_NOENCRYPT, false);
			}
		} catch (Throwable e) {
			detectException = e;
		}
	}
}
