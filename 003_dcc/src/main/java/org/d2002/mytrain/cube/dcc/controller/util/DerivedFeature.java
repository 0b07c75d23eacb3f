package org.d2002.mytrain.cube.dcc.controller.util;

import java.util.function.BiConsumer;
import java.util.function.Function;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A decoder feature computed from some of its configuration variables. Reading it reads the CVs,
 * setting it sets them. When one of those CVs changes (the decoder's lastModifiedCV reports it,
 * 0 meaning all) or when the CV list itself changes, the owner notifies this feature, so the
 * widgets bound to it refresh. Built by {@link DccHelper}.
 */
public class DerivedFeature<O extends Decoder, T> {

	private final O owner;

	private final Function<O, T> getter;

	private final BiConsumer<O, T> setter;

	private final int[] cvNumbers;

	/**
	 * Reads no decoder state: the owner is still being constructed when this runs.
	 *
	 * @param setter null for a feature that cannot be changed
	 */
	DerivedFeature(final O owner, final int featureID, Function<O, T> getter, BiConsumer<O, T> setter, int... cvNumbers) {
		this.owner = owner;
		this.getter = getter;
		this.setter = setter;
		this.cvNumbers = cvNumbers;
		owner.eAdapters().add(new AdapterImpl() {
			@Override
			public void notifyChanged(Notification msg) {
				int changed = msg.getFeatureID(Decoder.class);
				if ((changed == Cube_dccPackage.DECODER__CV) || ((changed == Cube_dccPackage.DECODER__LAST_MODIFIED_CV) && dependsOn(msg.getNewIntValue()))) {
					owner.eNotify(new ENotificationImpl((InternalEObject)owner, Notification.SET, featureID, null, getValue()));
				}
			}
		});
	}

	private boolean dependsOn(int cvNumber) {
		if (cvNumber == 0) {
			return true;
		}
		for (int n : cvNumbers) {
			if (n == cvNumber) {
				return true;
			}
		}
		return false;
	}

	public T getValue() {
		return getter.apply(owner);
	}

	public void setValue(T value) {
		if (setter == null) {
			throw new UnsupportedOperationException();
		}
		setter.accept(owner, value);
	}
}
