package org.d2002.mytrain.core.factory.manager;

import org.d2002.swt.util.SWTHelper;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * SWT Control factory composite.
 *
 */
public class SWTControlFactoryComposite extends Composite {

	/**
	 * Display.getCurrent returns null off the UI thread, so this composite must be made on that
	 * thread.
	 */
	private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());


	/**
	 * Create the composite.
	 * @param parent the parent composite.
	 * @param style a style parameter to apply to this widget.
	 */
	public SWTControlFactoryComposite(Composite parent, int style) {
		super(parent, style);
		addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				// The toolkit is freed together with this composite.
				toolkit.dispose();
			}
		});
		toolkit.adapt(this);
		FillLayout fl_cmpDashBoard = new FillLayout();
		// Contributed controls are stacked vertically and share the height evenly.
		fl_cmpDashBoard.type = SWT.VERTICAL;
		fl_cmpDashBoard.spacing = 0;
		fl_cmpDashBoard.marginHeight = 0;
		setLayout(fl_cmpDashBoard);
	}

	/**
	 * Uncontribute all composites.
	 */
	public void uncontribute() {
		// Disposing the children does not redraw, hence layout and update.
		SWTHelper.disposeAllChildren(this);
		layout();
		update();
	}


	/**
	 * Contribute composite(s).
	 * @param location the location
	 * @param eObject the object
	 */
	public void contribute(ISWTControlFactory.UWL location, EObject eObject) {
		// Adds to any existing children; call uncontribute first to replace them.
		FactoryManager.getInstance().createSWTControl(location, eObject, this);
		layout();
		update();
	}
}
