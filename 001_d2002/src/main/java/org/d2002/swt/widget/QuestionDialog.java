package org.d2002.swt.widget;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Message dialog with a custom area below the message and the buttons the style asks for:
 * SWT.OK and/or SWT.CANCEL (OK alone when neither is given).
 */
public class QuestionDialog extends MessageDialog {
	private final ICreateCustomArea area;

	public QuestionDialog(int kind, Shell parent, String title, String message, int style, ICreateCustomArea area) {
		super(parent, title, null, message, kind, labels(style), 0);
		this.area = area;
	}

	private static String[] labels(int style) {
		List<String> labels = new ArrayList<>();
		if ((style & SWT.OK) != 0 || (style & SWT.CANCEL) == 0) labels.add(IDialogConstants.get().OK_LABEL);
		if ((style & SWT.CANCEL) != 0) labels.add(IDialogConstants.get().CANCEL_LABEL);
		return labels.toArray(new String[labels.size()]);
	}

	@Override
	protected Control createCustomArea(Composite parent) {
		return area == null ? null : area.createCustomArea(parent);
	}

	/**
	 * Opens the dialog and waits until it is closed.
	 * 
	 * @return true when closed with OK
	 */
	public static boolean open(int kind, Shell parent, String title, String message, int style, ICreateCustomArea area) {
		QuestionDialog dialog = new QuestionDialog(kind, parent, title, message, style, area);
		return dialog.open() == 0 && IDialogConstants.get().OK_LABEL.equals(dialog.getButtonLabels()[0]);
	}
}
