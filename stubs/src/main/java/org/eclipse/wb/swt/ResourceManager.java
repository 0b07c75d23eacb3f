// Stand-in for the WindowBuilder generated helper org.eclipse.wb.swt.ResourceManager (RAP flavour):
// only the members this project calls.
package org.eclipse.wb.swt;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.Bundle;

/**
 * Adds cached images and image descriptors to {@link SWTResourceManager}. Never dispose them.
 */
public class ResourceManager extends SWTResourceManager {

	private static final Map<String, Image> pluginImages = new HashMap<String, Image>();

	/**
	 * @param symbolicName
	 *            symbolic name of the bundle holding the image
	 * @param path
	 *            path of the image in the bundle
	 * @return the image, <code>null</code> when the bundle or the file is missing
	 */
	public static synchronized Image getPluginImage(String symbolicName, String path) {
		String key = symbolicName + '|' + path;
		Image image = pluginImages.get(key);
		if (image == null) {
			Bundle bundle = Platform.getBundle(symbolicName);
			URL url = bundle != null ? bundle.getEntry(path) : null;
			if (url == null) {
				return null;
			}
			image = ImageDescriptor.createFromURL(url).createImage();
			pluginImages.put(key, image);
		}
		return image;
	}

	/**
	 * @param path
	 *            path of an image file
	 * @return its descriptor (the missing image when the file cannot be read)
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return ImageDescriptor.createFromFile(null, path);
	}
}
