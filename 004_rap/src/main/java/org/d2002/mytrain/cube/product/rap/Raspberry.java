package org.d2002.mytrain.cube.product.rap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Properties;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class Raspberry {
	
	public static final String PROP_MYCUBE_WAR_VERSION = "mycube.war.version"; 
	public static final String PROP_MYCUBE_RAP_VERSION = "mycube.rap.version"; 	
	
	public static final File propertiesFile = new File("/boot/mycube/conf/mycube.properties");
	public static final File catalinaFile =   new File("/boot/mycube/logs/catalina.out");
	public static final File sprogFile =      new File("/boot/mycube/logs/sprog.out");
	private static Properties properties = null;	

	public static String getBuildVersion () {
		try {
			URL url = Raspberry.class.getResource("/OSGI-INF/l10n/bundle.properties");
			Properties props = new Properties ();
			try (InputStream in = url.openStream()) {
				props.load(in);
			}
			return props.getProperty("mycube.war.buildVersion", "?");  
		} catch (Exception e) {
			// The exception text becomes the build string rather than failing the caller.
			return e.toString();
		}	
	}

	public static void updateConfiguration() {	
		try {
			Bundle warBundle = Platform.getBundle("org.d2002.mytrain.cube.product.rap");
			Bundle rapBundle = Platform.getBundle("org.eclipse.rap.ui");		
							
			String warVersion = warBundle.getVersion() + "." + getBuildVersion();
			String rapVersion = rapBundle.getVersion() + "";				
			 
			System.err.println("WAR  Version = " + warVersion);
			System.err.println("RAP  Version = " + rapVersion);
		
			getProperties().setProperty(PROP_MYCUBE_WAR_VERSION, warVersion);
			getProperties().setProperty(PROP_MYCUBE_RAP_VERSION, rapVersion);
			
			saveProperties();	
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	public static void saveProperties () {
		try {
			// Nothing here ever creates the file, so without it the values stay in memory only.
			if (propertiesFile.exists()) {
				// Only write to file if program is running on RASPBERRY; read before the file is
				// emptied by opening it
				Properties props = getProperties();
				try (OutputStream out = new FileOutputStream(propertiesFile)) {
					props.store(out, "");
				}
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Properties getProperties () {
		// Loaded once and cached; a skipped load leaves an empty set that is never reread. A failed
		// load is not kept, so no save overwrites the file with it: it throws, and the next call
		// reads the file again.
		if (properties == null) {
			properties = new Properties ();				
			try {
				if (propertiesFile.exists()) {
					try (InputStream in = new FileInputStream (propertiesFile)) {
						properties.load(in);
					}
				} else {
					System.err.println ("Not running on RASPBERRY");
				}	
			} catch (Exception e) {
				properties = null;
				throw new RuntimeException(e);
			}	
		}		
		return properties;
	}

}
