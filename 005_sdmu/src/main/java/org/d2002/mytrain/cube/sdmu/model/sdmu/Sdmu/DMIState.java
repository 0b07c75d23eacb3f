/*
 * Enumerates the states a DecoderMesuredItem holds in its state attribute, each with an int value,
 * a name and a literal for EMF's Enumerator interface. Lookups go by literal, by name or by int
 * value, and each returns null when nothing matches. VALUES gives a read-only list in declaration
 * order.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DMIState implements Enumerator {
	/**
	 * UNDEFINED is declared first, so its ordinal() is 0 while its value is 10; NOT_ATTACHED has
	 * ordinal 1 but value 0, so stored states must use getValue(), never ordinal().
	 */
	UNDEFINED(10, "undefined", "undefined"),
	NOT_ATTACHED(0, "notAttached", "notAttached"),
	NOT_CONNECTED(1, "notConnected", "notConnected"),
	CONNECTED(2, "connected", "connected"),
	SCENARIO_USER_ACK(3, "scenario_UserAck", "scenario_UserAck"),
	SCENARIO_RUNNING(4, "scenario_Running", "scenario_Running"),
	SCENARIO_SAMPLING_STABILIZATION(5, "scenario_Sampling_Stabilization", "scenario_Sampling_Stabilization"),
	SCENARIO_SAMPLING_ACQUISITION(6, "scenario_Sampling_Acquisition", "scenario_Sampling_Acquisition"),
	SCENARIO_ENGINE_STOPPED(7, "scenario_EngineStopped", "scenario_EngineStopped"),
	SCENARIO_CONNECTION_LOST(8, "scenario_ConnectionLost", "scenario_ConnectionLost"),
	DIALOG(9, "dialog", "dialog");

	/**
	 * These serve as case labels in get(int) and must stay equal to each constant's first
	 * constructor argument.
	 */
	public static final int UNDEFINED_VALUE = 10;
	public static final int NOT_ATTACHED_VALUE = 0;
	public static final int NOT_CONNECTED_VALUE = 1;
	public static final int CONNECTED_VALUE = 2;
	public static final int SCENARIO_USER_ACK_VALUE = 3;
	public static final int SCENARIO_RUNNING_VALUE = 4;
	public static final int SCENARIO_SAMPLING_STABILIZATION_VALUE = 5;
	public static final int SCENARIO_SAMPLING_ACQUISITION_VALUE = 6;
	public static final int SCENARIO_ENGINE_STOPPED_VALUE = 7;
	public static final int SCENARIO_CONNECTION_LOST_VALUE = 8;
	public static final int DIALOG_VALUE = 9;

	private static final DMIState[] VALUES_ARRAY = new DMIState[] { UNDEFINED,
			NOT_ATTACHED, NOT_CONNECTED, CONNECTED, SCENARIO_USER_ACK,
			SCENARIO_RUNNING, SCENARIO_SAMPLING_STABILIZATION,
			SCENARIO_SAMPLING_ACQUISITION, SCENARIO_ENGINE_STOPPED,
			SCENARIO_CONNECTION_LOST, DIALOG, };

	/**
	 * Wraps VALUES_ARRAY without copying; the unmodifiable view rejects add, set and remove.
	 */
	public static final List<DMIState> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString(), which returns the literal, so "dialog" gives DIALOG but "DIALOG"
	 * gives null. A null argument matches nothing. Every name equals its literal here, so
	 * getByName answers the same.
	 */
	public static DMIState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DMIState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DMIState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DMIState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a stored int back to its constant: 10 gives UNDEFINED and 3 gives SCENARIO_USER_ACK,
	 * while 11 or -1 fall through to null.
	 */
	public static DMIState get(int value) {
		switch (value) {
		case NOT_ATTACHED_VALUE:
			return NOT_ATTACHED;
		case NOT_CONNECTED_VALUE:
			return NOT_CONNECTED;
		case CONNECTED_VALUE:
			return CONNECTED;
		case SCENARIO_USER_ACK_VALUE:
			return SCENARIO_USER_ACK;
		case SCENARIO_RUNNING_VALUE:
			return SCENARIO_RUNNING;
		case SCENARIO_SAMPLING_STABILIZATION_VALUE:
			return SCENARIO_SAMPLING_STABILIZATION;
		case SCENARIO_SAMPLING_ACQUISITION_VALUE:
			return SCENARIO_SAMPLING_ACQUISITION;
		case SCENARIO_ENGINE_STOPPED_VALUE:
			return SCENARIO_ENGINE_STOPPED;
		case SCENARIO_CONNECTION_LOST_VALUE:
			return SCENARIO_CONNECTION_LOST;
		case DIALOG_VALUE:
			return DIALOG;
		case UNDEFINED_VALUE:
			return UNDEFINED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DMIState(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	public String toString() {
		return literal;
	}
	
}
