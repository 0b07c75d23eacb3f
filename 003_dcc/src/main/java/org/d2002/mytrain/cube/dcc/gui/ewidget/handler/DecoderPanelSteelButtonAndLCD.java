/*
 * Builds a two-column panel with a column of steel buttons on the left and, on the right, an LCD
 * that holds one label per button beside a child area that subclasses fill. The constructors lay
 * out the composites first, then hand the button and label composites to a MultiLCDButtonManager,
 * which creates and later updates the buttons and labels. Subclasses add their own widgets to
 * cmpChildren, find their DecoderHandlerSteel by walking up the parents, and spread a list of
 * items over the buttons page by page with showPage.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import java.util.List;
import java.util.function.Function;

import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.swt.widget.steelseries4rap.SteelLCD;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DecoderPanelSteelButtonAndLCD<T extends EObject> extends EObjectBindedComposite<T> {

    private Composite cmpButton;
    private SteelLCD steelLCD;
    protected Composite cmpChildren;
    private Composite cmpLabels;

    protected MultiLCDButtonManager lcdButtons;

    /** Data of the button turning the page in {@link #showPage}. */
    protected static final String NEXT_PAGE = "next"; //$NON-NLS-1$

    public DecoderPanelSteelButtonAndLCD(Composite parent, int style) {
        super(parent, style);
        // Must run before the manager is built, because cmpButton and cmpLabels stay null until
        // createContents assigns them.
        createContents();
        // Defaults are 4 buttons 128 wide, no border, centred, font 12, so each button is 155/4 -
        // 5 = 33 pixels high.
        lcdButtons = new MultiLCDButtonManager(4, 128, 0.0, SWT.CENTER, SWT.CENTER, 12);
        lcdButtons.createButtons(cmpButton);
        lcdButtons.createLabels(cmpLabels);
    }

    public DecoderPanelSteelButtonAndLCD(Composite parent, int style, int buttonCount, int buttonWidth, double border, int align,
            int valign, int fontSize) {
        super(parent, style);
        createContents();
        lcdButtons = new MultiLCDButtonManager(buttonCount, buttonWidth, border, align, valign, fontSize);
        lcdButtons.createButtons(cmpButton);
        lcdButtons.createLabels(cmpLabels);
    }

    /**
     * The outer grid has no margins: the button column grabs vertical space and the LCD grabs
     * horizontal space. Inside the LCD, a two-column grid puts the labels first and cmpChildren
     * second.
     */
    private void createContents() {
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 0;
        setLayout(gridLayout);

        cmpButton = new Composite(this, SWT.NONE);
        cmpButton.setLayout(new GridLayout(1, false));
        cmpButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));

        steelLCD = new SteelLCD(this, SWT.NONE);
        steelLCD.setLayout(new GridLayout(2, false));
        steelLCD.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

        cmpLabels = new Composite(steelLCD, SWT.NONE);
        cmpLabels.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
        GridLayout gl_cmpLabels = new GridLayout(1, false);
        gl_cmpLabels.marginHeight = 0;
        gl_cmpLabels.marginWidth = 0;
        cmpLabels.setLayout(gl_cmpLabels);

        cmpChildren = new Composite(steelLCD, SWT.NONE);
        GridLayout gl_cmpChildren = new GridLayout(1, false);
        gl_cmpChildren.marginWidth = 0;
        gl_cmpChildren.marginHeight = 0;
        cmpChildren.setLayout(gl_cmpChildren);
        cmpChildren.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
    }

    /**
     * Allows subclassing of this SWT composite.
     */
    protected void checkSubclass() {
    }

    /**
     * Starts at the direct parent and returns the first ancestor that is a DecoderHandlerSteel, or
     * null if no ancestor is one.
     */
    protected DecoderHandlerSteel getHandler() {

        Control curr = this.getParent();
        while (curr != null) {
            if (curr instanceof DecoderHandlerSteel) {
                return (DecoderHandlerSteel) curr;
            }
            curr = curr.getParent();
        }
        return null;
    }

    /**
     * Puts the items of the page on the buttons: each button gets its item as data, its text and
     * its LCD label. With more items than buttons, the last button (data NEXT_PAGE) turns the page.
     *
     * @return the page shown, 0 when the given one is past the last
     */
    protected <I> int showPage(List<I> items, int page, Function<I, String> buttonText, Function<I, String> labelText) {
        int count = lcdButtons.getButtonCount();
        // With more items than buttons, the last button is kept for paging: 4 buttons and 10 items
        // give 3 items per page, while 4 items or fewer fill all 4 buttons.
        int perPage = (items.size() > count) ? count - 1 : count;
        // A page past the end wraps to 0, so the next button on the last page returns to the
        // first: with 10 items and 3 per page, page 4 gives 12 >= 10 and shows page 0. An empty
        // list always shows page 0.
        if (page * perPage >= items.size()) {
            page = 0;
        }
        Object[] data = new Object[count];
        String[] buttons = new String[count];
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            int index = page * perPage + i;
            // Slots past perPage or past the end of the list get null data and empty texts; on
            // page 3 of 10 items only index 9 is filled.
            boolean shown = (i < perPage) && (index < items.size());
            data[i] = shown ? items.get(index) : null;
            buttons[i] = shown ? buttonText.apply(items.get(index)) : ""; //$NON-NLS-1$
            labels[i] = shown ? labelText.apply(items.get(index)) : ""; //$NON-NLS-1$
        }
        if (perPage < count) {
            data[count - 1] = NEXT_PAGE;
            buttons[count - 1] = ">>"; //$NON-NLS-1$
            // The page count rounds up, so (10 + 3 - 1) / 3 = 4, and the last page reads "Suite
            // 4/4".
            labels[count - 1] = "Suite " + (page + 1) + "/" + ((items.size() + perPage - 1) / perPage);
        }
        // The arrays are exactly count long, so each setter updates every button and label.
        lcdButtons.setButtonData(data);
        lcdButtons.setButtonLabels(buttons);
        lcdButtons.setActionLabels(labels);
        return page;
    }

}
