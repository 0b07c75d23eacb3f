/*
 * Defines the three direction values a decoder can report, each with an int code, an upper-case
 * name and a lower-case literal. The literal is what toString returns and what get(String)
 * matches, so it is the serialized form. getByName matches the name and get(int) matches the code.
 * Every lookup returns null rather than throwing when nothing matches.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DccDirection</b></em>'.
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getDccDirection()
 * @model
 */
public enum DccDirection implements Enumerator {
	UNDEFINED(0, "UNDEFINED", "undefined"),

	NORMAL(1, "NORMAL", "normal"),

	REVERSE(2, "REVERSE", "reverse");

	public static final int UNDEFINED_VALUE = 0;

	public static final int NORMAL_VALUE = 1;

	public static final int REVERSE_VALUE = 2;

	/**
	 * Sets the search order for both string lookups; VALUES wraps this same array read-only.
	 */
	private static final DccDirection[] VALUES_ARRAY =
		new DccDirection[] {
			UNDEFINED,
			NORMAL,
			REVERSE,
		};

	public static final List<DccDirection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, that is the literal, and the match is case-sensitive:
	 * get("reverse") gives REVERSE, but get("REVERSE") gives null. A null argument also yields
	 * null.
	 */
	public static DccDirection get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DccDirection result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DccDirection getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DccDirection result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Codes outside 0 to 2 fall through the switch to null.
	 */
	public static DccDirection get(int value) {
		switch (value) {
			case UNDEFINED_VALUE: return UNDEFINED;
			case NORMAL_VALUE: return NORMAL;
			case REVERSE_VALUE: return REVERSE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DccDirection(int value, String name, String literal) {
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

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //DccDirection
