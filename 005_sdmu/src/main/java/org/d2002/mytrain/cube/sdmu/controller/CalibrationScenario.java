package org.d2002.mytrain.cube.sdmu.controller;

import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.sdmu.preferences.PreferenceConstants;

/**
 * Calibration of the decoder's speed table (KphMode CALIBRATION): step n of 28 must run at n/28 of
 * the item's maximum speed (the preferences' one when it has none). The decoder goes on the programming track of the active station (its
 * CVs are written there), gets CV3/CV4 = calibrationGamma and the speed table on (CV29), then a
 * power cut of resetTimeout ms. For each step the table's CV (CV67..CV94) is set, written, the step
 * run and its speed measured; a speed off by more than calibrationPrecision changes the CV in
 * proportion, for at most calibrationRetry tries. Each step starts from the value of the step
 * before scaled to its own speed, never below it.
 */
class CalibrationScenario extends SdmuScenarioController {

	private static final int STEPS = 28;

	private final double maxKph;

	CalibrationScenario(DecoderMesuredItemController dmi) {
		super(dmi, "Calibration", "Table de vitesse (CV67 à CV94) linéaire jusqu'à la vitesse maximale", STEPS + 1, true);
		// an item never calibrated gets the maximum speed of the preferences
		if (dmi.getModel().getMaxKph() <= 0) {
			dmi.getModel().setMaxKph(PreferenceConstants.getDefaultMaxSpeed());
		}
		maxKph = dmi.getModel().getMaxKph();
	}

	@Override
	protected void run(ISdmuScenarioController itf) throws InterruptedException {
		itf.startTask("Préparation", "Décodeur sur la voie de programmation, accélération CV3/CV4 = " + calibrationGamma + ", table de vitesse activée");
		itf.getDecoderController().enterProgrammingMode();
		itf.setCV(DccHelper.CV_ACCELERATION, calibrationGamma);
		itf.setCV(DccHelper.CV_DECELERATION, calibrationGamma);
		itf.setCV(DccHelper.CV_CONFIGURATION, itf.getCV(DccHelper.CV_CONFIGURATION) | (1 << DccHelper.CV29_SPEED_TABLE_ENABLED));
		itf.writeCVs();
		itf.setPower(false);
		itf.pause(resetTimeout);
		itf.setPower(true);

		int previous = 1;
		for (int step = 1; step <= STEPS; step++) {
			double target = maxKph * step / STEPS;
			itf.startTask("Cran " + step, String.format("Vitesse visée %.1f km/h", target));
			int cv = Math.max(previous, Math.min(255, (step == 1) ? 255 / STEPS : Math.round(previous * step / (step - 1f))));
			for (int attempt = 1; attempt <= calibrationRetry; attempt++) {
				itf.setSpeedTableStep(step, cv);
				itf.writeCVs();
				itf.setSpeedStep(DccDirection.NORMAL, step);
				double speed = itf.sampleSpeed(steadySampleCount, steadyThreshold, speedSampleCount);
				itf.logs(String.format("Cran %d, CV%d = %d: %.1f km/h", step, step + 66, cv, speed));
				if ((Math.abs(speed - target) <= target * calibrationPrecision) || (attempt == calibrationRetry)) {
					break;
				}
				cv = Math.max(previous, Math.min(255, (speed <= 0) ? 2 * cv : (int) Math.round(cv * target / speed)));
			}
			previous = cv;
		}
		itf.setSpeedStep(DccDirection.NORMAL, 0);
		itf.waitForTrainAtStandstill(standstillSampleCount);
	}
}
