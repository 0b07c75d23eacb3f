/*
 * Builds a decoder's speed-calibration page in two sections. The first section holds the
 * measurement settings bound to the DecoderMesuredItem. The second holds the scenario widgets, on
 * a composite bound to the item's report that is rebound whenever the page's model changes.
 * Feature binders push each change of the report or the state into the progress bar, the labels,
 * the samples table and the button row. Clicks go to the item's DecoderMesuredItemController.
 */
package org.d2002.mytrain.cube.sdmu.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.ECombo;
import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.EText;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.cube.sdmu.controller.DecoderMesuredItemController;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIState;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Calibration page of a decoder, bound to its measured item: the modes and maximum speed, the
 * state, and the report of the scenario in progress (text, progress, exception, logs, samples) with
 * its buttons: start (no scenario), confirm (waiting for the operator), and the scenario's actions
 * (a dialog's answers, or cancel).
 */
public class CalibrationFormPage extends EObjectBindedFormPage<DecoderMesuredItem> {

	/**
	 * The text a scenario gives its cancel action; a button showing it calls cancel instead of
	 * sending a dialog answer.
	 */
	static final String CANCEL = "Annulation Scenario";

	/** Bound to the item's report */
	private EObjectBindedComposite<DMIReporting> reportComposite;
	private Button btnStart;
	private Button btnAck;
	/**
	 * Four slots, so only the first four ';'-separated actions of the report can get a button.
	 */
	private final Button[] btnActions = new Button[4];
	private ProgressBar progressBar;
	private Table tableSamples;

	public CalibrationFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		managedForm.getForm().setText("Calibration de la vitesse");
		Composite body = managedForm.getForm().getBody();
		body.setLayout(new GridLayout(1, false));

		Composite settings = section(toolkit, body, "Mesure");
		new Label(settings, SWT.NONE).setText("Mode:");
		new ECombo(settings, SWT.READ_ONLY, SdmuPackage.Literals.DECODER_MESURED_ITEM__MODE, ModelManager.getInstance().getLabelProvider()).setLayoutData(new GridData(140, SWT.DEFAULT));
		new Label(settings, SWT.NONE).setText("Mode de repli:");
		new ECombo(settings, SWT.READ_ONLY, SdmuPackage.Literals.DECODER_MESURED_ITEM__FALLBACK_MODE, ModelManager.getInstance().getLabelProvider()).setLayoutData(new GridData(140, SWT.DEFAULT));
		new Label(settings, SWT.NONE).setText("Vitesse maximale (km/h):");
		new EText(settings, SWT.BORDER, SdmuPackage.Literals.DECODER_MESURED_ITEM__MAX_KPH).setLayoutData(new GridData(80, SWT.DEFAULT));
		new Label(settings, SWT.NONE).setText("Etat:");
		new ELabel(settings, SWT.NONE, SdmuPackage.Literals.DECODER_MESURED_ITEM__STATE).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Section section = toolkit.createSection(body, Section.TITLE_BAR);
		section.setText("Scénario");
		section.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Bound to the item's report, not to the item itself; setReportModel, at the end of this
		// method, gives it its model.
		reportComposite = new EObjectBindedComposite<DMIReporting>(section, SWT.NONE);
		section.setClient(reportComposite);
		reportComposite.setLayout(new GridLayout(2, false));
		new Label(reportComposite, SWT.NONE).setText("Vitesse mesurée (km/h):");
		new ELabel(reportComposite, SWT.NONE, SdmuPackage.Literals.DMI_REPORTING__SDMU_SPEED).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(reportComposite, SWT.NONE).setText("Cran du décodeur:");
		new ELabel(reportComposite, SWT.NONE, SdmuPackage.Literals.DMI_REPORTING__SPEED_STEP).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		markup(reportComposite, SdmuPackage.Literals.DMI_REPORTING__REPORT, 60);

		progressBar = new ProgressBar(reportComposite, SWT.HORIZONTAL);
		progressBar.setMaximum(100);
		progressBar.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		new FeatureBinder<Double>(reportComposite, SdmuPackage.Literals.DMI_REPORTING__PROGRESS) {
			@Override
			protected void setWValue(Double value) {
				// 0 (not started) and -1 (no scenario): hidden
				progressBar.setVisible(value > 0);
				// The progress runs from 0 to 1 and is turned into percent of the maximum 100; for
				// example, 0.375 rounds to 38.
				progressBar.setSelection((int) Math.round(value * 100));
			}
		};

		Composite buttons = new Composite(reportComposite, SWT.NONE);
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		// Six columns hold start, confirm and the four action buttons on one row; hidden ones are
		// excluded from the layout.
		buttons.setLayout(new GridLayout(6, false));
		btnStart = button(buttons, "Démarrer");
		btnAck = button(buttons, "Confirmer");
		for (int i = 0; i < btnActions.length; i++) {
			btnActions[i] = button(buttons, "");
		}
		// Both this binder and the state binder call updateButtons, because the buttons depend on
		// the report's actions and also on the item's state.
		new FeatureBinder<String>(reportComposite, SdmuPackage.Literals.DMI_REPORTING__ACTIONS) {
			@Override
			protected void setWValue(String value) {
				updateButtons();
			}
		};
		// Bound through the page, so it follows the item's state rather than the report.
		new FeatureBinder<DMIState>(this, SdmuPackage.Literals.DECODER_MESURED_ITEM__STATE) {
			@Override
			protected void setWValue(DMIState value) {
				updateButtons();
			}
		};

		Label lblException = new Label(reportComposite, SWT.WRAP);
		lblException.setForeground(lblException.getDisplay().getSystemColor(SWT.COLOR_RED));
		lblException.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		new FeatureBinder<String>(reportComposite, SdmuPackage.Literals.DMI_REPORTING__EXCEPTION) {
			@Override
			protected void setWValue(String value) {
				lblException.setText(value == null ? "" : value);
			}
		};
		markup(reportComposite, SdmuPackage.Literals.DMI_REPORTING__LOGS, 80);

		tableSamples = new Table(reportComposite, SWT.BORDER);
		tableSamples.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		new FeatureBinder<String>(reportComposite, SdmuPackage.Literals.DMI_REPORTING__SAMPLE_DATA) {
			@Override
			protected void setWValue(String value) {
				showSamples(value);
			}
		};

		// The toolkit is applied to the report composite; then INHERIT_FORCE makes the children of
		// each composite take its background.
		toolkit.adapt(reportComposite);
		for (Composite composite : new Composite[] { settings, reportComposite, buttons }) {
			composite.setBackgroundMode(SWT.INHERIT_FORCE);
		}
		setReportModel();
	}

	private static Composite section(FormToolkit toolkit, Composite body, String title) {
		Section section = toolkit.createSection(body, Section.TITLE_BAR);
		section.setText(title);
		section.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Composite composite = toolkit.createComposite(section);
		composite.setLayout(new GridLayout(2, false));
		section.setClient(composite);
		return composite;
	}

	/** A label showing the report's feature as markup (bold, line breaks). */
	private static void markup(EObjectBindedComposite<DMIReporting> parent, EStructuralFeature feature, int heightHint) {
		Label label = new Label(parent, SWT.WRAP);
		label.setData(RWT.MARKUP_ENABLED, Boolean.TRUE);
		GridData data = new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1);
		data.heightHint = heightHint;
		label.setLayoutData(data);
		new FeatureBinder<String>(parent, feature) {
			@Override
			protected void setWValue(String value) {
				label.setText(value == null ? "" : value);
			}
		};
	}

	private Button button(Composite parent, String text) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(text);
		button.setLayoutData(new GridData());
		button.addListener(SWT.Selection, event -> clicked(button));
		return button;
	}

	private void clicked(Button button) {
		// Without a controller for the item, the click does nothing.
		DecoderMesuredItemController controller = getBinder().getController(DecoderMesuredItemController.class);
		if (controller == null) {
			return;
		}
		if (button == btnStart) {
			try {
				// A start failure arrives as a RuntimeException and is shown in an error dialog;
				// the other calls are not wrapped.
				controller.startScenario(getBinder().getModel().getMode());
			} catch (RuntimeException e) {
				MessageDialog.openError(button.getShell(), "Calibration", e.getMessage());
			}
		} else if (button == btnAck) {
			controller.ack();
		} else if (CANCEL.equals(button.getText())) {
			controller.cancel();
		} else {
			controller.setDialogAnswer(button.getText());
		}
	}

	/**
	 * Start without a scenario, with a connected SDMU; confirm while the scenario waits for the
	 * operator; the scenario's actions (";"-separated, an empty one hidden) once it shows them.
	 */
	private void updateButtons() {
		DecoderMesuredItem item = getBinder().getModel();
		// Binders can fire before a model is set or after the widgets are disposed; both cases are
		// ignored.
		if ((item == null) || btnStart.isDisposed()) {
			return;
		}
		DMIState state = item.getState();
		boolean inProgress = item.getReport().isScenarioInProgress();
		show(btnStart, !inProgress);
		// Start is shown whenever no scenario runs, but it is enabled only in the CONNECTED state.
		btnStart.setEnabled(state == DMIState.CONNECTED);
		show(btnAck, state == DMIState.SCENARIO_USER_ACK);
		// For example, "Oui;Non;" during a scenario gives three entries: the empty third one hides
		// btnActions[2], and slot 3 gets "" as well. With no scenario in progress, every action
		// button is hidden, whatever the report still holds.
		String[] actions = ((item.getReport().getActions() == null) || !inProgress) ? new String[0] : item.getReport().getActions().split(";", -1);
		for (int i = 0; i < btnActions.length; i++) {
			String text = (i < actions.length) ? actions[i] : "";
			btnActions[i].setText(text);
			show(btnActions[i], !text.isEmpty());
		}
		// A new layout pass lets excluded buttons give up their space and shown ones take it back.
		btnStart.getParent().layout();
	}

	private static void show(Control control, boolean visible) {
		control.setVisible(visible);
		((GridData) control.getLayoutData()).exclude = !visible;
	}

	/** One row per line (<code>&lt;br/&gt;</code>), one column per cell (<code>&lt;sp&gt;</code>). */
	private void showSamples(String data) {
		// Rows are rebuilt on every change, while columns are kept and only added, so they never
		// shrink.
		tableSamples.removeAll();
		if (data == null) {
			return;
		}
		for (String line : data.split("<br/>")) {
			// For example, "V<sp>10<br/>A<sp>12" gives two rows of two cells; the &#x2000;
			// entities are removed first.
			String[] cells = line.replace("&#x2000;", "").split("<sp>");
			while (tableSamples.getColumnCount() < cells.length) {
				// The first column is 110 pixels wide and every later one is 50.
				int width = (tableSamples.getColumnCount() == 0) ? 110 : 50;
				new TableColumn(tableSamples, SWT.NONE).setWidth(width);
			}
			new TableItem(tableSamples, SWT.NONE).setText(cells);
		}
	}

	private void setReportModel() {
		// createFormContent may not have run yet when the model changes, and without a model the
		// previous binding stays.
		if ((reportComposite != null) && (getBinder().getModel() != null)) {
			reportComposite.getBinder().setModel(getBinder().getModel().getReport());
		}
	}

	@Override
	protected void notifyChangeOfModel() {
		// Rebinding the report composite keeps the scenario section on the new item's report.
		setReportModel();
	}
}
