/*
 * Draws an image inside the canvas, centred vertically and aligned horizontally, shrunk to fit the
 * client area with its aspect ratio kept but never enlarged. setImage and setAlignment store the
 * state and request a redraw. Each paint then builds a scaled copy, draws it and disposes it.
 */
package org.d2002.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

public class AutosizeImage extends ExtendedCanvas {
	private Image image;

	public AutosizeImage(Composite parent, int style) {
		super(parent, style);
		addDisposeListener(new DisposeListener() {			
			@Override
			public void widgetDisposed(DisposeEvent e) {
			}
		});
	}

	public void setImage(Image image) {
		checkWidget();
		this.image = image;
		redraw();
	}

	public Image getImage() {
		checkWidget();
		return image;
	}
	
	// Horizontal alignment of the image. May take one of the following values : SWT.LEFT, SWT.RIGHT, SWT.CENTER.
	private int halign = SWT.CENTER;
	
	public void setAlignment(int align) {
		if (halign != align) {
			halign = align;
			redraw();
		}
	}
	public int getAlignment() {
		return halign;
	}

	@Override
	protected void paintGC(Rectangle clientArea, GC gc) {
		if (image!=null) {
			// The scaled copy is a new image on every paint and is disposed right after drawing;
			// the image given to setImage is not disposed here.
			Image resizedImage = new Image(image.getDevice(),computeResizedImage(clientArea));
			int x = 0;
			switch (halign) {
			case SWT.LEFT: {
				x = 0;
				break;
			}
			case SWT.RIGHT: {
				x = clientArea.width-resizedImage.getImageData().width;
				break;
			}
			// Any value other than LEFT or RIGHT centres the image; an image wider than the area
			// gives a negative x and overflows both sides.
			default: {
				x = (clientArea.width-resizedImage.getImageData().width)/2;				
			}
			}
			gc.drawImage(resizedImage, x, (clientArea.height-resizedImage.getImageData().height)/2);
			resizedImage.dispose();		
		}
	}

	private ImageData computeResizedImage(Rectangle clientArea) {
		double width = image.getImageData().width;
		double height = image.getImageData().height;
		// Example: a 400x200 image in a 100x100 area gives ratios 0.25 and 0.5, so the ratio is
		// 0.25 and the copy is 100x50.
		double ratioX = clientArea.width/width;
		double ratioY = clientArea.height/height;
		double ratio = Math.min(ratioX, ratioY);
		// A ratio of 1 or more (the image already fits) or of 0 (an empty area) keeps the original
		// size.
		if ((ratio<1) && (ratio>0)) {
			// At least one pixel each way, or scaledTo refuses the size
			int x = Math.max(1, (int)(width*ratio));
			int y = Math.max(1, (int)((height*ratio)));
			return image.getImageData().scaledTo(x, y);	
		} 
		return image.getImageData();
	}
}
