/*
 * Plugin activator that keeps the running instance in a static field from start until stop; on
 * start it logs bundle details and has Raspberry record version properties.
 */
package org.d2002.mytrain.cube.product.rap;

import org.d2002.util.misc.Logger;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {	
	public static final String PLUGIN_ID = "org.d2002.mytrain.cube.product.rap"; 
	private static Activator plugin;
	public static final Logger logger = Logger.getInstance(PLUGIN_ID);  
		
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;	
		Logger.printBundelInformation(context);
		// updateConfiguration catches and prints its own errors, so a missing or unreadable
		// properties file never fails the bundle start.
		Raspberry.updateConfiguration();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}
	
}
