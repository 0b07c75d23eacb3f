/*
 * An Eclipse view with a combo listing the command stations and a summary widget below it that
 * shows the chosen station. The combo items come from the station list through the model's label
 * provider, and the initial selection is the active station, or the first station if none is
 * active. A Modify listener rebinds the summary each time the selection changes, and after the
 * summary is built the current selection is bound once. The form toolkit lives as long as the view
 * and is disposed with it.
 */
package org.d2002.mytrain.cube.dcc.gui.views;

import java.util.List;

import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.ewidget.ECommandStationSummary;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.eclipse.emf.common.ui.celleditor.ExtendedComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.ViewPart;

public class CommandStationView extends ViewPart {

    /**
     * The ID of the view as specified by the extension.
     */
    public static final String ID = "org.d2002.mytrain.cube.dcc.gui.views.CommandStationView";

    /**
     * Display.getCurrent() gives a display only on the UI thread, so the view must be created
     * there.
     */
    private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
    private Label lblCentrale;
    private Combo comboCentrale;
    private ECommandStationSummary commandStationSummary;

    /**
     * The constructor.
     */
    public CommandStationView() {

    }

    /**
     * Creates the controls of the view and selects the active command station.
     */
    public void createPartControl(Composite parent) {
        Composite container = toolkit.createComposite(parent, SWT.NONE);
        FormToolkitHelper.paintBordersFor(toolkit, container);
        container.setLayout(new GridLayout(1, false));

        lblCentrale = new Label(container, SWT.NONE);
        lblCentrale.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
        toolkit.adapt(lblCentrale, true, true);
        lblCentrale.setText("Centrale:");

        comboCentrale = new Combo(container, SWT.NONE);
        comboCentrale.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        toolkit.adapt(comboCentrale);

        final List<CommandStation> commandStationlist = CommandStationManager.getInstance().getCommandStationList();
        String[] items = ExtendedComboBoxCellEditor.createItems(commandStationlist, ModelManager.getInstance().getLabelProvider(), true);
        comboCentrale.setItems(items);
        CommandStation activeCS = CommandStationManager.getInstance().getActiveCommandStation();
        if (activeCS != null) {
            // Matches stations by label text and does not stop at the first match, so if two
            // stations share a label the later one stays selected.
            for (int i = 0; i < items.length; i++) {
                if (items[i].equals(ModelManager.getInstance().getLabelProvider().getText(activeCS))) {
                    comboCentrale.select(i);
                }
            }
        } else if (!commandStationlist.isEmpty()) {
            // With no active station, the first station is selected; with an empty list the combo
            // has no selection and no station is bound.
            comboCentrale.select(0);
        }

        // The selection above is made before this listener is added, which is why the initial
        // binding happens separately at the end of the method.
        comboCentrale.addListener(SWT.Modify, new Listener() {

            public void handleEvent(Event event) {
                try {
                    // Typing into the editable combo can leave no selected item (-1), and that
                    // case is skipped. The selected index maps straight to commandStationlist, so
                    // the items must stay in the list's order.
                    if (comboCentrale.getSelectionIndex() >= 0) {
                        commandStationSummary.getBinder().setModel(commandStationlist.get(comboCentrale.getSelectionIndex()));
                    }
                } catch (Exception e) {
                	// Any failure while rebinding is shown in an error box rather than thrown out
                	// of the event handler.
                	Activator.logger.openErrorBox(e);
                }
            }

        });

        commandStationSummary = new ECommandStationSummary(container, SWT.NONE);
        commandStationSummary.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1,
                1));
        toolkit.adapt(commandStationSummary);
        
        
        createActions();
        initializeToolBar();
        initializeMenu();

        // Binds the station selected earlier, because the summary did not exist when that
        // selection was made.
        if (comboCentrale.getSelectionIndex() >= 0) {
            commandStationSummary.getBinder().setModel(commandStationlist.get(comboCentrale.getSelectionIndex()));
        }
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

    /**
     * Initialize the menu.
     */
    private void initializeMenu() {
        getViewSite().getActionBars().getMenuManager();
    }

    public void setFocus() {
    }
}
