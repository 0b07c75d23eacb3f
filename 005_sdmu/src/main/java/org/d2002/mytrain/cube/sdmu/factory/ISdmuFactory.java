/*
 * Combines, for the Sdmu type, the model, ISdmuController, editor-page and menu factory roles in
 * one interface; SdmuOCC passes this interface to ObjectContainerHelper.
 */
package org.d2002.mytrain.cube.sdmu.factory;

import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.factory.manager.IControllerFactory;
import org.d2002.mytrain.core.factory.manager.IMenuContributorFactory;
import org.d2002.mytrain.core.factory.manager.IModelFactory;
import org.d2002.mytrain.cube.sdmu.controller.ISdmuController;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;

public interface ISdmuFactory  extends IModelFactory<Sdmu>, IControllerFactory<Sdmu,ISdmuController>, IEMFObjectEditorViewFactory<Sdmu>,IMenuContributorFactory<Sdmu>{
}
