/*
 * Builds and registers the metamodel for the Sdmu, MesuredItem, DecoderMesuredItem and
 * DMIReporting classes and the KphMode and DMIState enumerations. init performs the work once. It
 * makes or reuses the package object, creates bare class, feature and enum objects, and then fills
 * in names, types, bounds, defaults, supertypes and flags. Finally it freezes the result and puts
 * it in the global registry under the namespace URI. The feature accessors read these objects back
 * by list position, so the creation order in createPackageContents fixes the index each accessor
 * uses.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIState;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.KphMode;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.MesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SdmuPackageImpl extends EPackageImpl implements SdmuPackage {
	/**
	 * Null until createPackageContents runs. Before then the class getters return null, and the
	 * feature getters throw NullPointerException when they index into a null class.
	 */
	private EClass sdmuEClass = null;

	private EClass mesuredItemEClass = null;

	private EClass decoderMesuredItemEClass = null;

	private EClass dmiReportingEClass = null;

	/**
	 * Both enum objects are created empty and receive their literals in initializePackageContents.
	 */
	private EEnum kphModeEEnum = null;

	private EEnum dmiStateEEnum = null;

	/**
	 * Private, so init is the only way to build the package. SdmuFactory.eINSTANCE is passed in
	 * here and becomes the package's factory instance, which getSdmuFactory later returns.
	 */
	private SdmuPackageImpl() {
		super(eNS_URI, SdmuFactory.eINSTANCE);
	}

	/**
	 * Static, so a single flag covers every caller of init.
	 */
	private static boolean isInited = false;

	public static SdmuPackage init() {
		// A repeated call skips all building and returns whatever the registry holds for the
		// namespace URI.
		if (isInited) return (SdmuPackage)EPackage.Registry.INSTANCE.getEPackage(SdmuPackage.eNS_URI);

		// Obtain or create and register package
		SdmuPackageImpl theSdmuPackage = (SdmuPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof SdmuPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new SdmuPackageImpl());

		// Set before the dependency and build steps below, so a nested call to init during those
		// steps takes the registry path instead of building a second package.
		isInited = true;

		// Initialize simple dependencies
		MyTrainPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSdmuPackage.createPackageContents();

		// Initialize created meta-data
		theSdmuPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSdmuPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SdmuPackage.eNS_URI, theSdmuPackage);
		// The returned object is the same one now registered under eNS_URI.
		return theSdmuPackage;
	}

	public EClass getSdmu() {
		return sdmuEClass;
	}

	public EAttribute getSdmu_Name() {
		// Index 0 is the first feature created on sdmuEClass in createPackageContents.
		// getEStructuralFeatures lists only the class's own features, so inherited
		// IdentifiableItem features do not shift these positions.
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSdmu_Reconnect() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSdmu_Address() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSdmu_WheelDiameter() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSdmu_Scale() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSdmu_Firmware() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSdmu_Mileage() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getSdmu_Speed() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getSdmu_Acceleration() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getSdmu_Connected() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getSdmu_DemoSpeed() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getSdmu_DemoAcceleration() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getSdmu_DemoConnectionLost() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getSdmu_ErrorCode() {
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(13);
	}

	public EReference getSdmu_MesuredItem() {
		// Index 14 holds the single reference among Sdmu's features, so this accessor casts to
		// EReference. Reordering the create calls would make this cast, or one of the attribute
		// casts, fail with ClassCastException.
		return (EReference)sdmuEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getSdmu_SampleCount() {
		// sampleCount was created after the reference, which is why it sits at 15 rather than next
		// to errorCode at 13.
		return (EAttribute)sdmuEClass.getEStructuralFeatures().get(15);
	}

	public EClass getMesuredItem() {
		return mesuredItemEClass;
	}

	public EReference getMesuredItem_Sdmu() {
		// MesuredItem has one own feature, the sdmu reference, at index 0.
		return (EReference)mesuredItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDecoderMesuredItem() {
		return decoderMesuredItemEClass;
	}

	public EAttribute getDecoderMesuredItem_Mode() {
		return (EAttribute)decoderMesuredItemEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDecoderMesuredItem_FallbackMode() {
		return (EAttribute)decoderMesuredItemEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDecoderMesuredItem_KphTableMain() {
		return (EAttribute)decoderMesuredItemEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDecoderMesuredItem_KphTableShunting() {
		return (EAttribute)decoderMesuredItemEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDecoderMesuredItem_Report() {
		// The report reference sits at index 4, between the kph table attributes and maxKph,
		// matching the order of the create calls.
		return (EReference)decoderMesuredItemEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDecoderMesuredItem_MaxKph() {
		return (EAttribute)decoderMesuredItemEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDecoderMesuredItem_State() {
		return (EAttribute)decoderMesuredItemEClass.getEStructuralFeatures().get(6);
	}

	public EClass getDMIReporting() {
		return dmiReportingEClass;
	}

	public EAttribute getDMIReporting_SdmuAttached() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDMIReporting_SdmuConnected() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDMIReporting_EngineAbormalStop() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDMIReporting_SdmuSpeed() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDMIReporting_SpeedStep() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDMIReporting_Report() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDMIReporting_ScenarioInProgress() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDMIReporting_Actions() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getDMIReporting_Progress() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getDMIReporting_Exception() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getDMIReporting_SampleData() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getDMIReporting_SamplingInProgress() {
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getDMIReporting_Logs() {
		// Index 12 is the last of DMIReporting's thirteen attributes, created in the order that
		// the accessors above follow.
		return (EAttribute)dmiReportingEClass.getEStructuralFeatures().get(12);
	}

	public EEnum getKphMode() {
		return kphModeEEnum;
	}

	public EEnum getDMIState() {
		return dmiStateEEnum;
	}

	public SdmuFactory getSdmuFactory() {
		// The cast relies on the factory attached in the constructor being an SdmuFactory.
		return (SdmuFactory)getEFactoryInstance();
	}

	/**
	 * Instance flag that lets createPackageContents run its body at most once per package object.
	 */
	private boolean isCreated = false;

	/**
	 * First phase: every class, feature and enum is made as a bare object holding only its ID. The
	 * second phase can then link classes to each other, as the two opposite references do, without
	 * regard to which class was built first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		sdmuEClass = createEClass(SDMU);
		// Each create call appends to sdmuEClass's feature list, so the order of these calls is
		// the index order that the feature accessors depend on.
		createEAttribute(sdmuEClass, SDMU__NAME);
		createEAttribute(sdmuEClass, SDMU__RECONNECT);
		createEAttribute(sdmuEClass, SDMU__ADDRESS);
		createEAttribute(sdmuEClass, SDMU__WHEEL_DIAMETER);
		createEAttribute(sdmuEClass, SDMU__SCALE);
		createEAttribute(sdmuEClass, SDMU__FIRMWARE);
		createEAttribute(sdmuEClass, SDMU__MILEAGE);
		createEAttribute(sdmuEClass, SDMU__SPEED);
		createEAttribute(sdmuEClass, SDMU__ACCELERATION);
		createEAttribute(sdmuEClass, SDMU__CONNECTED);
		createEAttribute(sdmuEClass, SDMU__DEMO_SPEED);
		createEAttribute(sdmuEClass, SDMU__DEMO_ACCELERATION);
		createEAttribute(sdmuEClass, SDMU__DEMO_CONNECTION_LOST);
		createEAttribute(sdmuEClass, SDMU__ERROR_CODE);
		// The only reference among Sdmu's features; its target type and opposite are set in
		// initializePackageContents.
		createEReference(sdmuEClass, SDMU__MESURED_ITEM);
		createEAttribute(sdmuEClass, SDMU__SAMPLE_COUNT);

		mesuredItemEClass = createEClass(MESURED_ITEM);
		createEReference(mesuredItemEClass, MESURED_ITEM__SDMU);

		decoderMesuredItemEClass = createEClass(DECODER_MESURED_ITEM);
		createEAttribute(decoderMesuredItemEClass, DECODER_MESURED_ITEM__MODE);
		createEAttribute(decoderMesuredItemEClass, DECODER_MESURED_ITEM__FALLBACK_MODE);
		createEAttribute(decoderMesuredItemEClass, DECODER_MESURED_ITEM__KPH_TABLE_MAIN);
		createEAttribute(decoderMesuredItemEClass, DECODER_MESURED_ITEM__KPH_TABLE_SHUNTING);
		// Created as a reference although it sits among attributes, so
		// getDecoderMesuredItem_Report casts index 4 to EReference to match.
		createEReference(decoderMesuredItemEClass, DECODER_MESURED_ITEM__REPORT);
		createEAttribute(decoderMesuredItemEClass, DECODER_MESURED_ITEM__MAX_KPH);
		createEAttribute(decoderMesuredItemEClass, DECODER_MESURED_ITEM__STATE);

		dmiReportingEClass = createEClass(DMI_REPORTING);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__SDMU_ATTACHED);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__SDMU_CONNECTED);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__ENGINE_ABORMAL_STOP);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__SDMU_SPEED);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__SPEED_STEP);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__REPORT);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__SCENARIO_IN_PROGRESS);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__ACTIONS);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__PROGRESS);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__EXCEPTION);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__SAMPLE_DATA);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__SAMPLING_IN_PROGRESS);
		createEAttribute(dmiReportingEClass, DMI_REPORTING__LOGS);

		// Create enums
		kphModeEEnum = createEEnum(KPH_MODE);
		dmiStateEEnum = createEEnum(DMI_STATE);
	}

	private boolean isInitialized = false;

	/**
	 * Second phase. It expects createPackageContents to have run already, since every accessor it
	 * calls reads objects made there; init calls the two phases in that order.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		MyTrainPackage theMyTrainPackage = (MyTrainPackage)EPackage.Registry.INSTANCE.getEPackage(MyTrainPackage.eNS_URI);

		// Add supertypes to classes
		sdmuEClass.getESuperTypes().add(theMyTrainPackage.getIdentifiableItem());
		// DecoderMesuredItem receives two supertypes, this package's MesuredItem and the MyTrain
		// package's ContributorItem, so it inherits the sdmu reference.
		decoderMesuredItemEClass.getESuperTypes().add(this.getMesuredItem());
		decoderMesuredItemEClass.getESuperTypes().add(theMyTrainPackage.getContributorItem());

		// Initialize classes, features, and operations; add parameters
		// The live values read from the device and the demonstration values are not saved.
		initEClass(sdmuEClass, Sdmu.class, "Sdmu", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature come its type, its name, a default literal (null here), lower and
		// upper bounds 0 and 1 for an optional single value, and the owning Java interface. These
		// are followed by the transient, volatile, changeable, unsettable, ID, unique, derived and
		// ordered flags.
		initEAttribute(getSdmu_Name(), ecorePackage.getEString(), "name", null, 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Reconnect(), ecorePackage.getEBoolean(), "reconnect", null, 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Address(), ecorePackage.getEString(), "address", null, 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_WheelDiameter(), ecorePackage.getEInt(), "wheelDiameter", null, 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type comes from the MyTrain package, which is why that package is read from the
		// registry above.
		initEAttribute(getSdmu_Scale(), theMyTrainPackage.getScale(), "scale", null, 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// From firmware onward, every Sdmu attribute carries IS_TRANSIENT. Only name, reconnect,
		// address, wheelDiameter, scale and the mesuredItem reference are left non-transient.
		initEAttribute(getSdmu_Firmware(), ecorePackage.getEString(), "firmware", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Mileage(), ecorePackage.getEDouble(), "mileage", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Speed(), ecorePackage.getEDouble(), "speed", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Acceleration(), ecorePackage.getEDouble(), "acceleration", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_Connected(), ecorePackage.getEBoolean(), "connected", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_DemoSpeed(), ecorePackage.getEDouble(), "demoSpeed", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_DemoAcceleration(), ecorePackage.getEDouble(), "demoAcceleration", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_DemoConnectionLost(), ecorePackage.getEBoolean(), "demoConnectionLost", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_ErrorCode(), ecorePackage.getEInt(), "errorCode", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Names getMesuredItem_Sdmu as the opposite, non-containment, with proxy resolution on.
		// The inverse add and remove code and the proxy-resolving getters in the two
		// implementation classes carry out this declaration.
		initEReference(getSdmu_MesuredItem(), this.getMesuredItem(), this.getMesuredItem_Sdmu(), "mesuredItem", null, 0, 1, Sdmu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSdmu_SampleCount(), ecorePackage.getEInt(), "sampleCount", null, 0, 1, Sdmu.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mesuredItemEClass, MesuredItem.class, "MesuredItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Mirrors the mesuredItem declaration: each end names the other as its opposite, with the
		// same 0..1 bounds and proxy resolution.
		initEReference(getMesuredItem_Sdmu(), this.getSdmu(), this.getSdmu_MesuredItem(), "sdmu", null, 0, 1, MesuredItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(decoderMesuredItemEClass, DecoderMesuredItem.class, "DecoderMesuredItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default is given as the literal text Extrapolation, which must match one of the
		// KphMode literals added below; fallbackMode uses the same default.
		initEAttribute(getDecoderMesuredItem_Mode(), this.getKphMode(), "mode", "Extrapolation", 0, 1, DecoderMesuredItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoderMesuredItem_FallbackMode(), this.getKphMode(), "fallbackMode", "Extrapolation", 0, 1, DecoderMesuredItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoderMesuredItem_KphTableMain(), ecorePackage.getEString(), "kphTableMain", null, 0, 1, DecoderMesuredItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoderMesuredItem_KphTableShunting(), ecorePackage.getEString(), "kphTableShunting", null, 0, 1, DecoderMesuredItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A containment reference (IS_COMPOSITE) with no opposite and no proxy resolution. It is
		// also transient, so a DMIReporting held here is not saved with its owner.
		initEReference(getDecoderMesuredItem_Report(), this.getDMIReporting(), null, "report", null, 0, 1, DecoderMesuredItem.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoderMesuredItem_MaxKph(), ecorePackage.getEDouble(), "maxKph", null, 0, 1, DecoderMesuredItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, with the default literal undefined, which must match one of the DMIState
		// literals added below.
		initEAttribute(getDecoderMesuredItem_State(), this.getDMIState(), "state", "undefined", 0, 1, DecoderMesuredItem.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dmiReportingEClass, DMIReporting.class, "DMIReporting", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every DMIReporting attribute from here down is non-transient, with bounds 0 and 1 and no
		// default literal.
		initEAttribute(getDMIReporting_SdmuAttached(), ecorePackage.getEBoolean(), "sdmuAttached", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_SdmuConnected(), ecorePackage.getEBoolean(), "sdmuConnected", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_EngineAbormalStop(), ecorePackage.getEBoolean(), "engineAbormalStop", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_SdmuSpeed(), ecorePackage.getEDouble(), "sdmuSpeed", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_SpeedStep(), ecorePackage.getEInt(), "speedStep", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_Report(), ecorePackage.getEString(), "report", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_ScenarioInProgress(), ecorePackage.getEBoolean(), "scenarioInProgress", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_Actions(), ecorePackage.getEString(), "actions", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_Progress(), ecorePackage.getEDouble(), "progress", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_Exception(), ecorePackage.getEString(), "exception", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_SampleData(), ecorePackage.getEString(), "sampleData", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_SamplingInProgress(), ecorePackage.getEBoolean(), "samplingInProgress", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDMIReporting_Logs(), ecorePackage.getEString(), "logs", null, 0, 1, DMIReporting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(kphModeEEnum, KphMode.class, "KphMode");
		addEEnumLiteral(kphModeEEnum, KphMode.EXTRAPOLATION);
		addEEnumLiteral(kphModeEEnum, KphMode.EVALUATION);
		addEEnumLiteral(kphModeEEnum, KphMode.CALIBRATION);
		addEEnumLiteral(kphModeEEnum, KphMode.MESURED);

		initEEnum(dmiStateEEnum, DMIState.class, "DMIState");
		// DMIState receives eleven literals, in the order given here.
		addEEnumLiteral(dmiStateEEnum, DMIState.UNDEFINED);
		addEEnumLiteral(dmiStateEEnum, DMIState.NOT_ATTACHED);
		addEEnumLiteral(dmiStateEEnum, DMIState.NOT_CONNECTED);
		addEEnumLiteral(dmiStateEEnum, DMIState.CONNECTED);
		addEEnumLiteral(dmiStateEEnum, DMIState.SCENARIO_USER_ACK);
		addEEnumLiteral(dmiStateEEnum, DMIState.SCENARIO_RUNNING);
		addEEnumLiteral(dmiStateEEnum, DMIState.SCENARIO_SAMPLING_STABILIZATION);
		addEEnumLiteral(dmiStateEEnum, DMIState.SCENARIO_SAMPLING_ACQUISITION);
		addEEnumLiteral(dmiStateEEnum, DMIState.SCENARIO_ENGINE_STOPPED);
		addEEnumLiteral(dmiStateEEnum, DMIState.SCENARIO_CONNECTION_LOST);
		addEEnumLiteral(dmiStateEEnum, DMIState.DIALOG);

		// Create resource
		createResource(eNS_URI);
	}

} //SdmuPackageImpl
