/*
 * Shows a decoder's configuration variables in a table sorted by number, with an editable value
 * column, and adds buttons that run the decoder controller's read and write actions. The table's
 * input is an observable of the decoder's CV list, replaced whenever the page's model changes. Its
 * labels follow observable maps of each row's number, value and read flag, so cells redraw as
 * those features change. Edits are not written into the row: they go to the controller's
 * setCVValue with the row's CV number.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Page of the decoder's configuration variables: number, value (editable) and status, read from and
 * written to the decoder through the decoder controller's actions.
 */
public class DecoderConfigurationVariableFormPage extends EObjectBindedFormPage<Decoder> {

	private TableViewer tableViewer;

	public DecoderConfigurationVariableFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		Composite body = FormPageHelper.body(managedForm, "Variables de configuration", new GridLayout(2, false));

		tableViewer = new TableViewer(body, SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		tableViewer.getTable().setHeaderVisible(true);
		toolkit.adapt(tableViewer.getTable());
		column("Numéro", 80);
		column("Valeur", 80).setEditingSupport(new EditingSupport(tableViewer) {
			@Override
			protected CellEditor getCellEditor(Object element) {
				// A new text editor is made for each edit, parented to the table.
				return new TextCellEditor(tableViewer.getTable());
			}

			@Override
			protected boolean canEdit(Object element) {
				return true;
			}

			@Override
			protected Object getValue(Object element) {
				return Integer.toString(((ConfigurationVariable) element).getValue());
			}

			@Override
			protected void setValue(Object element, Object value) {
				try {
					// The text is trimmed and parsed as a decimal integer, so " 29 " gives 29,
					// then sent to the controller with the row's CV number; a non-number or an
					// exception from the controller opens an error box instead.
					getController().setCVValue(((ConfigurationVariable) element).getNumber(), Integer.parseInt(((String) value).trim()));
				} catch (Exception e) {
					Activator.logger.openErrorBox(e);
				}
			}
		});
		// Column indexes follow creation order: 0 number, 1 value, 2 status, matching the order of
		// the observed features below.
		column("Statut", 128);
		tableViewer.setComparator(new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Integer.compare sorts by CV number ascending and, unlike subtracting the
				// numbers, cannot overflow.
				return Integer.compare(((ConfigurationVariable) e1).getNumber(), ((ConfigurationVariable) e2).getNumber());
			}
		});
		ObservableListContentProvider contentProvider = new ObservableListContentProvider();
		// Observing the read flag as the third map makes the status column redraw when that flag
		// changes, even though its text is built below rather than taken from the map.
		IObservableMap[] maps = EMFObservables.observeMaps(contentProvider.getKnownElements(), new EStructuralFeature[] {
				Cube_dccPackage.Literals.CONFIGURATION_VARIABLE__NUMBER, Cube_dccPackage.Literals.CONFIGURATION_VARIABLE__VALUE,
				Cube_dccPackage.Literals.CONFIGURATION_VARIABLE__READ });
		tableViewer.setContentProvider(contentProvider);
		tableViewer.setLabelProvider(new ObservableMapLabelProvider(maps) {
			@Override
			public String getColumnText(Object element, int columnIndex) {
				if (columnIndex == 2) {
					// The status reads "Lue" when the variable's read flag is set, otherwise
					// "Modifiée".
					return ((ConfigurationVariable) element).isRead() ? "Lue" : "Modifiée";
				}
				return super.getColumnText(element, columnIndex);
			}
		});

		Composite buttons = toolkit.createComposite(body);
		buttons.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		buttons.setLayout(new GridLayout(1, false));
		button(toolkit, buttons, DecoderController.ACTION_READALLCV, "Lire toutes les CV");
		button(toolkit, buttons, DecoderController.ACTION_READCV, "Lire une CV");
		button(toolkit, buttons, DecoderController.ACTION_WRITECV, "Ecrire les CV modifiées");

		notifyChangeOfModel();
	}

	private TableViewerColumn column(String title, int width) {
		TableViewerColumn column = new TableViewerColumn(tableViewer, SWT.NONE);
		column.getColumn().setText(title);
		column.getColumn().setWidth(width);
		return column;
	}

	/**
	 * A button running the decoder controller's action (a job: the table follows the model).
	 */
	private void button(FormToolkit toolkit, Composite parent, final String action, String text) {
		Button button = toolkit.createButton(parent, text, SWT.PUSH);
		button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		button.addListener(SWT.Selection, e -> {
			try {
				// An exception thrown while running the action is shown in an error box rather
				// than escaping the SWT listener.
				getController().getAction(action).run();
			} catch (Exception ex) {
				Activator.logger.openErrorBox(ex);
			}
		});
	}

	private DecoderController getController() {
		return getBinder().getController(DecoderController.class);
	}

	@Override
	protected void notifyChangeOfModel() {
		super.notifyChangeOfModel();
		// tableViewer is null until createFormContent has run, and the model may be null; in
		// either case the input is left unchanged, and createFormContent calls this method at its
		// end to set it.
		if ((tableViewer != null) && (getBinder().getModel() != null)) {
			tableViewer.setInput(EMFObservables.observeList(Realm.getDefault(), getBinder().getModel(), Cube_dccPackage.Literals.DECODER__CV));
		}
	}
}
