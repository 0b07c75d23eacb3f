package org.d2002.mytrain.core.factory.manager;

/**
 * IFactoryClassSupport factory.
 */
public interface IFactoryClassSupport<O> extends IFactory {

	/** check if the class is supported. */
	boolean isClassSupported(Class<O> clazz, boolean direct);
}
