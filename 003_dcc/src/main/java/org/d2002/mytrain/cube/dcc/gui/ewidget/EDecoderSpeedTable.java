/*
 * Draws a decoder's 28-step speed table as a chart. updateTable fills 29 values: step 0 is fixed
 * at 0, and steps 1 to 28 are read from CVs 67 to 94 through the DecoderController and scaled to a
 * percentage, or set to a flat 50 when there is no controller. The chart is redrawn at
 * construction, when the bound model changes, and when the last-modified-CV feature reports 0,
 * null or a speed table CV.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.highcharts.Chart;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class EDecoderSpeedTable extends EObjectBindedComposite<Decoder> {

	private FormToolkit toolkit;
	private TableColumn tblclmnNewColumn_1;
	private TableViewerColumn tableViewerColumn_2;
	private Chart chart;


	public EDecoderSpeedTable(Composite parent, int style) {
		super(parent, style);
		createContents();
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
	
	@Override
	protected void notifyChangeOfModel() {
		// Let the base class handle the new model first, then redraw from it.
		super.notifyChangeOfModel();
		
		updateTable();
	}
	
	/**
	 * Create contents of the composite.
	 */
	private void createContents() {
		this.toolkit = new FormToolkit(Display.getCurrent());
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				toolkit.dispose();
			}
		});
		
		this.setLayout(new FillLayout(SWT.HORIZONTAL));
		
		// The chart receives this class and a script resource name along with the parent and
		// style.
		chart = new Chart(this, SWT.NONE, this.getClass(), "EDecoderSpeedTable.chart.js");
		
		toolkit.adapt(chart);
		
		// The binder is not stored; it is used only for its callback on the last-modified-CV
		// feature.
		new FeatureBinder<Integer>(this, org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage.Literals.DECODER__LAST_MODIFIED_CV) {

			@Override
			protected void setWValue(Integer value) {
				// refresh when all CVs changed (0), when a speed table CV (67..94) changed or
				// without a model (null)
				if ((value == null) || (value == 0) || ((value >= 67) && (value <= 94))) {
					updateTable();
				}
			}
			
		};
		updateTable();
	}

	private void updateTable() {
		// 29 entries: speed step 0 plus the 28 table steps.
		double speeds[] = new double[29];
		speeds[0] = 0;
		
	
		DecoderController decoderController = getBinder().getController(DecoderController.class);

		if (decoderController != null) {
			// CV values (0..255) are shown as a percentage
			for (int s = 1; s < 29; s++) {
				// Step s reads CV s+66, so step 1 is CV 67 and step 28 is CV 94; the cast makes
				// the division exact, so a CV of 128 gives 12800/255 ≈ 50.2 rather than 50.
				speeds[s] = ((double)decoderController.getCVValue(s+66)*100) / 255;
			}			
			
			// The whole array replaces series 0 of the chart.
			chart.setData(0, speeds);
		} else {
			for (int s = 1; s < 29; s++) {
				// With no controller the chart shows a flat placeholder line at 50 percent.
				speeds[s] = 50;
			}			
			
			chart.setData(0, speeds);
			
		}
	}
}
