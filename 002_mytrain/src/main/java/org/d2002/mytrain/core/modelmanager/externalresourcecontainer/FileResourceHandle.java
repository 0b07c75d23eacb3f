package org.d2002.mytrain.core.modelmanager.externalresourcecontainer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.service.ResourceManager;

/**
 * Handle of a file of the library: the file named by the descriptor's id in the folder of its
 * category, served to the browser by RAP.
 */
public class FileResourceHandle extends ExternalResourceHandle {

	private final File workspace;

	private String signature;

	/**
	 * @param workspace
	 *            folder holding the folder of the root category
	 */
	FileResourceHandle(ExternalResourceDescriptor descriptor, File workspace, boolean isNew) {
		this.descriptor = descriptor;
		this.workspace = workspace;
		this.isNew = isNew;
	}

	File getFile() {
		return new File(workspace, getCategoryPath() + getID());
	}

	@Override
	public URL getServerSideURL() {
		try {
			return getFile().toURI().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The file is registered with the RAP resource manager on first use; the address starts at the
	 * server's root, as the browser shows generated pages from another folder.
	 */
	@Override
	public String getClientSideURL() {
		ResourceManager manager = RWT.getResourceManager();
		String name = "mytrain/" + getCategoryPath().replace(File.separatorChar, '/') + getID(); //$NON-NLS-1$
		if (!manager.isRegistered(name)) {
			try (InputStream in = new FileInputStream(getFile())) {
				manager.register(name, in);
			} catch (Exception e) {
				Activator.logger.error(e);
			}
		}
		return RWT.getRequest().getContextPath() + "/" + manager.getLocation(name); //$NON-NLS-1$
	}

	/**
	 * MD5 of the file's content.
	 */
	@Override
	public synchronized String getSignature() {
		if (signature == null) {
			try {
				signature = signature(Files.readAllBytes(getFile().toPath()));
			} catch (Exception e) {
				Activator.logger.error(e);
				return null;
			}
		}
		return signature;
	}

	static String signature(byte[] content) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(content)) { //$NON-NLS-1$
			hex.append(String.format("%02x", b)); //$NON-NLS-1$
		}
		return hex.toString();
	}

	@Override
	public boolean isImage() {
		return ExternalResourceHelper.isImageType(URI.createFileURI(getID()));
	}
}
