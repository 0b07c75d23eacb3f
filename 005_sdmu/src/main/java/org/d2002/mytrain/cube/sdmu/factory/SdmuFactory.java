/*
 * Implements every Sdmu factory role. Support checks go through FactoryManager and empty models
 * come from the generated EMF factory. Each model gets its own SdmuController, and its editor gets
 * an SDMU form page bound to it. The context menu receives the connect and disconnect actions of
 * the controller that FactoryManager holds for the object.
 */
package org.d2002.mytrain.cube.sdmu.factory;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.cube.sdmu.controller.ISdmuController;
import org.d2002.mytrain.cube.sdmu.controller.SdmuController;
import org.d2002.mytrain.cube.sdmu.gui.emfformpages.SdmuFormPage;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.IMenuManager;

public class SdmuFactory implements ISdmuFactory {

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public boolean isClassSupported(Class clas, boolean isImpl) {
        return FactoryManager.getInstance().isClassSupported(Sdmu.class, clas, isImpl);
    }

    /** {@inheritDoc} */
    @Override
    public Sdmu createModel() throws Exception {
        // Returns a new Sdmu from the generated EMF factory singleton, with whatever defaults that
        // model defines.
        return org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory.eINSTANCE.createSdmu();
    }

    /** {@inheritDoc} */
    @Override
    public ISdmuController createController(Sdmu object) throws Exception {
        // A new controller per call; this factory keeps no reference to it.
        return new SdmuController(object);
    }

    /** {@inheritDoc} */
    @Override
    public void contributeToEMFObjectEditor(Sdmu object, EMFObjectEditor emfObjectEditor) throws Exception {
        SdmuFormPage sdmuFormPage = new SdmuFormPage(emfObjectEditor,"","SDMU");
        // The page is bound to the model before it is added, so its feature binders have a model
        // to read.
        sdmuFormPage.getBinder().setModel(object);
        emfObjectEditor.addPage(sdmuFormPage);
    }

    /** {@inheritDoc} */
    @Override
    public void contributeToMenu(IMenuManager manager, Sdmu object) {
        // Assumes the controller FactoryManager returns for an Sdmu is a SdmuController.
        SdmuController sdc = FactoryManager.getInstance().getController(object, true);
        // Stops with an Eclipse assertion failure if no controller is available, before any menu
        // item is inserted.
        Assert.isNotNull(sdc);
        // Both actions are inserted before the item with id "edit", connect first, so the menu
        // reads connect, disconnect, then edit.
        manager.insertBefore("edit",sdc.getAction(SdmuController.ACTION_CONNECT));
        manager.insertBefore("edit",sdc.getAction(SdmuController.ACTION_DISCONNECT));
        
    }
}
