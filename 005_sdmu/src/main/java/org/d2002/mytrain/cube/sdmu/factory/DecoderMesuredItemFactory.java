/*
 * Builds a controller for a DecoderMesuredItem and answers class-support checks by delegating to
 * FactoryManager with DecoderMesuredItem.class as the reference type.
 */
package org.d2002.mytrain.cube.sdmu.factory;

import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.factory.manager.IControllerFactory;
import org.d2002.mytrain.cube.sdmu.controller.DecoderMesuredItemController;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;

public class DecoderMesuredItemFactory implements IControllerFactory<DecoderMesuredItem, DecoderMesuredItemController> {

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public boolean isClassSupported(Class clas, boolean isImpl) {
        return FactoryManager.getInstance().isClassSupported(DecoderMesuredItem.class, clas, isImpl);
    }

    /** {@inheritDoc} */
    @Override
    public DecoderMesuredItemController createController(DecoderMesuredItem object) throws Exception {
        // Each call makes a new controller around the given item; nothing is cached in this
        // factory.
        return new DecoderMesuredItemController(object);
    }

}
