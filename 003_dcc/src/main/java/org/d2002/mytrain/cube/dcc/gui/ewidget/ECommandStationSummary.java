/*
 * Shows a summary of a command station as a two-column grid of captions and values, with a flat
 * toolbar spanning both columns beneath. Name and status are ELabels bound to FolderItem features.
 * The type label and the toolbar are plain widgets, and notifyChangeOfModel refreshes them
 * whenever the bound model changes. The toolbar is empty after construction and gets its items
 * only from that refresh.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget;

import org.d2002.mytrain.core.emf.ewidget.ELabel;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.util.misc.FontHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Summary of a command station: its name, state and type, and the "Commandes" drop-down of its
 * factory menu (activate, power...).
 */
public class ECommandStationSummary extends EObjectBindedComposite<CommandStation> {

	/**
	 * Filled from the model's EClass rather than bound to a feature.
	 */
	private Label lblType;
	private ToolBar toolBar;

	public ECommandStationSummary(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout(2, false));

		new Label(this, SWT.NONE).setText("Nom :");
		ELabel lblName = new ELabel(this, SWT.NONE, Cube_dccPackage.Literals.FOLDER_ITEM__NAME);
		lblName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		FontHelper.modifyFont(lblName, SWT.ITALIC, null, null, null);

		new Label(this, SWT.NONE).setText("Etat :");
		ELabel lblStatus = new ELabel(this, SWT.NONE, Cube_dccPackage.Literals.FOLDER_ITEM__STATUS);
		lblStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		FontHelper.modifyFont(lblStatus, SWT.ITALIC, null, null, null);

		new Label(this, SWT.NONE).setText("Type :");
		lblType = new Label(this, SWT.NONE);
		lblType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		FontHelper.modifyFont(lblType, SWT.ITALIC, null, null, null);

		toolBar = new ToolBar(this, SWT.FLAT);
		toolBar.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
	}

	/**
	 * The type and the commands belong to the station: both are rebuilt for the new one.
	 */
	@Override
	protected void notifyChangeOfModel() {
		super.notifyChangeOfModel();
		CommandStation model = getBinder().getModel();
		// CommandStation is abstract, so the concrete EClass name tells which kind of station this
		// is; a null model gives an empty type.
		lblType.setText(model == null ? "" : model.eClass().getName()); //$NON-NLS-1$
		// Earlier items and the drop-down menu are disposed before contributing; otherwise each
		// model change would append another set of commands for the previous station.
		for (ToolItem item : toolBar.getItems()) {
			item.dispose();
		}
		if (toolBar.getMenu() != null) {
			toolBar.getMenu().dispose();
		}
		FactoryManager.getInstance().contributeToToolbar(toolBar, model);
		// Relayout of all descendants, since the type text and the toolbar's items change their
		// sizes.
		layout(true, true);
	}
}
