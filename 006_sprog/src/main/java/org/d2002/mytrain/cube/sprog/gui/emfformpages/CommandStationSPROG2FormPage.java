/*
 * Builds the editor page of a SPROG2 command station. A Connexion section holds editable name,
 * host and port fields, and a Versions section holds read-only hardware and firmware labels; each
 * widget is bound to its model feature. The versions are the ones the controller's connect writes
 * into the model. The row helper puts a caption before each control in a two-column grid and
 * adapts the control to the form toolkit.
 */
package org.d2002.mytrain.cube.sprog.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.EText;
import org.d2002.mytrain.core.emf.ewidget.ETextInteger;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2;
import org.d2002.mytrain.cube.sprog.model.sprog.SprogPackage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Form page of a SPROG2 station: its name, the host and port it is reached at, and the versions read
 * at its activation.
 */
public class CommandStationSPROG2FormPage extends EObjectBindedFormPage<CommandStationSPROG2> {

	public CommandStationSPROG2FormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText("Centrale SPROG2");
		toolkit.decorateFormHeading(form.getForm());
		// One column, so the two sections stack and each fills the body's width.
		form.getBody().setLayout(new GridLayout(1, false));

		Section connection = toolkit.createSection(form.getBody(), Section.TITLE_BAR);
		connection.setText("Connexion");
		connection.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		Composite composite = toolkit.createComposite(connection);
		connection.setClient(composite);
		composite.setLayout(new GridLayout(2, false));
		// Each E-widget is created in the composite before row makes its caption, which is why row
		// has to move the caption in front of it.
		row(toolkit, composite, "Nom :", new EText(composite, SWT.BORDER, Cube_dccPackage.Literals.FOLDER_ITEM__NAME));
		row(toolkit, composite, "Hôte :", new EText(composite, SWT.BORDER, SprogPackage.Literals.COMMAND_STATION_SPROG2__HOST));
		// The port uses ETextInteger, an integer-typed field.
		row(toolkit, composite, "Port :", new ETextInteger(composite, SWT.BORDER, SprogPackage.Literals.COMMAND_STATION_SPROG2__PORT));

		Section versions = toolkit.createSection(form.getBody(), Section.TITLE_BAR);
		versions.setText("Versions (lues à l'activation)");
		versions.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		composite = toolkit.createComposite(versions);
		versions.setClient(composite);
		composite.setLayout(new GridLayout(2, false));
		// Labels rather than text fields: the versions come from the station at activation and
		// cannot be edited here.
		row(toolkit, composite, "Matériel :", new ELabel(composite, SWT.NONE, SprogPackage.Literals.COMMAND_STATION_SPROG2__HARDWARE_VERSION));
		row(toolkit, composite, "Micrologiciel :", new ELabel(composite, SWT.NONE, SprogPackage.Literals.COMMAND_STATION_SPROG2__FIRMWARE_VERSION));
	}

	/**
	 * Put the caption before the control (both already in the two-column composite)
	 */
	private static void row(FormToolkit toolkit, Composite composite, String caption, Control control) {
		// moveAbove puts the caption just before its control in the child order, so the two-column
		// grid fills each row as caption, then control. Without it, captions and controls would
		// swap columns.
		toolkit.createLabel(composite, caption).moveAbove(control);
		control.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// FormToolkit.adapt gives the control the form's look; the two true flags make the form
		// track its focus and keyboard.
		toolkit.adapt(control, true, true);
	}
}
