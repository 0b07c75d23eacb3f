/*
 * Builds an SWT composite holding two blinking LED widgets side by side in a margin-free
 * two-column grid, styled by a forms toolkit. The toolkit is released when the composite is
 * disposed.
 */
package org.d2002.mytrain.test;

import org.d2002.swt.widget.steelseries4rap.EnumSteelLedColor;
import org.d2002.swt.widget.steelseries4rap.SteelLED;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class TestComposite extends Composite {
  /**
   * Display.getCurrent() only yields a display on a UI thread, so this composite must be
   * constructed there.
   */
  private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
  private SteelLED steelLED;
  private SteelLED steelLED_1;

  /**
   * Create the composite.
   */
  public TestComposite(Composite parent, int style) {
    super(parent, style);
    createContents();
  }

  /**
   * Create contents of the composite.
   */
  private void createContents() {
    // The toolkit holds its own resources, so it is disposed together with this composite rather
    // than left to outlive it.
    addDisposeListener(new DisposeListener() {
      public void widgetDisposed(DisposeEvent e) {
        toolkit.dispose();
      }
    });
    toolkit.adapt(this);
    // Two columns place both LEDs on one row, and zero margins keep them flush with the
    // composite's edges.
    GridLayout gridLayout = new GridLayout(2, false);
    gridLayout.marginWidth = 0;
    gridLayout.marginHeight = 0;
    setLayout(gridLayout);

    steelLED = new SteelLED(this, SWT.BORDER);
    steelLED.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
    steelLED.setBlink(true);

    steelLED_1 = new SteelLED(this, SWT.BORDER);
    steelLED_1.setLedColor(EnumSteelLedColor.GREEN_LED);
    steelLED_1.setDiameter(16);
    steelLED_1.setSelection(true);
    steelLED_1.setBlink(true);
    // The second LED is centred vertically with a fixed 32 by 32 pixel size hint, while the first
    // fills its row's height.
    GridData gd_steelLED_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
    gd_steelLED_1.widthHint = 32;
    gd_steelLED_1.heightHint = 32;
    steelLED_1.setLayoutData(gd_steelLED_1);
  }

}
