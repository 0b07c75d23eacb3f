package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.Cube_dccFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage
 */
public interface Cube_dccFactory extends EFactory {
	Cube_dccFactory eINSTANCE = Cube_dccFactoryImpl.init();

	Folder createFolder();

	Decoder createDecoder();

	ConfigurationVariable createConfigurationVariable();

	DecoderFunctionDescription createDecoderFunctionDescription();

	Camera createCamera();

	AlarmClass createAlarmClass();

	Cube_dccPackage getCube_dccPackage();

} //Cube_dccFactory
