package org.d2002.mytrain.core.editors;

import org.d2002.mytrain.core.factory.manager.IFactoryClassSupport;
import org.eclipse.emf.ecore.EObject;

/**
 * Factory giving pages to the object editor of the models it supports.
 */
public interface IEMFObjectEditorViewFactory<M extends EObject> extends IFactoryClassSupport<M> {

	/**
	 * Add the pages of the model to the editor.
	 */
	void contributeToEMFObjectEditor(M model, EMFObjectEditor parent) throws Exception;
}
