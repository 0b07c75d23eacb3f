/*
 * Implements the part of a command station shared by its concrete subclasses: one reference to the
 * decoder currently on the programming track. The reference is two-way, paired with the decoder's
 * programming command station feature, so setting it from either side also updates the other
 * through eInverseAdd and eInverseRemove. Notifications from all affected objects are gathered in
 * one chain and sent only after both ends agree.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CommandStation</b></em>'.
 */
public abstract class CommandStationImpl extends FolderItemImpl implements CommandStation {
	/**
	 * May hold an unresolved proxy until getDecoderOnProgrammingTrack resolves it.
	 */
	protected Decoder decoderOnProgrammingTrack;

	protected CommandStationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.COMMAND_STATION;
	}

	/**
	 * If the stored decoder is a proxy, it is resolved and the field is replaced so later calls
	 * skip the lookup. A RESOLVE notification is sent only when resolution yields a different
	 * object.
	 */
	public Decoder getDecoderOnProgrammingTrack() {
		if (decoderOnProgrammingTrack != null && decoderOnProgrammingTrack.eIsProxy()) {
			InternalEObject oldDecoderOnProgrammingTrack = (InternalEObject)decoderOnProgrammingTrack;
			decoderOnProgrammingTrack = (Decoder)eResolveProxy(oldDecoderOnProgrammingTrack);
			if (decoderOnProgrammingTrack != oldDecoderOnProgrammingTrack) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK, oldDecoderOnProgrammingTrack, decoderOnProgrammingTrack));
			}
		}
		return decoderOnProgrammingTrack;
	}

	/**
	 * Returns the stored value without resolving a proxy; eGet uses it when resolve is false.
	 */
	public Decoder basicGetDecoderOnProgrammingTrack() {
		return decoderOnProgrammingTrack;
	}

	/**
	 * Changes only this end of the link. The SET notification is appended to the given chain, or
	 * becomes the chain when none was passed, and the caller must dispatch it.
	 */
	public NotificationChain basicSetDecoderOnProgrammingTrack(Decoder newDecoderOnProgrammingTrack, NotificationChain msgs) {
		Decoder oldDecoderOnProgrammingTrack = decoderOnProgrammingTrack;
		decoderOnProgrammingTrack = newDecoderOnProgrammingTrack;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK, oldDecoderOnProgrammingTrack, newDecoderOnProgrammingTrack);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The order matters. First the old decoder is detached so it clears its back pointer. Then the
	 * new decoder is told to point here. Only after that is the field changed and every queued
	 * notification sent. Passing null just detaches the current decoder. Setting the same decoder
	 * again changes nothing but still sends a SET notification whose old and new values are equal.
	 */
	public void setDecoderOnProgrammingTrack(Decoder newDecoderOnProgrammingTrack) {
		if (newDecoderOnProgrammingTrack != decoderOnProgrammingTrack) {
			NotificationChain msgs = null;
			if (decoderOnProgrammingTrack != null)
				msgs = ((InternalEObject)decoderOnProgrammingTrack).eInverseRemove(this, Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION, Decoder.class, msgs);
			if (newDecoderOnProgrammingTrack != null)
				msgs = ((InternalEObject)newDecoderOnProgrammingTrack).eInverseAdd(this, Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION, Decoder.class, msgs);
			msgs = basicSetDecoderOnProgrammingTrack(newDecoderOnProgrammingTrack, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK, newDecoderOnProgrammingTrack, newDecoderOnProgrammingTrack));
	}

	/**
	 * Reached when a decoder sets this station as its programming station. Any decoder this
	 * station held before is detached from it first, and then the new one is stored.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				if (decoderOnProgrammingTrack != null)
					msgs = ((InternalEObject)decoderOnProgrammingTrack).eInverseRemove(this, Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION, Decoder.class, msgs);
				return basicSetDecoderOnProgrammingTrack((Decoder)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				// The decoder has already released this station, so the field is cleared without
				// calling back to it.
				return basicSetDecoderOnProgrammingTrack(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				if (resolve) return getDecoderOnProgrammingTrack();
				return basicGetDecoderOnProgrammingTrack();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				setDecoderOnProgrammingTrack((Decoder)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				// Unsetting uses the full setter, so the decoder's side is cleared as well.
				setDecoderOnProgrammingTrack((Decoder)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK:
				return decoderOnProgrammingTrack != null;
		}
		return super.eIsSet(featureID);
	}

} //CommandStationImpl
