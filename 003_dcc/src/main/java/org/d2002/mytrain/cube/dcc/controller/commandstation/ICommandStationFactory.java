package org.d2002.mytrain.cube.dcc.controller.commandstation;

import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.factory.manager.IControllerFactory;
import org.d2002.mytrain.core.factory.manager.IMenuContributorFactory;
import org.d2002.mytrain.core.factory.manager.IModelFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;

/**
 * Factory of one kind of command station: its model, its controller, its editor pages and its
 * menu. {@link CommandStationManager} keeps one station per such factory.
 */
@SuppressWarnings("rawtypes")
public interface ICommandStationFactory<M extends CommandStation, C extends AbstractCommandStationController>
		extends IModelFactory<M>, IControllerFactory<M, C>, IEMFObjectEditorViewFactory<M>, IMenuContributorFactory<M> {
}
