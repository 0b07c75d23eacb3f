/*
 * Shows a text file in a workbench editor with a download button and a save button. openEditor
 * wraps the file in AsciiFileEditorInput; init rejects any other input and gets the File through
 * getAdapter; createPartControl reads the file line by line into the text widget, then builds the
 * actions. The buttons call those actions, so makeActions must have run before any click. Saving
 * is a JobAction that copies the text first and then writes it to disk, and the editor never
 * reports a dirty state.
 */
package org.d2002.util.editors;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import org.d2002.crossplatform.org.eclipse.rwt.service.DownloadServiceHandler;
import org.d2002.swt.action.IActionProvider;
import org.d2002.swt.job.JobAction;
import org.d2002.swt.job.JobAnyWhere;
import org.d2002.util.Activator;
import org.d2002.util.misc.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

public class AsciiFileEditor extends EditorPart implements IActionProvider
{
	/**
	 * The editor's identifier
	 */
	public static final String ID = "org.d2002.util.editors.AsciiFileEditor";

	/**
	 * Failures, such as no active page or an input rejected by init, are logged rather than
	 * thrown.
	 */
	public static void openEditor(IWorkbenchWindow window, File file)
	{
		IWorkbenchPage page = window.getActivePage();
		try
		{
			page.openEditor(new AsciiFileEditorInput(file), ID);
		}
		catch (Exception e)
		{
			Activator.logger.error("Unable to open ASCII File Editor for " + file, e);
		}
	}

	@Override
	public void doSave(IProgressMonitor monitor)
	{
	}

	@Override
	public void doSaveAs()
	{
	}

	private File file;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException
	{
		if (!(input instanceof AsciiFileEditorInput)) throw new RuntimeException("Input not of type " + AsciiFileEditorInput.class.getName());
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		file = (File) input.getAdapter(File.class);
	}

	@Override
	public boolean isDirty()
	{
		return false;
	}

	@Override
	public boolean isSaveAsAllowed()
	{
		return false;
	}

	private Composite composite;
	private Button btnSave;
	private Button btnDownload;

	private Action saveAction;
	private Action downloadAction;
	private Text text;

	@Override
	public void createPartControl(Composite parent)
	{
		composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));

		text = new Text(composite, SWT.H_SCROLL);
		text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		text.setSize(297, 471);

		btnDownload = new Button(composite, SWT.NONE);
		btnDownload.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				downloadAction.run();
			}
		});
		btnDownload.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
		btnDownload.setText("Télécharger");

		btnSave = new Button(composite, SWT.NONE);
		btnSave.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				saveAction.run();
			}
		});
		btnSave.setBounds(0, 0, 75, 25);
		btnSave.setText("Sauvergarder");
		
		try (BufferedReader reader = new BufferedReader(new FileReader(file)))
		{
			String line = "";
			// readLine strips line terminators and each line gets \n back, so CRLF becomes LF and
			// a missing final newline is added on the next save.
			while ((line = reader.readLine()) != null)
				text.setText(text.getText() + line + "\n");
		}
		catch (IOException e)
		{
			// A missing file also lands here, so the exception text is shown and the actions are
			// still built below.
			text.setText(e.toString());
		}
		// Must come after the widgets exist, because the save action reads text and both button
		// listeners call these actions.
		makeActions();
	}

	@Override
	public void setFocus()
	{
	}

	private void makeActions()
	{
		downloadAction = new Action("Télécharger")
		{
			@Override
			public void run()
			{
				// The URL for this file comes from DownloadServiceHandler, and the RAP client's
				// UrlLauncher opens it.
				String url = DownloadServiceHandler.getInstance().getURL(file);
				System.out.println("Download file " + url);
				UrlLauncher launcher = RWT.getClient().getService(UrlLauncher.class);
				launcher.openURL(url);
			}
		};
		// Checked only once here, so a file first created by a later save leaves this action
		// disabled.
		downloadAction.setEnabled(file.exists());

		saveAction = new JobAction("Sauvergarder")
		{
			private String content;

			protected boolean prerun()
			{
				try
				{
					// The text is copied into content here, so run writes that copy rather than
					// reading the widget.
					content = text.getText();
				}
				catch (Throwable e)
				{
					e.printStackTrace();
				}
				return super.prerun();
			}

			@Override
			protected IStatus run(IProgressMonitor monitor) throws Exception
			{
				try
				{
					// Missing parent directories are created first; getParentFile is null for a
					// bare file name.
					if (file.getParentFile()!=null)
						file.getParentFile().mkdirs();
					try (FileOutputStream fos = new FileOutputStream(file))
					{
						// getBytes uses the platform default charset.
						fos.write(content.getBytes());
					}
				}
				catch (Throwable e)
				{
					e.printStackTrace();
					// Errors are shown through JobAnyWhere.openError, and the job still ends with
					// OK status.
					JobAnyWhere.openError(monitor, saveAction.getText(), Logger.toString(e, true));
				}
				return Status.OK_STATUS;
			}
		};

	}

	@Override
	public Action[] getActions()
	{
		// Save comes first, then download; both are null until createPartControl has run.
		return new Action[] { saveAction, downloadAction};
	}

}
