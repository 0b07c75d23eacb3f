/*
 * Keeps a list of SteelButtons and a parallel list of SteelLCDLabels, one of each per slot, sized
 * from the button count. createButtons and createLabels must each run once before any setter,
 * since the setters index both lists from 0 up to buttonCount - 1. Each button carries one data
 * object under a single key, written by setButtonData and read by getButtonData, and all buttons
 * share one SelectionListener.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import java.util.ArrayList;
import java.util.List;

import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.SWTResourceManager;

public class MultiLCDButtonManager {

    /**
     * The key is built from the panel class's canonical name, so this data does not clash with
     * other keys on the same button.
     */
    private static final String DATA = DecoderPanelSteelButtonAndLCD.class.getCanonicalName() + ".data";

    private int buttonWidth = 96;
    /**
     * Always replaced by the value that the constructor computes from the button count.
     */
    private int buttonHeight = 32;
    private int buttonCount = 6;

    private List<SteelButton> btnActionList = new ArrayList<SteelButton>();
    private List<SteelLCDLabel> lblActionList = new ArrayList<SteelLCDLabel>();

    private SelectionListener buttonSelectionListener;

    private int align = SWT.CENTER;
    private int valign = SWT.CENTER;
    private double border = 1.55;
    private int fontSize = 12;

    /**
     * Chains to the two-argument constructor for count, width and height, then sets the style
     * fields that would otherwise keep their defaults.
     */
    public MultiLCDButtonManager(int buttonCount, int buttonWidth, double border, int align, int vAlign, int fontSize) {
        this(buttonCount, buttonWidth);
        this.border = border;
        this.align = align;
        this.valign = vAlign;
        this.fontSize = fontSize;
    }

    public MultiLCDButtonManager(int buttonCount, int buttonWidth) {
        this.buttonCount = buttonCount;
        this.buttonWidth = buttonWidth;

        // Integer division spreads about 155 pixels over the buttons, leaving 5 for spacing: 4
        // buttons give 38 - 5 = 33, and 6 give 25 - 5 = 20. A count of 0 throws
        // ArithmeticException.
        this.buttonHeight = 155 / buttonCount - 5;
    }

    public int getButtonWidth() {
        return buttonWidth;
    }

    public int getButtonHeight() {
        return buttonHeight;
    }

    public int getButtonCount() {
        return buttonCount;
    }

    public List<SteelButton> getButtonList() {
        return btnActionList;
    }

    public List<SteelLCDLabel> getLabelList() {
        return lblActionList;
    }

    public SelectionListener getButtonSelectionListener() {
        return buttonSelectionListener;
    }

    /**
     * Moves the listener only on buttons that already exist, removing the old one before adding
     * the new one, and null just removes it. Buttons created after this call do not get the
     * listener, so call it after createButtons.
     */
    public void setButtonSelectionListener(SelectionListener buttonSelectionListener) {
        for (SteelButton btnAction : btnActionList) {
            if (this.buttonSelectionListener != null) {
                btnAction.removeSelectionListener(this.buttonSelectionListener);
            }
            if (buttonSelectionListener != null) {
                btnAction.addSelectionListener(buttonSelectionListener);
            }
        }
        this.buttonSelectionListener = buttonSelectionListener;
    }

    public void createButtons(Composite parent) {
        for (int i = 0; i < buttonCount; i++) {
            SteelButton btnAction = new SteelButton(parent, SWT.NONE);
            GridData gd_btnAction = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
            // Buttons and labels use the same height hint, so each button lines up with its label.
            gd_btnAction.heightHint = buttonHeight;
            btnAction.setLayoutData(gd_btnAction);
            btnActionList.add(btnAction);

        }
    }

    public void createLabels(Composite parent) {
        for (int i = 0; i < buttonCount; i++) {
            SteelLCDLabel lblAction = new SteelLCDLabel(parent, SWT.NONE);
            GridData gd_lblAction = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
            gd_lblAction.heightHint = buttonHeight;
            gd_lblAction.widthHint = buttonWidth;
            lblAction.setLayoutData(gd_lblAction);

            lblAction.setBorder(border);
            lblAction.setAlign(align);
            lblAction.setVerticalAlign(valign);

            lblAction.setFont(SWTResourceManager.getFont("Arial", fontSize, SWT.NORMAL));
            // Placeholder text numbered from 1, shown until setActionLabels replaces it.
            lblAction.setText("ACTION " + (i + 1));
            lblActionList.add(lblAction);
        }
    }

    /**
     * Extra labels beyond buttonCount are ignored, and slots with no label are cleared to an empty
     * string; setButtonLabels and setButtonData follow the same rule, with data cleared to null.
     */
    public void setActionLabels(String... labels) {
        for (int i = 0; i < buttonCount; i++) {
            if (i < labels.length) {
                lblActionList.get(i).setText(labels[i]);
            } else {
                lblActionList.get(i).setText("");
            }
        }
    }

    public void setButtonLabels(String... labels) {
        for (int i = 0; i < buttonCount; i++) {
            if (i < labels.length) {
                btnActionList.get(i).setText(labels[i]);
            } else {
                btnActionList.get(i).setText("");
            }
        }
    }

    public void setButtonData(Object... data) {
        for (int i = 0; i < buttonCount; i++) {
            if (i < data.length) {
                btnActionList.get(i).setData(DATA, data[i]);
            } else {
                btnActionList.get(i).setData(DATA, null);
            }
        }
    }

    /**
     * The index must be below the number of buttons created, or the list throws
     * IndexOutOfBoundsException.
     */
    public void setButtonData(int index, Object data) {
        btnActionList.get(index).setData(DATA, data);
    }

    public <T> T getButtonData(int index) {
        return getButtonData(btnActionList.get(index));
    }

    /**
     * The caller chooses T, so stored data of another type fails with ClassCastException only
     * where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T> T getButtonData(SteelButton button) {

        return (T) button.getData(DATA);
    }
}
