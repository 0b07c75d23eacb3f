package org.d2002.mytrain.core.modelmanager.objectcontainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainer;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.IMenuManager;

/**
 * Runtime side of one object container: its model (saved in its own resource), the objects it
 * holds and the contributors of its menu.
 */
public abstract class AbstractObjectContainer {

	private final ObjectContainer model;

	private final List<IEMFObjectContainerContributor> contributors = new ArrayList<IEMFObjectContainerContributor>();

	protected AbstractObjectContainer(ObjectContainer model) {
		this.model = model;
		model.setController(this);
	}

	public ObjectContainer getModel() {
		return model;
	}

	public EList<EObject> getObjects() {
		return model.getObjects();
	}

	public List<IEMFObjectContainerContributor> getContributors() {
		return contributors;
	}

	/**
	 * Put the object into the container.
	 */
	protected abstract void store(EObject object);

	/**
	 * Add an object, make its contributors and save the container.
	 */
	public void add(EObject object) {
		store(object);
		contribute(Collections.singleton(object));
		save();
	}

	/**
	 * Make the controllers of the contributed items among the objects and their content, as the
	 * editor and the menus do, so that their contributors exist.
	 */
	public void contribute(Collection<? extends EObject> objects) {
		for (TreeIterator<EObject> it = EcoreUtil.getAllContents(objects, true); it.hasNext();) {
			EObject object = it.next();
			if (object instanceof ContributedItem) {
				FactoryManager.getInstance().getController(object, true);
			}
		}
	}

	/**
	 * Remove an object and save the container.
	 */
	public void remove(EObject object) {
		getObjects().remove(object);
		save();
	}

	public void save() {
		ModelManager.saveResource(model.eResource());
	}

	/**
	 * Let every contributor of the container add its entries.
	 */
	public void contributeToMenu(IMenuManager manager) {
		for (IEMFObjectContainerContributor contributor : contributors) {
			try {
				contributor.contributeToMenu(manager, this);
			} catch (Exception e) {
				Activator.logger.error("Unable to contribute to the menu of container " + model.getDescriptor().getId(), e);
			}
		}
	}
}
