/*
 * Base canvas whose paint listener first draws an optional image at the origin. It then passes the
 * client area and the graphics context to the subclass's paintGC, so subclasses draw on top.
 */
package org.d2002.swt.widget;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public abstract class ExtendedCanvas extends Canvas {
	private Image image;

	public ExtendedCanvas(Composite parent, int style) {
		super(parent, style);
		addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				if (image!=null)
					e.gc.drawImage(image, 0, 0);
				paintGC(getClientArea(),e.gc);
			}
		});
	}

	abstract protected void paintGC(Rectangle clientArea, GC gc);
}
