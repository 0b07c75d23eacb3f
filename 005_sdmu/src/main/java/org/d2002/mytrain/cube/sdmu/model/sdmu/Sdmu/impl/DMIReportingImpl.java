package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * EMF model object holding one reporting snapshot. Feature IDs 0 to 12 are shared by the setter
 * notifications and the eGet, eSet, eUnset and eIsSet switches, so renumbering one place means
 * renumbering all of them.
 */
public class DMIReportingImpl extends MinimalEObjectImpl.Container implements DMIReporting {

	/**
	 * The *_EDEFAULT constants set the initial values, are what eUnset restores, and are what
	 * eIsSet compares against. Changing one shifts all three behaviours together.
	 */
	protected static final boolean SDMU_ATTACHED_EDEFAULT = false;

	protected boolean sdmuAttached = SDMU_ATTACHED_EDEFAULT;

	protected static final boolean SDMU_CONNECTED_EDEFAULT = false;

	protected boolean sdmuConnected = SDMU_CONNECTED_EDEFAULT;

	protected static final boolean ENGINE_ABORMAL_STOP_EDEFAULT = false;

	protected boolean engineAbormalStop = ENGINE_ABORMAL_STOP_EDEFAULT;

	protected static final double SDMU_SPEED_EDEFAULT = 0.0;

	protected double sdmuSpeed = SDMU_SPEED_EDEFAULT;

	protected static final int SPEED_STEP_EDEFAULT = 0;

	protected int speedStep = SPEED_STEP_EDEFAULT;

	protected static final String REPORT_EDEFAULT = null;

	protected String report = REPORT_EDEFAULT;

	protected static final boolean SCENARIO_IN_PROGRESS_EDEFAULT = false;

	protected boolean scenarioInProgress = SCENARIO_IN_PROGRESS_EDEFAULT;

	protected static final String ACTIONS_EDEFAULT = null;

	protected String actions = ACTIONS_EDEFAULT;

	protected static final double PROGRESS_EDEFAULT = 0.0;

	protected double progress = PROGRESS_EDEFAULT;

	protected static final String EXCEPTION_EDEFAULT = null;

	protected String exception = EXCEPTION_EDEFAULT;

	protected static final String SAMPLE_DATA_EDEFAULT = null;

	protected String sampleData = SAMPLE_DATA_EDEFAULT;

	protected static final boolean SAMPLING_IN_PROGRESS_EDEFAULT = false;

	protected boolean samplingInProgress = SAMPLING_IN_PROGRESS_EDEFAULT;

	protected static final String LOGS_EDEFAULT = null;

	protected String logs = LOGS_EDEFAULT;

