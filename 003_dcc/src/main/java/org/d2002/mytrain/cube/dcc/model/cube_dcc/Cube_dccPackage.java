/*
 * Declares the EMF metadata of the cube_dcc model: integer ids for each classifier and for each
 * feature within its class, plus accessors that return the EClass, EAttribute, EReference and
 * EEnum objects. The Literals interface caches those objects as constants. Classifier ids run from
 * 0 to 10 across eight classes and three enums. Subclasses of FolderItem repeat its id, status and
 * name feature ids and number their own features from 3, so an inherited feature has the same id
 * in every subclass. All of the metadata is reached through eINSTANCE, which
 * Cube_dccPackageImpl.init creates.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.Cube_dccPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent each class,
 * each feature of each class and each enum.
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory
 * @model kind="package"
 */
public interface Cube_dccPackage extends EPackage {
	/**
	 * Package name, the same string as the namespace prefix below.
	 */
	String eNAME = "cube_dcc";

	/**
	 * Namespace URI under which EMF registers the package and through which serialized models
	 * refer to it.
	 */
	String eNS_URI = "http://www.d2002.org/MYTRAIN/CUBE/DCC";

	String eNS_PREFIX = "cube_dcc";

	/**
	 * Initialising this interface runs Cube_dccPackageImpl.init, and every Literals constant below
	 * reads from the instance it returns.
	 */
	Cube_dccPackage eINSTANCE = Cube_dccPackageImpl.init();

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem <em>FolderItem</em>}' class.
	 */
	int FOLDER_ITEM = 0;

	/**
	 * The id feature comes from MyTrainPackage's identifiable item, so its id is taken from there
	 * rather than numbered here.
	 */
	int FOLDER_ITEM__ID = MyTrainPackage.IDENTIFIABLE_ITEM__ID;

	int FOLDER_ITEM__STATUS = 1;

	int FOLDER_ITEM__NAME = 2;

	/**
	 * Three features: id, status and name; a subclass's own features start at this count.
	 */
	int FOLDER_ITEM_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder <em>Folder</em>}' class.
	 */
	int FOLDER = 1;

	/**
	 * Inherited ids are repeated by value, so a feature id names the same feature in Folder as in
	 * FolderItem.
	 */
	int FOLDER__ID = FOLDER_ITEM__ID;

	int FOLDER__STATUS = FOLDER_ITEM__STATUS;

	int FOLDER__NAME = FOLDER_ITEM__NAME;

	/**
	 * Folder's one own feature, the first id after the three inherited ones.
	 */
	int FOLDER__ITEMS = 3;

	/**
	 * 3 inherited plus 1 own.
	 */
	int FOLDER_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder <em>Decoder</em>}' class.
	 */
	int DECODER = 2;

	int DECODER__ID = FOLDER_ITEM__ID;

	int DECODER__STATUS = FOLDER_ITEM__STATUS;

	int DECODER__NAME = FOLDER_ITEM__NAME;

	/**
	 * Decoder's own features run from 3 to 28.
	 */
	int DECODER__CONTRIBUTOR = 3;

	int DECODER__ADDRESS = 4;

	int DECODER__SPEED = 5;

	int DECODER__DIRECTION = 6;

	/**
	 * EDecoderButtons reads this value as one bit per function number, bit k for function k.
	 */
	int DECODER__FUNCTION_STATE = 7;

	int DECODER__FUNCTION_DESCRIPTION = 8;

	int DECODER__IMAGE = 9;

	/**
	 * A reference to a command station; the station's side of the link is
	 * COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK.
	 */
	int DECODER__PROGRAMMING_COMMAND_STATION = 10;

	int DECODER__CV = 11;

	int DECODER__USER_ID = 12;

	int DECODER__PROGRAMMED_ADDRESS = 13;

	int DECODER__ACCELERATION = 14;

	int DECODER__DECELERATION = 15;

	int DECODER__VSTART = 16;

	int DECODER__VMID = 17;

	int DECODER__VHIGH = 18;

	int DECODER__MANUFACTURER_VERSION = 19;

	int DECODER__MANUFACTURER_ID = 20;

	int DECODER__VIDEO = 21;

	int DECODER__CAMERA = 22;

	int DECODER__DC_ENABLED = 23;

	int DECODER__INVERTED_DIRECTION = 24;

	int DECODER__BIDIR_ENABLED = 25;

	int DECODER__SPEED_TABLE_ENABLED = 26;

	int DECODER__KPH = 27;

	int DECODER__LAST_MODIFIED_CV = 28;

	/**
	 * 29 = 3 inherited plus 26 own (ids 3 to 28).
	 */
	int DECODER_FEATURE_COUNT = 29;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation <em>CommandStation</em>}' class.
	 */
	int COMMAND_STATION = 3;

	int COMMAND_STATION__ID = FOLDER_ITEM__ID;

	int COMMAND_STATION__STATUS = FOLDER_ITEM__STATUS;

	int COMMAND_STATION__NAME = FOLDER_ITEM__NAME;

	/**
	 * Same id 3 as Folder's items and Decoder's contributor: feature ids are unique only within
	 * one class.
	 */
	int COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK = 3;

	int COMMAND_STATION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable <em>ConfigurationVariable</em>}' class.
	 */
	int CONFIGURATION_VARIABLE = 4;

	/**
	 * ConfigurationVariable is not a FolderItem, so its features start at 0.
	 */
	int CONFIGURATION_VARIABLE__NUMBER = 0;

	int CONFIGURATION_VARIABLE__VALUE = 1;

	int CONFIGURATION_VARIABLE__READ = 2;

	int CONFIGURATION_VARIABLE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription <em>DecoderFunctionDescription</em>}' class.
	 */
	int DECODER_FUNCTION_DESCRIPTION = 5;

	/**
	 * Also a plain EObject class, numbered from 0.
	 */
	int DECODER_FUNCTION_DESCRIPTION__NUMBER = 0;

	int DECODER_FUNCTION_DESCRIPTION__NAME = 1;

	int DECODER_FUNCTION_DESCRIPTION__ACTIVATED = 2;

	int DECODER_FUNCTION_DESCRIPTION__TYPE = 3;

	/**
	 * EDecoderButtons makes a push button when this is MOMENTARY and a toggle otherwise.
	 */
	int DECODER_FUNCTION_DESCRIPTION__BEHAVIOR = 4;

	int DECODER_FUNCTION_DESCRIPTION_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.Camera <em>Camera</em>}' class.
	 */
	int CAMERA = 6;

	int CAMERA__ID = FOLDER_ITEM__ID;

	int CAMERA__STATUS = FOLDER_ITEM__STATUS;

	int CAMERA__NAME = FOLDER_ITEM__NAME;

	/**
	 * Camera's only own feature.
	 */
	int CAMERA__URL = 3;

	int CAMERA_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.AlarmClass <em>AlarmClass</em>}' class.
	 */
	int ALARM_CLASS = 7;

	/**
	 * AlarmClass has its own id attribute at 0, separate from the FolderItem id.
	 */
	int ALARM_CLASS__ID = 0;

	int ALARM_CLASS__TITLE = 1;

	int ALARM_CLASS__DESCRIPTION = 2;

	int ALARM_CLASS__ERROR = 3;

	int ALARM_CLASS__LOGGED = 4;

	int ALARM_CLASS_FEATURE_COUNT = 5;

	/**
	 * Enum ids continue the classifier sequence after the eight classes: 8, 9 and 10.
	 */
	int DCC_DIRECTION = 8;

	int DECODER_FUNCTION_TYPE = 9;

	int DECODER_FUNCTION_BEHAVIOR = 10;

	/**
	 * The accessors return the metadata objects that the int constants above only number.
	 */
	EClass getFolderItem();

	EAttribute getFolderItem_Status();

	EAttribute getFolderItem_Name();

	EClass getFolder();

	/**
	 * An EReference holding a list of items; FolderFormPage observes it as a list.
	 */
	EReference getFolder_Items();

	EClass getDecoder();

	EAttribute getDecoder_Address();

	EAttribute getDecoder_Speed();

	EAttribute getDecoder_Direction();

	/**
	 * The function states are a single attribute value, unlike the descriptions, which are a
	 * reference.
	 */
	EAttribute getDecoder_FunctionState();

	EReference getDecoder_FunctionDescription();

	EReference getDecoder_Image();

	EReference getDecoder_ProgrammingCommandStation();

	EReference getDecoder_CV();

	EAttribute getDecoder_UserID();

	EAttribute getDecoder_ProgrammedAddress();

	EAttribute getDecoder_Acceleration();

	EAttribute getDecoder_Deceleration();

	EAttribute getDecoder_Vstart();

	EAttribute getDecoder_Vmid();

	EAttribute getDecoder_Vhigh();

	EAttribute getDecoder_ManufacturerVersion();

	EAttribute getDecoder_ManufacturerID();

	EAttribute getDecoder_Video();

	EReference getDecoder_Camera();

	EAttribute getDecoder_DcEnabled();

	EAttribute getDecoder_InvertedDirection();

	EAttribute getDecoder_BidirEnabled();

	EAttribute getDecoder_SpeedTableEnabled();

	EAttribute getDecoder_Kph();

	EAttribute getDecoder_LastModifiedCV();

	EClass getCommandStation();

	/**
	 * The station's end of the programming-track link with the Decoder reference above.
	 */
	EReference getCommandStation_DecoderOnProgrammingTrack();

	EClass getConfigurationVariable();

	EAttribute getConfigurationVariable_Number();

	EAttribute getConfigurationVariable_Value();

	EAttribute getConfigurationVariable_Read();

	EClass getDecoderFunctionDescription();

	EAttribute getDecoderFunctionDescription_Number();

	EAttribute getDecoderFunctionDescription_Name();

	EAttribute getDecoderFunctionDescription_Activated();

	EAttribute getDecoderFunctionDescription_Type();

	EAttribute getDecoderFunctionDescription_Behavior();

	EClass getCamera();

	EAttribute getCamera_Url();

	EClass getAlarmClass();

	EAttribute getAlarmClass_Id();

	EAttribute getAlarmClass_Title();

	EAttribute getAlarmClass_Description();

	EAttribute getAlarmClass_Error();

	EAttribute getAlarmClass_Logged();

	/**
	 * The three enumerations have EEnum accessors but no feature ids.
	 */
	EEnum getDccDirection();

	EEnum getDecoderFunctionType();

	EEnum getDecoderFunctionBehavior();

	/**
	 * The factory that creates instances of the concrete classes.
	 */
	Cube_dccFactory getCube_dccFactory();

	/**
	 * Constants holding the same objects as the accessors, filled from eINSTANCE when Literals is
	 * first used; widget bindings pass them, e.g. FOLDER_ITEM__NAME.
	 */
	interface Literals {
		EClass FOLDER_ITEM = eINSTANCE.getFolderItem();

		/**
		 * Shared by all FolderItem subclasses: ECommandStationSummary binds it for a station,
		 * FolderFormPage for a folder.
		 */
		EAttribute FOLDER_ITEM__STATUS = eINSTANCE.getFolderItem_Status();

		EAttribute FOLDER_ITEM__NAME = eINSTANCE.getFolderItem_Name();

		EClass FOLDER = eINSTANCE.getFolder();

		/**
		 * Observed as a live list by FolderFormPage's table.
		 */
		EReference FOLDER__ITEMS = eINSTANCE.getFolder_Items();

		EClass DECODER = eINSTANCE.getDecoder();

		EAttribute DECODER__ADDRESS = eINSTANCE.getDecoder_Address();

		/**
		 * Speed and direction are bound by the steel handler to move its throttle.
		 */
		EAttribute DECODER__SPEED = eINSTANCE.getDecoder_Speed();

		EAttribute DECODER__DIRECTION = eINSTANCE.getDecoder_Direction();

		/**
		 * Bound by EDecoderButtons to set its toggle buttons.
		 */
		EAttribute DECODER__FUNCTION_STATE = eINSTANCE.getDecoder_FunctionState();

		EReference DECODER__FUNCTION_DESCRIPTION = eINSTANCE.getDecoder_FunctionDescription();

		EReference DECODER__IMAGE = eINSTANCE.getDecoder_Image();

		EReference DECODER__PROGRAMMING_COMMAND_STATION = eINSTANCE.getDecoder_ProgrammingCommandStation();

		EReference DECODER__CV = eINSTANCE.getDecoder_CV();

		EAttribute DECODER__USER_ID = eINSTANCE.getDecoder_UserID();

		EAttribute DECODER__PROGRAMMED_ADDRESS = eINSTANCE.getDecoder_ProgrammedAddress();

		EAttribute DECODER__ACCELERATION = eINSTANCE.getDecoder_Acceleration();

		EAttribute DECODER__DECELERATION = eINSTANCE.getDecoder_Deceleration();

		EAttribute DECODER__VSTART = eINSTANCE.getDecoder_Vstart();

		EAttribute DECODER__VMID = eINSTANCE.getDecoder_Vmid();

		EAttribute DECODER__VHIGH = eINSTANCE.getDecoder_Vhigh();

		EAttribute DECODER__MANUFACTURER_VERSION = eINSTANCE.getDecoder_ManufacturerVersion();

		EAttribute DECODER__MANUFACTURER_ID = eINSTANCE.getDecoder_ManufacturerID();

		EAttribute DECODER__VIDEO = eINSTANCE.getDecoder_Video();

		EReference DECODER__CAMERA = eINSTANCE.getDecoder_Camera();

		EAttribute DECODER__DC_ENABLED = eINSTANCE.getDecoder_DcEnabled();

		EAttribute DECODER__INVERTED_DIRECTION = eINSTANCE.getDecoder_InvertedDirection();

		EAttribute DECODER__BIDIR_ENABLED = eINSTANCE.getDecoder_BidirEnabled();

		EAttribute DECODER__SPEED_TABLE_ENABLED = eINSTANCE.getDecoder_SpeedTableEnabled();

		EAttribute DECODER__KPH = eINSTANCE.getDecoder_Kph();

		EAttribute DECODER__LAST_MODIFIED_CV = eINSTANCE.getDecoder_LastModifiedCV();

		EClass COMMAND_STATION = eINSTANCE.getCommandStation();

		/**
		 * Opposite end of DECODER__PROGRAMMING_COMMAND_STATION.
		 */
		EReference COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK = eINSTANCE.getCommandStation_DecoderOnProgrammingTrack();

		EClass CONFIGURATION_VARIABLE = eINSTANCE.getConfigurationVariable();

		EAttribute CONFIGURATION_VARIABLE__NUMBER = eINSTANCE.getConfigurationVariable_Number();

		EAttribute CONFIGURATION_VARIABLE__VALUE = eINSTANCE.getConfigurationVariable_Value();

		EAttribute CONFIGURATION_VARIABLE__READ = eINSTANCE.getConfigurationVariable_Read();

		EClass DECODER_FUNCTION_DESCRIPTION = eINSTANCE.getDecoderFunctionDescription();

		EAttribute DECODER_FUNCTION_DESCRIPTION__NUMBER = eINSTANCE.getDecoderFunctionDescription_Number();

		EAttribute DECODER_FUNCTION_DESCRIPTION__NAME = eINSTANCE.getDecoderFunctionDescription_Name();

		EAttribute DECODER_FUNCTION_DESCRIPTION__ACTIVATED = eINSTANCE.getDecoderFunctionDescription_Activated();

		EAttribute DECODER_FUNCTION_DESCRIPTION__TYPE = eINSTANCE.getDecoderFunctionDescription_Type();

		/**
		 * Chooses between push and toggle buttons in EDecoderButtons.
		 */
		EAttribute DECODER_FUNCTION_DESCRIPTION__BEHAVIOR = eINSTANCE.getDecoderFunctionDescription_Behavior();

		EClass CAMERA = eINSTANCE.getCamera();

		EAttribute CAMERA__URL = eINSTANCE.getCamera_Url();

		EClass ALARM_CLASS = eINSTANCE.getAlarmClass();

		EAttribute ALARM_CLASS__ID = eINSTANCE.getAlarmClass_Id();

		EAttribute ALARM_CLASS__TITLE = eINSTANCE.getAlarmClass_Title();

		EAttribute ALARM_CLASS__DESCRIPTION = eINSTANCE.getAlarmClass_Description();

		EAttribute ALARM_CLASS__ERROR = eINSTANCE.getAlarmClass_Error();

		EAttribute ALARM_CLASS__LOGGED = eINSTANCE.getAlarmClass_Logged();

		/**
		 * The enum whose NORMAL and REVERSE values the handler sends as the decoder's direction.
		 */
		EEnum DCC_DIRECTION = eINSTANCE.getDccDirection();

		EEnum DECODER_FUNCTION_TYPE = eINSTANCE.getDecoderFunctionType();

		/**
		 * Last of the eleven classifier literals, matching id 10 above.
		 */
		EEnum DECODER_FUNCTION_BEHAVIOR = eINSTANCE.getDecoderFunctionBehavior();
	}

} //Cube_dccPackage
