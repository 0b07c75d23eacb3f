/*
 * Abstract record of one external resource. It holds the model descriptor plus new and used flags,
 * while subclasses supply the server and client URLs, a signature and whether the resource is an
 * image. The category path is rebuilt from the descriptor's parent chain.
 */
package org.d2002.mytrain.core.modelmanager.externalresourcecontainer;

import java.io.File;
import java.net.URL;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.modelmanager.ModelManager;

/**
 * Cette classe mémorise tous les élements necessaires a la rénderisation d'une
 * URL externe
 * 
 */

public abstract class ExternalResourceHandle {

	protected ExternalResourceDescriptor descriptor;
	private boolean isUsed = false;
	protected boolean isNew = false;

	protected ExternalResourceHandle() {
	}

	public boolean isNew() {
		return isNew;
	}

	public boolean isUsed() {
		return isUsed;
	}

	/**
	 * Package-private, so only code in this package changes the used flag.
	 */
	void setUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}

	public String getID() {
		return descriptor.getId();
	}

	public String getCategoryPath() {
		String categoryPath = "";
		ExternalResourceCategory cat = descriptor.getParent();
		// Walks up to the root, prepending each name followed by a separator. For a parent "user"
		// under "root" on a '/' system, the result is "root/user/"; a descriptor with no parent
		// gives "".
		while (cat != null) {
			categoryPath = cat.getName() + File.separator
					+ categoryPath;
			cat = cat.getParent();
		}
		
		return categoryPath;		
	}

	public ExternalResourceDescriptor getDescriptor() {
		return descriptor;
	}

	public ExternalResourceManager getExternalResourceManager() {
		return ModelManager.getInstance().getResourceManager()
				.getExternalResourceManager();
	}

	public abstract URL getServerSideURL();

	public abstract String getClientSideURL();

	public abstract String getSignature();

	public abstract boolean isImage();
}
