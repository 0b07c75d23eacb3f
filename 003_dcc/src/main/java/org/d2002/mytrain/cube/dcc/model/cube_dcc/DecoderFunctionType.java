/*
 * Defines the three kinds of decoder function (other, light and sound), each with an int code, an
 * upper-case name and a display literal. toString returns the literal, so the literal is what
 * get(String) accepts and what the factory writes and reads back. The name is matched only by
 * getByName, and the code only by get(int). Each lookup returns null instead of throwing.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DecoderFunctionType</b></em>'.
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getDecoderFunctionType()
 * @model
 */
public enum DecoderFunctionType implements Enumerator {
	OTHER(0, "OTHER", "Autre"),

	LIGHT(1, "LIGHT", "Lumière"),

	SOUND(2, "SOUND", "Son");

	public static final int OTHER_VALUE = 0;

	public static final int LIGHT_VALUE = 1;

	public static final int SOUND_VALUE = 2;

	/**
	 * The order of this array fixes the search order and the order of VALUES, which exposes it
	 * read-only.
	 */
	private static final DecoderFunctionType[] VALUES_ARRAY =
		new DecoderFunctionType[] {
			OTHER,
			LIGHT,
			SOUND,
		};

	public static final List<DecoderFunctionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal: get("Son") gives SOUND, while get("SOUND") or get(null)
	 * gives null.
	 */
	public static DecoderFunctionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DecoderFunctionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DecoderFunctionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DecoderFunctionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Codes other than 0, 1 and 2 return null.
	 */
	public static DecoderFunctionType get(int value) {
		switch (value) {
			case OTHER_VALUE: return OTHER;
			case LIGHT_VALUE: return LIGHT;
			case SOUND_VALUE: return SOUND;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DecoderFunctionType(int value, String name, String literal) {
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

} //DecoderFunctionType
