package org.d2002.mytrain.cube.dcc.gui.views;

import org.d2002.mytrain.core.model.MyTrain.ObjectReferenceList;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelDecoderSelection;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderHandlerSteel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.preferences.PreferenceConstants;
import org.d2002.swt.widget.steelseries4rap.EnumSteelBackgroundColor;
import org.d2002.swt.widget.steelseries4rap.SteelPlate;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.ViewPart;

public class MultiThrottleView extends ViewPart {

    public static final String ID = "org.d2002.mytrain.cube.dcc.gui.views.MultiThrottleView"; //$NON-NLS-1$

    private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());

    private ObjectReferenceList list;

    /**
     * Create contents of the view part.
     *
     * @param parent
     */
    @Override
    public void createPartControl(Composite parent) {

        SteelPlate steelPlate = new SteelPlate(parent, SWT.NONE);
        steelPlate.setBackgroundColor(EnumSteelBackgroundColor.CARBON);
        // Two columns for four handlers give a 2x2 grid.
        steelPlate.setLayout(new GridLayout(2, false));

        list = PreferenceConstants.getMultiThrottleDecoderList();

        for (int i = 0; i < 4; i++) {

            // Each handler captures its own slot, so a model change writes back to that slot only.
            final int index = i;
            DecoderHandlerSteel decoderHandlerSteel = new DecoderHandlerSteel(steelPlate, SWT.NONE) {
                @Override
                protected void notifyChangeOfModel() {
                    super.notifyChangeOfModel();
                    // Every model change is stored in the slot and the whole list is saved to
                    // preferences.
                    MultiThrottleView.this.setDecoder(index, getBinder().getModel());
                }

                @Override
                protected void buildPanels() {
                    // Created before super.buildPanels(), so the selection panel is placed ahead
                    // of the standard panels in the stack.
                    new DecoderPanelDecoderSelection(getPanelStack(), SWT.NONE);

                    super.buildPanels();
                }
            };

            decoderHandlerSteel.getBinder().setModel(getDecoder(index));
            decoderHandlerSteel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));
        }

        createActions();
        initializeToolBar();
        initializeMenu();
    }

    /**
     * Grows the stored list up to index + 1 entries. Slot i is filled with decoder i, or with the
     * last decoder if there are fewer decoders. For example, with 2 decoders and an empty list,
     * getDecoder(3) fills the slots with decoders 0, 1, 1, 1. With no decoder the list stays as it
     * is and a missing slot gives null.
     */
    public Decoder getDecoder(final int index) {
        if ((index >= list.getObjects().size()) && !CommandStationManager.getInstance().getDecoderList().isEmpty()) {
            
            // Liste ist noch nicht gross genug, wir müssen Elemente hinzufügen
            for (int i = list.getObjects().size(); i <= index; i++) {
                list.getObjects().add(
                        CommandStationManager.getInstance().getDecoderList()
                                .get(Math.min(CommandStationManager.getInstance().getDecoderList().size() - 1, i)));
            }
        }
        return (index < list.getObjects().size()) ? (Decoder) list.getObjects().get(index) : null;
    }

    public void setDecoder(final int index, final Decoder obj) {
        // The slot must already exist, because set does not grow the list. getDecoder(index)
        // ensures this when there is a decoder; no decoder (null) is not stored.
        if ((obj == null) || (getDecoder(index) == null)) {
            return;
        }
        list.getObjects().set(index, obj);
        PreferenceConstants.setMultiThrottleDecoderListe(list);
    }

    @Override
    public void dispose() {
        toolkit.dispose();
        super.dispose();
    }

    /**
     * Create the actions.
     */
    private void createActions() {
    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar() {
        getViewSite().getActionBars().getToolBarManager();
    }

    public void setFocus() {

    }

    /**
     * Initialize the menu.
     */
    private void initializeMenu() {
        getViewSite().getActionBars().getMenuManager();
    }

}
