package org.d2002.util.misc;

import java.security.InvalidParameterException;

import org.d2002.util.Activator;

public class Enums
{
	/** Find the enum value from a given ordinal, if non are found then return the default
	 * 
	 * @param ordinal Index in the enum
	 * @param defaultValue Default value when ordinal not found
	 * @return Found value or default value
	 */
	@SuppressWarnings("unchecked")
	public static <T> T fromOrdinal(int ordinal, T defaultValue)
	{
		// defaultValue must be a non-null enum constant. A constant with its own body has an
		// anonymous class whose isEnum() is false, so it is rejected here.
		if (!defaultValue.getClass().isEnum()) throw new InvalidParameterException("defaultValue shall be an enum");
		try
		{
			// Any exception from the reflective calls is logged, and defaultValue is returned.
			Object[] values =(Object[]) Classes.invokePrivateMethod(defaultValue, "values");
			for (Object value : values)
			{
				// An ordinal out of range yields defaultValue, e.g. 7 for a four-constant enum.
				if (Classes.invokePrivateMethod(value, "ordinal").equals(ordinal)) return (T) value;
			}
			return defaultValue;
		}
		catch(Exception e)
		{
			Activator.logger.warn("Unable get ordinal "+ordinal+" for enum "+defaultValue.getClass().getCanonicalName(), e);
			return defaultValue;
		}
	}
	
	/** Find the enum value from a given litteral, if non are found then return the default
	 * 
	 * @param name Enum litteral.
	 * @param defaultValue Default value when litteral not found
	 * @return Found value or default value
	 */
	@SuppressWarnings("unchecked")
	public static <T> T fromString(String name, T defaultValue)
	{
		if (!defaultValue.getClass().isEnum()) throw new InvalidParameterException("defaultValue shall be an enum");
		try
		{
			Object[] values =(Object[]) Classes.invokePrivateMethod(defaultValue, "values");
			for (Object value : values)
			{
				// Matches toString, not name(), and is case-sensitive; a null name never matches.
				if (value.toString().equals(name)) return (T) value;
			}
			return defaultValue;
		}
		catch(Exception e)
		{
			Activator.logger.warn("Unable get litteral "+name+" for enum "+defaultValue.getClass().getCanonicalName(), e);
			return defaultValue;
		}
	}
	
}
