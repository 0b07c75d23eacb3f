/*
 * Factory for NMRA command stations that creates the model and its controller, adds the editor
 * page and puts station actions into a context menu. createModel builds a CommandStationNMRA
 * through the EMF NmraFactory, and createController wraps a given model in a new
 * CommandStationControllerNMRA. contributeToMenu builds no controller itself; it asks
 * FactoryManager for the one tied to the model and inserts that controller's actions.
 */
package org.d2002.mytrain.cube.dcc.factory;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationControllerNMRA;
import org.d2002.mytrain.cube.dcc.controller.commandstation.ICommandStationFactory;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.CommandStationFormPage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.IMenuManager;

public class CommandStationNMRAFactory implements ICommandStationFactory<CommandStationNMRA, CommandStationControllerNMRA>{

	// ================================================================================
	// Implémentation de IFactory
	// ================================================================================
	public boolean isClassSupported(Class<CommandStationNMRA> clazz, boolean direct) {
	    return FactoryManager.getInstance().isClassSupported(CommandStationNMRA.class, clazz, direct);
	}

	@Override
	public CommandStationNMRA createModel() throws Exception {
		CommandStationNMRA newCS = NmraFactory.eINSTANCE.createCommandStationNMRA();
		// Only the delay gets a value here; every other attribute keeps its EMF model default.
		newCS.setDelay(4000);
		return newCS;
	}

	
	@Override
	public CommandStationControllerNMRA createController(CommandStationNMRA model) throws Exception {
		return new CommandStationControllerNMRA(model);
	}
	
	
	
	@Override
	public void contributeToEMFObjectEditor(CommandStationNMRA model, EMFObjectEditor parent) throws Exception {
		// Page 1 - Générale
		CommandStationFormPage frm1 = new CommandStationFormPage(parent, "","Command Station");
		frm1.getBinder().setModel(model);
		parent.addPage(frm1);
	}


	@Override
	public void contributeToMenu(IMenuManager manager, CommandStationNMRA model) {
		CommandStationControllerNMRA controller = FactoryManager.getInstance().getController(model, true);
		// If FactoryManager returns no controller, the assertion throws and no action is added to
		// the menu.
		Assert.isNotNull(controller);
			
		// Each insertBefore puts its action directly before the "edit" item, so the four actions
		// show in call order: activate, deactivate, power on, power off. The menu must already
		// hold an item with id "edit".
		manager.insertBefore("edit", controller.getAction(AbstractCommandStationController.ACTION_ACTIVATE));
		manager.insertBefore("edit", controller.getAction(AbstractCommandStationController.ACTION_DEACTIVATE));
		
		manager.insertBefore("edit", controller.getAction(AbstractCommandStationController.ACTION_POWERON));
		manager.insertBefore("edit", controller.getAction(AbstractCommandStationController.ACTION_POWEROFF));
		
	}
}
