/*
 * Holds the preference keys and static getters that read the log folder and wait-hint timeout from
 * the plug-in's preference store; the keys are package-private so the preference page can bind its
 * editors to them.
 */
package org.d2002.mytrain.workbench.preferences;

import org.d2002.mytrain.workbench.Activator;

@SuppressWarnings("restriction")
public class PreferenceConstants {

    static final String P_LOGFOLDER = "logFolder";
    static final String P_RAP_WAITHINTTIMEOUT = "waitHintTimeout";


    public static String getLogFolder() {
            return Activator.getDefault().getPreferenceStore().getString(P_LOGFOLDER);
        }

    public static int getWaitHintTimeout() {
            return Activator.getDefault().getPreferenceStore().getInt(P_RAP_WAITHINTTIMEOUT);
        }
}
