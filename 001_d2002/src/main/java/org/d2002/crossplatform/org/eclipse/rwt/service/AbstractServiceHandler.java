package org.d2002.crossplatform.org.eclipse.rwt.service;

import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.service.ServiceHandler;

/**
 * Base of the RAP service handlers (HTTP requests outside the UI protocol)
 */
public abstract class AbstractServiceHandler implements ServiceHandler {

	/**
	 * @return the parameter of the current HTTP request, <code>null</code> when absent
	 */
	public static String getRequestParameter(String name) {
		return RWT.getRequest().getParameter(name);
	}
}
