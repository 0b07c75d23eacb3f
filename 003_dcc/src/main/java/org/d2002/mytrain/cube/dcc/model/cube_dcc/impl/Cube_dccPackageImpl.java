/*
 * Builds and registers the Ecore metadata for the cube_dcc model: eight classes, three enums,
 * their attributes and references, and the nested nmra package. The static init method is the
 * entry point. It obtains this package and the nmra package, runs createPackageContents on both
 * and then initializePackageContents on both, freezes them, and stores this package in the global
 * EPackage registry. createPackageContents makes bare class, feature and enum objects held in the
 * private fields, and initializePackageContents fills in their names, types, supertypes, bounds
 * and flags. The feature getters find features by position, so they depend on the creation order
 * in createPackageContents.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.AlarmClass;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Camera;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionBehavior;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionType;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.impl.NmraPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class Cube_dccPackageImpl extends EPackageImpl implements Cube_dccPackage {
	/**
	 * Metadata objects for each model class. They stay null until createPackageContents runs, so
	 * before that the class getters return null and the feature getters throw
	 * NullPointerException.
	 */
	private EClass folderItemEClass = null;

	private EClass folderEClass = null;

	private EClass decoderEClass = null;

	private EClass commandStationEClass = null;

	private EClass configurationVariableEClass = null;

	private EClass decoderFunctionDescriptionEClass = null;

	private EClass cameraEClass = null;

	private EClass alarmClassEClass = null;

	/**
	 * Enum metadata. Literals are added only in initializePackageContents, so after creation alone
	 * these enums are empty.
	 */
	private EEnum dccDirectionEEnum = null;

	private EEnum decoderFunctionTypeEEnum = null;

	private EEnum decoderFunctionBehaviorEEnum = null;

	/**
	 * Private, so instances come only from init. It hands the namespace URI and the shared
	 * Cube_dccFactory instance to EPackageImpl.
	 */
	private Cube_dccPackageImpl() {
		super(eNS_URI, Cube_dccFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every call to init. Once it is true, init skips all building and
	 * returns whatever the registry holds under eNS_URI.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the single package instance, building it on the first call. The raw registry entry
	 * is reused only when it is already a Cube_dccPackageImpl. Any other entry, such as a
	 * descriptor or nothing at all, leads to a new instance.
	 */
	public static Cube_dccPackage init() {
		// On a repeat call this uses getEPackage, which resolves a registry descriptor, rather
		// than get, which returns the raw entry.
		if (isInited) return (Cube_dccPackage)EPackage.Registry.INSTANCE.getEPackage(Cube_dccPackage.eNS_URI);

		// Obtain or create and register package
		Cube_dccPackageImpl theCube_dccPackage = (Cube_dccPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof Cube_dccPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new Cube_dccPackageImpl());

		// Set before the dependency steps below. A re-entrant call to init made while those
		// packages load then takes the early exit instead of building a second instance.
		isInited = true;

		// Initialize simple dependencies
		MyTrainPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		NmraPackageImpl theNmraPackage = (NmraPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(NmraPackage.eNS_URI) instanceof NmraPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(NmraPackage.eNS_URI) : NmraPackage.eINSTANCE);

		// Create package meta-data objects
		theCube_dccPackage.createPackageContents();
		// Both packages are created before either is initialized. Whatever one package's
		// initialization reads from the other, such as the nmra package that this one adds as a
		// subpackage, already exists by then.
		theNmraPackage.createPackageContents();

		// Initialize created meta-data
		theCube_dccPackage.initializePackageContents();
		theNmraPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCube_dccPackage.freeze();
		theNmraPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(Cube_dccPackage.eNS_URI, theCube_dccPackage);
		// This same instance is what every later call to init returns through the registry.
		return theCube_dccPackage;
	}

	public EClass getFolderItem() {
		return folderItemEClass;
	}

	/**
	 * Features are fetched by index into this class's own feature list. That list holds only the
	 * features declared on the class, in the order createPackageContents added them: status is 0
	 * and name is 1.
	 */
	public EAttribute getFolderItem_Status() {
		return (EAttribute)folderItemEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFolderItem_Name() {
		return (EAttribute)folderItemEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFolder() {
		return folderEClass;
	}

	/**
	 * The index is 0 even though Folder inherits status and name from FolderItem, because
	 * getEStructuralFeatures lists only local features, not inherited ones.
	 */
	public EReference getFolder_Items() {
		return (EReference)folderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDecoder() {
		return decoderEClass;
	}

	/**
	 * Decoder's 25 local features occupy indexes 0 to 24 in createPackageContents order. Inserting
	 * one there shifts every later index, so each getter below would need renumbering to match.
	 */
	public EAttribute getDecoder_Address() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDecoder_Speed() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDecoder_Direction() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDecoder_FunctionState() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The list mixes attributes and references, so the cast changes along it. A cast that does not
	 * match the object at that index throws ClassCastException.
	 */
	public EReference getDecoder_FunctionDescription() {
		return (EReference)decoderEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDecoder_Image() {
		return (EReference)decoderEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDecoder_ProgrammingCommandStation() {
		return (EReference)decoderEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDecoder_CV() {
		return (EReference)decoderEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getDecoder_UserID() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getDecoder_ProgrammedAddress() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getDecoder_Acceleration() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getDecoder_Deceleration() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getDecoder_Vstart() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getDecoder_Vmid() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getDecoder_Vhigh() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getDecoder_ManufacturerVersion() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getDecoder_ManufacturerID() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getDecoder_Video() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Index 18 is the only reference among the later Decoder features. The attributes on either
	 * side are numbered around it.
	 */
	public EReference getDecoder_Camera() {
		return (EReference)decoderEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getDecoder_DcEnabled() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getDecoder_InvertedDirection() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getDecoder_BidirEnabled() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getDecoder_SpeedTableEnabled() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getDecoder_Kph() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getDecoder_LastModifiedCV() {
		return (EAttribute)decoderEClass.getEStructuralFeatures().get(24);
	}

	public EClass getCommandStation() {
		return commandStationEClass;
	}

	/**
	 * CommandStation declares a single local feature. The features it inherits through FolderItem
	 * are not counted here.
	 */
	public EReference getCommandStation_DecoderOnProgrammingTrack() {
		return (EReference)commandStationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getConfigurationVariable() {
		return configurationVariableEClass;
	}

	/**
	 * ConfigurationVariable features follow the order number, value, read, as created below.
	 */
	public EAttribute getConfigurationVariable_Number() {
		return (EAttribute)configurationVariableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConfigurationVariable_Value() {
		return (EAttribute)configurationVariableEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getConfigurationVariable_Read() {
		return (EAttribute)configurationVariableEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDecoderFunctionDescription() {
		return decoderFunctionDescriptionEClass;
	}

	/**
	 * DecoderFunctionDescription features follow the order number, name, activated, type,
	 * behavior, as created below.
	 */
	public EAttribute getDecoderFunctionDescription_Number() {
		return (EAttribute)decoderFunctionDescriptionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDecoderFunctionDescription_Name() {
		return (EAttribute)decoderFunctionDescriptionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDecoderFunctionDescription_Activated() {
		return (EAttribute)decoderFunctionDescriptionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDecoderFunctionDescription_Type() {
		return (EAttribute)decoderFunctionDescriptionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDecoderFunctionDescription_Behavior() {
		return (EAttribute)decoderFunctionDescriptionEClass.getEStructuralFeatures().get(4);
	}

	public EClass getCamera() {
		return cameraEClass;
	}

	public EAttribute getCamera_Url() {
		return (EAttribute)cameraEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAlarmClass() {
		return alarmClassEClass;
	}

	/**
	 * AlarmClass features follow the order id, title, description, error, logged.
	 */
	public EAttribute getAlarmClass_Id() {
		return (EAttribute)alarmClassEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAlarmClass_Title() {
		return (EAttribute)alarmClassEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAlarmClass_Description() {
		return (EAttribute)alarmClassEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAlarmClass_Error() {
		return (EAttribute)alarmClassEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAlarmClass_Logged() {
		return (EAttribute)alarmClassEClass.getEStructuralFeatures().get(4);
	}

	public EEnum getDccDirection() {
		return dccDirectionEEnum;
	}

	public EEnum getDecoderFunctionType() {
		return decoderFunctionTypeEEnum;
	}

	public EEnum getDecoderFunctionBehavior() {
		return decoderFunctionBehaviorEEnum;
	}

	/**
	 * Returns the factory given to the constructor, cast to the model-specific factory interface.
	 */
	public Cube_dccFactory getCube_dccFactory() {
		return (Cube_dccFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard that lets createPackageContents run its body only once. Later calls
	 * return at once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the empty class, feature and enum shells. Each shell is tied to its ID constant from
	 * Cube_dccPackage. Names, types and flags are set later by initializePackageContents, which
	 * relies on these fields being filled.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		folderItemEClass = createEClass(FOLDER_ITEM);
		// Each createEAttribute or createEReference call appends to the class created just above.
		// The order of these lines therefore fixes the indexes the feature getters rely on.
		createEAttribute(folderItemEClass, FOLDER_ITEM__STATUS);
		createEAttribute(folderItemEClass, FOLDER_ITEM__NAME);

		folderEClass = createEClass(FOLDER);
		createEReference(folderEClass, FOLDER__ITEMS);

		decoderEClass = createEClass(DECODER);
		// The Decoder block mixes attributes and references. Its line order must stay in step with
		// the indexes 0 to 24 used by the getDecoder_ getters.
		createEAttribute(decoderEClass, DECODER__ADDRESS);
		createEAttribute(decoderEClass, DECODER__SPEED);
		createEAttribute(decoderEClass, DECODER__DIRECTION);
		createEAttribute(decoderEClass, DECODER__FUNCTION_STATE);
		createEReference(decoderEClass, DECODER__FUNCTION_DESCRIPTION);
		createEReference(decoderEClass, DECODER__IMAGE);
		createEReference(decoderEClass, DECODER__PROGRAMMING_COMMAND_STATION);
		createEReference(decoderEClass, DECODER__CV);
		createEAttribute(decoderEClass, DECODER__USER_ID);
		createEAttribute(decoderEClass, DECODER__PROGRAMMED_ADDRESS);
		createEAttribute(decoderEClass, DECODER__ACCELERATION);
		createEAttribute(decoderEClass, DECODER__DECELERATION);
		createEAttribute(decoderEClass, DECODER__VSTART);
		createEAttribute(decoderEClass, DECODER__VMID);
		createEAttribute(decoderEClass, DECODER__VHIGH);
		createEAttribute(decoderEClass, DECODER__MANUFACTURER_VERSION);
		createEAttribute(decoderEClass, DECODER__MANUFACTURER_ID);
		createEAttribute(decoderEClass, DECODER__VIDEO);
		createEReference(decoderEClass, DECODER__CAMERA);
		createEAttribute(decoderEClass, DECODER__DC_ENABLED);
		createEAttribute(decoderEClass, DECODER__INVERTED_DIRECTION);
		createEAttribute(decoderEClass, DECODER__BIDIR_ENABLED);
		createEAttribute(decoderEClass, DECODER__SPEED_TABLE_ENABLED);
		createEAttribute(decoderEClass, DECODER__KPH);
		createEAttribute(decoderEClass, DECODER__LAST_MODIFIED_CV);

		commandStationEClass = createEClass(COMMAND_STATION);
		// This reference is later paired with Decoder's programmingCommandStation as its opposite,
		// so both shells must exist before initialization links them.
		createEReference(commandStationEClass, COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK);

		configurationVariableEClass = createEClass(CONFIGURATION_VARIABLE);
		createEAttribute(configurationVariableEClass, CONFIGURATION_VARIABLE__NUMBER);
		createEAttribute(configurationVariableEClass, CONFIGURATION_VARIABLE__VALUE);
		createEAttribute(configurationVariableEClass, CONFIGURATION_VARIABLE__READ);

		decoderFunctionDescriptionEClass = createEClass(DECODER_FUNCTION_DESCRIPTION);
		createEAttribute(decoderFunctionDescriptionEClass, DECODER_FUNCTION_DESCRIPTION__NUMBER);
		createEAttribute(decoderFunctionDescriptionEClass, DECODER_FUNCTION_DESCRIPTION__NAME);
		createEAttribute(decoderFunctionDescriptionEClass, DECODER_FUNCTION_DESCRIPTION__ACTIVATED);
		createEAttribute(decoderFunctionDescriptionEClass, DECODER_FUNCTION_DESCRIPTION__TYPE);
		createEAttribute(decoderFunctionDescriptionEClass, DECODER_FUNCTION_DESCRIPTION__BEHAVIOR);

		cameraEClass = createEClass(CAMERA);
		createEAttribute(cameraEClass, CAMERA__URL);

		alarmClassEClass = createEClass(ALARM_CLASS);
		createEAttribute(alarmClassEClass, ALARM_CLASS__ID);
		createEAttribute(alarmClassEClass, ALARM_CLASS__TITLE);
		createEAttribute(alarmClassEClass, ALARM_CLASS__DESCRIPTION);
		createEAttribute(alarmClassEClass, ALARM_CLASS__ERROR);
		createEAttribute(alarmClassEClass, ALARM_CLASS__LOGGED);

		// Create enums
		dccDirectionEEnum = createEEnum(DCC_DIRECTION);
		// Enum shells get no literals here. Literals are added at the end of
		// initializePackageContents.
		decoderFunctionTypeEEnum = createEEnum(DECODER_FUNCTION_TYPE);
		decoderFunctionBehaviorEEnum = createEEnum(DECODER_FUNCTION_BEHAVIOR);
	}

	/**
	 * Per-instance guard that lets initializePackageContents run its body only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Requires createPackageContents to have run first, because every line here dereferences the
	 * class and enum fields it fills.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The name, prefix and namespace URI come from the constants declared in Cube_dccPackage.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		NmraPackage theNmraPackage = (NmraPackage)EPackage.Registry.INSTANCE.getEPackage(NmraPackage.eNS_URI);
		// Both lookups expect the packages to be registered already. init arranges this by
		// touching MyTrainPackage.eINSTANCE and resolving the nmra package first. Called in
		// another order, a lookup can return null and the supertype lines below then fail.
		MyTrainPackage theMyTrainPackage = (MyTrainPackage)EPackage.Registry.INSTANCE.getEPackage(MyTrainPackage.eNS_URI);

		// Add subpackages
		getESubpackages().add(theNmraPackage);

		// Add supertypes to classes
		folderItemEClass.getESuperTypes().add(theMyTrainPackage.getIdentifiableItem());
		// Folder, Decoder, CommandStation and Camera all extend FolderItem, which in turn extends
		// IdentifiableItem from the MyTrain package. Each of them therefore also carries status
		// and name.
		folderEClass.getESuperTypes().add(this.getFolderItem());
		decoderEClass.getESuperTypes().add(this.getFolderItem());
		// Decoder is the only class with two supertypes here: FolderItem and ContributedItem from
		// the MyTrain package.
		decoderEClass.getESuperTypes().add(theMyTrainPackage.getContributedItem());
		commandStationEClass.getESuperTypes().add(this.getFolderItem());
		cameraEClass.getESuperTypes().add(this.getFolderItem());

		// Initialize classes, features, and operations; add parameters
		initEClass(folderItemEClass, FolderItem.class, "FolderItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// status is transient with the default literal "undefined", so it starts at that literal
		// and is not saved with the model. name is persisted.
		initEAttribute(getFolderItem_Status(), theMyTrainPackage.getItemStatus(), "status", "undefined", 0, 1, FolderItem.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderItem_Name(), ecorePackage.getEString(), "name", null, 0, 1, FolderItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Folder is concrete while FolderItem above is abstract, so only subclasses of FolderItem
		// can be instantiated.
		initEClass(folderEClass, Folder.class, "Folder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// items is a containment list with upper bound -1, meaning unbounded. Each contained item
		// has one container, so adding an item to another folder's list removes it from this one.
		initEReference(getFolder_Items(), this.getFolderItem(), null, "items", null, 0, -1, Folder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(decoderEClass, Decoder.class, "Decoder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// address is transient, volatile and derived. It has no stored field, its value is
		// computed by the implementation class, and it is not saved.
		initEAttribute(getDecoder_Address(), ecorePackage.getEString(), "address", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// speed, direction and functionState are transient but not volatile. They are kept in
		// fields at run time yet not saved.
		initEAttribute(getDecoder_Speed(), ecorePackage.getEInt(), "speed", null, 0, 1, Decoder.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Direction(), this.getDccDirection(), "direction", "undefined", 0, 1, Decoder.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_FunctionState(), ecorePackage.getEInt(), "functionState", null, 0, 1, Decoder.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// functionDescription and CV are containment lists. Their elements are saved inside the
		// decoder and belong to it alone.
		initEReference(getDecoder_FunctionDescription(), this.getDecoderFunctionDescription(), null, "functionDescription", null, 0, -1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// image is a non-containment reference to an ExternalResourceDescriptor. It resolves
		// proxies, so the target may live in another resource.
		initEReference(getDecoder_Image(), theMyTrainPackage.getExternalResourceDescriptor(), null, "image", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// programmingCommandStation and CommandStation's decoderOnProgrammingTrack name each other
		// as opposites. Setting either end also updates the other. Both are transient.
		initEReference(getDecoder_ProgrammingCommandStation(), this.getCommandStation(), this.getCommandStation_DecoderOnProgrammingTrack(), "programmingCommandStation", null, 0, 1, Decoder.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDecoder_CV(), this.getConfigurationVariable(), null, "CV", null, 0, -1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_UserID(), ecorePackage.getEInt(), "userID", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// programmedAddress, manufacturerVersion, manufacturerID and lastModifiedCV are declared
		// not changeable, so the reflective API treats them as read-only.
		initEAttribute(getDecoder_ProgrammedAddress(), ecorePackage.getEString(), "programmedAddress", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Acceleration(), ecorePackage.getEInt(), "acceleration", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Deceleration(), ecorePackage.getEInt(), "deceleration", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Vstart(), ecorePackage.getEInt(), "vstart", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Vmid(), ecorePackage.getEInt(), "vmid", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_Vhigh(), ecorePackage.getEInt(), "vhigh", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_ManufacturerVersion(), ecorePackage.getEInt(), "manufacturerVersion", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_ManufacturerID(), ecorePackage.getEInt(), "manufacturerID", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// video and camera are among the few Decoder features that are not transient, so they are
		// saved with the model.
		initEAttribute(getDecoder_Video(), ecorePackage.getEString(), "video", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDecoder_Camera(), this.getCamera(), null, "camera", null, 0, 1, Decoder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_DcEnabled(), ecorePackage.getEBoolean(), "dcEnabled", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_InvertedDirection(), ecorePackage.getEBoolean(), "invertedDirection", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_BidirEnabled(), ecorePackage.getEBoolean(), "bidirEnabled", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_SpeedTableEnabled(), ecorePackage.getEBoolean(), "speedTableEnabled", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// kph is a transient string whose default value is the literal "- - -".
		initEAttribute(getDecoder_Kph(), ecorePackage.getEString(), "kph", "- - -", 0, 1, Decoder.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoder_LastModifiedCV(), ecorePackage.getEInt(), "lastModifiedCV", null, 0, 1, Decoder.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// CommandStation is abstract, so only subclasses can be instantiated.
		initEClass(commandStationEClass, CommandStation.class, "CommandStation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCommandStation_DecoderOnProgrammingTrack(), this.getDecoder(), this.getDecoder_ProgrammingCommandStation(), "decoderOnProgrammingTrack", null, 0, 1, CommandStation.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ConfigurationVariable and the classes after it declare no supertypes, and all of their
		// features are persisted.
		initEClass(configurationVariableEClass, ConfigurationVariable.class, "ConfigurationVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getConfigurationVariable_Number(), ecorePackage.getEInt(), "number", null, 0, 1, ConfigurationVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConfigurationVariable_Value(), ecorePackage.getEInt(), "value", null, 0, 1, ConfigurationVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConfigurationVariable_Read(), ecorePackage.getEBoolean(), "read", null, 0, 1, ConfigurationVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(decoderFunctionDescriptionEClass, DecoderFunctionDescription.class, "DecoderFunctionDescription", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDecoderFunctionDescription_Number(), ecorePackage.getEInt(), "number", null, 0, 1, DecoderFunctionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoderFunctionDescription_Name(), ecorePackage.getEString(), "name", null, 0, 1, DecoderFunctionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoderFunctionDescription_Activated(), ecorePackage.getEBoolean(), "activated", null, 0, 1, DecoderFunctionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Enum defaults are given by literal string. The implementation class sets its own Java
		// defaults separately, so a change here does not update that class.
		initEAttribute(getDecoderFunctionDescription_Type(), this.getDecoderFunctionType(), "type", "Autre", 0, 1, DecoderFunctionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDecoderFunctionDescription_Behavior(), this.getDecoderFunctionBehavior(), "behavior", "Interrupteur", 0, 1, DecoderFunctionDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cameraEClass, Camera.class, "Camera", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCamera_Url(), ecorePackage.getEString(), "url", null, 0, 1, Camera.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(alarmClassEClass, AlarmClass.class, "AlarmClass", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// id is plain data. It is not flagged with IS_ID, so it is not used as an identifier
		// during serialization.
		initEAttribute(getAlarmClass_Id(), ecorePackage.getEString(), "id", null, 0, 1, AlarmClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlarmClass_Title(), ecorePackage.getEString(), "title", null, 0, 1, AlarmClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlarmClass_Description(), ecorePackage.getEString(), "description", null, 0, 1, AlarmClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlarmClass_Error(), ecorePackage.getEBoolean(), "error", null, 0, 1, AlarmClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlarmClass_Logged(), ecorePackage.getEBoolean(), "logged", null, 0, 1, AlarmClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dccDirectionEEnum, DccDirection.class, "DccDirection");
		// Literals are added in this order. That order fixes their positions in the enum metadata.
		addEEnumLiteral(dccDirectionEEnum, DccDirection.UNDEFINED);
		addEEnumLiteral(dccDirectionEEnum, DccDirection.NORMAL);
		addEEnumLiteral(dccDirectionEEnum, DccDirection.REVERSE);

		initEEnum(decoderFunctionTypeEEnum, DecoderFunctionType.class, "DecoderFunctionType");
		// Literals of DecoderFunctionType are added in the order OTHER, LIGHT, SOUND.
		addEEnumLiteral(decoderFunctionTypeEEnum, DecoderFunctionType.OTHER);
		addEEnumLiteral(decoderFunctionTypeEEnum, DecoderFunctionType.LIGHT);
		addEEnumLiteral(decoderFunctionTypeEEnum, DecoderFunctionType.SOUND);

		initEEnum(decoderFunctionBehaviorEEnum, DecoderFunctionBehavior.class, "DecoderFunctionBehavior");
		// DecoderFunctionBehavior has two literals, TOGGLE and MOMENTARY.
		addEEnumLiteral(decoderFunctionBehaviorEEnum, DecoderFunctionBehavior.TOGGLE);
		addEEnumLiteral(decoderFunctionBehaviorEEnum, DecoderFunctionBehavior.MOMENTARY);

		// Create resource
		createResource(eNS_URI);
	}

} //Cube_dccPackageImpl
