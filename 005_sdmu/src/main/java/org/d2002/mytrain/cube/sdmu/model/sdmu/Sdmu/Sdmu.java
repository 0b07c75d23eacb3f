/*
 * EMF model object for one Sdmu, identified through IdentifiableItem. It holds connection settings
 * (name, address, reconnect), wheel diameter and scale, and live readings: speed, acceleration,
 * mileage, connection, error code and sample count. It also holds separate demo values and one
 * MesuredItem reference.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.Scale;

public interface Sdmu extends IdentifiableItem {
	String getName();

	void setName(String value);

	boolean isReconnect();

	void setReconnect(boolean value);

	String getAddress();

	void setAddress(String value);

	int getWheelDiameter();

	void setWheelDiameter(int value);

	Scale getScale();

	void setScale(Scale value);

	String getFirmware();

	void setFirmware(String value);

	double getMileage();

	void setMileage(double value);

	double getSpeed();

	void setSpeed(double value);

	double getAcceleration();

	void setAcceleration(double value);

	boolean isConnected();

	void setConnected(boolean value);

	double getDemoSpeed();

	void setDemoSpeed(double value);

	double getDemoAcceleration();

	void setDemoAcceleration(double value);

	boolean isDemoConnectionLost();

	void setDemoConnectionLost(boolean value);

	int getErrorCode();

	void setErrorCode(int value);

	/**
	 * Single-valued: an Sdmu refers to at most one MesuredItem at a time.
	 */
	MesuredItem getMesuredItem();

	void setMesuredItem(MesuredItem value);

	int getSampleCount();

	void setSampleCount(int value);

}
