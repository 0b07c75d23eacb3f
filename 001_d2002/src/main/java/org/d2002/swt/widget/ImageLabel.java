/*
 * Pairs an image label and a text label in a two-column grid so that they act as one label-like
 * widget. The text and image setters repack the composite to fit its new content. Colour, font,
 * enabled and redraw calls are passed to both children so that they match the container.
 */
package org.d2002.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ImageLabel extends Composite {
	private Label lblImage;
	private Label lblText;

	public ImageLabel(Composite parent, int style) {
		super(parent, style);
		createContents();
	}

	private void createContents() {
		// Horizontal padding is marginWidth 4 on each side plus marginRight 4, which leaves 8
		// pixels on the right; vertical padding comes only from marginTop and marginBottom,
		// because marginHeight is 0.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginBottom = 4;
		gridLayout.marginTop = 4;
		gridLayout.marginRight = 4;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 4;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 4;
		setLayout(gridLayout);
		
		// The image keeps its natural width on the left while the text column takes the extra
		// width; both are centred vertically.
		lblImage = new Label(this, SWT.NONE);
		lblImage.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		
		lblText = new Label(this, SWT.NONE);
		lblText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 1, 1));
	}

	@Override
	protected void checkSubclass() {
		// never throw an exception when subclassing
	}
	
	public String getText() {
		return lblText.getText();
	}
	public void setText(String text) {
		lblText.setText(text);
		// pack resizes the composite to fit the new text, and update paints the change at once.
		pack();
		update();
	}
	public Image getImage() {
		return lblImage.getImage();
	}
	public void setImage(Image image) {
		lblImage.setImage(image);
		pack();
		update();
	}

	@Override
	public boolean isFocusControl() {
		checkWidget();
		// Focus is reported when either child label holds it, not only the composite itself.
		if (lblText.isFocusControl() || lblImage.isFocusControl()) {
			return true;
		}
		return super.isFocusControl();
	}
	
	public void redraw() {
		super.redraw();
		lblText.redraw();
		lblImage.redraw();
	}
	
	public void setBackground(Color color) {
		super.setBackground(color);
		lblText.setBackground(color);
		lblImage.setBackground(color);
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		lblText.setEnabled(enabled);
		lblImage.setEnabled(enabled);
	}

	public void setFont(Font font) {
		super.setFont(font);
		lblText.setFont(font);
		lblImage.setFont(font);
	}
	
	public void setForeground(Color color) {
		super.setForeground(color);
		lblText.setForeground(color);
		lblImage.setForeground(color);
	}
}
