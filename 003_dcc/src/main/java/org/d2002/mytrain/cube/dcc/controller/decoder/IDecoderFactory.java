package org.d2002.mytrain.cube.dcc.controller.decoder;

import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.factory.manager.IControllerFactory;
import org.d2002.mytrain.core.factory.manager.IMenuContributorFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;

/**
 * Factory of the decoder controller, editor pages and menu.
 */
public interface IDecoderFactory<M extends Decoder, C extends DecoderController>
		extends IControllerFactory<M, C>, IEMFObjectEditorViewFactory<M>, IMenuContributorFactory<M> {
}
