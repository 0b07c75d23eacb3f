/*
 * Builds a scrollable two-column form for a decoder's settings, with each row holding a label and
 * its editor. Acceleration, deceleration and the start, middle and top speeds use ETextInteger
 * fields, and four EButtonBoolean check boxes cover analogue mode, the speed table, RailCom and
 * inverted direction. Each editor receives the Cube_dccPackage feature literal it stands for, so
 * this class only lays the editors out and does not move values itself. The scrolled composite
 * stretches the form over the visible area and shows scroll bars only when the area is smaller
 * than the form's preferred size.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget;

import java.util.HashMap;
import java.util.Map;

import org.d2002.mytrain.core.emf.ewidget.EButtonBoolean;
import org.d2002.mytrain.core.emf.ewidget.ETextInteger;
import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.onoff.OnOffButton;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class EDecoderNmraVariables extends EObjectBindedComposite<Decoder> {
	private FormToolkit toolkit;
	private ScrolledComposite scrolledComposite;
	private Composite composite;
	
	private Map<Integer, OnOffButton> map = new HashMap<>();
	
	
	private Label lblAcceleration;
	private Text txtAcceleration;
	private Label lblDeceleration;
	private Text txtDeceleration;
	private Label lblVStart;
	private Text txtVStart;
	private Label lblVMid;
	private Text txtVMid;
	private Label lblVHigh;
	private Text txtVHigh;
	private Button chkDCEnable;
	private Label lblDCEnable;
	private Button chkSTEnable;
	private Label lblSTEnable;
	private Button chkBDEnable;
	private Label lblBDEnable;
	private Button chkIDEnable;
	private Label lblIDEnable;

	public EDecoderNmraVariables(Composite parent, int style) {
		super(parent, style);
		createContents();
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
	
	/**
	 * Create contents of the composite.
	 */
	private void createContents() {
		// The toolkit is created per instance and freed by the dispose listener when this
		// composite goes away.
		this.toolkit = new FormToolkit(Display.getCurrent());
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
		
		// FillLayout lets the scrolled composite take up the whole area of this widget.
		this.setLayout(new FillLayout(SWT.HORIZONTAL));
		scrolledComposite = new ScrolledComposite(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// With both expand flags set, the content is stretched to the viewport while the viewport
		// is larger than the minimum size set at the end of createContents.
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		
		composite = new Composite(scrolledComposite, SWT.NONE);
		// Two columns put each label next to its editor, so rows follow creation order; a new
		// setting needs its label created before its editor.
		composite.setLayout(new GridLayout(2, false));
		toolkit.adapt(composite);
		
		lblAcceleration = new Label(composite, SWT.NONE);
		// Only this label grabs extra horizontal space; the label column takes the spare width and
		// the editor column stays at the width its editors need.
		lblAcceleration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		toolkit.adapt(lblAcceleration, true, true);
		lblAcceleration.setText("Acceleration:");
		
		// The editor is tied to the acceleration feature by the literal passed to its constructor.
		txtAcceleration = new ETextInteger(composite, SWT.BORDER, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__ACCELERATION);
		GridData gd_txtAcceleration = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		// The 64-pixel hint sets the editor column's minimum width; the other text fields fill
		// horizontally and so match it.
		gd_txtAcceleration.widthHint = 64;
		txtAcceleration.setLayoutData(gd_txtAcceleration);
		toolkit.adapt(txtAcceleration, true, true);
		
		lblDeceleration = new Label(composite, SWT.NONE);
		lblDeceleration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblDeceleration, true, true);
		lblDeceleration.setText("Deceleration:");				

		txtDeceleration = new ETextInteger(composite, SWT.BORDER, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__DECELERATION);
		txtDeceleration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(txtDeceleration, true, true);
		
		scrolledComposite.setContent(composite);	
		
		lblVStart = new Label(composite, SWT.NONE);
		lblVStart.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblVStart, true, true);
		lblVStart.setText("Vitesse de démarage:");
		
		// The start, middle and top speed fields take their own feature literals in the same way.
		txtVStart = new ETextInteger(composite, SWT.BORDER, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__VSTART);
		txtVStart.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(txtVStart, true, true);
		scrolledComposite.setContent(composite);
		
		lblVMid = new Label(composite, SWT.NONE);
		lblVMid.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblVMid, true, true);
		lblVMid.setText("Vitesse intermédiaire:");
		
		txtVMid = new ETextInteger(composite, SWT.BORDER, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__VMID);
		txtVMid.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(txtVMid, true, true);
		scrolledComposite.setContent(composite);
		
		lblVHigh = new Label(composite, SWT.NONE);
		lblVHigh.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblVHigh, true, true);
		lblVHigh.setText("Vitesse maximale:");
		
		txtVHigh = new ETextInteger(composite, SWT.BORDER, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__VHIGH);
		txtVHigh.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(txtVHigh, true, true);
		
		// The check box labels have no layout data, so they use GridLayout's default placement at
		// the left of the first column.
		lblDCEnable = new Label(composite, SWT.NONE);
		toolkit.adapt(lblDCEnable, true, true);
		lblDCEnable.setText("Autoriser le mode analogique:");		
		
		// Check style with centre alignment, centred in the editor column; it is bound to the
		// feature that allows analogue mode.
		chkDCEnable = new EButtonBoolean(composite, SWT.CHECK | SWT.CENTER, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__DC_ENABLED); 
		chkDCEnable.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(chkDCEnable, true, true);
		scrolledComposite.setContent(composite);	
		
		lblSTEnable = new Label(composite, SWT.NONE);
		toolkit.adapt(lblSTEnable, true, true);
		lblSTEnable.setText("Activer la table des vitesses:");		
		
		// Bound to the speed table feature; this is the value that turns the table drawn by
		// EDecoderSpeedTable on or off.
		chkSTEnable = new EButtonBoolean(composite, SWT.CHECK | SWT.CENTER, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__SPEED_TABLE_ENABLED); 
		chkSTEnable.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(chkSTEnable, true, true);
		scrolledComposite.setContent(composite);			
		
		lblBDEnable = new Label(composite, SWT.NONE);
		toolkit.adapt(lblBDEnable, true, true);
		lblBDEnable.setText("Activer le RailCom:");		
		
		// Bound to the bidirectional feature, labelled RailCom in the form.
		chkBDEnable = new EButtonBoolean(composite, SWT.CHECK | SWT.CENTER, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__BIDIR_ENABLED); 
		chkBDEnable.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(chkBDEnable, true, true);
		scrolledComposite.setContent(composite);			

		lblIDEnable = new Label(composite, SWT.NONE);
		toolkit.adapt(lblIDEnable, true, true);
		lblIDEnable.setText("Inverser la sens de marche:");		
		
		// Bound to the inverted direction feature of the decoder.
		chkIDEnable = new EButtonBoolean(composite, SWT.CHECK | SWT.CENTER, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__INVERTED_DIRECTION); 
		chkIDEnable.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(chkIDEnable, true, true);
		
		// The content must be set before the minimum size is computed from its preferred size on
		// the next line.
		scrolledComposite.setContent(composite);											
		// below this size the rows scroll instead of being cut off
		scrolledComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}
}
