package org.d2002.mytrain.core.factory.manager;

/**
 * Root factory.
 */
public interface IFactory {

	/** Extension point id.	 */
	public static final String EXTENSIONPOINTID =
			"org.d2002.mytrain.core.factory"; //$NON-NLS-1$
}
