/*
 * Creates instances of the package's concrete model classes and converts the package's three
 * enumerations to and from strings. EMF calls create with an EClass, and createFromString or
 * convertToString with an EDataType; each call dispatches on the classifier ID to a typed method.
 * Enumerations are written as their literal and read back by looking up that literal, so a value
 * survives a round trip only in that form.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.AlarmClass;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Camera;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionBehavior;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionType;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class Cube_dccFactoryImpl extends EFactoryImpl implements Cube_dccFactory {
	/**
	 * Prefers the factory already registered for the package namespace URI, so callers share that
	 * one. If the lookup throws, the exception is logged; in that case, and when nothing is
	 * registered, a new factory is returned.
	 */
	public static Cube_dccFactory init() {
		try {
			Cube_dccFactory theCube_dccFactory = (Cube_dccFactory)EPackage.Registry.INSTANCE.getEFactory(Cube_dccPackage.eNS_URI);
			if (theCube_dccFactory != null) {
				return theCube_dccFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new Cube_dccFactoryImpl();
	}

	public Cube_dccFactoryImpl() {
		super();
	}

	/**
	 * Only six classes have a case. Abstract ones such as command station and folder item, and any
	 * EClass whose classifier ID has no case, fall to the default and raise
	 * IllegalArgumentException naming the class.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case Cube_dccPackage.FOLDER: return createFolder();
			case Cube_dccPackage.DECODER: return createDecoder();
			case Cube_dccPackage.CONFIGURATION_VARIABLE: return createConfigurationVariable();
			case Cube_dccPackage.DECODER_FUNCTION_DESCRIPTION: return createDecoderFunctionDescription();
			case Cube_dccPackage.CAMERA: return createCamera();
			case Cube_dccPackage.ALARM_CLASS: return createAlarmClass();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only the three enumeration data types are handled; any other data type is rejected rather
	 * than passed to the superclass.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case Cube_dccPackage.DCC_DIRECTION:
				return createDccDirectionFromString(eDataType, initialValue);
			case Cube_dccPackage.DECODER_FUNCTION_TYPE:
				return createDecoderFunctionTypeFromString(eDataType, initialValue);
			case Cube_dccPackage.DECODER_FUNCTION_BEHAVIOR:
				return createDecoderFunctionBehaviorFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case Cube_dccPackage.DCC_DIRECTION:
				return convertDccDirectionToString(eDataType, instanceValue);
			case Cube_dccPackage.DECODER_FUNCTION_TYPE:
				return convertDecoderFunctionTypeToString(eDataType, instanceValue);
			case Cube_dccPackage.DECODER_FUNCTION_BEHAVIOR:
				return convertDecoderFunctionBehaviorToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method returns a new instance with every attribute at its default.
	 */
	public Folder createFolder() {
		FolderImpl folder = new FolderImpl();
		return folder;
	}

	public Decoder createDecoder() {
		DecoderImpl decoder = new DecoderImpl();
		return decoder;
	}

	public ConfigurationVariable createConfigurationVariable() {
		ConfigurationVariableImpl configurationVariable = new ConfigurationVariableImpl();
		return configurationVariable;
	}

	public DecoderFunctionDescription createDecoderFunctionDescription() {
		DecoderFunctionDescriptionImpl decoderFunctionDescription = new DecoderFunctionDescriptionImpl();
		return decoderFunctionDescription;
	}

	public Camera createCamera() {
		CameraImpl camera = new CameraImpl();
		return camera;
	}

	public AlarmClass createAlarmClass() {
		AlarmClassImpl alarmClass = new AlarmClassImpl();
		return alarmClass;
	}

	/**
	 * Parses by literal, so "normal" gives NORMAL, while "NORMAL", an unknown word or null throws
	 * IllegalArgumentException naming the value and the data type.
	 */
	public DccDirection createDccDirectionFromString(EDataType eDataType, String initialValue) {
		DccDirection result = DccDirection.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes the literal through toString, so NORMAL becomes "normal"; null stays null.
	 */
	public String convertDccDirectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DecoderFunctionType createDecoderFunctionTypeFromString(EDataType eDataType, String initialValue) {
		DecoderFunctionType result = DecoderFunctionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDecoderFunctionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Expects literals such as "Interrupteur"; the name "TOGGLE" is rejected with
	 * IllegalArgumentException.
	 */
	public DecoderFunctionBehavior createDecoderFunctionBehaviorFromString(EDataType eDataType, String initialValue) {
		DecoderFunctionBehavior result = DecoderFunctionBehavior.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Returns the literal, so MOMENTARY becomes "Poussoir", which
	 * createDecoderFunctionBehaviorFromString accepts again.
	 */
	public String convertDecoderFunctionBehaviorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Casts the package set on this factory to the package interface.
	 */
	public Cube_dccPackage getCube_dccPackage() {
		return (Cube_dccPackage)getEPackage();
	}

	/**
	 * Gives static access to the package singleton, independent of any factory instance.
	 */
	@Deprecated
	public static Cube_dccPackage getPackage() {
		return Cube_dccPackage.eINSTANCE;
	}

} //Cube_dccFactoryImpl
