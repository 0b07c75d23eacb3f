package org.d2002.util.editors;

import java.io.File;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.PlatformUI;

/**
 * Input of {@link AsciiFileEditor}: a file of the server. Two inputs are equal when their files
 * are, so the workbench reuses the editor already open on a file.
 */
public class AsciiFileEditorInput implements IEditorInput {

	private final File file;

	public AsciiFileEditorInput(File file) {
		this.file = file;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == File.class) {
			return adapter.cast(file);
		}
		return null;
	}

	@Override
	public boolean exists() {
		return file.exists();
	}

	/**
	 * @return the image the workbench associates with the file name (a default one when none)
	 */
	@Override
	public ImageDescriptor getImageDescriptor() {
		return PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(file.getName());
	}

	@Override
	public String getName() {
		return file.getName();
	}

	/**
	 * Not persisted: the editor is not reopened at the next start
	 */
	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return file.getPath();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AsciiFileEditorInput && file.equals(((AsciiFileEditorInput) obj).file);
	}

	@Override
	public int hashCode() {
		return file.hashCode();
	}
}
