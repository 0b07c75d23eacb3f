/*
 * Describes the Sdmu model to EMF: its namespace, the integer IDs of its four classes and two
 * enums, the feature IDs inside each class, and getters for the matching EClass, EAttribute,
 * EReference and EEnum metadata. The int constants let switch statements pick a feature by number,
 * while Literals offers the same metadata as static fields. Both eINSTANCE and every Literals
 * field come from SdmuPackageImpl.init(), so the package is set up the first time either interface
 * is touched.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl.SdmuPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SdmuPackage extends EPackage {
	String eNAME = "Sdmu";

	/**
	 * Namespace URI by which EMF registers and finds this package; changing it stops models saved
	 * under the old value from resolving to this package.
	 */
	String eNS_URI = "http://www.d2002.org/MYTRAIN/CUBE/SDMU";

	String eNS_PREFIX = "sdmu";

	/**
	 * Runs SdmuPackageImpl.init() when SdmuPackage is first initialized; Literals and any code
	 * reading eINSTANCE rely on it.
	 */
	SdmuPackage eINSTANCE = SdmuPackageImpl.init();

	/**
	 * Classifier IDs run 0 to 5: SDMU, MESURED_ITEM, DECODER_MESURED_ITEM, DMI_REPORTING, then the
	 * enums KPH_MODE and DMI_STATE.
	 */
	int SDMU = 0;

	/**
	 * Sdmu's feature IDs start with ID at 0, so the attributes declared in Sdmu begin at 1 with
	 * NAME.
	 */
	int SDMU__ID = 0;

	int SDMU__NAME = 1;

	int SDMU__RECONNECT = 2;

	int SDMU__ADDRESS = 3;

	int SDMU__WHEEL_DIAMETER = 4;

	int SDMU__SCALE = 5;

	int SDMU__FIRMWARE = 6;

	int SDMU__MILEAGE = 7;

	int SDMU__SPEED = 8;

	int SDMU__ACCELERATION = 9;

	int SDMU__CONNECTED = 10;

	int SDMU__DEMO_SPEED = 11;

	int SDMU__DEMO_ACCELERATION = 12;

	int SDMU__DEMO_CONNECTION_LOST = 13;

	int SDMU__ERROR_CODE = 14;

	int SDMU__MESURED_ITEM = 15;

	int SDMU__SAMPLE_COUNT = 16;

	/**
	 * One more than the highest Sdmu feature ID, 16, giving 17 features.
	 */
	int SDMU_FEATURE_COUNT = 17;

	int MESURED_ITEM = 1;

	int MESURED_ITEM__SDMU = 0;

	/**
	 * Base offset for subclasses: DecoderMesuredItem numbers its own features from here.
	 */
	int MESURED_ITEM_FEATURE_COUNT = 1;

	int DECODER_MESURED_ITEM = 2;

	/**
	 * Keeps the inherited sdmu reference at the same ID, 0, as in MesuredItem.
	 */
	int DECODER_MESURED_ITEM__SDMU = MESURED_ITEM__SDMU;

	/**
	 * With a base count of 1, CONTRIBUTION_ID is 1, MODE 2, FALLBACK_MODE 3, KPH_TABLE_MAIN 4,
	 * KPH_TABLE_SHUNTING 5, REPORT 6, MAX_KPH 7 and STATE 8.
	 */
	int DECODER_MESURED_ITEM__CONTRIBUTION_ID = MESURED_ITEM_FEATURE_COUNT + 0;

	int DECODER_MESURED_ITEM__MODE = MESURED_ITEM_FEATURE_COUNT + 1;

	int DECODER_MESURED_ITEM__FALLBACK_MODE = MESURED_ITEM_FEATURE_COUNT + 2;

	int DECODER_MESURED_ITEM__KPH_TABLE_MAIN = MESURED_ITEM_FEATURE_COUNT + 3;

	int DECODER_MESURED_ITEM__KPH_TABLE_SHUNTING = MESURED_ITEM_FEATURE_COUNT
			+ 4;

	int DECODER_MESURED_ITEM__REPORT = MESURED_ITEM_FEATURE_COUNT + 5;

	int DECODER_MESURED_ITEM__MAX_KPH = MESURED_ITEM_FEATURE_COUNT + 6;

	int DECODER_MESURED_ITEM__STATE = MESURED_ITEM_FEATURE_COUNT + 7;

	/**
	 * 1 + 8 = 9 features, counting the inherited sdmu reference; adding a feature to MesuredItem
	 * shifts every ID above by one.
	 */
	int DECODER_MESURED_ITEM_FEATURE_COUNT = MESURED_ITEM_FEATURE_COUNT + 8;

	int DMI_REPORTING = 3;

	/**
	 * DMIReporting numbers its features from 0, running to LOGS at 12.
	 */
	int DMI_REPORTING__SDMU_ATTACHED = 0;

	int DMI_REPORTING__SDMU_CONNECTED = 1;

	int DMI_REPORTING__ENGINE_ABORMAL_STOP = 2;

	int DMI_REPORTING__SDMU_SPEED = 3;

	int DMI_REPORTING__SPEED_STEP = 4;

	int DMI_REPORTING__REPORT = 5;

	int DMI_REPORTING__SCENARIO_IN_PROGRESS = 6;

	int DMI_REPORTING__ACTIONS = 7;

	int DMI_REPORTING__PROGRESS = 8;

	int DMI_REPORTING__EXCEPTION = 9;

	int DMI_REPORTING__SAMPLE_DATA = 10;

	int DMI_REPORTING__SAMPLING_IN_PROGRESS = 11;

	int DMI_REPORTING__LOGS = 12;

	/**
	 * 13 features, IDs 0 through 12.
	 */
	int DMI_REPORTING_FEATURE_COUNT = 13;

	int KPH_MODE = 4;

	int DMI_STATE = 5;

	/**
	 * Metadata getters return the objects that the IDs above number, as set up by SdmuPackageImpl.
	 */
	EClass getSdmu();

	EAttribute getSdmu_Name();

	EAttribute getSdmu_Reconnect();

	EAttribute getSdmu_Address();

	EAttribute getSdmu_WheelDiameter();

	EAttribute getSdmu_Scale();

	EAttribute getSdmu_Firmware();

	EAttribute getSdmu_Mileage();

	EAttribute getSdmu_Speed();

	EAttribute getSdmu_Acceleration();

	EAttribute getSdmu_Connected();

	EAttribute getSdmu_DemoSpeed();

	EAttribute getSdmu_DemoAcceleration();

	EAttribute getSdmu_DemoConnectionLost();

	EAttribute getSdmu_ErrorCode();

	EReference getSdmu_MesuredItem();

	EAttribute getSdmu_SampleCount();

	EClass getMesuredItem();

	EReference getMesuredItem_Sdmu();

	EClass getDecoderMesuredItem();

	EAttribute getDecoderMesuredItem_Mode();

	EAttribute getDecoderMesuredItem_FallbackMode();

	EAttribute getDecoderMesuredItem_KphTableMain();

	EAttribute getDecoderMesuredItem_KphTableShunting();

	EAttribute getDecoderMesuredItem_MaxKph();

	EReference getDecoderMesuredItem_Report();

	EAttribute getDecoderMesuredItem_State();

	EClass getDMIReporting();

	EAttribute getDMIReporting_SdmuAttached();

	EAttribute getDMIReporting_SdmuConnected();

	EAttribute getDMIReporting_EngineAbormalStop();

	EAttribute getDMIReporting_SdmuSpeed();

	EAttribute getDMIReporting_SpeedStep();

	EAttribute getDMIReporting_Report();

	EAttribute getDMIReporting_ScenarioInProgress();

	EAttribute getDMIReporting_Actions();

	EAttribute getDMIReporting_Progress();

	EAttribute getDMIReporting_Exception();

	EAttribute getDMIReporting_SampleData();

	EAttribute getDMIReporting_SamplingInProgress();

	EAttribute getDMIReporting_Logs();

	EEnum getKphMode();

	EEnum getDMIState();

	/**
	 * Factory paired with this package, used to create the four classes.
	 */
	SdmuFactory getSdmuFactory();

	/**
	 * Nested constants read from eINSTANCE the first time Literals is used, so code can name a
	 * class or feature without calling the getters each time.
	 */
	interface Literals {
		EClass SDMU = eINSTANCE.getSdmu();

		EAttribute SDMU__NAME = eINSTANCE.getSdmu_Name();

		EAttribute SDMU__RECONNECT = eINSTANCE.getSdmu_Reconnect();

		EAttribute SDMU__ADDRESS = eINSTANCE.getSdmu_Address();

		EAttribute SDMU__WHEEL_DIAMETER = eINSTANCE.getSdmu_WheelDiameter();

		EAttribute SDMU__SCALE = eINSTANCE.getSdmu_Scale();

		EAttribute SDMU__FIRMWARE = eINSTANCE.getSdmu_Firmware();

		EAttribute SDMU__MILEAGE = eINSTANCE.getSdmu_Mileage();

		EAttribute SDMU__SPEED = eINSTANCE.getSdmu_Speed();

		EAttribute SDMU__ACCELERATION = eINSTANCE.getSdmu_Acceleration();

		EAttribute SDMU__CONNECTED = eINSTANCE.getSdmu_Connected();

		EAttribute SDMU__DEMO_SPEED = eINSTANCE.getSdmu_DemoSpeed();

		EAttribute SDMU__DEMO_ACCELERATION = eINSTANCE
				.getSdmu_DemoAcceleration();

		EAttribute SDMU__DEMO_CONNECTION_LOST = eINSTANCE
				.getSdmu_DemoConnectionLost();

		EAttribute SDMU__ERROR_CODE = eINSTANCE.getSdmu_ErrorCode();

		EReference SDMU__MESURED_ITEM = eINSTANCE.getSdmu_MesuredItem();

		EAttribute SDMU__SAMPLE_COUNT = eINSTANCE.getSdmu_SampleCount();

		EClass MESURED_ITEM = eINSTANCE.getMesuredItem();

		EReference MESURED_ITEM__SDMU = eINSTANCE.getMesuredItem_Sdmu();

		EClass DECODER_MESURED_ITEM = eINSTANCE.getDecoderMesuredItem();

		EAttribute DECODER_MESURED_ITEM__MODE = eINSTANCE
				.getDecoderMesuredItem_Mode();

		EAttribute DECODER_MESURED_ITEM__FALLBACK_MODE = eINSTANCE
				.getDecoderMesuredItem_FallbackMode();

		EAttribute DECODER_MESURED_ITEM__KPH_TABLE_MAIN = eINSTANCE
				.getDecoderMesuredItem_KphTableMain();

		EAttribute DECODER_MESURED_ITEM__KPH_TABLE_SHUNTING = eINSTANCE
				.getDecoderMesuredItem_KphTableShunting();

		EAttribute DECODER_MESURED_ITEM__MAX_KPH = eINSTANCE
				.getDecoderMesuredItem_MaxKph();

		EReference DECODER_MESURED_ITEM__REPORT = eINSTANCE
				.getDecoderMesuredItem_Report();

		EAttribute DECODER_MESURED_ITEM__STATE = eINSTANCE
				.getDecoderMesuredItem_State();

		EClass DMI_REPORTING = eINSTANCE.getDMIReporting();

		EAttribute DMI_REPORTING__SDMU_ATTACHED = eINSTANCE
				.getDMIReporting_SdmuAttached();

		EAttribute DMI_REPORTING__SDMU_CONNECTED = eINSTANCE
				.getDMIReporting_SdmuConnected();

		EAttribute DMI_REPORTING__ENGINE_ABORMAL_STOP = eINSTANCE
				.getDMIReporting_EngineAbormalStop();

		EAttribute DMI_REPORTING__SDMU_SPEED = eINSTANCE
				.getDMIReporting_SdmuSpeed();

		EAttribute DMI_REPORTING__SPEED_STEP = eINSTANCE
				.getDMIReporting_SpeedStep();

		EAttribute DMI_REPORTING__REPORT = eINSTANCE
				.getDMIReporting_Report();

		EAttribute DMI_REPORTING__SCENARIO_IN_PROGRESS = eINSTANCE
				.getDMIReporting_ScenarioInProgress();

		EAttribute DMI_REPORTING__ACTIONS = eINSTANCE
				.getDMIReporting_Actions();

		EAttribute DMI_REPORTING__PROGRESS = eINSTANCE
				.getDMIReporting_Progress();

		EAttribute DMI_REPORTING__EXCEPTION = eINSTANCE
				.getDMIReporting_Exception();

		EAttribute DMI_REPORTING__SAMPLE_DATA = eINSTANCE
				.getDMIReporting_SampleData();

		EAttribute DMI_REPORTING__SAMPLING_IN_PROGRESS = eINSTANCE
				.getDMIReporting_SamplingInProgress();

		EAttribute DMI_REPORTING__LOGS = eINSTANCE
				.getDMIReporting_Logs();

		EEnum KPH_MODE = eINSTANCE.getKphMode();

		EEnum DMI_STATE = eINSTANCE.getDMIState();

	}

}
