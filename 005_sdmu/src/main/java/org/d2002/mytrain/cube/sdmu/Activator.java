package org.d2002.mytrain.cube.sdmu;

import org.d2002.util.misc.Logger;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle; its preference store holds the SDMU
 * settings (see preferences.PreferenceConstants).
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "org.d2002.mytrain.cube.sdmu"; //$NON-NLS-1$

	public static final Logger logger = Logger.getInstance(PLUGIN_ID);

	// The shared instance
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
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
