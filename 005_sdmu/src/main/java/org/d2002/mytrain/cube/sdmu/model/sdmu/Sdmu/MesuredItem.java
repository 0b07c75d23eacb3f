/*
 * EMF model object whose only feature is an Sdmu reference.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.eclipse.emf.ecore.EObject;

public interface MesuredItem extends EObject {
	Sdmu getSdmu();

	void setSdmu(Sdmu value);

}
