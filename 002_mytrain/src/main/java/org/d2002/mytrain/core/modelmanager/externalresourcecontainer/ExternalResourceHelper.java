/*
 * Shared constants and static helpers for external resources. They classify URIs as web pages or
 * images by lower-cased file extension, build HTML that centres an image, and show a descriptor in
 * an SWT Browser, either as that HTML or by loading the handle's client-side URL.
 */
package org.d2002.mytrain.core.modelmanager.externalresourcecontainer;

import java.awt.Dimension;
import java.util.Arrays;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.eclipse.emf.common.util.URI;
import org.eclipse.swt.browser.Browser;

public class ExternalResourceHelper {

	public static final String DEFAULT_CATEGORY = "user";
	public static final Dimension DEFAULT_SIZE = new Dimension(640, 480);
	public static final String STAMP_CATEGORY = "MLGTraffic";
	public static final Dimension STAMP_SIZE = new Dimension(320, 60);
	public static final String INTERNET_CATEGORY = "internet";
	public static final String IMPORTBUCKET_PATH = "_import";
	public static final String PATH = "resource";
	public static final String DESCRIPTOR = "descritpor.xmi";

	// must stay sorted for the binary search in isInternetType
	private static String[] internetFileTypes = { "", "cgi", "htm", "html",
			"php" };
	// must stay sorted for the binary search in isImageType
	private static String[] imageFileTypes = { "bmp", "gif", "jpeg", "jpg", "png" };

	public static boolean isInternetType(URI uri) {
		if (Arrays.binarySearch(internetFileTypes, getFileType(uri)) >= 0)
			return true;
		return false;
	}

	static boolean isImageType(URI uri) {
		return Arrays.binarySearch(imageFileTypes, getFileType(uri)) >= 0;
	}

	static String getFileType(URI uri) {
		// EMF returns null when the last segment has no extension; mapping that to "" and
		// lower-casing lets "PNG" match "png" and extensionless URIs match the empty entry.
		String fileType = uri.fileExtension();
		if (fileType == null)
			fileType = "";
		return fileType.toLowerCase();
	}

	public static String generateHTMLForImage(ExternalResourceHandle erh,
			boolean resized, boolean autoComputeHeight, String size) {
		// A null size makes the fixed dimension 100%.
		if (size == null)
			size = "100%";
		String url = erh.getClientSideURL();
		String html = "";
		// When resized, one dimension is fixed to size and the other left automatic:
		// autoComputeHeight fixes the width, otherwise the height. Unresized images keep their
		// natural size.
		if (resized) {
			html = "<html style=\"overflow:hidden;\">";
			html += "<head>";
			html += "</head>";
			html += "<body> ";
			if (autoComputeHeight) {
				html += "<table width=\"100%\" height=\"100%\" align=\"center\" valign=\"center\"><tr><td>";
				html += "<img src=\"" + url + "\" style=\"width: " + size
						+ "; height: auto%;\"/>";
				html += "</td></tr></table>";
			} else {
				html += "<table width=\"100%\" height=\"100%\" align=\"center\" valign=\"center\"><tr><td>";
				html += "<center><img src=\"" + url
						+ "\" style=\"width:  auto; height: " + size
						+ ";\"/></center>";
				html += "</td></tr></table>";
			}
			html += "</body>";
			html += "</html>";

		} else {
			html = "<html>";
			html += "<table width=\"100%\" height=\"100%\" align=\"center\" valign=\"center\"><tr><td>";
			html += "<center><img src=\"" + url + "\" />";
			html += "</td></tr></table>";
			html += "</html>";
		}
		return html;
	}

	public static void displayInBrowser(ExternalResourceDescriptor value,
			Browser browser, boolean resized, boolean autoComputeHeight) {
		ExternalResourceHandle erh = null;
		if (value != null) {
			erh = ModelManager
					.getInstance()
					.getResourceManager()
					.getExternalResourceManager()
					.getExternalResourceHandleByDescritpor(value);
		}
		// A null descriptor, or one without a registered handle, clears the page and the tooltip.
		if (erh == null) {
			browser.setText("");
			browser.setToolTipText(null);
		} else {
			String url = erh.getClientSideURL();
			if (erh.isImage()) {
				// The size is the browser's width or height minus 3 pixels. For a browser 600
				// pixels wide with autoComputeHeight, the image width becomes "597px".
				browser.setText(generateHTMLForImage(
						erh,
						resized,
						autoComputeHeight,
						""
								+ (autoComputeHeight ? browser.getSize().x - 3
										: browser.getSize().y - 3) + "px"));
			} else {
				// Non-image resources are loaded directly by URL instead of being wrapped in
				// generated HTML.
				browser.setUrl(url);
			}
			browser.setToolTipText(url);
		}
	}

}
