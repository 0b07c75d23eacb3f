package org.d2002.swt.widget;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Combo whose entries each have a picture, a tooltip and a value: the picture of the selected entry
 * is shown beside a read-only list of the tooltips.
 */
public class ImageCombo extends Composite {
	private final Label image;
	private final Combo combo;
	private final List<Image> images = new ArrayList<>();
	private final List<Object> values = new ArrayList<>();

	public ImageCombo(Composite parent, int style) {
		super(parent, style & SWT.BORDER);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = layout.marginHeight = 0;
		setLayout(layout);
		image = new Label(this, SWT.NONE);
		combo = new Combo(this, SWT.READ_ONLY);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		combo.addListener(SWT.Selection, e -> showSelected());
	}

	public void add(String tooltip, Image image, Object value) {
		checkWidget();
		combo.add(tooltip == null ? "" : tooltip);
		images.add(image);
		values.add(value);
	}

	/** Selects the first entry whose value equals the given one, or none. */
	public void setSelection(Object value) {
		checkWidget();
		int index = values.indexOf(value);
		if (index < 0) combo.deselectAll();
		else combo.select(index);
		showSelected();
	}

	/** @return the value of the selected entry, null when none is selected */
	public Object getSelection() {
		checkWidget();
		int index = combo.getSelectionIndex();
		return index < 0 ? null : values.get(index);
	}

	private void showSelected() {
		int index = combo.getSelectionIndex();
		image.setImage(index < 0 ? null : images.get(index));
		image.setToolTipText(index < 0 ? null : combo.getItem(index));
		layout();
	}
}
