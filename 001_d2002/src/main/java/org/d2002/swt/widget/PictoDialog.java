/*
 * Lets a user pick one pictograph value from a read-only image combo for each listed attribute of
 * an EMF object. createDialogArea builds a label and a combo for each PictoPanelLabel, stores the
 * combo on that label and selects the object's current value. okPressed writes every combo's
 * selection back into the object, while Cancel leaves it unchanged. Widgets are styled with a form
 * toolkit obtained from the parent.
 */
package org.d2002.swt.widget;

import java.util.List;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.swt.widget.PictoPanel.PictoPanelEntry;
import org.d2002.swt.widget.PictoPanel.PictoPanelLabel;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class PictoDialog extends Dialog {

	/**
	 * Show a small dialog with pictographs to select
	 * 
	 * @param pictoPanelList 
	 * 			- For every attribute, a new row is used with a label and a combo box.
	 */	
	public static void show(Shell parentShell, Point point, EObject eObject, List<PictoPanelLabel> pictoPanelList) {
		// Any exception raised while building or opening the dialog is printed and not passed on
		// to the caller.
		try {
			System.out.println("PictoPanel create dialog");
			PictoDialog dlg = new PictoDialog(parentShell,eObject,pictoPanelList);
			System.out.println("PictoPanel open dialog");
			dlg.open();
			System.out.println("PictoPanel close dialog");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private FormToolkit toolkit;
	private EObject eObject;
	private List<PictoPanelLabel> pictoPanelList;
	
	public PictoDialog(Shell parentShell, EObject eObject, List<PictoPanelLabel> pictoPanelList) {
		super(parentShell);
		this.eObject = eObject;
		this.pictoPanelList = pictoPanelList;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The toolkit is kept in a field because createButtonsForButtonBar, which JFace calls
		// after the dialog area is built, adapts the button bar with it.
		toolkit = FormToolkitHelper.getFormToolkit(parent);
		Composite container = (Composite) super.createDialogArea(parent);
		toolkit.adapt(container, true, true);

		// count the maximum number of fields
		int maxEntry = 0;
		for (PictoPanelLabel label:pictoPanelList) {
			maxEntry = Math.max(maxEntry, label.pictoEntryList.size());
		}
		container.setLayout(new GridLayout(2,false));

		for (PictoPanelLabel label:pictoPanelList) {
			Label lab = new Label(container, SWT.NONE);
			lab.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
			// Each attribute gets one row, with its name and a colon on the left and the combo
			// filling the right column.
			lab.setText(label.attribute.getName()+" :");
			toolkit.adapt(lab, true, true);
			label.combo = new ImageCombo(container, SWT.BORDER | SWT.READ_ONLY);
			label.combo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			toolkit.adapt(label.combo, true, true);
			// get the general value for the attribute
			Object value = eObject.eGet(label.attribute);
			
			for (PictoPanelEntry entry:label.pictoEntryList) {
				label.combo.add(entry.tooltip,entry.image,entry.value);
			}
			// The selection is set only after all of the attribute's entries have been added,
			// using the object's current value.
			label.combo.setSelection(value);
		}
		// pack resizes the dialog's parent to fit the rows just added.
		parent.pack();
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		toolkit.adapt(parent.getParent(),true,true);
		toolkit.adapt(parent,true,true);
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.get().OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.get().CANCEL_LABEL, false);
	}

	@Override
	protected void okPressed() {
		// Write back the new value
		for (PictoPanelLabel label:pictoPanelList) {
			// Values are written only on OK, before super.okPressed closes the dialog and its
			// combos.
			eObject.eSet(label.attribute, label.combo.getSelection());
		}
		super.okPressed();
	}

}
