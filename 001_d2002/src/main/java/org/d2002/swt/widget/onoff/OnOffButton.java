/*
 * A slide switch drawn on a canvas: paint draws the track, handle and label from the selection
 * field and the colour and label fields, and each setter stores its value and calls redraw so the
 * next paint uses it. A left-button release calls toggle, which flips the state before firing
 * SWT.Selection so listeners read the new value, and flips it back when a listener sets doit to
 * false. setSelection changes the state without firing any event. computeSize measures both labels
 * so the preferred size fits either state.
 */
package org.d2002.swt.widget.onoff;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TypedListener;

/**
 * Slide switch: a rounded track in the colour of its state, showing the state's label, with the
 * handle on the right when checked and on the left when not. A click toggles it and fires
 * SWT.Selection; the listeners read the new state, and one that sets doit to false puts the old
 * state back (the caller then sets it itself).
 */
public class OnOffButton extends Canvas {
	private boolean selection;
	private int handleSize = 16;
	private String checkedLabel = "ON";
	private String uncheckedLabel = "OFF";
	private Color checkedColor;
	private Color uncheckedColor;
	private Color checkedLabelColor;
	private Color uncheckedLabelColor;

	public OnOffButton(Composite parent, int style) {
		super(parent, style);
		checkedColor = getDisplay().getSystemColor(SWT.COLOR_DARK_GREEN);
		uncheckedColor = getDisplay().getSystemColor(SWT.COLOR_GRAY);
		checkedLabelColor = getDisplay().getSystemColor(SWT.COLOR_WHITE);
		uncheckedLabelColor = getDisplay().getSystemColor(SWT.COLOR_BLACK);
		addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				paint(e.gc);
			}
		});
		addListener(SWT.MouseUp, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// Only the first mouse button toggles; other buttons are ignored.
				if (e.button == 1) {
					toggle();
				}
			}
		});
	}

	private void toggle() {
		// The state is flipped before notifying, so getSelection inside a listener already returns
		// the new value.
		selection = !selection;
		Event event = new Event();
		notifyListeners(SWT.Selection, event);
		// A new Event has doit true, so the state stays flipped unless a listener clears it.
		if (!event.doit) {
			selection = !selection;
		}
		redraw();
	}

	private void paint(GC gc) {
		Rectangle area = getClientArea();
		gc.setBackground(getBackground());
		gc.fillRectangle(area);
		// The corner arc is capped by the height; with height 22 and handle 16 the arc is min(22,
		// 20) = 20.
		int arc = Math.min(area.height, handleSize + 4);
		gc.setBackground(selection ? checkedColor : uncheckedColor);
		gc.fillRoundRectangle(0, 0, area.width - 1, area.height - 1, arc, arc);
		// Width 60, handle 16: checked puts the handle at 60 - 16 - 3 = 41, ending at 57 inside
		// the track's last pixel at 59; unchecked puts it at 2.
		int x = selection ? area.width - handleSize - 3 : 2;
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gc.fillRoundRectangle(x, 2, handleSize, area.height - 5, handleSize, handleSize);
		String label = selection ? checkedLabel : uncheckedLabel;
		Point extent = gc.textExtent(label);
		// The label is centred in the part not covered by the handle, width - handleSize - 4 wide,
		// which starts at 0 when checked and at handleSize + 4 when unchecked. Width 60, handle
		// 16, text 20 wide: checked x = (40 - 20) / 2 = 10, unchecked x = 20 + 10 = 30.
		int free = selection ? 0 : handleSize + 4;
		gc.setForeground(selection ? checkedLabelColor : uncheckedLabelColor);
		gc.drawText(label, free + (area.width - handleSize - 4 - extent.x) / 2, (area.height - extent.y) / 2, true);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		GC gc = new GC(this);
		Point checked = gc.textExtent(checkedLabel);
		Point unchecked = gc.textExtent(uncheckedLabel);
		gc.dispose();
		// A temporary GC measures both labels so the size fits the wider one. Labels 18 and 22
		// wide, 14 high, handle 16: width 22 + 16 + 16 = 54, height max(14, 16) + 6 = 22.
		int width = wHint != SWT.DEFAULT ? wHint : Math.max(checked.x, unchecked.x) + handleSize + 16;
		int height = hHint != SWT.DEFAULT ? hHint : Math.max(checked.y, handleSize) + 6;
		return new Point(width, height);
	}

	public boolean getSelection() {
		checkWidget();
		return selection;
	}

	public void setSelection(boolean selection) {
		checkWidget();
		this.selection = selection;
		redraw();
	}

	public void setHandleSize(int handleSize) {
		checkWidget();
		this.handleSize = handleSize;
		redraw();
	}

	public void setCheckedLabel(String checkedLabel) {
		checkWidget();
		this.checkedLabel = checkedLabel;
		redraw();
	}

	public void setUncheckedLabel(String uncheckedLabel) {
		checkWidget();
		this.uncheckedLabel = uncheckedLabel;
		redraw();
	}

	public Color getCheckedColor() {
		return checkedColor;
	}

	public void setUncheckedColor(Color uncheckedColor) {
		checkWidget();
		this.uncheckedColor = uncheckedColor;
		redraw();
	}

	public Color getCheckedLabelColor() {
		return checkedLabelColor;
	}

	public void setUncheckedLabelColor(Color uncheckedLabelColor) {
		checkWidget();
		this.uncheckedLabelColor = uncheckedLabelColor;
		redraw();
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		addListener(SWT.Selection, new TypedListener(listener));
	}
}
