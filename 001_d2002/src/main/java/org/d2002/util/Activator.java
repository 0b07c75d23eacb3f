package org.d2002.util;

import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.UIManager;

import org.d2002.util.misc.Logger;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "org.d2002.util"; //$NON-NLS-1$
	
	public static final Logger logger;

	//
	// Create the loggers of the RAP plug-in and of this plug-in
	static {
		// Runs once when this class is initialised and also sets the RAP activator's logger field,
		// so that field stays unset until this class has been loaded.
		org.d2002.util.rap.Activator.logger = Logger.getInstance("org.d2002.util.rap");
		logger = Logger.getInstance("org.d2002.util");
	}

	/**
	 * Class constructor
	 */
	public Activator() {
		// The logger is already set by the static initializer, which runs before any constructor.
		logger.setDebugLevel(0);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start succeeds, so getDefault returns null before startup and after
		// a failed start.
		plugin = this;
		Logger.printBundelInformation(context); 
		//
		// System properties
		Enumeration<?> e = System.getProperties().keys();
		while (e.hasMoreElements()) {
			e.nextElement();
		}
		System.err.flush();
		//
		// Set specific L&F
		System.out.println("Loading system default look and feel.");
		try {
			// A look and feel that fails to load is only printed, and start still completes.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		//
		// Activate Headless if possible
		if (GraphicsEnvironment.isHeadless())
		{
			System.out.println("Set AWT in headless mode"); 
			System.setProperty("java.awt.headless", "true");
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop so getDefault returns null while the bundle shuts down.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in
	 * relative path
	 * 
	 * @param path
	 *            the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
	
	/**
	 * Returns an image descriptor for the image file at the given plug-in
	 * relative path
	 *
	 * @param path
	 *            the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getResourceImageDescriptor(String path) {
		// Same lookup as getImageDescriptor: the path is resolved inside this plug-in's bundle.
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
	
	// The shared instance
	private static Activator plugin;
}
