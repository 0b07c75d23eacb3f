/*
 * Adds editor pages for ExternalResourceDescriptor models to EMFObjectEditor. FactoryManager asks
 * isClassSupported whether this factory fits a model's class, and contributeToEMFObjectEditor then
 * adds one form page bound to that model.
 */
package org.d2002.mytrain.core.factory;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.emfformpages.ExternalResourceDescriptorFormPage;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;

public class ExternalResourceDescriptorFactory
		implements
		IEMFObjectEditorViewFactory<ExternalResourceDescriptor> {

	@Override
	public boolean isClassSupported(Class<ExternalResourceDescriptor> clazz, boolean direct) {
		// With direct true the class must match exactly, otherwise any assignable class is
		// accepted.
		return FactoryManager.getInstance().isClassSupported(ExternalResourceDescriptor.class, clazz, direct);
	}

	@Override
	public void contributeToEMFObjectEditor(ExternalResourceDescriptor model, EMFObjectEditor parent) throws Exception {
		ExternalResourceDescriptorFormPage frm =
				new ExternalResourceDescriptorFormPage(parent, "", "Ressource", model);
		parent.addPage(frm);
	}
}
