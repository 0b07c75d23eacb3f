/*
 * Holds the preference keys that the page and the initializer share, and offers static getters
 * that read each key from the plug-in's preference store. The keys are package-private, so only
 * classes in this package can name them; other code reads the values through the getters. A getter
 * returns the user's stored value, or the registered default if the user has not changed it.
 */
package org.d2002.mytrain.cube.sdmu.preferences;

import org.d2002.mytrain.cube.sdmu.Activator;

/**
 * Constant definitions for plug-in preferences
 */
public class PreferenceConstants {

	/**
	 * These strings are the names under which the values are saved. Renaming one leaves the values
	 * saved under the old name out of reach, and the getters then fall back to the default.
	 */
	static final String P_DEFAULTMAXSPEED = "defaultMaxSpeed";
	static final String P_STANDSTILLSAMPLECOUNT = "standstillSampleCount";
	static final String P_STEADYSAMPLECOUNT = "steadySampleCount";
	static final String P_STEADYTHRESHOLD = "steadyThreshold";
	static final String P_SPEEDSAMPLECOUNT= "speedSampleCount";
	static final String P_CALIBRATIONRETRY = "calibrationRetry";
	static final String P_CALIBRATIONPRECISION = "calibrationPrecision";
	static final String P_CALIBRATIONGAMMA = "calibrationGamma";
	static final String P_RESETDURATION = "resetDuration";
	
	
	public static int getDefaultMaxSpeed() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_DEFAULTMAXSPEED);
	}
	
	public static int getStandstillSampleCount() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_STANDSTILLSAMPLECOUNT);
	}
	
	public static int getSteadySampleCount() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_STEADYSAMPLECOUNT);	
	}
	
	public static int getSteadyThreshold() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_STEADYTHRESHOLD);
	}
	
	public static int getSpeedSampleCount() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_SPEEDSAMPLECOUNT);
	}

	public static int getCalibrationRetry() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_CALIBRATIONRETRY);
	}
	
	/**
	 * The store holds a whole percent. Dividing by 100.0 instead of 100 keeps the fraction, so the
	 * default of 1 gives 0.01 rather than 0.
	 */
	public static double getCalibrationPrecision() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_CALIBRATIONPRECISION) / 100.0;
	}
	
	public static int getCalibrationGamma() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_CALIBRATIONGAMMA);
	}
	
	public static int getResetDuration() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_RESETDURATION);
	}
}
