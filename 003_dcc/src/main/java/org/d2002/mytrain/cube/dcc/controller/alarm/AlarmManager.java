package org.d2002.mytrain.cube.dcc.controller.alarm;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.AlarmClass;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;

/**
 * Application-wide registry of the alarm classes, and of those currently raised. It needs no UI
 * thread nor session, so alarm classes can be created from static initialisers.
 */
public class AlarmManager {

	private static final AlarmManager instance = new AlarmManager();

	public static AlarmManager getInstance() {
		return instance;
	}

	private final Map<String, AlarmClass> alarmClasses = new LinkedHashMap<String, AlarmClass>();

	private final Set<AlarmClass> raised = new HashSet<AlarmClass>();

	private AlarmManager() {
	}

	/**
	 * Create and register an alarm class; an id already registered gives the registered class.
	 *
	 * @param error raising it logs an error, otherwise a warning
	 * @param logged raising it is logged
	 */
	public synchronized AlarmClass createAlarmClass(String id, String title, String description, boolean error, boolean logged) {
		AlarmClass alarmClass = alarmClasses.get(id);
		if (alarmClass == null) {
			alarmClass = Cube_dccFactory.eINSTANCE.createAlarmClass();
			alarmClass.setId(id);
			alarmClass.setTitle(title);
			alarmClass.setDescription(description);
			alarmClass.setError(error);
			alarmClass.setLogged(logged);
			alarmClasses.put(id, alarmClass);
		}
		return alarmClass;
	}

	/**
	 * Raise the alarm (e.g. a station that cannot connect); it is logged once, when it rises.
	 *
	 * @param cause the failure that raised it
	 */
	public void raiseAlarm(AlarmClass alarmClass, Throwable cause) {
		synchronized (this) {
			if (!raised.add(alarmClass)) {
				return;
			}
		}
		if (alarmClass.isLogged()) {
			String message = alarmClass.getTitle() + " : " + alarmClass.getDescription();
			if (alarmClass.isError()) {
				Activator.logger.error(message, cause);
			} else {
				Activator.logger.warn(message, cause);
			}
		}
	}

	public synchronized void clearAlarm(AlarmClass alarmClass) {
		raised.remove(alarmClass);
	}

	public synchronized boolean isRaised(AlarmClass alarmClass) {
		return raised.contains(alarmClass);
	}
}
