/*
 * Registers a default for each of the nine calibration keys in the plug-in store. The field
 * editors show these defaults, and the getters return them, until the user saves another value.
 * Every default lies inside the range the preference page accepts, for example 140 within 10..500.
 */
package org.d2002.mytrain.cube.sdmu.preferences;

import org.d2002.mytrain.cube.sdmu.Activator;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class used to initialize default preference values.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		store.setDefault(PreferenceConstants.P_DEFAULTMAXSPEED, 140);
		store.setDefault(PreferenceConstants.P_STANDSTILLSAMPLECOUNT, 2);
		store.setDefault(PreferenceConstants.P_STEADYSAMPLECOUNT, 5);
		store.setDefault(PreferenceConstants.P_STEADYTHRESHOLD, 2);
		store.setDefault(PreferenceConstants.P_SPEEDSAMPLECOUNT,10);
		store.setDefault(PreferenceConstants.P_CALIBRATIONRETRY, 2);
		// One percent, which PreferenceConstants.getCalibrationPrecision returns as 0.01.
		store.setDefault(PreferenceConstants.P_CALIBRATIONPRECISION, 1);
		store.setDefault(PreferenceConstants.P_CALIBRATIONGAMMA, 10);
		store.setDefault(PreferenceConstants.P_RESETDURATION, 100);
	}

}
