/*
 * Server-side half of a RAP custom widget that shows a radial bar gauge, drawn in the browser by
 * the registered steelseries scripts. Each setter runs checkWidget, stores its argument in a
 * field, then passes it to the inherited set under a fixed property name, with enums sent as their
 * toString text. Getters only read those fields. Both client handlers ignore their input, so the
 * fields hold exactly what Java code last set. Resizing the control forwards the new size through
 * changeRemoteSize.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;

public class SteelRadialBargraph extends CustomWidget {
    // Steelseries Color Constants
    private EnumSteelBackgroundColor backgroundColor = EnumSteelBackgroundColor.DARK_GRAY;
    private EnumSteelForegroundType foregroundType = EnumSteelForegroundType.TYPE1;
    private EnumSteelLedColor ledColor = EnumSteelLedColor.RED_LED;
    private EnumSteelLedColor userLedColor = EnumSteelLedColor.RED_LED;
    private EnumSteelLcdColor lcdColor = EnumSteelLcdColor.STANDARD;
    private EnumSteelTrendState trend = EnumSteelTrendState.OFF;
    private EnumSteelLabelFormat labelNumberFormat = EnumSteelLabelFormat.STANDARD;

    private String titleString = "title";
    private String unitString = "unit";
    private double minValue = 0;
    private double maxValue = 100;
    private double threshold = 50;
    private boolean thresholdRising = true;
    private int lcdDecimals = 2;
    private boolean ledVisible = true;
    private boolean userLedVisible = false;
    private boolean userLedOnOff = false;
    private boolean trendVisible = false;
    private EnumSteelColor valueColor = EnumSteelColor.RED;

    /**
     * value holds the last number given to setValue. isValueAnimated only picks the property name
     * setValue uses and is never sent on its own.
     */
    private double value = 0;
    private boolean isValueAnimated = true;

    public SteelRadialBargraph(Composite parent, int style) {
        super(parent, style, SteelRadialBargraph.class);

        // The minimum size of 201 by 201 is passed to the base class before createCustomWidget
        // runs, and the four scripts are registered in the same order.
        setMinSize(201, 201);
        registerResource("jquery.min.js", true);
        registerResource("tween-min.js", true);
        registerResource("steelseries4rap.js", false);
        registerResource("steelseries4rapHandler.js", false);
        createCustomWidget();
        
        // Only resizes are forwarded: each controlResized calls changeRemoteSize, and moves are
        // ignored.
        addControlListener(new ControlListener() {				
			@Override
			public void controlResized(ControlEvent e) {
				changeRemoteSize();
			}				
			@Override
			public void controlMoved(ControlEvent e) {}
		});
    }

    
    /**
     * Properties set by the client are dropped, so nothing changed in the browser reaches these
     * fields.
     */
    @Override
	public void handleSet(JsonObject properties) {
		
	}

    /**
     * Client events are dropped as well, so this widget raises no SWT events.
     */
    @Override
	public void handleNotify(String event, JsonObject properties) {
		
	}
    
    /* Steelseries RAP Functions */
    public double getValue() {
        return value;
    }

    /**
     * The field is updated first, then the value is sent under one of two keys. Nothing clamps it
     * to minValue..maxValue here, so 150 with the default range 0..100 is stored and sent as 150.
     */
    public void setValue(double value) {
        checkWidget();
    	this.value = value;
        // With isValueAnimated true (the default), setValue(42) sends key valueAnimated with 42.
        // After setValueAnimated(false), the same call sends key value instead.
        if (isValueAnimated) {
        	set("valueAnimated", this.value);
        } else {
        	set("value", this.value);
        }
    }
    
    public boolean isValueAnimated() {
        return isValueAnimated;
    }

    /**
     * Affects only later setValue calls, since nothing is sent here. Call it before setValue to
     * change how that value goes out.
     */
    public void setValueAnimated(boolean isValueAnimated) {
        checkWidget();
    	this.isValueAnimated = isValueAnimated;
    }

    public EnumSteelBackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Enum setters send toString of the constant. A null argument is stored in the field, then
     * throws NullPointerException at toString before set runs.
     */
    public void setBackgroundColor(EnumSteelBackgroundColor backgroundColor) {
        checkWidget();
    	this.backgroundColor = backgroundColor;
    	set("backgroundColor", this.backgroundColor.toString());
    }

    public EnumSteelForegroundType getForegroundType() {
        return foregroundType;
    }

    public void setForegroundType(EnumSteelForegroundType foregroundType) {
        checkWidget();
    	this.foregroundType = foregroundType;
    	set("foregroundType", this.foregroundType.toString());
    }
        
    public EnumSteelLedColor getLedColor() {
        return ledColor;
    }

    public void setLedColor(EnumSteelLedColor ledColor) {
        checkWidget();
    	this.ledColor = ledColor;
    	set("ledColor", this.ledColor.toString());
    }
    
    public EnumSteelLedColor getUserLedColor() {
        return userLedColor;
    }

    public void setUserLedColor(EnumSteelLedColor userLedColor) {
        checkWidget();
    	this.userLedColor = userLedColor;
    	set("userLedColor", this.userLedColor.toString());
    }

    public EnumSteelLcdColor getLcdColor() {
        return lcdColor;
    }

    public void setLcdColor(EnumSteelLcdColor lcdColor) {
        checkWidget();
    	this.lcdColor = lcdColor;
        set("lcdColor", this.lcdColor.toString());
    }

    public EnumSteelTrendState getTrend() {
        return trend;
    }

    public void setTrend(EnumSteelTrendState trend) {
        checkWidget();
    	this.trend = trend;
    	set("trend", this.trend.toString());
    }
    
    public EnumSteelLabelFormat getLabelNumberFormat() {
        return labelNumberFormat;
    }

    public void setLabelNumberFormat(EnumSteelLabelFormat labelNumberFormat) {
        checkWidget();
    	this.labelNumberFormat = labelNumberFormat;
    	set("labelNumberFormat", this.labelNumberFormat.toString());
    }
    
    public String getTitle() {
        return titleString;
    }

    /**
     * Strings are stored and sent unchanged, null included, under the key titleString, even though
     * the accessors are named getTitle and setTitle.
     */
    public void setTitle(String titleString) {
        checkWidget();
    	this.titleString = titleString;
    	set("titleString", this.titleString);
    }

    public String getUnit() {
        return unitString;
    }

    public void setUnit(String unitString) {
        checkWidget();
    	this.unitString = unitString;
    	set("unitString", this.unitString);
    }        

    public double getMinValue() {
        return minValue;
    }

    /**
     * minValue and maxValue are sent separately, with no check against each other or against
     * value, so a minimum above the maximum is stored and sent as given.
     */
    public void setMinValue(double minValue) {
        checkWidget();
    	this.minValue = minValue;
    	set("minValue", this.minValue);
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        checkWidget();
    	this.maxValue = maxValue;
    	set("maxValue", this.maxValue);
    }

    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        checkWidget();
    	this.threshold = threshold;
    	set("threshold", this.threshold);
    }
    
    public boolean isThresholdRising() {
        return thresholdRising;
    }

    public void setThresholdRising(boolean thresholdRising) {
        checkWidget();
    	this.thresholdRising = thresholdRising;
    	set("thresholdRising", this.thresholdRising);
    }

    public int getLcdDecimals() {
        return lcdDecimals;
    }

    /**
     * The int is sent as given; negative counts are not rejected here.
     */
    public void setLcdDecimals(int lcdDecimals) {
        checkWidget();
    	this.lcdDecimals = lcdDecimals;
    	set("lcdDecimals", this.lcdDecimals);
    }
    
    public boolean isLedVisible() {
        return ledVisible;
    }

    public void setLedVisible(boolean ledVisiblet) {
        checkWidget();
    	this.ledVisible = ledVisiblet;
    	set("ledVisible", this.ledVisible);
    }
    
    public boolean isUserLedVisible() {
        return userLedVisible;
    }

    public void setUserLedVisible(boolean userLedVisible) {
        checkWidget();
    	this.userLedVisible = userLedVisible;
    	set("userLedVisible", this.userLedVisible);
    }

    public boolean isUserLedOnOff() {
        return userLedOnOff;
    }

    /**
     * userLedOnOff and userLedVisible are separate fields and keys; setting one leaves the other
     * unchanged.
     */
    public void setUserLedOnOff(boolean userLedOnOff) {
        checkWidget();
    	this.userLedOnOff = userLedOnOff;
    	set("userLedOnOff", this.userLedOnOff);
    }

    public boolean isTrendVisible() {
        return trendVisible;
    }

    public void setTrendVisible(boolean trendVisible) {
        checkWidget();
    	this.trendVisible = trendVisible;
    	set("trendVisible", this.trendVisible);
    }

    public EnumSteelColor getValueColor() {
        return valueColor;
    }

    public void setValueColor(EnumSteelColor valueColor) {
        checkWidget();
    	this.valueColor = valueColor;
    	set("valueColor", this.valueColor.toString()); 
    }
}
