/*
 * Builds a single maximised shell showing several gauges, a LED, a chart, a log view and two image
 * widgets, all driven by one horizontal scale. Every scale move is pushed to each gauge, lights or
 * blinks the LED, shifts a ten-value series on the chart and adds a line to the log. The
 * "Pictogrammes..." button opens PictoDialog on an EMF object built at run time, then reads the
 * chosen value back into the image label and the log. The method runs the event loop itself and
 * returns 0 once the shell is disposed.
 */
package org.d2002.swt.exemple;

import java.util.Arrays;

import org.d2002.swt.util.SWTHelper;
import org.d2002.swt.widget.AutosizeImage;
import org.d2002.swt.widget.ImageLabel;
import org.d2002.swt.widget.LogView;
import org.d2002.swt.widget.PictoDialog;
import org.d2002.swt.widget.PictoPanel.PictoPanelEntry;
import org.d2002.swt.widget.PictoPanel.PictoPanelLabel;
import org.d2002.swt.widget.gauge.RGauge;
import org.d2002.swt.widget.gauge.VGauge;
import org.d2002.swt.widget.highcharts.Chart;
import org.d2002.swt.widget.steelseries4rap.EnumSteelLedColor;
import org.d2002.swt.widget.steelseries4rap.SteelLED;
import org.d2002.swt.widget.steelseries4rap.SteelLinearBargraph;
import org.d2002.swt.widget.steelseries4rap.SteelRadial;
import org.d2002.swt.widget.steelseries4rap.SteelRadialBargraph;
import org.d2002.swt.widget.steelseries4rap.SteelRadialVertical;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.rap.rwt.application.EntryPoint;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.Shell;

/**
 * The library's example (path /exemple): the widgets that no page of the program shows, moved by
 * one scale.
 */
public class ExempleEntryPoint implements EntryPoint {

