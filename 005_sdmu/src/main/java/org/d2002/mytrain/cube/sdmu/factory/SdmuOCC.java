/*
 * Contributes Sdmu entries to an object container's menu by delegating entirely to
 * ObjectContainerHelper with ISdmuFactory.class, and exposes the identifier "SDMU".
 */
package org.d2002.mytrain.cube.sdmu.factory;

import org.d2002.mytrain.core.modelmanager.objectcontainer.AbstractObjectContainer;
import org.d2002.mytrain.core.modelmanager.objectcontainer.IEMFObjectContainerContributor;
import org.d2002.mytrain.core.modelmanager.objectcontainer.ObjectContainerHelper;
import org.eclipse.jface.action.IMenuManager;

public class SdmuOCC implements IEMFObjectContainerContributor {
    /** identifiant */
    public static final String ID="SDMU";

    /** {@inheritDoc} */
    public void contributeToMenu(IMenuManager manager, AbstractObjectContainer oc) {
        ObjectContainerHelper.contributeToMenu(ISdmuFactory.class, manager, oc);
    }
}
