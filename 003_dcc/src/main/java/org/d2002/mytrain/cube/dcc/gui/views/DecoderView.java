package org.d2002.mytrain.cube.dcc.gui.views;

import org.d2002.mytrain.core.views.MyTrainEMFObjectContainerExplorerView;

/**
 * Only fixes the view ID and the string passed to the base explorer view. All behaviour is
 * inherited.
 */
public class DecoderView extends MyTrainEMFObjectContainerExplorerView {

    /**
     * The ID of the view as specified by the extension.
     */
    public static final String ID = "org.d2002.mytrain.cube.dcc.gui.views.DecoderView";

    /**
     * The constructor.
     */
    public DecoderView() {
        super("Decoder");
    }

}
