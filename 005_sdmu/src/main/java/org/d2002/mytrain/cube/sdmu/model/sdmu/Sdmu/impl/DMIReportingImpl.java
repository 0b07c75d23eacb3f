/*
 * Stores a reporting snapshot as thirteen EMF attributes: five flags, two doubles, one int and
 * five strings. Each attribute has a typed getter and a setter that raises a SET notification with
 * the old and new value whenever eNotificationRequired() is true. The reflective methods eGet,
 * eSet, eUnset and eIsSet send every feature ID to those same typed accessors, so a reflective
 * change notifies exactly like a direct call. Unsetting writes the matching *_EDEFAULT constant
 * back through the setter, and eIsSet counts a feature as set only while its field differs from
 * that constant. The fields are the only state, and the methods need no particular call order.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * EMF model object holding one reporting snapshot. Feature IDs 0 to 12 (SdmuPackage's
 * DMI_REPORTING__ constants) are shared by the setter notifications and the eGet, eSet, eUnset and
 * eIsSet switches.
 */
public class DMIReportingImpl extends MinimalEObjectImpl.Container implements DMIReporting {

	/**
	 * Every flag defaults to false. eUnset writes this constant back and eIsSet compares against
	 * it, so a flag counts as set exactly while it is true.
	 */
	protected static final boolean SDMU_ATTACHED_EDEFAULT = false;

	protected boolean sdmuAttached = SDMU_ATTACHED_EDEFAULT;

	protected static final boolean SDMU_CONNECTED_EDEFAULT = false;

	protected boolean sdmuConnected = SDMU_CONNECTED_EDEFAULT;

	protected static final boolean ENGINE_ABORMAL_STOP_EDEFAULT = false;

	protected boolean engineAbormalStop = ENGINE_ABORMAL_STOP_EDEFAULT;

	/**
	 * eIsSet tests this default with !=, so -0.0 also reads as unset because -0.0 != 0.0 is false
	 * in Java, while NaN reads as set.
	 */
	protected static final double SDMU_SPEED_EDEFAULT = 0.0;

	protected double sdmuSpeed = SDMU_SPEED_EDEFAULT;

	/**
	 * A speed step of 0 is indistinguishable from never having been set, since eIsSet only
	 * compares with this value.
	 */
	protected static final int SPEED_STEP_EDEFAULT = 0;

	protected int speedStep = SPEED_STEP_EDEFAULT;

	/**
	 * All five string defaults are null, so for strings eIsSet reduces to a non-null check and
	 * eUnset stores null again.
	 */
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

