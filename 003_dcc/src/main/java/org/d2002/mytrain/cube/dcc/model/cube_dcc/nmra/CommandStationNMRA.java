package org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;

/**
 * A representation of the model object '<em><b>CommandStationNMRA</b></em>'.
 * <p>
 * A software NMRA command station with no hardware link; delay is its simulated response time in milliseconds.
 * </p>
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage#getCommandStationNMRA()
 * @model
 */
public interface CommandStationNMRA extends CommandStation {
	int getDelay();

	void setDelay(int value);
} // CommandStationNMRA
