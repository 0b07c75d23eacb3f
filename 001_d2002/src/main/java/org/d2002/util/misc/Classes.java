package org.d2002.util.misc;

import java.lang.reflect.Method;

/**
 * Reflection helpers
 */
public class Classes {

	/**
	 * Call a method whatever its visibility. The method is searched by name and argument count in
	 * the class of target then in its superclasses. A method whose only parameter is an
	 * <code>Object[]</code> receives args as that single argument.
	 * 
	 * @return the value returned by the method
	 * @throws NoSuchMethodException
	 *             when no such method exists
	 */
	public static Object invokePrivateMethod(Object target, String name, Object... args) throws Exception {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (!method.getName().equals(name)) {
					continue;
				}
				Class<?>[] types = method.getParameterTypes();
				if (types.length == 1 && types[0] == Object[].class) {
					method.setAccessible(true);
					return method.invoke(target, new Object[] { args });
				}
				if (types.length == args.length) {
					method.setAccessible(true);
					return method.invoke(target, args);
				}
			}
		}
		throw new NoSuchMethodException(target.getClass().getName() + "." + name);
	}

	/**
	 * @return the method declared in c or in one of its superclasses, <code>null</code> if none
	 */
	public static Method getDeclaredMethod(Class<?> c, String name, Class<?>[] paramTypes) {
		for (; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredMethod(name, paramTypes);
			} catch (NoSuchMethodException e) {
				// Look in the superclass
			}
		}
		return null;
	}
}
