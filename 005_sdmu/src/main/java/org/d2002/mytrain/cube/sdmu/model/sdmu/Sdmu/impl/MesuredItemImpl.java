/*
 * Holds the one link from a measured item to an Sdmu and keeps it in step with the Sdmu's reverse
 * field. setSdmu drives every change: it asks the old Sdmu to drop this item and the new Sdmu to
 * take it, and each side edits only its own field through its basicSet method. All resulting
 * notifications are gathered in one chain and sent only after every field has changed. The
 * reflective eGet, eSet, eUnset and eIsSet send the sdmu feature ID to these methods and pass
 * other IDs to the superclass.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.MesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>MesuredItem</b></em>'. Its sdmu and the Sdmu's
 * mesuredItem are the two ends of one link: setting either end sets the other.
 */
public class MesuredItemImpl extends MinimalEObjectImpl.Container implements MesuredItem {
	/**
	 * Null when unlinked; it may hold an unresolved proxy until getSdmu resolves it.
	 */
	protected Sdmu sdmu;

	protected MesuredItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SdmuPackage.Literals.MESURED_ITEM;
	}

	/**
	 * When the field holds a proxy, the resolved object replaces it in the field. A RESOLVE
	 * notification goes out only when resolution yields a different object. basicGetSdmu skips
	 * this step and may return the proxy itself.
	 */
	public Sdmu getSdmu() {
		if (sdmu != null && sdmu.eIsProxy()) {
			InternalEObject oldSdmu = (InternalEObject)sdmu;
			sdmu = (Sdmu)eResolveProxy(oldSdmu);
			if (sdmu != oldSdmu) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SdmuPackage.MESURED_ITEM__SDMU, oldSdmu, sdmu));
			}
		}
		return sdmu;
	}

	public Sdmu basicGetSdmu() {
		return sdmu;
	}

	/**
	 * Changes only this end and never the Sdmu's field. The SET notification is appended to msgs,
	 * or becomes the chain when msgs is null, and the caller must dispatch the chain.
	 */
	public NotificationChain basicSetSdmu(Sdmu newSdmu, NotificationChain msgs) {
		Sdmu oldSdmu = sdmu;
		sdmu = newSdmu;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SdmuPackage.MESURED_ITEM__SDMU, oldSdmu, newSdmu);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSdmu(Sdmu newSdmu) {
		// Example: this item is linked to S1, and S2 is linked to item B. Setting S2 makes S1
		// clear its field, makes S2 detach B so that B's sdmu becomes null, points S2 at this item
		// and then sets this field. All four objects agree before any listener is told.
		if (newSdmu != sdmu) {
			NotificationChain msgs = null;
			if (sdmu != null)
				msgs = ((InternalEObject)sdmu).eInverseRemove(this, SdmuPackage.SDMU__MESURED_ITEM, Sdmu.class, msgs);
			if (newSdmu != null)
				msgs = ((InternalEObject)newSdmu).eInverseAdd(this, SdmuPackage.SDMU__MESURED_ITEM, Sdmu.class, msgs);
			msgs = basicSetSdmu(newSdmu, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SdmuPackage.MESURED_ITEM__SDMU, newSdmu, newSdmu));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SdmuPackage.MESURED_ITEM__SDMU:
				// Reached from the Sdmu side. The Sdmu linked so far is told to forget this item
				// first, so it does not keep pointing here.
				if (sdmu != null)
					msgs = ((InternalEObject)sdmu).eInverseRemove(this, SdmuPackage.SDMU__MESURED_ITEM, Sdmu.class, msgs);
				return basicSetSdmu((Sdmu)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SdmuPackage.MESURED_ITEM__SDMU:
				return basicSetSdmu(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SdmuPackage.MESURED_ITEM__SDMU:
				if (resolve) return getSdmu();
				return basicGetSdmu();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SdmuPackage.MESURED_ITEM__SDMU:
				setSdmu((Sdmu)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SdmuPackage.MESURED_ITEM__SDMU:
				setSdmu((Sdmu)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SdmuPackage.MESURED_ITEM__SDMU:
				return sdmu != null;
		}
		return super.eIsSet(featureID);
	}

} //MesuredItemImpl
