package org.d2002.bluetooth;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Images of the Bluetooth package. The package lives in the org.d2002.util bundle, so its images
 * are resolved in that bundle ({@link org.d2002.util.Activator}).
 */
public class Activator {

	/**
	 * Returns an image descriptor for the image file at the given bundle relative path.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return org.d2002.util.Activator.getImageDescriptor(path);
	}
}
