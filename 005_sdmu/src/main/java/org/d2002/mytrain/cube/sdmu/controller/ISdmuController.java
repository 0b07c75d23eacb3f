package org.d2002.mytrain.cube.sdmu.controller;

import org.d2002.mytrain.core.factory.manager.IController;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;

/**
 * Controller of an SDMU, as the SDMU factory hands it out.
 */
public interface ISdmuController extends IController<Sdmu> {
}
