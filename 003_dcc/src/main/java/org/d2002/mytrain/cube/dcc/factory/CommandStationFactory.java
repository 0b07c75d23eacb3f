/*
 * Factory that supplies the EMF object editor content for a CommandStation. isClassSupported hands
 * the class match to FactoryManager with CommandStation as the base class.
 * contributeToEMFObjectEditor adds one general form page bound to the given model.
 */
package org.d2002.mytrain.cube.dcc.factory;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.CommandStationFormPage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;

public class CommandStationFactory implements IEMFObjectEditorViewFactory<CommandStation>{

	// ================================================================================
	// Implémentation de IFactory
	// ================================================================================
	public boolean isClassSupported(Class<CommandStation> clazz, boolean direct) {
	    return FactoryManager.getInstance().isClassSupported(CommandStation.class, clazz, direct);
	}

	
	
	@Override
	public void contributeToEMFObjectEditor(CommandStation model, EMFObjectEditor parent) throws Exception {
		// Page 1 - Générale
		CommandStationFormPage frm1 = new CommandStationFormPage(parent, "","Command Station");
		// The binder gets the model before addPage, so the editor receives a page that is already
		// bound.
		frm1.getBinder().setModel(model);
		parent.addPage(frm1);
	}
}