	@Override
	public int createUI() {
		Display display = new Display();
		Shell shell = new Shell(display, SWT.NO_TRIM);
		shell.setMaximized(true);
		// Six columns give four rows. Row 1 is the scale (4 columns) plus two buttons. Row 2 holds
		// the five steel widgets and rGauge. Row 3 is vGauge (1), the chart (3) and the log (2).
		// The images composite wraps to row 4.
		shell.setLayout(new GridLayout(6, false));
		// The three discs are the pictograms offered for the values information, attention and
		// erreur.
		Image info = disc(display, 0x109618, 16), warning = disc(display, 0xFF9900, 16), error = disc(display, 0xDC3912, 16);

		Scale scale = new Scale(shell, SWT.HORIZONTAL);
		scale.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		Button fullScreen = new Button(shell, SWT.PUSH);
		fullScreen.setText("Plein écran");
		fullScreen.addListener(SWT.Selection, e -> SWTHelper.setFullScreen(true));
		Button picto = new Button(shell, SWT.PUSH);
		picto.setText("Pictogrammes...");

		SteelRadial radial = new SteelRadial(shell, SWT.NONE);
		radial.setLayoutData(size(201, 201, 1));
		SteelRadialBargraph radialBargraph = new SteelRadialBargraph(shell, SWT.NONE);
		radialBargraph.setLayoutData(size(201, 201, 1));
		SteelRadialVertical radialVertical = new SteelRadialVertical(shell, SWT.NONE);
		radialVertical.setLayoutData(size(201, 201, 1));
		SteelLinearBargraph linearBargraph = new SteelLinearBargraph(shell, SWT.NONE);
		linearBargraph.setLayoutData(size(100, 201, 1));
		SteelLED led = new SteelLED(shell, SWT.NONE);
		led.setLayoutData(size(32, 32, 1));
		led.setLedColor(EnumSteelLedColor.GREEN_LED);
		led.setDiameter(16);
		RGauge rGauge = new RGauge(shell, SWT.NONE);
		rGauge.setLayoutData(size(201, 201, 1));
		rGauge.setLabel("Vitesse");
		rGauge.setUnit("km/h");
		VGauge vGauge = new VGauge(shell, SWT.NONE);
		vGauge.setLayoutData(size(60, 201, 1));
		vGauge.setLabel("Gamma");
		vGauge.setUnit("%");
		// Both splits are 100; whether this leaves one graduation and one digit step over a 0..100
		// range depends on VGauge.
		vGauge.setSplitMeterGrad(100);
		vGauge.setSplitMeterDigit(100);

		Chart chart = new Chart(shell, SWT.NONE, ExempleEntryPoint.class, "ExempleEntryPoint.chart.js");
		chart.setLayoutData(size(400, 256, 3));
		LogView log = new LogView(shell, SWT.BORDER);
		log.setLayoutData(size(300, 256, 2));
		Composite images = new Composite(shell, SWT.NONE);
		images.setLayout(new GridLayout());
		ImageLabel imageLabel = new ImageLabel(images, SWT.NONE);
		imageLabel.setImage(info);
		imageLabel.setText("Signal : information");
		AutosizeImage autosize = new AutosizeImage(images, SWT.BORDER);
		autosize.setLayoutData(size(64, 64, 1));
		autosize.setImage(disc(display, 0x0589C8, 200));

		// A one-attribute class, "Signal" with a string feature "etat", gives PictoDialog an
		// object whose feature it can change.
		EClass signalClass = EcoreFactory.eINSTANCE.createEClass();
		signalClass.setName("Signal");
		EAttribute state = EcoreFactory.eINSTANCE.createEAttribute();
		state.setName("etat");
		state.setEType(EcorePackage.Literals.ESTRING);
		signalClass.getEStructuralFeatures().add(state);
		EPackage exemple = EcoreFactory.eINSTANCE.createEPackage();
		exemple.getEClassifiers().add(signalClass);
		EObject signal = EcoreUtil.create(signalClass);
		signal.eSet(state, "information");
		picto.addListener(SWT.Selection, e -> {
			PictoDialog.show(shell, null, signal, Arrays.asList(new PictoPanelLabel(state, Arrays.asList(
					new PictoPanelEntry("information", info, "information"), new PictoPanelEntry("attention", warning, "attention"),
					new PictoPanelEntry("erreur", error, "erreur")))));
			// The feature is read back once show returns, so the label and log show what the
			// dialog left in "etat".
			Object chosen = signal.eGet(state);
			// Any value other than "erreur" or "attention", null included, falls back to the
			// information disc.
			imageLabel.setImage("erreur".equals(chosen) ? error : "attention".equals(chosen) ? warning : info);
			imageLabel.setText("Signal : " + chosen);
			log.addLog("Signal : " + chosen);
		});

		// A sliding window of the last ten scale values, oldest first. Each move copies
		// values[1..9] to values[0..8] and drops values[0]; after moves to 30 then 40 the array
		// ends with 30, 40.
		double[] values = new double[10];
		scale.addListener(SWT.Selection, e -> {
			int value = scale.getSelection();
			radial.setValue(value);
			radialBargraph.setValue(value);
			radialVertical.setValue(value);
			linearBargraph.setValue(value);
			// Lit above 50 and blinking above 80: at 70 the LED is on and steady, at 90 it is on
			// and blinking.
			led.setSelection(value > 50);
			led.setBlink(value > 80);
			rGauge.setSelection(value);
			vGauge.setSelection(value);
			System.arraycopy(values, 1, values, 0, values.length - 1);
			values[values.length - 1] = value;
			chart.setData(0, values);
			log.addLog("Valeur : " + value);
		});
		// The all-zero series is sent once so the chart has data before the first scale move.
		chart.setData(0, values);
		log.addLog("Exemple de la bibliothèque org.d2002.util");
		log.addLog("Déplacez le curseur pour changer les valeurs");

		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep();
		}
		// Reached only after the shell is disposed.
		display.dispose();
		return 0;
	}

	/** A disc of the colour (0xRRGGBB) on a transparent square of the given side. */
	private static Image disc(Display display, int rgb, int side) {
		// A direct 24-bit palette with red, green and blue masks, so each pixel value is the
		// 0xRRGGBB passed as rgb.
		ImageData data = new ImageData(side, side, 24, new PaletteData(0xFF0000, 0xFF00, 0xFF));
		// White is the transparent colour, so it marks everything outside the disc.
		data.transparentPixel = 0xFFFFFF;
		double radius = side / 2.0;
		for (int x = 0; x < side; x++) {
			for (int y = 0; y < side; y++) {
				// Each pixel is tested at its centre. For side 16 the radius is 8: pixel (0,0) is
				// about 10.6 from the centre and stays transparent, while pixel (7,7) is about 0.7
				// away and is coloured.
				boolean inside = Math.hypot(x + 0.5 - radius, y + 0.5 - radius) <= radius;
				data.setPixel(x, y, inside ? rgb : 0xFFFFFF);
			}
		}
		return new Image(display, data);
	}

	private static GridData size(int width, int height, int columns) {
		// No grab and no fill, so the hints fix the widget's size. Columns sets the horizontal
		// span used in the six-column grid.
		GridData data = new GridData(SWT.LEFT, SWT.TOP, false, false, columns, 1);
		data.widthHint = width;
		data.heightHint = height;
		return data;
	}
}
