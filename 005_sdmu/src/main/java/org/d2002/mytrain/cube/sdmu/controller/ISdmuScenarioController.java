package org.d2002.mytrain.cube.sdmu.controller;

import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;

/**
 * What a scenario's run does with the decoder, the station and the SDMU: tasks and logs shown on
 * the page, CVs, speed and power, and the speed measured by the SDMU.
 */
public interface ISdmuScenarioController {
	void pause(long timeout) throws InterruptedException;

	void logs(String text);

	void startTask(String name, String description);

	void setSpeedStep(DccDirection direction, int slewSpeed);

	void setPower(boolean on);

	void waitForTrainAtStandstill(int sampleCount) throws InterruptedException;

	double sampleSpeed(int steadySampleCount, double steadyThreshold, int speedSampleCount) throws InterruptedException;

	void writeCVs();

	void setCV(int cv, int value);

	int getCV(int cv);

	void setSpeedTableStep(int step, int slewSpeed);

	DecoderController getDecoderController();
}
