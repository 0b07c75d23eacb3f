/*
 * Registers one alarm class with the shared AlarmManager when this class is first loaded, keyed by
 * this class's canonical name plus ".hardwareNotConnected", for a failed connection to SPROG
 * hardware.
 */
package org.d2002.mytrain.cube.sprog.controller.commandstation.alarms;

import org.d2002.mytrain.cube.dcc.controller.alarm.AlarmManager;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.AlarmClass;

public class AlarmSPROGHelper {

	public static final AlarmClass hardwareNotConnected = AlarmManager.getInstance().createAlarmClass(
			AlarmSPROGHelper.class.getCanonicalName() + ".hardwareNotConnected",
			"Module SPROG introuvable",
			"MyCube a été incapable de se connecter à un module electronique SPROG2 ou SPROG3",
			true, true);

}
