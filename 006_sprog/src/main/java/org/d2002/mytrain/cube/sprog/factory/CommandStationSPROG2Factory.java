/*
 * Supplies the SPROG2 command station model, its controller, its editor page and its context-menu
 * entries to the factory framework. createModel builds a model with preset connection values, and
 * createController wraps a given model. contributeToEMFObjectEditor binds a form page to the model
 * before adding it to the editor. contributeToMenu looks up the controller through FactoryManager
 * and adds its actions to the menu.
 */
package org.d2002.mytrain.cube.sprog.factory;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.ICommandStationFactory;
import org.d2002.mytrain.cube.sprog.controller.commandstation.CommandStationSPROG2Controller;
import org.d2002.mytrain.cube.sprog.gui.emfformpages.CommandStationSPROG2FormPage;
import org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2;
import org.d2002.mytrain.cube.sprog.model.sprog.SprogFactory;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;

public class CommandStationSPROG2Factory implements ICommandStationFactory<CommandStationSPROG2, CommandStationSPROG2Controller>{

	public boolean isClassSupported(Class<CommandStationSPROG2> clazz, boolean direct) {
		// Delegates to FactoryManager with CommandStationSPROG2.class as the reference type and
		// passes direct through unchanged.
		return FactoryManager.getInstance().isClassSupported(CommandStationSPROG2.class, clazz, direct);
	}
	
	@Override
	public void contributeToEMFObjectEditor(CommandStationSPROG2 model, EMFObjectEditor parent) throws Exception {
		CommandStationSPROG2FormPage formPage = new CommandStationSPROG2FormPage(parent, "", "Introduction");
		formPage.getBinder().setModel(model);
		parent.addPage(formPage);
	}	
	
	@Override
	public CommandStationSPROG2 createModel() throws Exception {
		CommandStationSPROG2 newCS = SprogFactory.eINSTANCE.createCommandStationSPROG2();
		  // New models get host localhost and port 2002 instead of the model defaults of null and
		  // 0.
		  newCS.setHost("localhost");
		newCS.setPort(2002);
		return newCS;
	}

	@Override
	public CommandStationSPROG2Controller createController(CommandStationSPROG2 model) throws Exception {
		return new CommandStationSPROG2Controller(model);
	}

	@Override
	public void contributeToMenu(IMenuManager manager, CommandStationSPROG2 model) {
		CommandStationSPROG2Controller controller = 
			FactoryManager.getInstance().getController(model, true);
		// Throws an Eclipse assertion failure when no controller comes back, before any menu item
		// is inserted.
		Assert.isNotNull(controller);
		// Each entry goes directly before the "edit" item, so the entries keep call order ahead of
		// it. The menu must already contain an item with that id.
		manager.insertBefore("edit", controller.getAction(AbstractCommandStationController.ACTION_ACTIVATE));
		manager.insertBefore("edit", controller.getAction(AbstractCommandStationController.ACTION_DEACTIVATE));		
		manager.insertBefore("edit", controller.getAction(AbstractCommandStationController.ACTION_POWERON));
		manager.insertBefore("edit", controller.getAction(AbstractCommandStationController.ACTION_POWEROFF));
		// Separates the activation and power actions from decoder detection.
		manager.insertBefore("edit", new Separator());
		manager.insertBefore("edit", controller.getAction(AbstractCommandStationController.ACTION_DETECTDECODER));
	}
}
