/*
 * Object container that keeps every added object: store appends to the model's list, and add then
 * makes the contributors and saves.
 */
package org.d2002.mytrain.core.modelmanager.objectcontainer;

import org.d2002.mytrain.core.model.MyTrain.ObjectContainer;
import org.eclipse.emf.ecore.EObject;

/**
 * Container holding a list of objects.
 */
public class MultipleObjectContainer extends AbstractObjectContainer {

	public MultipleObjectContainer(ObjectContainer model) {
		super(model);
	}

	@Override
	protected void store(EObject object) {
		getObjects().add(object);
	}
}
