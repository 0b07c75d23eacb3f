/*
 * Holds the two attributes shared by every folder item, a status and a name, on top of the
 * identifiable item it extends. Each setter stores the new value and, when adapters listen, sends
 * a SET notification carrying the old and new value. The reflective methods map the status and
 * name feature IDs to these accessors and their defaults, and defer any other ID to the
 * superclass.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.core.model.MyTrain.ItemStatus;
import org.d2002.mytrain.core.model.MyTrain.impl.IdentifiableItemImpl;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FolderItem</b></em>'.
 */
public abstract class FolderItemImpl extends IdentifiableItemImpl implements FolderItem {
	protected static final ItemStatus STATUS_EDEFAULT = ItemStatus.UNDEFINED;

	protected ItemStatus status = STATUS_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected FolderItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.FOLDER_ITEM;
	}

	public ItemStatus getStatus() {
		return status;
	}

	public void setStatus(ItemStatus newStatus) {
		ItemStatus oldStatus = status;
		// A null status is stored as UNDEFINED, so getStatus never returns null, and passing null,
		// unsetting and the initial state all give the same value.
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.FOLDER_ITEM__STATUS, oldStatus, status));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		// Unlike status, a null name is kept as it is, since null is the name's default.
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.FOLDER_ITEM__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER_ITEM__STATUS:
				return getStatus();
			case Cube_dccPackage.FOLDER_ITEM__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER_ITEM__STATUS:
				setStatus((ItemStatus)newValue);
				return;
			case Cube_dccPackage.FOLDER_ITEM__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER_ITEM__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
			case Cube_dccPackage.FOLDER_ITEM__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.FOLDER_ITEM__STATUS:
				// Status counts as set only when it differs from UNDEFINED, so an item explicitly
				// set to UNDEFINED reads as unset.
				return status != STATUS_EDEFAULT;
			case Cube_dccPackage.FOLDER_ITEM__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without status and name.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (status: ");
		result.append(status);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //FolderItemImpl