	protected DMIReportingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SdmuPackage.Literals.DMI_REPORTING;
	}

	@Override
	public boolean isSdmuAttached() {
		return sdmuAttached;
	}

	@Override
	public void setSdmuAttached(boolean newSdmuAttached) {
		// The old value is captured before assignment so the notification carries both old and new
		// values. No equality check is made, so assigning the same value still notifies.
		boolean oldSdmuAttached = sdmuAttached;
		sdmuAttached = newSdmuAttached;
		// The notification object is built only when adapters are listening. Without listeners a
		// set is just the field write.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldSdmuAttached,
					sdmuAttached));
	}

	@Override
	public boolean isSdmuConnected() {
		return sdmuConnected;
	}

	@Override
	public void setSdmuConnected(boolean newSdmuConnected) {
		boolean oldSdmuConnected = sdmuConnected;
		sdmuConnected = newSdmuConnected;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldSdmuConnected,
					sdmuConnected));
	}

	@Override
	public boolean isEngineAbormalStop() {
		return engineAbormalStop;
	}

	@Override
	public void setEngineAbormalStop(boolean newEngineAbormalStop) {
		boolean oldEngineAbormalStop = engineAbormalStop;
		engineAbormalStop = newEngineAbormalStop;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldEngineAbormalStop, engineAbormalStop));
	}

	@Override
	public double getSdmuSpeed() {
		return sdmuSpeed;
	}

	@Override
	public void setSdmuSpeed(double newSdmuSpeed) {
		// Listeners receive the old and new doubles boxed as Double, for example 0.0 then 12.5.
		double oldSdmuSpeed = sdmuSpeed;
		sdmuSpeed = newSdmuSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldSdmuSpeed,
					sdmuSpeed));
	}

	@Override
	public int getSpeedStep() {
		return speedStep;
	}

	@Override
	public void setSpeedStep(int newSpeedStep) {
		int oldSpeedStep = speedStep;
		speedStep = newSpeedStep;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldSpeedStep,
					speedStep));
	}

	@Override
	public String getReport() {
		return report;
	}

	@Override
	public void setReport(String newReport) {
		String oldReport = report;
		report = newReport;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldReport, report));
	}

	@Override
	public boolean isScenarioInProgress() {
		return scenarioInProgress;
	}

	@Override
	public void setScenarioInProgress(boolean newScenarioInProgress) {
		boolean oldScenarioInProgress = scenarioInProgress;
		scenarioInProgress = newScenarioInProgress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					oldScenarioInProgress, scenarioInProgress));
	}

	@Override
	public String getActions() {
		return actions;
	}

	@Override
	public void setActions(String newActions) {
		String oldActions = actions;
		actions = newActions;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldActions, actions));
	}

	@Override
	public double getProgress() {
		return progress;
	}

	@Override
	public void setProgress(double newProgress) {
		double oldProgress = progress;
		progress = newProgress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldProgress, progress));
	}

	@Override
	public String getException() {
		return exception;
	}

	@Override
	public void setException(String newException) {
		String oldException = exception;
		exception = newException;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldException,
					exception));
	}

	@Override
	public String getSampleData() {
		return sampleData;
	}

	@Override
	public void setSampleData(String newSampleData) {
		String oldSampleData = sampleData;
		sampleData = newSampleData;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldSampleData,
					sampleData));
	}

	@Override
	public boolean isSamplingInProgress() {
		return samplingInProgress;
	}

	@Override
	public void setSamplingInProgress(boolean newSamplingInProgress) {
		boolean oldSamplingInProgress = samplingInProgress;
		samplingInProgress = newSamplingInProgress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11,
					oldSamplingInProgress, samplingInProgress));
	}

	@Override
	public String getLogs() {
		return logs;
	}

	@Override
	public void setLogs(String newLogs) {
		String oldLogs = logs;
		logs = newLogs;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldLogs, logs));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitive values come back autoboxed. IDs not handled here go to the superclass.
		switch (featureID) {
		case 0:
			return isSdmuAttached();
		case 1:
			return isSdmuConnected();
		case 2:
			return isEngineAbormalStop();
		case 3:
			return getSdmuSpeed();
		case 4:
			return getSpeedStep();
		case 5:
			return getReport();
		case 6:
			return isScenarioInProgress();
		case 7:
			return getActions();
		case 8:
			return getProgress();
		case 9:
			return getException();
		case 10:
			return getSampleData();
		case 11:
			return isSamplingInProgress();
		case 12:
			return getLogs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts assume the boxed type of the feature. A Double passed for speedStep throws
		// ClassCastException. A null for any primitive feature throws NullPointerException on
		// unboxing.
		switch (featureID) {
		case 0:
			setSdmuAttached((Boolean) newValue);
			return;
		case 1:
			setSdmuConnected((Boolean) newValue);
			return;
		case 2:
			setEngineAbormalStop((Boolean) newValue);
			return;
		case 3:
			// An Integer is rejected here because the cast is to Double, not Number.
			setSdmuSpeed((Double) newValue);
			return;
		case 4:
			setSpeedStep((Integer) newValue);
			return;
		case 5:
			setReport((String) newValue);
			return;
		case 6:
			setScenarioInProgress((Boolean) newValue);
			return;
		case 7:
			setActions((String) newValue);
			return;
		case 8:
			setProgress((Double) newValue);
			return;
		case 9:
			setException((String) newValue);
			return;
		case 10:
			setSampleData((String) newValue);
			return;
		case 11:
			setSamplingInProgress((Boolean) newValue);
			return;
		case 12:
			setLogs((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the normal setters, so listeners see a SET notification back to
		// the default.
		switch (featureID) {
		case 0:
			setSdmuAttached(SDMU_ATTACHED_EDEFAULT);
			return;
		case 1:
			setSdmuConnected(SDMU_CONNECTED_EDEFAULT);
			return;
		case 2:
			setEngineAbormalStop(ENGINE_ABORMAL_STOP_EDEFAULT);
			return;
		case 3:
			setSdmuSpeed(SDMU_SPEED_EDEFAULT);
			return;
		case 4:
			setSpeedStep(SPEED_STEP_EDEFAULT);
			return;
		case 5:
			setReport(REPORT_EDEFAULT);
			return;
		case 6:
			setScenarioInProgress(SCENARIO_IN_PROGRESS_EDEFAULT);
			return;
		case 7:
			setActions(ACTIONS_EDEFAULT);
			return;
		case 8:
			setProgress(PROGRESS_EDEFAULT);
			return;
		case 9:
			setException(EXCEPTION_EDEFAULT);
			return;
		case 10:
			setSampleData(SAMPLE_DATA_EDEFAULT);
			return;
		case 11:
			setSamplingInProgress(SAMPLING_IN_PROGRESS_EDEFAULT);
			return;
		case 12:
			setLogs(LOGS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set whenever its value differs from its default.
		switch (featureID) {
		case 0:
			return sdmuAttached != SDMU_ATTACHED_EDEFAULT;
		case 1:
			return sdmuConnected != SDMU_CONNECTED_EDEFAULT;
		case 2:
			return engineAbormalStop != ENGINE_ABORMAL_STOP_EDEFAULT;
		case 3:
			// This uses a primitive comparison, so -0.0 equals the 0.0 default and reports unset,
			// while NaN never equals it and reports set.
			return sdmuSpeed != SDMU_SPEED_EDEFAULT;
		case 4:
			return speedStep != SPEED_STEP_EDEFAULT;
		case 5:
			// The string defaults are null, so any non-null value, whatever its content, reports
			// set.
			return REPORT_EDEFAULT == null ? report != null : !REPORT_EDEFAULT
					.equals(report);
		case 6:
			return scenarioInProgress != SCENARIO_IN_PROGRESS_EDEFAULT;
		case 7:
			return ACTIONS_EDEFAULT == null ? actions != null : !ACTIONS_EDEFAULT
					.equals(actions);
		case 8:
			return progress != PROGRESS_EDEFAULT;
		case 9:
			return EXCEPTION_EDEFAULT == null ? exception != null
					: !EXCEPTION_EDEFAULT.equals(exception);
		case 10:
			return SAMPLE_DATA_EDEFAULT == null ? sampleData != null
					: !SAMPLE_DATA_EDEFAULT.equals(sampleData);
		case 11:
			return samplingInProgress != SAMPLING_IN_PROGRESS_EDEFAULT;
		case 12:
			return LOGS_EDEFAULT == null ? logs != null : !LOGS_EDEFAULT.equals(logs);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has not been resolved, so its own fields are not meaningful. Only the base
		// description is printed.
		if (eIsProxy())
			return super.toString();

		// Field order in this text follows the feature IDs 0 to 12.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sdmuAttached: ");
		result.append(sdmuAttached);
		result.append(", sdmuConnected: ");
		result.append(sdmuConnected);
		result.append(", engineAbormalStop: ");
		result.append(engineAbormalStop);
		result.append(", sdmuSpeed: ");
		result.append(sdmuSpeed);
		result.append(", speedStep: ");
		result.append(speedStep);
		result.append(", report: ");
		result.append(report);
		result.append(", scenarioInProgress: ");
		result.append(scenarioInProgress);
		result.append(", actions: ");
		result.append(actions);
		result.append(", progress: ");
		result.append(progress);
		result.append(", exception: ");
		result.append(exception);
		result.append(", sampleData: ");
		result.append(sampleData);
		result.append(", samplingInProgress: ");
		result.append(samplingInProgress);
		result.append(", logs: ");
		result.append(logs);
		result.append(')');
		return result.toString();
	}

} //DMIReportingImpl
