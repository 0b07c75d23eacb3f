/*
 * Shows a header for one decoder: its image in a browser next to four label pairs for name,
 * address, model and identification. notifyChangeOfModel points the EMultiBinder at the new model
 * and refreshes everything. After that the binder refreshes the labels when the reported feature
 * is null or is one of name, address, programmed address or image. updateValues writes "..."
 * placeholders and an empty browser when no model is bound.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.EMultiBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ExternalResourceHelper;
import org.d2002.mytrain.cube.dcc.Strings;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.util.misc.FontHelper;
import org.d2002.util.misc.Misc;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class EDecoderSummary extends EObjectBindedComposite<Decoder>{
	
	/**
	 * Created when the field is initialised, before createContents runs, and freed by the dispose
	 * listener registered there.
	 */
	private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
	private Label lblUserID;
	private Label lblVersionID;
	private Label lblAddress;
	private Label lblName;
	private Browser browserDecoderImage;
	private EMultiBinder multibinder;

	public EDecoderSummary(Composite parent, int style) {
		super(parent, style);
		createContents();
	}
	
	private void createContents() {
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
		
		toolkit.adapt(this);
		// Three columns: the image takes the first column and each label and its value fill the
		// other two.
		this.setLayout(new GridLayout(3, false));
		
		browserDecoderImage = new Browser(this, SWT.BORDER);
		// The vertical span of 4 matches the four label pairs, so the image stands beside all of
		// them.
		GridData gd_browserDecoderImage = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4);
		gd_browserDecoderImage.widthHint = 128;
		browserDecoderImage.setLayoutData(gd_browserDecoderImage);
		toolkit.adapt(browserDecoderImage);
		
		Label lblNameLabel = new Label(this, SWT.NONE);
		toolkit.adapt(lblNameLabel, true, true);
		lblNameLabel.setText("Nom :");
		
		lblName = new Label(this, SWT.NONE);
		GridData gd_lblName = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lblName.widthHint = 128;
		lblName.setLayoutData(gd_lblName);
		toolkit.adapt(lblName, true, true);
		// "..." stays until a model is bound, and values are shown in italics to set them apart
		// from their captions.
		lblName.setText("...");
		FontHelper.modifyFont(lblName, SWT.ITALIC, null, null, null);
		
		Label lblAddressLabel = new Label(this, SWT.NONE);
		toolkit.adapt(lblAddressLabel, true, true);
		lblAddressLabel.setText("Adresse :");
		
		lblAddress = new Label(this, SWT.NONE);
		lblAddress.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblAddress, true, true);
		lblAddress.setText("...");
		FontHelper.modifyFont(lblAddress, SWT.ITALIC, null, null, null);
		
		Label lblVersionIDLabel = new Label(this, SWT.NONE);
		toolkit.adapt(lblVersionIDLabel, true, true);
		lblVersionIDLabel.setText("Modèle :");
		
		lblVersionID = new Label(this, SWT.NONE);
		lblVersionID.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		toolkit.adapt(lblVersionID, true, true);
		lblVersionID.setText("...");
		FontHelper.modifyFont(lblVersionID, SWT.ITALIC, null, null, null);
		
		Label lblUserIDLabel = new Label(this, SWT.NONE);
		toolkit.adapt(lblUserIDLabel, true, true);
		lblUserIDLabel.setText("Identification :");
		
		lblUserID = new Label(this, SWT.NONE);
		lblUserID.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblUserID, true, true);
		lblUserID.setText("...");
		FontHelper.modifyFont(lblUserID, SWT.ITALIC, null, null, null);
		
		// Created without a model; notifyChangeOfModel supplies the binding.
		multibinder = new EMultiBinder(this) {

			@Override
			protected void notifyValueChanged(
					Object value,
					EStructuralFeature feature) {
				
				// A null feature counts as a change to everything; changes to the user ID or
				// manufacturer fields alone do not reach updateValues through this callback.
				if ((feature == null)
					|| feature.equals(org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.FOLDER_ITEM__NAME) 
					|| feature.equals(org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__ADDRESS) 
					|| feature.equals(org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__PROGRAMMED_ADDRESS)
					|| feature.equals(org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__IMAGE)
					) {
					updateValues();
				}
			}
		};	
	}
	
	@Override
	protected void notifyChangeOfModel() {
		super.notifyChangeOfModel();
		
		// The binder must follow the new model before the refresh, or later changes to that model
		// would not trigger updates.
		multibinder.setBinding(getBinder().getModel());
		
		updateValues();
	}

	@SuppressWarnings("unchecked")
	private void updateValues() {
		// Without a model every label goes back to its placeholder and the browser is emptied.
		if (getBinder().getModel() == null) {
			lblName.setText("...");
			lblAddress.setText("...");
			lblVersionID.setText("...");
			lblUserID.setText("...");
			browserDecoderImage.setText("");
			return;
		}
		lblName.setText(Misc.Nz(getBinder().getModel().getName(), ""));
		// The label reads "address [programmed address]"; Strings.neverProgrammed is passed as the
		// fallback for the bracketed part.
		lblAddress.setText(String.format("%s [%s]", Misc.Nz(getBinder().getModel().getAddress(), ""), Misc.Nz(getBinder().getModel().getProgrammedAddress(), Strings.neverProgrammed)));
		lblUserID.setText(Integer.toString(getBinder().getModel().getUserID()));
		// Manufacturer ID and version are joined with a dot, so 97 and 3 read "97.3".
		lblVersionID.setText(String.valueOf(getBinder().getModel().getManufacturerID())+"."+getBinder().getModel().getManufacturerVersion());
		ExternalResourceHelper.displayInBrowser(getBinder().getModel().getImage(), browserDecoderImage, true, true);
	}
}
