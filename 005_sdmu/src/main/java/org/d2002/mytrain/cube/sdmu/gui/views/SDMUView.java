/*
 * Explorer view for SDMU objects, registered under ID, giving the shared container explorer the
 * title "SDMU".
 */
package org.d2002.mytrain.cube.sdmu.gui.views;

import org.d2002.mytrain.core.views.MyTrainEMFObjectContainerExplorerView;

public class SDMUView extends MyTrainEMFObjectContainerExplorerView {

	public static final String ID = "org.d2002.mytrain.cube.sdmu.gui.views.SDMUView"; //$NON-NLS-0$

	public SDMUView() {
		super("SDMU");
	}

}
