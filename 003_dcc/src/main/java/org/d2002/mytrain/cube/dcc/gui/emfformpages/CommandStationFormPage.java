/*
 * Builds the form page of a command station in a two-column grid: a summary across both columns,
 * then label and field rows bound to the station's name and, only for an NMRA station, its delay.
 * The summary carries its own binder, so every model change of the page is passed on to it.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.ETextInteger;
import org.d2002.mytrain.core.emf.ewidget.ETextString;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.d2002.mytrain.cube.dcc.gui.ewidget.ECommandStationSummary;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Page of a command station: its summary with the "Commandes" drop-down, its name and, for the
 * NMRA station, its delay.
 */
public class CommandStationFormPage extends EObjectBindedFormPage<CommandStation> {

	private ECommandStationSummary summary;

	public CommandStationFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		Composite body = FormPageHelper.body(managedForm, "Centrale", new GridLayout(2, false));

		summary = new ECommandStationSummary(body, SWT.NONE);
		// Horizontal span 2 keeps the summary on a row of its own above the label/field pairs.
		summary.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1));
		toolkit.adapt(summary);

		toolkit.createLabel(body, "Nom :");
		ETextString txtName = new ETextString(body, SWT.BORDER, Cube_dccPackage.Literals.FOLDER_ITEM__NAME);
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		toolkit.adapt(txtName, true, true);

		// The station's type is checked once, while the page is built; a later model change
		// neither adds nor removes the delay row.
		if (getBinder().getModel() instanceof CommandStationNMRA) {
			toolkit.createLabel(body, "Délai (ms) :");
			ETextInteger txtDelay = new ETextInteger(body, SWT.BORDER, NmraPackage.Literals.COMMAND_STATION_NMRA__DELAY);
			txtDelay.setLayoutData(new GridData(80, SWT.DEFAULT));
			toolkit.adapt(txtDelay, true, true);
		}
		// The summary was created with no model; this call hands it the current one.
		notifyChangeOfModel();
	}

	/**
	 * The summary is a bound composite of its own: it is given the page's model.
	 */
	@Override
	protected void notifyChangeOfModel() {
		super.notifyChangeOfModel();
		// summary is null until createFormContent has run, so a model change arriving earlier
		// reaches it only through the call at the end of that method.
		if (summary != null) {
			summary.getBinder().setModel(getBinder().getModel());
		}
	}
}
