/*
 * Checks Classes' reflective lookup, which finds declared methods, private ones included, in
 * superclasses, and Enums' lookups by ordinal and by name that fall back to a default. Derived
 * declares nothing, so any method found on it comes from Base or higher up.
 */
package org.d2002.util.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.InvalidParameterException;

import org.junit.Test;

public class ClassesTest {

	enum Speed {
		STOP, SLOW, FAST
	}

	static class Base {
		protected void notifyChangeOfModel() {
		}

		@SuppressWarnings("unused")
		private Object[] onClear(Object[] arguments) {
			return arguments;
		}
	}

	static class Derived extends Base {
	}

	@Test
	public void methodsAreFoundUpTheClassChain() throws Exception {
		assertEquals(Base.class, Classes.getDeclaredMethod(Derived.class, "notifyChangeOfModel", new Class[0]).getDeclaringClass());
		// A method absent from the whole chain gives null rather than an exception.
		assertNull(Classes.getDeclaredMethod(Derived.class, "absent", new Class[0]));
		// ordinal() is declared in java.lang.Enum
		assertEquals(2, Classes.invokePrivateMethod(Speed.FAST, "ordinal"));
		// The array is passed on to onClear and comes back equal.
		Object[] arguments = { "a", 1 };
		assertArrayEquals(arguments, (Object[]) Classes.invokePrivateMethod(new Derived(), "onClear", arguments));
	}

	@Test
	public void enumsAreFoundByOrdinalAndLiteralWithADefault() {
		assertSame(Speed.SLOW, Enums.fromOrdinal(1, Speed.STOP));
		// Ordinal 7 is past the three constants, so the default STOP is returned.
		assertSame(Speed.STOP, Enums.fromOrdinal(7, Speed.STOP));
		assertSame(Speed.FAST, Enums.fromString("FAST", Speed.STOP));
		// Name lookup is case-sensitive: "fast" matches nothing and yields the default.
		assertSame(Speed.STOP, Enums.fromString("fast", Speed.STOP));
		// A default that is a String, not an enum constant, is refused with
		// InvalidParameterException.
		assertThrows(InvalidParameterException.class, () -> Enums.fromOrdinal(0, "STOP"));
	}
}
