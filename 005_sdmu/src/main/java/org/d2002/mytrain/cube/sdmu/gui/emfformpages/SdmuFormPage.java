/*
 * Builds the editor page for one Sdmu model. At the top sit a large speedometer dial and a connect
 * toggle, then a combo that picks the measured item, a Configuration section (name, address,
 * pairing wizard, wheel diameter, scale) and a collapsed Demonstration section. Anonymous
 * FeatureBinder subclasses push each change of speed, acceleration, mileage, connection state or
 * error code into the dial. The toggle runs the connect or disconnect action of the binder's
 * SdmuController, and the connection-state binder sets the toggle back, so the button follows the
 * model. updateMessage uses speedOMeter, so it may only run once the dial exists.
 */
package org.d2002.mytrain.cube.sdmu.gui.emfformpages;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.mytrain.core.emf.ewidget.ECombo;
import org.d2002.mytrain.core.emf.ewidget.EText;
import org.d2002.mytrain.core.emf.ewidget.ETextInteger;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.sdmu.controller.SdmuController;
import org.d2002.mytrain.cube.sdmu.controller.connector.DemoComposite;
import org.d2002.mytrain.cube.sdmu.gui.wizard.SdmuDetectWizard;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.d2002.swt.widget.onoff.OnOffButton;
import org.d2002.swt.widget.steelseries.SpeedOMeter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.wb.swt.SWTResourceManager;

public class SdmuFormPage extends EObjectBindedFormPage<Sdmu> {

	private Label lblName;
	private Text txtName;
	private OnOffButton btnConnection;
	private Section sctnNewSection;
	private Composite composite;
	private Label lblAddress;
	private Label lblDiameter;
	private Label lblScale;
	private Label lblDiameter2;
	private Text txtAddress;
	private Text txtDiameter;
	private Combo comboScale;
	private Section sctnDemo;
	private DemoComposite demoComposite;
	private Button btnPairing;
	private Label lblNewLabel;
	/**
	 * @param id
	 * @param title
	 */
	public SdmuFormPage(String id, String title) {
		super(id, title);
	}

	/**
	 * @param editor
	 * @param id
	 * @param title
	 */
	public SdmuFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	/**
	 * Receives every live reading from the feature binders and the status text from updateMessage.
	 */
	private SpeedOMeter speedOMeter;
	private Composite composite_1;
	private Label lblDecoder;
	/**
	 * Picks the Sdmu's measured item among the entries the label provider can show.
	 */
	private ECombo combo;
	/** {@inheritDoc} */
	@SuppressWarnings("synthetic-access")
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText("SDMU Wagon de mesure de vitesse");
		Composite body = form.getBody();

        /* Paint bordered sections */
		toolkit.decorateFormHeading(form.getForm());
		FormToolkitHelper.paintBordersFor(toolkit, body);
		// Two columns: the decoder label and its combo share one row, and sections and the top
		// composite span both.
		managedForm.getForm().getBody().setLayout(new GridLayout(2, false));

