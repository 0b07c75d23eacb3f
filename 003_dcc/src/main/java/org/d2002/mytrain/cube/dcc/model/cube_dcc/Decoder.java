/*
 * Declares the decoder model object as a folder item and a contributed item. It carries address,
 * speed, direction, function state, speed-curve, camera and configuration-variable properties,
 * mostly as getter and setter pairs. Several properties have only a getter here, so callers cannot
 * change them through this interface.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Decoder</b></em>'.
 * <p>
 * A DCC mobile decoder. Most of its settings are derived from its {@link ConfigurationVariable configuration variables}.
 * </p>
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getDecoder()
 * @model
 */
public interface Decoder extends FolderItem, ContributedItem {
	String getAddress();

	void setAddress(String value);

	int getSpeed();

	void setSpeed(int value);

	DccDirection getDirection();

	void setDirection(DccDirection value);

	int getFunctionState();

	void setFunctionState(int value);

	/**
	 * This list and the CV list have no setter in this interface.
	 */
	EList<DecoderFunctionDescription> getFunctionDescription();

	ExternalResourceDescriptor getImage();

	void setImage(ExternalResourceDescriptor value);

	CommandStation getProgrammingCommandStation();

	void setProgrammingCommandStation(CommandStation value);

	EList<ConfigurationVariable> getCV();

	int getUserID();

	void setUserID(int value);

	/**
	 * Read-only here, as are the manufacturer version, the manufacturer id and the last modified
	 * CV number.
	 */
	String getProgrammedAddress();

	int getAcceleration();

	void setAcceleration(int value);

	int getDeceleration();

	void setDeceleration(int value);

	int getVstart();

	void setVstart(int value);

	int getVmid();

	void setVmid(int value);

	int getVhigh();

	void setVhigh(int value);

	int getManufacturerVersion();

	int getManufacturerID();

	String getVideo();

	void setVideo(String value);

	Camera getCamera();

	void setCamera(Camera value);

	boolean isDcEnabled();

	void setDcEnabled(boolean value);

	boolean isInvertedDirection();

	void setInvertedDirection(boolean value);

	boolean isBidirEnabled();

	void setBidirEnabled(boolean value);

	boolean isSpeedTableEnabled();

	void setSpeedTableEnabled(boolean value);

	String getKph();

	void setKph(String value);

	/**
	 * ConfigurationVariableImpl.setValue updates this through DecoderImpl with the changed CV's
	 * number whenever that CV is contained in a DecoderImpl.
	 */
	int getLastModifiedCV();
} // Decoder
