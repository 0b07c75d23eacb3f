/*
 * Implements a folder node of the model that owns an ordered list of folder items, which can
 * themselves be folders, so folders nest into a tree. The list is built on first access and is an
 * EMF containment list, so adding an item makes this folder its container. The reflective eGet,
 * eSet, eUnset and eIsSet methods route the items feature to that list and pass every other
 * feature ID to the superclass.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import java.util.Collection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Folder</b></em>'.
 */
public class FolderImpl extends FolderItemImpl implements Folder {
	/**
	 * Stays null until getItems is first called; eIsSet reads the field directly so that asking
	 * does not build an empty list.
	 */
	protected EList<FolderItem> items;

	protected FolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.FOLDER;
	}

	public EList<FolderItem> getItems() {
		if (items == null) {
			items = new EObjectContainmentEList<FolderItem>(FolderItem.class, this, Cube_dccPackage.FOLDER__ITEMS);
		}
		return items;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				// Runs when an item leaves this folder from its own side, for example when it is
				// added to another container; basicRemove drops it without sending the inverse
				// update back.
				return ((InternalEList<?>)getItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				// Replaces the whole contents: the old items are removed first, then every element
				// of the given collection is added in its order.
				getItems().clear();
				getItems().addAll((Collection<? extends FolderItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				getItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER__ITEMS:
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //FolderImpl
