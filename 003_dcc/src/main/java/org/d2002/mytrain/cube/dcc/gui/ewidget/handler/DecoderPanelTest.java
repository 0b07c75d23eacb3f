/*
 * A test panel with one LCD label in the child area; each joystick change writes the event's
 * position, mouse state and data, plus the current display's bounds, into that label.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class DecoderPanelTest extends DecoderPanelSteelButtonAndLCD implements IDecoderPanel {

    private SteelLCDLabel stlcdlblPanelTest;

    public DecoderPanelTest(Composite parent, int style) {
        // Four buttons 96 wide with a border of 1.55. The parent's private createContents has
        // already run inside super, so cmpChildren exists when this class's own createContents
        // adds its label.
        super(parent, style, 4, 96, 1.55, SWT.CENTER, SWT.CENTER, 12);
        createContents();
    }

    private void createContents() {
        stlcdlblPanelTest = new SteelLCDLabel(cmpChildren, SWT.NONE);
        stlcdlblPanelTest.setText("PANEL TEST");
        stlcdlblPanelTest.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,
                1));

    }

    public boolean notifyJoystickChange(SelectionEvent joystickSelection) {
        // The detail field shows as UP or DN for mouse up and mouse down and as its raw number
        // otherwise; the values are separated by <br/>.
        stlcdlblPanelTest.setText("X=" + joystickSelection.x + "<br/>" + "Y=" + joystickSelection.y + "<br/>" + "Mouse=" + (joystickSelection.detail == SWT.MouseUp ? "UP" : (joystickSelection.detail == SWT.MouseDown ? "DN" : joystickSelection.detail)) + "<br/>" + "DATA=" + joystickSelection.data+"<br/>" + 
               "X=" + Display.getCurrent().getBounds().x + ", "+
               "Y=" + Display.getCurrent().getBounds().y +", "+
               "W=" + Display.getCurrent().getBounds().width +", "+
               "H=" + Display.getCurrent().getBounds().height );

        return true;  // Absorbiere joystick
    }

    public void notifyShow() {

    }

    public void notifyHide() {

    }

}
