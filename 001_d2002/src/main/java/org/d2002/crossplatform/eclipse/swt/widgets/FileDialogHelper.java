package org.d2002.crossplatform.eclipse.swt.widgets;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Let the user pick one file. In RAP the file is uploaded from the browser: the returned file is
 * the copy received by the server.
 */
public class FileDialogHelper {

	private final Shell shell;

	public FileDialogHelper(Shell shell) {
		this.shell = shell;
	}

	/**
	 * @param title
	 *            dialog title
	 * @param filterExtensions
	 *            accepted extensions, e.g. <code>"*.png"</code>
	 * @return the chosen file, <code>null</code> when the user cancelled
	 */
	public File openFileDialog(String title, String[] filterExtensions) {
		FileDialog dialog = new FileDialog(shell, SWT.OPEN | SWT.SINGLE);
		dialog.setText(title);
		dialog.setFilterExtensions(filterExtensions);
		String fileName = dialog.open();
		return fileName != null ? new File(fileName) : null;
	}
}
