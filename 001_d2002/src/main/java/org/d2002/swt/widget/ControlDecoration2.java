/*
 * Decorates a control with an information, warning or error icon that also tints the control's
 * background, and opens a message dialog with the description text when clicked. show saves the
 * control's background before tinting and hide restores it. setType changes the icon and tint at
 * once only while the decoration is shown. The decoration is disposed together with its control.
 */
package org.d2002.swt.widget;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.wb.swt.ResourceManager;

public class ControlDecoration2 
	extends ControlDecoration 
{
	/**
	 * The control's own background while the decoration is shown, null while it is hidden. Unlike
	 * isVisible, it does not depend on the control being visible (an inactive tab).
	 */
	private Color controlBackgroundColor;
	
	public ControlDecoration2(Control control,int position,Composite cmp) {
		super(control,position,cmp);
		initialize();
	}
	
	public ControlDecoration2(Control control,int position) {
		super(control,position);
		initialize();
	}

	private void initialize() {
		getControl().addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog kind follows type; any other type, including the field's initial 0,
				// is shown as an error.
				switch (type) {
				case SWT.ICON_INFORMATION: {
					MessageDialog.openInformation(getControl().getShell(), "Information", getDescriptionText());
					break;
				}
				case SWT.ICON_WARNING: {
					MessageDialog.openWarning(getControl().getShell(), "Avertissement", getDescriptionText());
					break;
				}
				default: {
					MessageDialog.openError(getControl().getShell(), "Erreur", getDescriptionText());
					break;
				}
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	@Override
	public void show() {
		// The background is captured only on the first show after a hide, so repeated show calls
		// keep the original colour instead of saving the tint.
		if (controlBackgroundColor == null) {
			controlBackgroundColor = getControl().getBackground();
		}
		updateType();
		super.show();
	}

	@Override
	public void hide() {
		if (controlBackgroundColor != null) {
			// Restores the saved background and clears it, so a later setType does not retint a
			// hidden control.
			getControl().setBackground(controlBackgroundColor);
			controlBackgroundColor = null;
		}
		super.hide();
	}

	private int type;
	public void setType(int type) {
		this.type = type;
		if (controlBackgroundColor != null) {
			updateType();
		}
	}
	/**
	 * Called from show, and from setType while the decoration is shown; the colours set here are
	 * not disposed by this class, unlike the icon images.
	 */
	private void updateType() {
		Image image = getImage();
		switch (type) {
		case SWT.ICON_INFORMATION : {
			// Each call creates a new image from the descriptor; the one it replaces is disposed.
			setImage(org.d2002.util.Activator.getResourceImageDescriptor("/resources/Information12.png").createImage());
			getControl().setBackground(ResourceManager.getColor(196, 196, 255));
			break;
		}
		case SWT.ICON_WARNING : {
			setImage(org.d2002.util.Activator.getResourceImageDescriptor("/resources/Warning12.png").createImage());
			getControl().setBackground(ResourceManager.getColor(255, 255, 196));
			break;
		}
		default : {
			setImage(org.d2002.util.Activator.getResourceImageDescriptor("/resources/Error12.png").createImage());
			getControl().setBackground(ResourceManager.getColor(255, 196, 196));
		}
		}
		if (image != null) {
			image.dispose();
		}
	}
	
}
