package org.d2002.mytrain.core.modelmanager.objectcontainer;

import org.d2002.mytrain.core.model.MyTrain.ObjectContainer;
import org.eclipse.emf.ecore.EObject;

/**
 * Container holding one object: an added object replaces the previous one.
 */
public class SingleObjectContainer extends AbstractObjectContainer {

	public SingleObjectContainer(ObjectContainer model) {
		super(model);
	}

	@Override
	protected void store(EObject object) {
		getObjects().clear();
		getObjects().add(object);
	}
}