	/**
	 * The constructor is protected so instances come from SdmuFactory, as
	 * DecoderMesuredItemImpl.getReport does through createDMIReporting.
	 */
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
		// The old value is captured before the write so the notification can carry both values.
		// There is no equality check, so setting the same value again still notifies.
		boolean oldSdmuAttached = sdmuAttached;
		sdmuAttached = newSdmuAttached;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DMI_REPORTING__SDMU_ATTACHED, oldSdmuAttached,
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
					SdmuPackage.DMI_REPORTING__SDMU_CONNECTED, oldSdmuConnected,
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
					SdmuPackage.DMI_REPORTING__ENGINE_ABORMAL_STOP,
					oldEngineAbormalStop, engineAbormalStop));
	}

	@Override
	public double getSdmuSpeed() {
		return sdmuSpeed;
	}

	@Override
	public void setSdmuSpeed(double newSdmuSpeed) {
		double oldSdmuSpeed = sdmuSpeed;
		// The double goes into the notification as a primitive, which lets listeners read old and
		// new values through the notification's double accessors.
		sdmuSpeed = newSdmuSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DMI_REPORTING__SDMU_SPEED, oldSdmuSpeed,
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
					SdmuPackage.DMI_REPORTING__SPEED_STEP, oldSpeedStep,
					speedStep));
	}

	@Override
	public String getReport() {
		return report;
	}

	@Override
	public void setReport(String newReport) {
		String oldReport = report;
		// A null report is stored as is; it reads as unset in eIsSet because the default is also
		// null.
		report = newReport;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DMI_REPORTING__REPORT, oldReport, report));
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
					SdmuPackage.DMI_REPORTING__SCENARIO_IN_PROGRESS,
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
					SdmuPackage.DMI_REPORTING__ACTIONS, oldActions, actions));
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
					SdmuPackage.DMI_REPORTING__PROGRESS, oldProgress, progress));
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
					SdmuPackage.DMI_REPORTING__EXCEPTION, oldException,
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
					SdmuPackage.DMI_REPORTING__SAMPLE_DATA, oldSampleData,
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
					SdmuPackage.DMI_REPORTING__SAMPLING_IN_PROGRESS,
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
					SdmuPackage.DMI_REPORTING__LOGS, oldLogs, logs));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitive attributes come back boxed, so a flag returns Boolean, a speed or progress
		// returns Double and speedStep returns Integer. resolve and coreType play no part here
		// because none of these features is a reference.
		switch (featureID) {
		case SdmuPackage.DMI_REPORTING__SDMU_ATTACHED:
			return isSdmuAttached();
		case SdmuPackage.DMI_REPORTING__SDMU_CONNECTED:
			return isSdmuConnected();
		case SdmuPackage.DMI_REPORTING__ENGINE_ABORMAL_STOP:
			return isEngineAbormalStop();
		case SdmuPackage.DMI_REPORTING__SDMU_SPEED:
			return getSdmuSpeed();
		case SdmuPackage.DMI_REPORTING__SPEED_STEP:
			return getSpeedStep();
		case SdmuPackage.DMI_REPORTING__REPORT:
			return getReport();
		case SdmuPackage.DMI_REPORTING__SCENARIO_IN_PROGRESS:
			return isScenarioInProgress();
		case SdmuPackage.DMI_REPORTING__ACTIONS:
			return getActions();
		case SdmuPackage.DMI_REPORTING__PROGRESS:
			return getProgress();
		case SdmuPackage.DMI_REPORTING__EXCEPTION:
			return getException();
		case SdmuPackage.DMI_REPORTING__SAMPLE_DATA:
			return getSampleData();
		case SdmuPackage.DMI_REPORTING__SAMPLING_IN_PROGRESS:
			return isSamplingInProgress();
		case SdmuPackage.DMI_REPORTING__LOGS:
			return getLogs();
		}
		// Any ID outside the thirteen cases defers to the MinimalEObjectImpl handling.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each cast unboxes before the setter runs, so a null or wrongly typed value for a
		// primitive feature throws before the field changes. For example, Boolean null gives a
		// NullPointerException and an Integer for a Boolean gives a ClassCastException.
		switch (featureID) {
		case SdmuPackage.DMI_REPORTING__SDMU_ATTACHED:
			setSdmuAttached((Boolean) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__SDMU_CONNECTED:
			setSdmuConnected((Boolean) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__ENGINE_ABORMAL_STOP:
			setEngineAbormalStop((Boolean) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__SDMU_SPEED:
			// The value must already be a Double. eSet(DMI_REPORTING__SDMU_SPEED, 5) fails with a
			// ClassCastException, whereas 5.0 works.
			setSdmuSpeed((Double) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__SPEED_STEP:
			setSpeedStep((Integer) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__REPORT:
			// String features accept null here, which has the same effect as unsetting them.
			setReport((String) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__SCENARIO_IN_PROGRESS:
			setScenarioInProgress((Boolean) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__ACTIONS:
			setActions((String) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__PROGRESS:
			setProgress((Double) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__EXCEPTION:
			setException((String) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__SAMPLE_DATA:
			setSampleData((String) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__SAMPLING_IN_PROGRESS:
			setSamplingInProgress((Boolean) newValue);
			return;
		case SdmuPackage.DMI_REPORTING__LOGS:
			setLogs((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case resets through the public setter rather than the field, so unsetting notifies
		// like any other change.
		switch (featureID) {
		case SdmuPackage.DMI_REPORTING__SDMU_ATTACHED:
			setSdmuAttached(SDMU_ATTACHED_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__SDMU_CONNECTED:
			setSdmuConnected(SDMU_CONNECTED_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__ENGINE_ABORMAL_STOP:
			setEngineAbormalStop(ENGINE_ABORMAL_STOP_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__SDMU_SPEED:
			setSdmuSpeed(SDMU_SPEED_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__SPEED_STEP:
			setSpeedStep(SPEED_STEP_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__REPORT:
			setReport(REPORT_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__SCENARIO_IN_PROGRESS:
			setScenarioInProgress(SCENARIO_IN_PROGRESS_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__ACTIONS:
			setActions(ACTIONS_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__PROGRESS:
			setProgress(PROGRESS_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__EXCEPTION:
			setException(EXCEPTION_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__SAMPLE_DATA:
			setSampleData(SAMPLE_DATA_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__SAMPLING_IN_PROGRESS:
			setSamplingInProgress(SAMPLING_IN_PROGRESS_EDEFAULT);
			return;
		case SdmuPackage.DMI_REPORTING__LOGS:
			setLogs(LOGS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Primitives are compared with != against their defaults. For example, after
		// setSpeedStep(3) this returns true, and after setSpeedStep(0) it returns false again.
		switch (featureID) {
		case SdmuPackage.DMI_REPORTING__SDMU_ATTACHED:
			return sdmuAttached != SDMU_ATTACHED_EDEFAULT;
		case SdmuPackage.DMI_REPORTING__SDMU_CONNECTED:
			return sdmuConnected != SDMU_CONNECTED_EDEFAULT;
		case SdmuPackage.DMI_REPORTING__ENGINE_ABORMAL_STOP:
			return engineAbormalStop != ENGINE_ABORMAL_STOP_EDEFAULT;
		case SdmuPackage.DMI_REPORTING__SDMU_SPEED:
			return sdmuSpeed != SDMU_SPEED_EDEFAULT;
		case SdmuPackage.DMI_REPORTING__SPEED_STEP:
			return speedStep != SPEED_STEP_EDEFAULT;
		case SdmuPackage.DMI_REPORTING__REPORT:
			// Because REPORT_EDEFAULT is null, the first branch is the one taken and the test is
			// simply report != null. The same pattern applies to actions, exception, sampleData
			// and logs.
			return REPORT_EDEFAULT == null ? report != null : !REPORT_EDEFAULT
					.equals(report);
		case SdmuPackage.DMI_REPORTING__SCENARIO_IN_PROGRESS:
			return scenarioInProgress != SCENARIO_IN_PROGRESS_EDEFAULT;
		case SdmuPackage.DMI_REPORTING__ACTIONS:
			return ACTIONS_EDEFAULT == null ? actions != null : !ACTIONS_EDEFAULT
					.equals(actions);
		case SdmuPackage.DMI_REPORTING__PROGRESS:
			return progress != PROGRESS_EDEFAULT;
		case SdmuPackage.DMI_REPORTING__EXCEPTION:
			return EXCEPTION_EDEFAULT == null ? exception != null
					: !EXCEPTION_EDEFAULT.equals(exception);
		case SdmuPackage.DMI_REPORTING__SAMPLE_DATA:
			return SAMPLE_DATA_EDEFAULT == null ? sampleData != null
					: !SAMPLE_DATA_EDEFAULT.equals(sampleData);
		case SdmuPackage.DMI_REPORTING__SAMPLING_IN_PROGRESS:
			return samplingInProgress != SAMPLING_IN_PROGRESS_EDEFAULT;
		case SdmuPackage.DMI_REPORTING__LOGS:
			return LOGS_EDEFAULT == null ? logs != null : !LOGS_EDEFAULT.equals(logs);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, with no attribute values.
		if (eIsProxy())
			return super.toString();

		// Attributes are appended in feature-ID order after the superclass text, and null strings
		// print as the text null. For example: (sdmuAttached: false, sdmuConnected: true, ...
		// logs: null).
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
