/*
 * Shows an Eclipse preference page with one integer field for each calibration setting. Each field
 * is bound by its key to the plug-in's preference store and limited to an inclusive range. The
 * field editors load their values from the store when the page opens and write them back when the
 * user applies or confirms. The static getter reads the same store directly, so it returns
 * whatever the page last saved, or the initializer's default before anything is saved.
 */
package org.d2002.mytrain.cube.sdmu.preferences;

import org.d2002.mytrain.cube.sdmu.Activator;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class DecoderCalibrationPreferencePage
	extends FieldEditorPreferencePage
	implements IWorkbenchPreferencePage {

	public static final String ID = "org.d2002.mytrain.cube.sdmu.preferences.SDMUPreferencePage";
	
	public DecoderCalibrationPreferencePage() {
		// GRID places each editor's label and input control in columns that line up across all the
		// fields.
		super(GRID);
		// The store has to be set before createFieldEditors runs, because every editor added there
		// loads and saves its value through the page's store.
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
		setDescription("Parametrage de la fonction SDMU");
	}
	
	/**
	 * Creates the field editors. Field editors are abstractions of
	 * the common GUI blocks needed to manipulate various types
	 * of preferences. Each field editor knows how to save and
	 * restore itself.
	 */
	public void createFieldEditors() {
		IntegerFieldEditor speed = new IntegerFieldEditor(PreferenceConstants.P_DEFAULTMAXSPEED, 
				"Vitesse maximale pour les nouveau decodeurs (km/h):", getFieldEditorParent());
		// Bounds are inclusive: a value typed outside 10..500 is reported as invalid and is not
		// stored. The default of 140 falls inside this range.
		speed.setValidRange(10,500);
		addField(speed);
		IntegerFieldEditor smpStandstill = new IntegerFieldEditor(PreferenceConstants.P_STANDSTILLSAMPLECOUNT,
				"Nombre de mesure pour la détection de l'arret:",getFieldEditorParent());
		smpStandstill.setValidRange(2,10);
		addField(smpStandstill);
		IntegerFieldEditor smpSteady = new IntegerFieldEditor(PreferenceConstants.P_STEADYSAMPLECOUNT,	
				"Nombre de mesures pour la détection de vitesse stabilisée :",getFieldEditorParent());
		smpSteady.setValidRange(2,25);
		addField(smpSteady);
		IntegerFieldEditor steadyThreshold = new IntegerFieldEditor(PreferenceConstants.P_STEADYTHRESHOLD,
				"Ecart max entre deux mesures en vitesse stabilisée (km/h):",getFieldEditorParent());
		steadyThreshold.setValidRange(2,25);
		addField(steadyThreshold);
		IntegerFieldEditor calibrationMeasure = new IntegerFieldEditor(PreferenceConstants.P_SPEEDSAMPLECOUNT,
				"Nombre de mesures pour la calibration de vitesse:",getFieldEditorParent());
		calibrationMeasure.setValidRange(5,25);
		addField(calibrationMeasure);
		IntegerFieldEditor calibrationRetry = new IntegerFieldEditor(PreferenceConstants.P_CALIBRATIONRETRY,
				"Nombre d'éssais pour la calibration de vitesse:",getFieldEditorParent());
		calibrationRetry.setValidRange(1,4);
		addField(calibrationRetry);
		IntegerFieldEditor calibrationPrecision = new IntegerFieldEditor(PreferenceConstants.P_CALIBRATIONPRECISION,
				"Précision de la calibation de vitesse (%):",getFieldEditorParent());
		// The user enters a whole percent here. PreferenceConstants.getCalibrationPrecision turns
		// it into a fraction, so an entry of 5 becomes 0.05.
		calibrationPrecision.setValidRange(1,10);
		addField(calibrationPrecision);
		IntegerFieldEditor calibrationGamma = new IntegerFieldEditor(PreferenceConstants.P_CALIBRATIONGAMMA,
				"Valeur CV3/CV4 (acceleration) pour la calibration de vitesse:",getFieldEditorParent());
		// The upper bound of 255 keeps the value within one unsigned byte.
		calibrationGamma.setValidRange(5,255);
		addField(calibrationGamma);
		IntegerFieldEditor resetDuration = new IntegerFieldEditor(PreferenceConstants.P_RESETDURATION,
				"Durée coupure d'alimentation pour Remise à Zero du décodeur (ms):",getFieldEditorParent());
		resetDuration.setValidRange(50,250);
		addField(resetDuration);
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}
	
	/**
	 * Reads through the plug-in store rather than through a page instance, so it works even if the
	 * page was never opened. It gives the same result as PreferenceConstants.getDefaultMaxSpeed.
	 */
	public static int getDefaultMaxSpeed() {
		return Activator.getDefault().getPreferenceStore().getInt(PreferenceConstants.P_DEFAULTMAXSPEED);
	}
}
