/*
 * EMF model object used as a DecoderMesuredItem's report. It holds flags for attachment,
 * connection, the engine stop and scenario and sampling progress, and the numbers for speed, speed
 * step and progress. It also holds text fields for report, actions, exception, sample data and
 * logs, each as a getter/setter pair.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.eclipse.emf.ecore.EObject;

public interface DMIReporting extends EObject {
	boolean isSdmuAttached();

	void setSdmuAttached(boolean value);

	boolean isSdmuConnected();

	void setSdmuConnected(boolean value);

	boolean isEngineAbormalStop();

	void setEngineAbormalStop(boolean value);

	double getSdmuSpeed();

	void setSdmuSpeed(double value);

	int getSpeedStep();

	void setSpeedStep(int value);

	String getReport();

	void setReport(String value);

	boolean isScenarioInProgress();

	void setScenarioInProgress(boolean value);

	String getActions();

	void setActions(String value);

	double getProgress();

	void setProgress(double value);

	String getException();

	void setException(String value);

	String getSampleData();

	void setSampleData(String value);

	boolean isSamplingInProgress();

	void setSamplingInProgress(boolean value);

	String getLogs();

	void setLogs(String value);

}