		composite_1 = new Composite(managedForm.getForm().getBody(), SWT.NONE);
		// With no layout manager, children of composite_1 are placed only by their setBounds
		// coordinates, so the toggle sits over the dial's area.
		composite_1.setLayout(null);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				2, 1));
		managedForm.getToolkit().adapt(composite_1);

		btnConnection = new OnOffButton(composite_1, 262145);
		// Absolute position inside composite_1, at x=550, y=30, overlapping the dial's 1220 by 390
		// bounds.
		btnConnection.setBounds(550, 30, 80, 24);
		btnConnection.setBackground(SWTResourceManager.getColor(SWT.COLOR_YELLOW));
		managedForm.getToolkit().adapt(btnConnection);
		btnConnection.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The toggle state after the click picks the action. It assumes the binder's
				// controller for SdmuController.class is present.
				if (btnConnection.getSelection())
					getBinder().getController(
							SdmuController.class).getAction(
							SdmuController.ACTION_CONNECT).run();
				else
					getBinder().getController(
							SdmuController.class).getAction(
							SdmuController.ACTION_DISCONNECT).run();
			}
		});

		speedOMeter = new SpeedOMeter(composite_1, SWT.NONE);
		speedOMeter.setBounds(0, 0, 1220, 390);
		speedOMeter.setThreshold(80.0d);
		speedOMeter.setConfig(120.0d, 90., 110.);
		speedOMeter.setLayout(new GridLayout(1, false));
		// Sets the first status text right after the dial exists; with no model bound yet it shows
		// "?".
		updateMessage();

		// The binder is not kept in a field; it gets the page at construction, and each new SPEED
		// value goes straight to the dial.
		new FeatureBinder<Double>(this, SdmuPackage.Literals.SDMU__SPEED) {
			/** {@inheritDoc} */
			@Override
			protected void setWValue(Double value) {
				speedOMeter.setSpeed(value);
			}
		};
		new FeatureBinder<Double>(this, SdmuPackage.Literals.SDMU__ACCELERATION) {
			/** {@inheritDoc} */
			@Override
			protected void setWValue(Double value) {
				speedOMeter.setAcceleration(value);
			}
		};
		new FeatureBinder<Double>(this, SdmuPackage.Literals.SDMU__MILEAGE) {
			/** {@inheritDoc} */
			@Override
			protected void setWValue(Double value) {
				speedOMeter.setMileage(value);
			}
		};
		new FeatureBinder<Boolean>(this, SdmuPackage.Literals.SDMU__CONNECTED) {
			/** {@inheritDoc} */
			@Override
			protected void setWValue(Boolean value) {
				// Speed and acceleration are zeroed on every connection change, connect or
				// disconnect, before the connected flag is set, so no old reading stays on the
				// dial.
				speedOMeter.setAcceleration(0.);
				speedOMeter.setSpeed(0.);
				speedOMeter.setConnected(value);
				// Keeps the toggle in step with the model when the connection changes from
				// elsewhere, such as the menu actions.
				btnConnection.setSelection(value);
				updateMessage();
			}
		};

		new FeatureBinder<Integer>(this, SdmuPackage.Literals.SDMU__ERROR_CODE) {
			@Override
			protected void setWValue(Integer value) {
				speedOMeter.setErrorCode(value);
				// The message includes the error code in hex when it is non-zero, so it must be
				// rebuilt on each change.
				updateMessage();
			}
		};
		
		lblDecoder = new Label(managedForm.getForm().getBody(), SWT.NONE);
		lblDecoder.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblDecoder, true, true);
		lblDecoder.setText("Machine tractant le wagon :");
		
		// Bound to the measured-item feature, with labels from the ModelManager label provider. The
		// decoders' items are offered once their container is loaded, with their contributors.
		ModelManager.getInstance().getObjectContainer(CommandStationManager.DECODER_CONTAINER_ID);
		this.combo = new ECombo(managedForm.getForm().getBody(), SWT.NONE, SdmuPackage.Literals.SDMU__MESURED_ITEM, ModelManager.getInstance().getLabelProvider());
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_combo.widthHint = 256;
		combo.setLayoutData(gd_combo);
		managedForm.getToolkit().adapt(combo);
		
		sctnNewSection = managedForm.getToolkit().createSection(
				managedForm.getForm().getBody(),
				Section.TWISTIE | Section.TITLE_BAR);
		sctnNewSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 2, 1));
		sctnNewSection.setText("Configuration");
		sctnNewSection.setExpanded(true);

		composite = new Composite(sctnNewSection, SWT.NONE);
		managedForm.getToolkit().adapt(composite);
		sctnNewSection.setClient(composite);
		composite.setLayout(new GridLayout(4, false));

		lblName = new Label(composite, SWT.NONE);
		managedForm.getToolkit().adapt(lblName, true, true);
		lblName.setText("Nom: ");

		// Edits SDMU__NAME and spans two of the four configuration columns; with its label and the
		// empty label after it, the row fills all four.
		txtName = new EText(composite, SWT.BORDER, SdmuPackage.Literals.SDMU__NAME);
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1));
		managedForm.getToolkit().adapt(txtName, true, true);
		
		// Filler that completes the first row, so the address label starts a new one.
		new Label(composite, SWT.NONE);
		lblAddress = new Label(composite, SWT.NONE);
		GridData gd_lblAddress = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblAddress.widthHint = 76;
		lblAddress.setLayoutData(gd_lblAddress);
		managedForm.getToolkit().adapt(lblAddress, true, true);
		lblAddress.setText("Adresse:");
		// Edits SDMU__ADDRESS over two columns, leaving the fourth for the pairing button.
		txtAddress = new EText(composite, SWT.BORDER, SdmuPackage.Literals.SDMU__ADDRESS);
		GridData gd_txtAddress = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_txtAddress.widthHint = 200;
		txtAddress.setLayoutData(gd_txtAddress);
		managedForm.getToolkit().adapt(txtAddress, true, true);
		
		btnPairing = new Button(composite, SWT.NONE);
		btnPairing.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("synthetic-access")
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Opens the detection wizard with the model bound when the button is clicked, not
				// the one bound when the page was built.
				SdmuDetectWizard.open(getBinder().getModel());
			}
		});
		btnPairing.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnPairing.setText("Appairage");
		managedForm.getToolkit().adapt(btnPairing, true, true);
		
		lblDiameter = new Label(composite, SWT.NONE);
		managedForm.getToolkit().adapt(lblDiameter, true, true);
		lblDiameter.setText("Diamètre:");
		// Integer field bound to SDMU__WHEEL_DIAMETER; the label beside it spans the last two
		// columns of this row.
		txtDiameter = new ETextInteger(composite, SWT.BORDER, SdmuPackage.Literals.SDMU__WHEEL_DIAMETER);
		txtDiameter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(txtDiameter, true, true);

		lblDiameter2 = new Label(composite, SWT.NONE);
		lblDiameter2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false, 2, 1));
		managedForm.getToolkit().adapt(lblDiameter2, true, true);
		lblDiameter2.setText("(de la roue à l'échelle 1)");
		
		lblScale = new Label(composite, SWT.NONE);
		managedForm.getToolkit().adapt(lblScale, true, true);
		lblScale.setText("Echelle:");
		// Bound to SDMU__SCALE, with entries labelled by the same ModelManager provider as the
		// decoder combo.
		comboScale = new ECombo(composite, SWT.NONE, SdmuPackage.Literals.SDMU__SCALE, ModelManager.getInstance().getLabelProvider());
		GridData gd_comboScale = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_comboScale.widthHint = 90;
		comboScale.setLayoutData(gd_comboScale);
		managedForm.getToolkit().adapt(comboScale);

		// Two empty labels complete the fourth row of the four-column grid after the scale label
		// and combo.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		sctnDemo = managedForm.getToolkit().createSection(
				managedForm.getForm().getBody(),
				Section.TWISTIE | Section.TITLE_BAR);
		GridData gd_sctnDemo = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_sctnDemo.widthHint = 681;
		sctnDemo.setLayoutData(gd_sctnDemo);
		sctnDemo.setText("Demonstration");
		// Unlike Configuration, this section starts collapsed, so the demo controls stay hidden
		// until the user opens them.
		sctnDemo.setExpanded(false);
		
		demoComposite = new DemoComposite(sctnDemo, SWT.NONE);
		managedForm.getToolkit().adapt(demoComposite);
		sctnDemo.setClient(demoComposite);
		
		lblNewLabel = new Label(managedForm.getForm().getBody(), SWT.NONE);
		// The empty label spans both columns and takes the extra vertical space, which keeps
		// everything above it at the top.
		lblNewLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 2, 1));
		managedForm.getToolkit().adapt(lblNewLabel, true, true);
	}

	/**
	 * Shows the firmware and error code when connected, otherwise the disconnected state.
	 */
	private void updateMessage() {
		Sdmu sdmu = this.getBinder().getModel();
		// Example: connected with firmware 12 and error code 26 gives "Firmware:12, Erreur
		// code:0x1a"; with error code 0 it gives just "Firmware:12"; when not connected it gives
		// "Non connecté".
		if (sdmu == null)
			speedOMeter.setMessage("?");
		else
			speedOMeter.setMessage((sdmu.isConnected()) ? "Firmware:"	+ sdmu.getFirmware() + ((sdmu.getErrorCode() == 0) ? "" : ", Erreur code:0x" + Integer.toHexString(sdmu.getErrorCode())) : "Non connecté");
	}
}
