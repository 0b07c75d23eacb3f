/*
 * Builds QuestionDialog instances whose custom area is a label "zone" and checks which buttons the
 * style bits produce, and in what order, after that area; it also checks that ImageCombo selects
 * by value. texts creates each dialog and walks its shell's control tree depth first, collecting
 * button texts and the marker label. Because the walk follows widget order, the list shows where
 * the custom area sits relative to the buttons.
 */
package org.d2002.swt.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class QuestionDialogAndImageComboTest {
	@Rule
	public TestContext context = new TestContext();
	private Shell shell;

	@Before
	public void setUp() {
		shell = new Shell(new Display());
	}

	private List<String> texts(int style) {
		QuestionDialog dialog = new QuestionDialog(2, shell, "Titre", "Message", style,
				parent -> {
					Label label = new Label(parent, SWT.NONE);
					label.setText("zone");
					return label;
				});
		// create() builds the shell and its controls so the tree exists before it is walked.
		dialog.create();
		List<String> texts = new ArrayList<>();
		collect(dialog.getShell(), texts);
		return texts;
	}

	private void collect(Control control, List<String> texts) {
		if (control instanceof Button) texts.add(((Button) control).getText());
		// Only the label reading "zone" is recorded, so the message label and any other labels
		// stay out of the list.
		if (control instanceof Label && "zone".equals(((Label) control).getText())) texts.add("zone");
		// Recursion enters every composite, so buttons nested in inner composites are reached too.
		if (control instanceof Composite) for (Control child : ((Composite) control).getChildren()) collect(child, texts);
	}

	@Test
	public void buttonsFollowTheStyleBelowTheCustomArea() {
		String ok = IDialogConstants.get().OK_LABEL, cancel = IDialogConstants.get().CANCEL_LABEL;
		assertEquals(Arrays.asList("zone", ok, cancel), texts(SWT.OK | SWT.CANCEL));
		assertEquals(Arrays.asList("zone", cancel), texts(SWT.CANCEL));
		// With SWT.NONE the dialog still gets an OK button; SWT.CANCEL alone gives only Cancel.
		assertEquals(Arrays.asList("zone", ok), texts(SWT.NONE));
	}

	@Test
	public void imageComboSelectsByValue() {
		ImageCombo combo = new ImageCombo(shell, SWT.BORDER | SWT.READ_ONLY);
		combo.add("rouge", null, "R");
		combo.add("vert", null, "V");
		// The third argument of add is the value: selecting "V" works, while "vert" is only the
		// shown text, and an unknown value "B" leaves the selection null.
		combo.setSelection("V");
		assertEquals("V", combo.getSelection());
		combo.setSelection("B");
		assertNull(combo.getSelection());
	}
}
