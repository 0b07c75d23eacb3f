/*
 * Extends MesuredItemImpl with decoder settings: a contribution ID, two KphMode values, two table
 * strings, a maximum speed, a DMIState and a contained DMIReporting. The enum setters turn null
 * into their defaults, so those fields stay non-null through the API. The report is a containment
 * reference. getReport creates one on first use, setReport detaches the old child and attaches the
 * new one through eInverseRemove and eInverseAdd before dispatching one notification chain, and
 * eInverseRemove clears the field when the child leaves. eBaseStructuralFeatureID and
 * eDerivedStructuralFeatureID translate the contribution ID between this class's feature numbering
 * and ContributorItem's.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIState;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.KphMode;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DecoderMesuredItemImpl extends MesuredItemImpl implements
		DecoderMesuredItem {

	protected static final String CONTRIBUTION_ID_EDEFAULT = null;

	protected String contributionID = CONTRIBUTION_ID_EDEFAULT;

	/**
	 * Both mode defaults are EXTRAPOLATION. setMode and setFallbackMode store this value in place
	 * of null, so eUnset and setMode(null) end in the same state.
	 */
	protected static final KphMode MODE_EDEFAULT = KphMode.EXTRAPOLATION;

	protected KphMode mode = MODE_EDEFAULT;

	protected static final KphMode FALLBACK_MODE_EDEFAULT = KphMode.EXTRAPOLATION;

	protected KphMode fallbackMode = FALLBACK_MODE_EDEFAULT;

	protected static final String KPH_TABLE_MAIN_EDEFAULT = null;

	protected String kphTableMain = KPH_TABLE_MAIN_EDEFAULT;

	protected static final String KPH_TABLE_SHUNTING_EDEFAULT = null;

	protected String kphTableShunting = KPH_TABLE_SHUNTING_EDEFAULT;

	/**
	 * The contained report has no EDEFAULT. It stays null until getReport or setReport fills it,
	 * and eIsSet tests only for null.
	 */
	protected DMIReporting report;

	protected static final double MAX_KPH_EDEFAULT = 0.0;

	protected double maxKph = MAX_KPH_EDEFAULT;

	/**
	 * The state starts as UNDEFINED, and setState maps null back to it.
	 */
	protected static final DMIState STATE_EDEFAULT = DMIState.UNDEFINED;

	protected DMIState state = STATE_EDEFAULT;

	/**
	 * The constructor is protected so instances come from SdmuFactory.
	 */
	protected DecoderMesuredItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SdmuPackage.Literals.DECODER_MESURED_ITEM;
	}

	public String getContributionID() {
		return contributionID;
	}

	/**
	 * Notifies under this class's feature ID even when the value is unchanged, since the setter
	 * makes no equality check.
	 */
	public void setContributionID(String newContributionID) {
		String oldContributionID = contributionID;
		contributionID = newContributionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DECODER_MESURED_ITEM__CONTRIBUTION_ID,
					oldContributionID, contributionID));
	}

	@Override
	public KphMode getMode() {
		return mode;
	}

	@Override
	public void setMode(KphMode newMode) {
		KphMode oldMode = mode;
		// Null becomes MODE_EDEFAULT before the notification is built, so its new value reads
		// EXTRAPOLATION rather than null.
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DECODER_MESURED_ITEM__MODE, oldMode, mode));
	}

	@Override
	public KphMode getFallbackMode() {
		return fallbackMode;
	}

	@Override
	public void setFallbackMode(KphMode newFallbackMode) {
		KphMode oldFallbackMode = fallbackMode;
		// Follows the same null-to-default rule as setMode.
		fallbackMode = newFallbackMode == null ? FALLBACK_MODE_EDEFAULT
				: newFallbackMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DECODER_MESURED_ITEM__FALLBACK_MODE,
					oldFallbackMode, fallbackMode));
	}

	@Override
	public String getKphTableMain() {
		return kphTableMain;
	}

	@Override
	public void setKphTableMain(String newKphTableMain) {
		String oldKphTableMain = kphTableMain;
		kphTableMain = newKphTableMain;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_MAIN,
					oldKphTableMain, kphTableMain));
	}

	@Override
	public String getKphTableShunting() {
		return kphTableShunting;
	}

	@Override
	public void setKphTableShunting(String newKphTableShunting) {
		String oldKphTableShunting = kphTableShunting;
		kphTableShunting = newKphTableShunting;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_SHUNTING,
					oldKphTableShunting, kphTableShunting));
	}

	@Override
	public double getMaxKph() {
		return maxKph;
	}

	@Override
	public void setMaxKph(double newMaxKph) {
		double oldMaxKph = maxKph;
		maxKph = newMaxKph;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DECODER_MESURED_ITEM__MAX_KPH, oldMaxKph,
					maxKph));
	}

	@Override
	public DMIReporting getReport() {
		if (report == null) {
			setReport(SdmuFactory.eINSTANCE.createDMIReporting());
		}
		return report;
	}

	/**
	 * Writes the field and queues the notification without touching the child's container link;
	 * that inverse update is the caller's job. It returns the chain, starting one when msgs is
	 * null, so callers can batch every notification into one dispatch.
	 */
	public NotificationChain basicSetReport(DMIReporting newReport,
			NotificationChain msgs) {
		DMIReporting oldReport = report;
		report = newReport;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, SdmuPackage.DECODER_MESURED_ITEM__REPORT,
					oldReport, newReport);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setReport(DMIReporting newReport) {
		// Replacing the report first detaches the old one and then attaches the new one to this
		// object. EOPPOSITE_FEATURE_BASE - DECODER_MESURED_ITEM__REPORT is the EMF encoding for a
		// containment with no opposite feature.
		if (newReport != report) {
			// The chain starts empty. The removal from the old child and the addition of the new
			// child may each add to it before the field itself changes.
			NotificationChain msgs = null;
			// The old report is released from this container before the new one is attached, which
			// keeps at most one child linked here at any moment.
			if (report != null)
				msgs = ((InternalEObject) report).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- SdmuPackage.DECODER_MESURED_ITEM__REPORT,
						null, msgs);
			if (newReport != null)
				msgs = ((InternalEObject) newReport).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- SdmuPackage.DECODER_MESURED_ITEM__REPORT,
						null, msgs);
			// The field is written last, and its SET joins the same chain as the inverse updates.
			msgs = basicSetReport(newReport, msgs);
			// Dispatches only when something was queued. When newReport is the same instance as
			// report, both null included, the else branch skips all inverse calls and still sends
			// a SET whose old and new values are equal.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DECODER_MESURED_ITEM__REPORT, newReport,
					newReport));
	}

	@Override
	public DMIState getState() {
		return state;
	}

	@Override
	public void setState(DMIState newState) {
		DMIState oldState = state;
		// A null state is stored as UNDEFINED, so getState never returns null through this setter.
		state = newState == null ? STATE_EDEFAULT : newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SdmuPackage.DECODER_MESURED_ITEM__STATE, oldState, state));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Reached when the contained report is detached through its container link. It clears the
		// field with basicSetReport, which makes no inverse call of its own, so the removal does
		// not recurse back into the report.
		switch (featureID) {
		case SdmuPackage.DECODER_MESURED_ITEM__REPORT:
			return basicSetReport(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SdmuPackage.DECODER_MESURED_ITEM__CONTRIBUTION_ID:
			return getContributionID();
		case SdmuPackage.DECODER_MESURED_ITEM__MODE:
			return getMode();
		case SdmuPackage.DECODER_MESURED_ITEM__FALLBACK_MODE:
			return getFallbackMode();
		case SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_MAIN:
			return getKphTableMain();
		case SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_SHUNTING:
			return getKphTableShunting();
		case SdmuPackage.DECODER_MESURED_ITEM__REPORT:
			// Goes through getReport, so a reflective read of this feature creates a report when
			// none exists.
			return getReport();
		case SdmuPackage.DECODER_MESURED_ITEM__MAX_KPH:
			return getMaxKph();
		case SdmuPackage.DECODER_MESURED_ITEM__STATE:
			return getState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SdmuPackage.DECODER_MESURED_ITEM__CONTRIBUTION_ID:
			setContributionID((String) newValue);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__MODE:
			// A null KphMode is accepted here and becomes EXTRAPOLATION inside setMode.
			setMode((KphMode) newValue);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__FALLBACK_MODE:
			setFallbackMode((KphMode) newValue);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_MAIN:
			setKphTableMain((String) newValue);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_SHUNTING:
			setKphTableShunting((String) newValue);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__REPORT:
			setReport((DMIReporting) newValue);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__MAX_KPH:
			// The value must be a Double; a null or an Integer throws before maxKph changes.
			setMaxKph((Double) newValue);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__STATE:
			setState((DMIState) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SdmuPackage.DECODER_MESURED_ITEM__CONTRIBUTION_ID:
			setContributionID(CONTRIBUTION_ID_EDEFAULT);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__MODE:
			setMode(MODE_EDEFAULT);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__FALLBACK_MODE:
			setFallbackMode(FALLBACK_MODE_EDEFAULT);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_MAIN:
			setKphTableMain(KPH_TABLE_MAIN_EDEFAULT);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_SHUNTING:
			setKphTableShunting(KPH_TABLE_SHUNTING_EDEFAULT);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__REPORT:
			// Detaches the current report and leaves the field null. A later getReport then builds
			// a fresh empty report instead of restoring the old one.
			setReport((DMIReporting) null);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__MAX_KPH:
			setMaxKph(MAX_KPH_EDEFAULT);
			return;
		case SdmuPackage.DECODER_MESURED_ITEM__STATE:
			setState(STATE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SdmuPackage.DECODER_MESURED_ITEM__CONTRIBUTION_ID:
			return CONTRIBUTION_ID_EDEFAULT == null ? contributionID != null
					: !CONTRIBUTION_ID_EDEFAULT.equals(contributionID);
		case SdmuPackage.DECODER_MESURED_ITEM__MODE:
			// Enums compare by identity, and the setters never store null, so this is just mode !=
			// EXTRAPOLATION.
			return mode != MODE_EDEFAULT;
		case SdmuPackage.DECODER_MESURED_ITEM__FALLBACK_MODE:
			return fallbackMode != FALLBACK_MODE_EDEFAULT;
		case SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_MAIN:
			return KPH_TABLE_MAIN_EDEFAULT == null ? kphTableMain != null
					: !KPH_TABLE_MAIN_EDEFAULT.equals(kphTableMain);
		case SdmuPackage.DECODER_MESURED_ITEM__KPH_TABLE_SHUNTING:
			return KPH_TABLE_SHUNTING_EDEFAULT == null ? kphTableShunting != null
					: !KPH_TABLE_SHUNTING_EDEFAULT.equals(kphTableShunting);
		case SdmuPackage.DECODER_MESURED_ITEM__REPORT:
			// Reads the field, not getReport, so checking whether the report is set never creates
			// one.
			return report != null;
		case SdmuPackage.DECODER_MESURED_ITEM__MAX_KPH:
			return maxKph != MAX_KPH_EDEFAULT;
		case SdmuPackage.DECODER_MESURED_ITEM__STATE:
			return state != STATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's contribution-ID feature to ContributorItem's numbering. Every other
		// feature of this class has no counterpart there and returns -1.
		if (baseClass == ContributorItem.class) {
			switch (derivedFeatureID) {
			case SdmuPackage.DECODER_MESURED_ITEM__CONTRIBUTION_ID:
				return MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID;
			default:
				return -1;
			}
		}
		// Any other base class is resolved by the superclass chain.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Performs the reverse of eBaseStructuralFeatureID, turning ContributorItem's
		// contribution-ID feature into this class's ID; any other ContributorItem feature returns
		// -1.
		if (baseClass == ContributorItem.class) {
			switch (baseFeatureID) {
			case MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID:
				return SdmuPackage.DECODER_MESURED_ITEM__CONTRIBUTION_ID;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form.
		if (eIsProxy())
			return super.toString();

		// The report reference is not part of the output; only the attributes follow the
		// superclass text, with enums printed through their own toString.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (contributionID: ");
		result.append(contributionID);
		result.append(", mode: ");
		result.append(mode);
		result.append(", fallbackMode: ");
		result.append(fallbackMode);
		result.append(", kphTableMain: ");
		result.append(kphTableMain);
		result.append(", kphTableShunting: ");
		result.append(kphTableShunting);
		result.append(", maxKph: ");
		result.append(maxKph);
		result.append(", state: ");
		result.append(state);
		result.append(')');
		return result.toString();
	}

} //DecoderMesuredItemImpl
