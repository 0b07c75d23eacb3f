/*
 * Builds the decoder's main form page in a two-column grid. It holds a summary, a "Général"
 * section with text fields for name, address and video plus an image view, and two sections
 * holding the NMRA variables and the speed table. The summary, variables and table are separate
 * bound composites, created without a model, and each is given the page's model whenever it
 * changes.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.ETextString;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedFormPage;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ERenderExternalResource;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ExternalResourceHelper;
import org.d2002.mytrain.cube.dcc.gui.ewidget.EDecoderNmraVariables;
import org.d2002.mytrain.cube.dcc.gui.ewidget.EDecoderSpeedTable;
import org.d2002.mytrain.cube.dcc.gui.ewidget.EDecoderSummary;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Page "Decodeur": the decoder's summary, its name, address, video and image, its NMRA variables
 * and its speed table.
 */
public class DecoderFormPage extends EObjectBindedFormPage<Decoder> {

	private EDecoderSummary summary;
	private EDecoderNmraVariables nmraVariables;
	private EDecoderSpeedTable speedTable;

	public DecoderFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		Composite body = FormPageHelper.body(managedForm, "Décodeur", new GridLayout(2, false));

		summary = new EDecoderSummary(body, SWT.NONE);
		// The summary takes one grid cell, so the "Général" section sits beside it on the first
		// row.
		summary.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		Composite general = section(toolkit, body, "Général", new GridData(SWT.FILL, SWT.FILL, true, false));
		general.setLayout(new GridLayout(2, false));
		text(toolkit, general, "Nom :", Cube_dccPackage.Literals.FOLDER_ITEM__NAME);
		text(toolkit, general, "Adresse :", Cube_dccPackage.Literals.DECODER__ADDRESS);
		text(toolkit, general, "Vidéo :", Cube_dccPackage.Literals.DECODER__VIDEO);
		ERenderExternalResource image = new ERenderExternalResource(general, SWT.NONE, Cube_dccPackage.Literals.DECODER__IMAGE, "user", ExternalResourceHelper.DEFAULT_SIZE);
		// Spanning both columns of the general grid, the image lies under the three label/field
		// rows, with a preferred height of 100 pixels.
		GridData gdImage = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gdImage.heightHint = 100;
		image.setLayoutData(gdImage);

		// the variables scroll within their section
		GridData gdNmra = new GridData(SWT.FILL, SWT.FILL, false, true);
		// With a height hint of 240 and vertical fill, the section asks for that height, and its
		// single child fills the client through the FillLayout.
		gdNmra.heightHint = 240;
		Composite nmra = section(toolkit, body, "Variables NMRA", gdNmra);
		nmra.setLayout(new FillLayout());
		nmraVariables = new EDecoderNmraVariables(nmra, SWT.NONE);

		GridData gdSpeed = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The speed table section fills and grabs in both directions and asks for 280 pixels; the
		// NMRA section does not grab horizontally.
		gdSpeed.heightHint = 280;
		Composite speed = section(toolkit, body, "Table de vitesse", gdSpeed);
		speed.setLayout(new FillLayout());
		speedTable = new EDecoderSpeedTable(speed, SWT.NONE);

		notifyChangeOfModel();
	}

	/**
	 * Creates a titled section in body, applies the given layout data to it and returns its inner
	 * client composite, in which callers set a layout and place their content.
	 */
	private static Composite section(FormToolkit toolkit, Composite body, String title, GridData layoutData) {
		Section section = toolkit.createSection(body, Section.TITLE_BAR);
		section.setText(title);
		section.setLayoutData(layoutData);
		Composite client = toolkit.createComposite(section);
		section.setClient(client);
		return client;
	}

	/**
	 * Adds a label and a bordered text field bound to the given feature; the field fills the
	 * second column of the row.
	 */
	private static void text(FormToolkit toolkit, Composite parent, String label, EAttribute feature) {
		toolkit.createLabel(parent, label);
		ETextString text = new ETextString(parent, SWT.BORDER, feature);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		toolkit.adapt(text, true, true);
	}

	/**
	 * The summary, the variables and the chart are bound composites of their own: they are given
	 * the page's model.
	 */
	@Override
	protected void notifyChangeOfModel() {
		super.notifyChangeOfModel();
		// Parts that are still null, before the page content exists, are skipped.
		for (EObjectBindedComposite<Decoder> part : new EObjectBindedComposite[] { summary, nmraVariables, speedTable }) {
			if (part != null) {
				part.getBinder().setModel(getBinder().getModel());
			}
		}
	}
}
