/*
 * Implements the alarm class model object as five plain attributes: id, title, description, an
 * error flag and a logged flag, with no references to other objects. Each setter stores the value
 * and, when listeners are attached, sends a SET notification carrying the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet methods map each feature ID to the matching typed
 * accessor, so model-driven code and direct calls go through the same setters. Any other ID is
 * passed up to EObjectImpl.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.AlarmClass;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AlarmClass</b></em>'.
 */
public class AlarmClassImpl extends EObjectImpl implements AlarmClass {
	/**
	 * The *_EDEFAULT constants are the values a new instance starts with and the values eUnset
	 * restores; eIsSet compares against them.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String TITLE_EDEFAULT = null;

	protected String title = TITLE_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final boolean ERROR_EDEFAULT = false;

	protected boolean error = ERROR_EDEFAULT;

	protected static final boolean LOGGED_EDEFAULT = false;

	protected boolean logged = LOGGED_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses gets instances through the
	 * factory's createAlarmClass.
	 */
	protected AlarmClassImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.ALARM_CLASS;
	}

	public String getId() {
		return id;
	}

	/**
	 * The old value is captured before assignment so the notification can carry both values. The
	 * notification is sent even when the new value equals the old one, and nothing is built when
	 * eNotificationRequired is false. The other setters follow the same pattern.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.ALARM_CLASS__ID, oldId, id));
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.ALARM_CLASS__TITLE, oldTitle, title));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.ALARM_CLASS__DESCRIPTION, oldDescription, description));
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean newError) {
		boolean oldError = error;
		error = newError;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.ALARM_CLASS__ERROR, oldError, error));
	}

	public boolean isLogged() {
		return logged;
	}

	public void setLogged(boolean newLogged) {
		boolean oldLogged = logged;
		logged = newLogged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.ALARM_CLASS__LOGGED, oldLogged, logged));
	}

	/**
	 * Boolean attributes come back autoboxed; unknown feature IDs go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.ALARM_CLASS__ID:
				return getId();
			case Cube_dccPackage.ALARM_CLASS__TITLE:
				return getTitle();
			case Cube_dccPackage.ALARM_CLASS__DESCRIPTION:
				return getDescription();
			case Cube_dccPackage.ALARM_CLASS__ERROR:
				return isError();
			case Cube_dccPackage.ALARM_CLASS__LOGGED:
				return isLogged();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.ALARM_CLASS__ID:
				setId((String)newValue);
				return;
			case Cube_dccPackage.ALARM_CLASS__TITLE:
				setTitle((String)newValue);
				return;
			case Cube_dccPackage.ALARM_CLASS__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case Cube_dccPackage.ALARM_CLASS__ERROR:
				// The cast unboxes, so passing null for error or logged throws
				// NullPointerException, and a value of the wrong type throws ClassCastException.
				setError((Boolean)newValue);
				return;
			case Cube_dccPackage.ALARM_CLASS__LOGGED:
				setLogged((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resetting goes through the setters, so listeners see each change back to the default as an
	 * ordinary SET.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.ALARM_CLASS__ID:
				setId(ID_EDEFAULT);
				return;
			case Cube_dccPackage.ALARM_CLASS__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case Cube_dccPackage.ALARM_CLASS__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case Cube_dccPackage.ALARM_CLASS__ERROR:
				setError(ERROR_EDEFAULT);
				return;
			case Cube_dccPackage.ALARM_CLASS__LOGGED:
				setLogged(LOGGED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.ALARM_CLASS__ID:
				// With a null default, a string attribute counts as set whenever it is non-null,
				// even if it is empty.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case Cube_dccPackage.ALARM_CLASS__TITLE:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case Cube_dccPackage.ALARM_CLASS__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case Cube_dccPackage.ALARM_CLASS__ERROR:
				// A flag counts as set only while it is true, since its default is false.
				return error != ERROR_EDEFAULT;
			case Cube_dccPackage.ALARM_CLASS__LOGGED:
				return logged != LOGGED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the attributes in a fixed order, for example " (id: a1, title: null,
		// description: null, error: true, logged: false)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", title: ");
		result.append(title);
		result.append(", description: ");
		result.append(description);
		result.append(", error: ");
		result.append(error);
		result.append(", logged: ");
		result.append(logged);
		result.append(')');
		return result.toString();
	}

} //AlarmClassImpl
