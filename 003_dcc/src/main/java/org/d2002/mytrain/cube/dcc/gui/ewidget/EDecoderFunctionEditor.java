/*
 * Builds a two-column form of labels and input fields for one decoder function: its number,
 * description, activated flag, category and button behavior. Each input widget is created with the
 * Cube_dcc model feature it stands for. The model object itself is set afterwards through the
 * inherited binder, as the function table does with an edited copy. A form toolkit styles every
 * control and is disposed together with the composite.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget;

import org.d2002.mytrain.core.emf.ewidget.EButtonBoolean;
import org.d2002.mytrain.core.emf.ewidget.ECombo;
import org.d2002.mytrain.core.emf.ewidget.ETextInteger;
import org.d2002.mytrain.core.emf.ewidget.ETextString;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.d2002.util.misc.FontHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class EDecoderFunctionEditor extends EObjectBindedComposite<DecoderFunctionDescription> {
	private FormToolkit toolkit;
	private Label lblNewLabel;
	private Label lblNumberLabel;
	private Label lblDescriptionLabel;
	private ETextInteger txtNumber;
	private ETextString txtDescriptionValue;
	private Label lblTypeLabel;
	private ECombo comboType;
	private Label lblBehavior;
	private Combo comboBehavior;
	private Button btnActivated;
	private Label lblActivated;

	/**
	 * Create the composite.
	 * 
	 * @param parent
	 * @param style
	 */
	public EDecoderFunctionEditor(Composite parent, int style) {
		super(parent, style);
		// Runs after the superclass constructor, so the binder exists before the widgets that rely
		// on it are created.
		createContents();
	}

	/**
	 * Create contents of the composite.
	 */
	private void createContents() {
		// Display.getCurrent is only non-null on the UI thread, so the editor must be built there.
		toolkit = new FormToolkit(Display.getCurrent());
		// The toolkit holds resources of its own; tying its disposal to this composite frees them
		// when the form goes away.
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
		toolkit.adapt(this);
		// Two columns without equal width: every label below fills the left cell and its field the
		// right cell of the same row, so labels and fields must stay created in pairs.
		setLayout(new GridLayout(2, false));

		lblNumberLabel = new Label(this, SWT.NONE);
		toolkit.adapt(lblNumberLabel, true, true);
		lblNumberLabel.setText("Numéro de la fonction:");
		FontHelper.modifyFont(lblNumberLabel, SWT.BOLD, null, null, null);

		// Integer field for the NUMBER feature; its width hint of 80 with left alignment keeps it
		// narrow even though its column grabs the extra space.
		txtNumber = new ETextInteger(this, SWT.BORDER, Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__NUMBER);
		GridData gd_txtNumber = new GridData(SWT.LEFT, SWT.FILL, true, false, 1, 1);
		gd_txtNumber.widthHint = 80;
		txtNumber.setLayoutData(gd_txtNumber);
		toolkit.adapt(txtNumber, true, true);

		lblDescriptionLabel = new Label(this, SWT.NONE);
		lblDescriptionLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblDescriptionLabel, true, true);
		lblDescriptionLabel.setText("Description:");
		FontHelper.modifyFont(lblDescriptionLabel, SWT.BOLD, null, null, null);

		// The "Description" field edits the NAME feature, the same value the table shows in its
		// "Nom" column.
		txtDescriptionValue = new ETextString(this, SWT.BORDER, Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__NAME);
		GridData gd_txtDescriptionValue = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_txtDescriptionValue.widthHint = 255;
		txtDescriptionValue.setLayoutData(gd_txtDescriptionValue);
		toolkit.adapt(txtDescriptionValue, true, true);

		lblActivated = new Label(this, SWT.NONE);
		lblActivated.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(lblActivated, true, true);
		lblActivated.setText("Active:");
		FontHelper.modifyFont(lblActivated, SWT.BOLD, null, null, null);

		// A check box bound to ACTIVATED; the field is typed as a plain Button, so only the widget
		// itself knows its model feature.
		btnActivated = new EButtonBoolean(this, SWT.CHECK, Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__ACTIVATED);
		toolkit.adapt(btnActivated, true, true);

		lblTypeLabel = new Label(this, SWT.NONE);
		lblTypeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblTypeLabel, true, true);
		lblTypeLabel.setText("Categorie:");
		FontHelper.modifyFont(lblTypeLabel, SWT.BOLD, null, null, null);

		// The choices of the TYPE feature are rendered through the model manager's shared label
		// provider, the same source used for the BEHAVIOR combo below.
		comboType = new ECombo(this, SWT.NONE, Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__TYPE, ModelManager.getInstance().getLabelProvider());
		comboType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		toolkit.adapt(comboType);

		lblBehavior = new Label(this, SWT.NONE);
		lblBehavior.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblBehavior, true, true);
		lblBehavior.setText("Type de bouton:");
		FontHelper.modifyFont(lblBehavior, SWT.BOLD, null, null, null);

		// Stored in a field of type Combo, so it is used only through plain Combo methods here.
		comboBehavior = new ECombo(this, SWT.NONE, Cube_dccPackage.Literals.DECODER_FUNCTION_DESCRIPTION__BEHAVIOR, ModelManager.getInstance().getLabelProvider());
		comboBehavior.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		toolkit.adapt(comboBehavior);

	}

	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
}
