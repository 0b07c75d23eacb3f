/*
 * MesuredItem that is also a ContributorItem, adding a mode and fallback mode, two kph tables as
 * strings, a maximum kph, a DMIReporting report and a DMIState.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import org.d2002.mytrain.core.model.MyTrain.ContributorItem;

public interface DecoderMesuredItem extends MesuredItem, ContributorItem {
	KphMode getMode();

	void setMode(KphMode value);

	KphMode getFallbackMode();

	void setFallbackMode(KphMode value);

	String getKphTableMain();

	void setKphTableMain(String value);

	String getKphTableShunting();

	void setKphTableShunting(String value);

	double getMaxKph();

	void setMaxKph(double value);

	DMIReporting getReport();

	void setReport(DMIReporting value);

	DMIState getState();

	void setState(DMIState value);

}
