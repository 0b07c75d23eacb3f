/*
 * Enumerates the kinds a preference property can have. Each kind carries an integer code, a name
 * and a literal, and here the name and literal strings are identical. Three lookups map a literal,
 * a name or a code back to a constant. Each returns null when nothing matches, so callers must
 * check the result. getDefaultValue supplies a boxed zero-like value for the scalar kinds and null
 * for the undefined, part and reference kinds.
 */
package org.d2002.mytrain.core.model.MyTrain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PreferencePropertyType implements Enumerator
{
	  UNDEFINED(0, "undefined", "undefined"), 
	  PART(1, "part", "part"), 
	  REFERENCE(2, "reference", "reference"), 
	  STRING(3, "string", "string"), 
	  BOOLEAN(4, "boolean", "boolean"), 
	  INT(5, "int", "int"), 
	  LONG(6, "long", "long"), 
	  FLOAT(7, "float", "float"), 
	  DOUBLE(8, "double", "double");

	  public static final int UNDEFINED_VALUE = 0;
	  public static final int PART_VALUE = 1;
	  public static final int REFERENCE_VALUE = 2;
	  public static final int STRING_VALUE = 3;
	  public static final int BOOLEAN_VALUE = 4;
	  public static final int INT_VALUE = 5;
	  public static final int LONG_VALUE = 6;
	  public static final int FLOAT_VALUE = 7;
	  public static final int DOUBLE_VALUE = 8;
	
	  /**
	   * Kept in declaration order so that index i holds the constant whose code is i. The string
	   * lookups scan it linearly and return the first match.
	   */
	  private static final PreferencePropertyType[] VALUES_ARRAY =
				       new PreferencePropertyType[] 
					   		{
				        	  	UNDEFINED, 
				        	  	PART, 
				        	  	REFERENCE, 
				        	  	STRING, 
				        	  	BOOLEAN, 
				        	  	INT, 
				        	  	LONG, 
				        	  	FLOAT, 
				        	  	DOUBLE
				       		};

	/**
	 * Read-only view over the same array; add, set or remove on it throws
	 * UnsupportedOperationException.
	 */
	public static final List<PreferencePropertyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Compares against toString, which returns the literal. For example, "int" gives INT, but
	 * "INT" or a null argument matches nothing and yields null.
	 */
	public static PreferencePropertyType get(String literal)
	{
	    for (int i = 0; i < VALUES_ARRAY.length; ++i)
	    {
	      PreferencePropertyType result = VALUES_ARRAY[i];
	      if (result.toString().equals(literal))
	      {
	        return result;
	      }
	    }
	    return null;
	}
	/**
	 * Same scan as get(String) but compares getName; because names equal literals here, both
	 * lookups give the same answer for any input.
	 */
	public static PreferencePropertyType getByName(String name)
	{
	    for (int i = 0; i < VALUES_ARRAY.length; ++i)
	    {
	      PreferencePropertyType result = VALUES_ARRAY[i];
	      if (result.getName().equals(name))
	      {
	        return result;
	      }
	    }
	    return null;
	}
	/**
	 * Switches on the numeric codes; any value outside 0 to 8, such as 9 or -1, falls through to
	 * null.
	 */
	public static PreferencePropertyType get(int value)
	{
	    switch (value)
	    {
	      case UNDEFINED_VALUE: return UNDEFINED;
	      case PART_VALUE: return PART;
	      case REFERENCE_VALUE: return REFERENCE;
	      case STRING_VALUE: return STRING;
	      case BOOLEAN_VALUE: return BOOLEAN;
	      case INT_VALUE: return INT;
	      case LONG_VALUE: return LONG;
	      case FLOAT_VALUE: return FLOAT;
	      case DOUBLE_VALUE: return DOUBLE;
	    }
	    return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private PreferencePropertyType(int value, String name, String literal)
	{
	    this.value = value;
	    this.name = name;
	    this.literal = literal;
	}

	public int getValue()
	{
		return value;
	}
	public String getName()
	{
		return name;
	}
	public String getLiteral()
	{
		return literal;
	}
	public String toString()
	{
	    return literal;
	}
	/**
	 * BOOLEAN gives Boolean false, INT gives Integer 0, LONG gives Long 0 (the cast keeps it from
	 * boxing as Integer), FLOAT gives Float 0.0 and DOUBLE gives Double 0.0. The final return null
	 * satisfies Java's definite-return rule, since every constant has a case.
	 */
	public Object getDefaultValue( )
	{
		switch( this )
		{
		case UNDEFINED: return null;
		case PART: return null;
		case REFERENCE: return null;
		case STRING: return "";
		case BOOLEAN: return false;
		case INT: return 0;
		case LONG: return (long)0;
		case FLOAT: return 0.0f;
		case DOUBLE: return 0.0;
		}
		return null;
	}
}
