/*
 * Internet address of the library, kept as UTF-8 text in the file that the parent handle names.
 * The address is read once and cached, and it serves as both client address and signature, so
 * registering the same address again finds the existing handle.
 */
package org.d2002.mytrain.core.modelmanager.externalresourcecontainer;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;

/**
 * Handle of an internet address of the library, kept in its file and shown by the browser itself.
 */
public class InternetResourceHandle extends FileResourceHandle {

	private URL url;

	InternetResourceHandle(ExternalResourceDescriptor descriptor, File workspace, boolean isNew) {
		super(descriptor, workspace, isNew);
	}

	@Override
	public synchronized URL getServerSideURL() {
		// A failed read is logged and leaves url null, so the next call tries again; until then
		// getClientSideURL gives "null".
		if (url == null) {
			try {
				url = new URL(new String(Files.readAllBytes(getFile().toPath()), StandardCharsets.UTF_8));
			} catch (Exception e) {
				Activator.logger.error(e);
			}
		}
		return url;
	}

	@Override
	public String getClientSideURL() {
		return String.valueOf(getServerSideURL());
	}

	@Override
	public String getSignature() {
		return getClientSideURL();
	}

	@Override
	public boolean isImage() {
		return false;
	}
}
