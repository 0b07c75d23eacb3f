/*
 * Implements the camera model object as a folder item with one extra string attribute, the url.
 * Its reflective accessors handle only the url feature and pass every other feature ID to
 * FolderItemImpl, which handles the inherited attributes.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Camera;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Camera</b></em>'.
 */
public class CameraImpl extends FolderItemImpl implements Camera {
	protected static final String URL_EDEFAULT = null;

	protected String url = URL_EDEFAULT;

	protected CameraImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.CAMERA;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Notifies attached listeners with the old and new url, even when the value is unchanged.
	 */
	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.CAMERA__URL, oldUrl, url));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.CAMERA__URL:
				return getUrl();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Cube_dccPackage.CAMERA__URL:
				setUrl((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.CAMERA__URL:
				// Restores the null default through the setter, so listeners are notified.
				setUrl(URL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.CAMERA__URL:
				// Any non-null url, including an empty one, counts as set because the default is
				// null.
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form; otherwise the url is appended after the
		// inherited text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (url: ");
		result.append(url);
		result.append(')');
		return result.toString();
	}

} //CameraImpl
