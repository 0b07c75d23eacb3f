/*
 * Factory for decoders that supplies editor pages, a controller, menu actions and the panels shown
 * inside a decoder handler. contributeToEMFObjectEditor adds general, configuration-variable and
 * function pages, each bound to the same model. contributeToMenu fetches the model's controller
 * from FactoryManager and inserts its handler, programming-mode and CV actions before the "edit"
 * item. createGraphicalControl picks a set of panels by matching the UWL against the two constants
 * of DecoderHandlerSteel, and builds them on the given parent.
 */
package org.d2002.mytrain.cube.dcc.factory;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.factory.manager.ISWTControlFactory;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.controller.decoder.IDecoderFactory;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderConfigurationVariableFormPage;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderFormPage;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderFunctionFormPage;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelCamera;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelCommandStation;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelFunction;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderHandlerSteel;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderPanelTest;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DecoderFactory implements IDecoderFactory<Decoder, DecoderController>, ISWTControlFactory<Decoder>{

	// ================================================================================
	// Implémentation de IFactory
	// ================================================================================
	public boolean isClassSupported(Class<Decoder> clazz, boolean direct) {
	    return FactoryManager.getInstance().isClassSupported(Decoder.class, clazz, direct);
	}


	@Override
	public void contributeToEMFObjectEditor(Decoder model, EMFObjectEditor parent) throws Exception {
		// Page 1 - Générale
		DecoderFormPage frm1 = new DecoderFormPage(parent, "", "Decodeur");
		frm1.getBinder().setModel(model);
		parent.addPage(frm1);
				
		// Page 3 - Variables
		DecoderConfigurationVariableFormPage frm3 = new DecoderConfigurationVariableFormPage(parent, "", "Variabes");
		frm3.getBinder().setModel(model);
		parent.addPage(frm3);
		
		// Page 4 - Fonctions
		DecoderFunctionFormPage frm4 = new DecoderFunctionFormPage(parent, "", "Fonctions");
		frm4.getBinder().setModel(model);
		parent.addPage(frm4);
	}
		
		
		
	@Override
	public DecoderController createController(Decoder model) throws Exception {
		return new DecoderController(model);
	}


	@Override
	public void contributeToMenu(IMenuManager manager, Decoder model) {
		DecoderController controller = FactoryManager.getInstance().getController(model, true);
		// If no controller comes back, the assertion throws before anything is inserted into the
		// menu.
		Assert.isNotNull(controller);
			
		// Six actions go before "edit" in call order: open handler, enter programming mode, exit
		// programming mode, read all CVs, read one CV, write CV.
		manager.insertBefore("edit", controller.getAction(DecoderController.ACTION_OPENHANDLER));
		manager.insertBefore("edit", controller.getAction(DecoderController.ACTION_ENTERPROGRAMMINGMODE));
		manager.insertBefore("edit", controller.getAction(DecoderController.ACTION_EXITPROGRAMMINGMODE));
		manager.insertBefore("edit", controller.getAction(DecoderController.ACTION_READALLCV));
		manager.insertBefore("edit", controller.getAction(DecoderController.ACTION_READCV));
		manager.insertBefore("edit", controller.getAction(DecoderController.ACTION_WRITECV));
		
	}

	

	/*************************************************************************************
	 * createGraphicalControl
	 * Retourne le tableau des contrôles associés au modèle pour l'UWL donnée.
	 * Retourne un tableau vide si aucun contrôle n'est associé à cette UWL.
	 *************************************************************************************/
	@Override
	public Control[] createGraphicalControl(ISWTControlFactory.UWL uwl, Decoder model, Composite parent) {
		// equals is called on the constant, so a null uwl does not throw and falls through to the
		// empty-array branch.
		if (DecoderHandlerSteel.UWL_DECODERPANEL.equals(uwl)){
			// All four panels are created on parent at once and in array order, so the full set
			// always has length 4.
			return new Control[] {
					new DecoderPanelFunction(parent, SWT.NONE),
					new DecoderPanelCommandStation(parent, SWT.NONE),
					new DecoderPanelCamera(parent, SWT.NONE),
					new DecoderPanelTest(parent, SWT.NONE)};
		} else if (DecoderHandlerSteel.UWL_DECODERPANELMINI.equals(uwl)){
			// The mini set holds only the test panel.
			return new Control[] {
					new DecoderPanelTest(parent, SWT.NONE)};
		} else {
			// Any other UWL gets an empty array, never null, so callers can loop over the result
			// without a null check.
			return new Control[] {};
		}
	}

}
