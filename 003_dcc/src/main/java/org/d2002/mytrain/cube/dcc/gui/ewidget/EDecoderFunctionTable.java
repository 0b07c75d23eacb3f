/*
 * Shows a decoder's function descriptions in a five-column table, next to a column of buttons that
 * add, delete, edit and reorder them. Each model change reruns initDataBindings, which points the
 * viewer at an observable of the decoder's FUNCTION_DESCRIPTION list, so the buttons only change
 * that list and the table follows. Row selection feeds setCurrentFD, which stores the chosen
 * function in currentFD and enables each button from that function's position. Every button
 * handler reads currentFD and the binder's model list. Editing opens a modal dialog around
 * EDecoderFunctionEditor bound to a copy of the function.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.emf.propertyview.CheckBoxLabelProvider;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.d2002.swt.widget.ICreateCustomArea;
import org.d2002.swt.widget.QuestionDialog;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.wb.swt.ResourceManager;

public class EDecoderFunctionTable extends EObjectBindedComposite<Decoder> {
	private FormToolkit toolkit;
	private Table table;
	private TableViewer tableViewer;
	/**
	 * Kept as a field because initDataBindings gives this column its own check-box label provider.
	 */
	private TableViewerColumn tableViewerColumnActivated;
	private Button btnAdd;
	private Button btnDelete;
	private Button btnEdit;
	private Button btnUp;
	private Button btnDown;

	/**
	 * Create the composite.
	 * 
	 * @param parent
	 * @param style
	 */
	public EDecoderFunctionTable(Composite parent, int style) {
		super(parent, style);
		createContents();
	}

	@Override
	protected void notifyChangeOfModel() {
		// The inherited handling runs first; initDataBindings reads getBinder().getModel() and
		// must see the new decoder.
		super.notifyChangeOfModel();
		this.initDataBindings();
	}

	/**
	 * Create contents of the composite.
	 */
	private void createContents() {
		toolkit = new FormToolkit(Display.getCurrent());
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
		setLayout(new GridLayout(2, false));

		// FULL_SELECTION lets a click anywhere on a row select the whole function.
		tableViewer = new TableViewer(this, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
		table.setHeaderVisible(true);
		toolkit.adapt(table);

		// Columns are created in the same order as the features passed to observeMaps, since
		// ObservableMapLabelProvider takes column i's text from map i; adding or moving a column
		// needs the same change there.
		tableViewerColumnActivated = new TableViewerColumn(tableViewer, SWT.CHECK);
		TableColumn tblclmnActivated = tableViewerColumnActivated.getColumn();
		tblclmnActivated.setWidth(64);
		tblclmnActivated.setText("Active");

		TableViewerColumn tableViewerColumnNumber = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnNumber = tableViewerColumnNumber.getColumn();
		tblclmnNumber.setWidth(64);
		tblclmnNumber.setText("Numero");

		TableViewerColumn tableViewerColumnName = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnName = tableViewerColumnName.getColumn();
		tblclmnName.setWidth(256);
		tblclmnName.setText("Nom");

		TableViewerColumn tableViewerColumnType = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnType = tableViewerColumnType.getColumn();
		tblclmnType.setWidth(128);
		tblclmnType.setText("Type");

		TableViewerColumn tableViewerColumnBehavior = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tableColumnBehavior = tableViewerColumnBehavior.getColumn();
		tableColumnBehavior.setWidth(128);
		tableColumnBehavior.setText("Comportement");

		// The buttons stack in the right-hand grid cell, one per row of a one-column layout.
		Composite cmpButton = new Composite(this, SWT.NONE);
		cmpButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		toolkit.adapt(cmpButton);
		cmpButton.setLayout(new GridLayout(1, false));

		btnAdd = new Button(cmpButton, SWT.NONE);
		GridData gd_btnAdd = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_btnAdd.heightHint = 32;
		btnAdd.setLayoutData(gd_btnAdd);
		toolkit.adapt(btnAdd, true, true);
		btnAdd.setText("Ajouter une fonction");
		btnAdd.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ADD));

		btnAdd.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				DecoderFunctionDescription newFD = Cube_dccFactory.eINSTANCE.createDecoderFunctionDescription();

				/* Ask an unique free number */

				newFD.setNumber(0);

				// Ends one above the highest number that is zero or more, whatever the list order:
				// numbers 2 then 5 raise it to 3 then 6, while 5 then 2 give 6 and then leave it.
				// An empty list, or one with only negative numbers, keeps 0.
				for (DecoderFunctionDescription fd : EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription()) {
					if (fd.getNumber() >= newFD.getNumber()) {
						//On ajoute un numero superieur
						newFD.setNumber(fd.getNumber() + 1);
					}
				}

				// The default name follows the number, e.g. "F6".
				newFD.setName("F" + newFD.getNumber());
				newFD.setActivated(true);

				// With no selection currentFD is null and indexOf gives -1. Otherwise the new
				// function takes the selected row's index and pushes the selected row down by one.
				int index = EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().indexOf(currentFD);

				System.out.println(index);

				if (index != -1) {
					/* Insert the fd at the position of the selected one, otherwise at the end of the table */
					EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().add(index, newFD);
				} else {
					EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().add(newFD);
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		btnDelete = new Button(cmpButton, SWT.NONE);
		// Stays off until setCurrentFD sees a selection; the same holds for edit, up and down.
		btnDelete.setEnabled(false);
		GridData gd_btnDelete = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_btnDelete.heightHint = 32;
		btnDelete.setLayoutData(gd_btnDelete);
		toolkit.adapt(btnDelete, true, true);
		btnDelete.setText("Supprimer");
		btnDelete.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_DELETE));

		btnDelete.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (currentFD != null) {
					EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().remove(currentFD);
					// Removing the function leaves no valid selection, and clearing currentFD
					// turns off delete, edit and both move buttons.
					setCurrentFD(null);
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		btnEdit = new Button(cmpButton, SWT.NONE);
		btnEdit.setImage(ResourceManager.getPluginImage("org.d2002.mytrain.core", "icons/Edit16.PNG"));
		btnEdit.setEnabled(false);
		GridData gd_btnEdit = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_btnEdit.heightHint = 32;
		btnEdit.setLayoutData(gd_btnEdit);
		toolkit.adapt(btnEdit, true, true);
		btnEdit.setText("Editer");

		btnEdit.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (currentFD != null) {
					// The editor is bound to a copy, whose values replace the function's on OK only.
					final DecoderFunctionDescription edited = EcoreUtil.copy(currentFD);
					if (QuestionDialog.open(MessageDialog.INFORMATION, btnEdit.getShell(), "Edition d'une fonction", "Veuillez modifier les propriétés de la fonctions puis cliquez sur OK",
							SWT.OK | SWT.CANCEL, new ICreateCustomArea() {

								@Override
								public Control createCustomArea(Composite parent) {
									// Built inside the dialog's custom area, so the editor is
									// created and disposed with the dialog.
									EDecoderFunctionEditor cmp = new EDecoderFunctionEditor(parent, SWT.NONE);
									cmp.getBinder().setModel(edited);
									return cmp;
								}
							})) {
						// Only attributes are written back, including inherited ones through
						// getEAllAttributes; references of the copy are not applied to the
						// original.
						for (EAttribute attribute : edited.eClass().getEAllAttributes()) {
							currentFD.eSet(attribute, edited.eGet(attribute));
						}
					}
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		btnUp = new Button(cmpButton, SWT.NONE);
		// setCurrentFD enables it only when the selected row is not the first one, which keeps
		// index - 1 at zero or above.
		btnUp.setEnabled(false);
		GridData gd_btnUp = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_btnUp.heightHint = 32;
		btnUp.setLayoutData(gd_btnUp);
		toolkit.adapt(btnUp, true, true);
		btnUp.setText("Déplacer vers le haut");
		btnUp.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_DND_TOP_SOURCE));

		btnUp.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (currentFD != null) {
					int index = EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().indexOf(currentFD);
					// Swaps with the row above. With [A,B,C] and B at index 1, remove(0) returns A
					// and leaves [B,C], then add(1,A) gives [B,A,C].
					DecoderFunctionDescription movedFD = EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().remove(index - 1);
					EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().add(index, movedFD);
					// Recomputes the button states for the new index; in the example B is now
					// first, so Up turns off.
					setCurrentFD(currentFD);
					// Refreshes the rows without relabelling the existing ones and keeps the
					// selection visible.
					tableViewer.refresh(false, true);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		btnDown = new Button(cmpButton, SWT.NONE);
		// Enabled only when the selected row is not the last one, which keeps index + 1 within the
		// list.
		btnDown.setEnabled(false);

		GridData gd_btnDown = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_btnDown.heightHint = 32;
		btnDown.setLayoutData(gd_btnDown);
		toolkit.adapt(btnDown, true, true);
		btnDown.setText("Déplacer vers le bas");
		btnDown.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_DND_BOTTOM_SOURCE));

		btnDown.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (currentFD != null) {
					int index = EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().indexOf(currentFD);
					// Swaps with the row below. With [A,B,C] and B at index 1, remove(2) returns C
					// and leaves [A,B], then add(1,C) gives [A,C,B].
					DecoderFunctionDescription movedFD = EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().remove(index + 1);
					EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().add(index, movedFD);
					setCurrentFD(currentFD);
					tableViewer.refresh(false, true);

				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

	}

	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	/**
	 * Builds a new content and label setup on every call. The maps observe the listed features on
	 * the content provider's known elements, so a change to a shown function's attribute updates
	 * its row. The returned context has no bindings added here.
	 */
	protected DataBindingContext initDataBindings() {
		DataBindingContext bindingContext = new DataBindingContext();

		ObservableListContentProvider listContentProvider = new ObservableListContentProvider();

		// The feature order here is the column order: activated, number, name, type, behavior.
		IObservableMap[] observeMaps = EMFObservables.observeMaps(listContentProvider.getKnownElements(), new EStructuralFeature[] { Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__ACTIVATED,
				Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__NUMBER, Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__NAME, Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__TYPE,
				Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__BEHAVIOR });

		tableViewer.setLabelProvider(new ObservableMapLabelProvider(observeMaps));

		// Overrides the text-based rendering of the first column; the check state comes from each
		// function's activated flag.
		tableViewerColumnActivated.setLabelProvider(new CheckBoxLabelProvider() {

			@Override
			protected boolean isChecked(Object element) {
				if (element instanceof DecoderFunctionDescription) {
					return ((DecoderFunctionDescription) element).isActivated();
				}
				return super.isChecked(element);
			}
		});

		tableViewer.setContentProvider(listContentProvider);
		// The selection listener is added with the first input only: the viewer keeps it for the
		// next models.
		boolean firstInput = tableViewer.getInput() == null;
		// Observes the live FUNCTION_DESCRIPTION list of the current decoder in the default realm,
		// so adds, removes and moves in that list reach the table.
		tableViewer.setInput(EMFObservables.observeList(Realm.getDefault(), this.getBinder().getModel(), Cube_dccPackage.Literals.DECODER__FUNCTION_DESCRIPTION));

		if (firstInput) tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Any exception from the selection handling is printed and goes no further than
				// this listener.
				try {
					IStructuredSelection selection = (IStructuredSelection) event.getSelection();
					// An empty selection (another model, a removed row), or one of another type,
					// leaves no current function and turns the buttons off.
					if (selection.getFirstElement() instanceof DecoderFunctionDescription) {
						setCurrentFD((DecoderFunctionDescription) selection.getFirstElement());
					} else {
						setCurrentFD(null);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

		return bindingContext;
	}

	/**
	 * The function selected in the table, or null. It is written only through setCurrentFD so the
	 * button states follow it.
	 */
	private DecoderFunctionDescription currentFD = null;

	private void setCurrentFD(DecoderFunctionDescription fd) {
		currentFD = fd;
		btnDelete.setEnabled(currentFD != null);
		btnEdit.setEnabled(currentFD != null);

		// With null, indexOf finds nothing and gives -1, which turns both move buttons off.
		int index = EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().indexOf(currentFD);

		btnUp.setEnabled(index > 0);
		// For a list of 3, index 0 enables only Down, index 1 enables both, and index 2 enables
		// only Up.
		btnDown.setEnabled(index < EDecoderFunctionTable.this.getBinder().getModel().getFunctionDescription().size() - 1 && index != -1);
	}
}
