/*
 * Server-side half of a round gauge drawn by browser scripts, with pointer, foreground, trend
 * indicator and a second, user-controlled LED on top of the bar graph's properties. Each property
 * lives in a field and is pushed to the client through the inherited set(key, value) call when its
 * setter runs. Every setter runs checkWidget, stores the field, then sends it, so getters return
 * the last value given even though the client is never read back. The constructor registers four
 * script resources, creates the remote widget and forwards each resize through changeRemoteSize.
 * None of the field defaults are sent at construction time.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;

/**
 * This Gauge shows an input value on a circular round scale
 */
public class SteelRadial extends CustomWidget {
    
    /**
     * Enum-typed properties go out as their toString() text; these defaults stay local until the
     * matching setter runs.
     */
    private EnumSteelBackgroundColor backgroundColor = EnumSteelBackgroundColor.DARK_GRAY;
    private EnumSteelForegroundType foregroundType = EnumSteelForegroundType.TYPE1;
    private EnumSteelPointerType pointerType = EnumSteelPointerType.TYPE1;
    private EnumSteelColor pointerColor = EnumSteelColor.RED;
    private EnumSteelLedColor ledColor = EnumSteelLedColor.RED_LED;
    /**
     * The user LED has its own colour field and key, so setting ledColor does not change it and
     * the reverse.
     */
    private EnumSteelLedColor userLedColor = EnumSteelLedColor.RED_LED;
    private EnumSteelLcdColor lcdColor = EnumSteelLcdColor.STANDARD;
    /**
     * The trend state and trendVisible are separate properties, so a trend set here shows only
     * when trendVisible is also turned on.
     */
    private EnumSteelTrendState trend = EnumSteelTrendState.OFF;        
    private EnumSteelLabelFormat labelNumberFormat = EnumSteelLabelFormat.STANDARD;
    
    /**
     * Visibility flags and measured values are sent under separate keys; moving a marker does not
     * make it visible.
     */
    private boolean minMeasuredValueVisible = false;
    private boolean maxMeasuredValueVisible = false;
    private double minMeasuredValue = 0;
    private double maxMeasuredValue = 0;
    private String titleString = "title";
    private String unitString = "unit";
    
    /**
     * setMinValue and setMaxValue send only their own key and leave threshold alone, so after
     * setMinValue(20) the threshold stays 50 instead of (100 - 20) / 2 + 20 = 60.
     */
    private double minValue = 0;
    private double maxValue = 100;
    /**
     * For the default range the formula gives (100 - 0) / 2 + 0 = 50; the field holds that
     * literal, it is not computed.
     */
    private double threshold = 50; // (maxValue - minValue) / 2 + minValue
    private boolean thresholdVisible = true;
    private boolean thresholdRising = true;
    private int lcdDecimals = 2;
    
    /**
     * The standard LED is shown by default, while the user LED starts hidden and off; visibility
     * and on/off state of the user LED are two independent keys.
     */
    private boolean ledVisible = true;
    private boolean userLedVisible = false;
    private boolean userLedOnOff = false;
    private boolean trendVisible = false;
    
    /**
     * Last value given to setValue; isValueAnimated chooses its key, not whether it is stored.
     */
    private double value = 0;
    private boolean isValueAnimated = true;
    
    
    /**
     * Create the Radial with its specified properties
     */
    public SteelRadial(Composite parent, int style) {
        super(parent, style, SteelRadial.class);
        
        setMinSize(201, 201); // this is the minimum width / height of the Gauge

        // register libraries
        this.registerResource("jquery.min.js", true);
        this.registerResource("tween-min.js", true);
        this.registerResource("steelseries4rap.js", false);
        this.registerResource("steelseries4rapHandler.js", false);

        // Created after all four resources are registered and before the resize listener is
        // attached, so resizes are forwarded only for an existing remote widget.
        createCustomWidget();
        
        // register control listener
        this.addControlListener(new ControlListener() {
            
            // Moves are ignored; only size changes reach the client.
            public void controlMoved(ControlEvent e) {
            }
            
            public void controlResized(ControlEvent e) {
                changeRemoteSize();
            }
        });
    }
    
    /**
     * Client-sent properties and events are dropped, so client-side changes never reach these
     * fields.
     */
    @Override
    public void handleSet( JsonObject properties ) {
    }
    
    @Override
    public void handleNotify( String event, JsonObject properties ) {
    }

    public double getValue() {
        return this.value;
    }
    /**
     * Stores first, then picks the key: with the default isValueAnimated true, setValue(75) sends
     * 75 under "valueAnimated"; after setValueAnimated(false) it goes under "value".
     */
    public void setValue(double value) {
        checkWidget();
        this.value = value;
        
        if (this.isValueAnimated) {
            this.set("valueAnimated", this.value);
        } else {
            this.set("value", this.value);
        }
    }
    
    public boolean isValueAnimated() {
        return this.isValueAnimated;
    }
    /**
     * Stores the flag without sending anything, so the current display is untouched until the next
     * setValue.
     */
    public void setValueAnimated(boolean isValueAnimated) {
        checkWidget();
        this.isValueAnimated = isValueAnimated;
    }
    
    public EnumSteelBackgroundColor getBackgroundColor() {
        return this.backgroundColor;
    }
    /**
     * If checkWidget throws, nothing changes; a null enum is stored, then toString throws
     * NullPointerException before set is called, so the client keeps its old value.
     */
    public void setBackgroundColor(EnumSteelBackgroundColor backgroundColor) {
        checkWidget();
        this.backgroundColor = backgroundColor;
        this.set("backgroundColor", this.backgroundColor.toString());
    }
    
    public EnumSteelForegroundType getForegroundType() {
        return this.foregroundType;
    }
    public void setForegroundType(EnumSteelForegroundType foregroundType) {
        checkWidget();
        this.foregroundType = foregroundType;
        this.set("foregroundType", this.foregroundType.toString());
    }
    
    public EnumSteelPointerType getPointerType() {
        return this.pointerType;
    }
    public void setPointerType(EnumSteelPointerType pointerType) {
        checkWidget();
        this.pointerType = pointerType;
        this.set("pointerType", this.pointerType.toString());
    }
    
    public EnumSteelColor getPointerColor() {
        return this.pointerColor;
    }
    public void setPointerColor(EnumSteelColor pointerColor) {
        checkWidget();
        this.pointerColor = pointerColor;
        this.set("pointerColor", this.pointerColor.toString());
    }
    
    public EnumSteelLedColor getLedColor() {
        return this.ledColor;
    }
    public void setLedColor(EnumSteelLedColor ledColor) {
        checkWidget();
        this.ledColor = ledColor;
        this.set("ledColor", this.ledColor.toString());
    }
    
    public EnumSteelLedColor getUserLedColor() {
        return this.userLedColor;
    }
    /**
     * Sent under "userLedColor", separate from "ledColor".
     */
    public void setUserLedColor(EnumSteelLedColor userLedColor) {
        checkWidget();
        this.userLedColor = userLedColor;
        this.set("userLedColor", this.userLedColor.toString());
    }
    
    public EnumSteelLcdColor getLcdColor() {
        return this.lcdColor;
    }
    public void setLcdColor(EnumSteelLcdColor lcdColor) {
        checkWidget();
        this.lcdColor = lcdColor;
        this.set("lcdColor", this.lcdColor.toString());
    }
    
    public EnumSteelTrendState getTrend() {
        return this.trend;
    }
    /**
     * Sends only the state; whether the indicator appears depends on setTrendVisible.
     */
    public void setTrend(EnumSteelTrendState trend) {
        checkWidget();
        this.trend = trend;
        this.set("trend", this.trend.toString());
    }
    
    public EnumSteelLabelFormat getLabelNumberFormat() {
        return this.labelNumberFormat;
    }
    public void setLabelNumberFormat(EnumSteelLabelFormat labelNumberFormat) {
        checkWidget();
        this.labelNumberFormat = labelNumberFormat;
        this.set("labelNumberFormat", this.labelNumberFormat.toString());
    }
    
    public boolean isMinMeasuredValueVisible() {
        return this.minMeasuredValueVisible;
    }
    public void setMinMeasuredValueVisible(boolean minMeasuredValueVisible) {
        checkWidget();
        this.minMeasuredValueVisible = minMeasuredValueVisible;
        this.set("minMeasuredValueVisible", this.minMeasuredValueVisible);
    }
    
    public boolean isMaxMeasuredValueVisible() {
        return this.maxMeasuredValueVisible;
    }
    public void setMaxMeasuredValueVisible(boolean maxMeasuredValueVisible) {
        checkWidget();
        this.maxMeasuredValueVisible = maxMeasuredValueVisible;
        this.set("maxMeasuredValueVisible", this.maxMeasuredValueVisible);
    }
    
    public double getMinMeasuredValue() {
        return this.minMeasuredValue;
    }
    public void setMinMeasuredValue(double minMeasuredValue) {
        checkWidget();
        this.minMeasuredValue = minMeasuredValue;
        this.set("minMeasuredValue", this.minMeasuredValue);
    }
    
    public double getMaxMeasuredValue() {
        return this.maxMeasuredValue;
    }
    public void setMaxMeasuredValue(double maxMeasuredValue) {
        checkWidget();
        this.maxMeasuredValue = maxMeasuredValue;
        this.set("maxMeasuredValue", this.maxMeasuredValue);
    }
    
    public String getTitle() {
        return this.titleString;
    }
    /**
     * Stored and sent as given; no null or empty check is made here.
     */
    public void setTitle(String titleString) {
        checkWidget();
        this.titleString = titleString;
        this.set("titleString", this.titleString);
    }
    
    public String getUnit() {
        return this.unitString;
    }
    public void setUnit(String unitString) {
        checkWidget();
        this.unitString = unitString;
        this.set("unitString", this.unitString);
    }
    
    public double getMinValue() {
        return this.minValue;
    }
    public void setMinValue(double minValue) {
        checkWidget();
        this.minValue = minValue;
        this.set("minValue", this.minValue);
    }
    
    public double getMaxValue() {
        return this.maxValue;
    }
    public void setMaxValue(double maxValue) {
        checkWidget();
        this.maxValue = maxValue;
        this.set("maxValue", this.maxValue);
    }
    
    public double getThreshold() {
        return this.threshold;
    }
    /**
     * No check against minValue or maxValue; a threshold outside the scale is stored and sent
     * unchanged.
     */
    public void setThreshold(double threshold) {
        checkWidget();
        this.threshold = threshold;
        this.set("threshold", this.threshold);
    }
    
    public boolean isThresholdVisible() {
        return this.thresholdVisible;
    }
    public void setThresholdVisible(boolean thresholdVisible) {
        checkWidget();
        this.thresholdVisible = thresholdVisible;
        this.set("thresholdVisible", this.thresholdVisible);
    }
    
    public boolean isThresholdRising() {
        return this.thresholdRising;
    }
    public void setThresholdRising(boolean thresholdRising) {
        checkWidget();
        this.thresholdRising = thresholdRising;
        this.set("thresholdRising", this.thresholdRising);
    }
    
    public int getLcdDecimals() {
        return this.lcdDecimals;
    }
    /**
     * Any int, including a negative one, is stored and sent without a range check.
     */
    public void setLcdDecimals(int lcdDecimals) {
        checkWidget();
        this.lcdDecimals = lcdDecimals;
        this.set("lcdDecimals", this.lcdDecimals);
    }
    
    public boolean isLedVisible() {
        return this.ledVisible;
    }
    public void setLedVisible(boolean ledVisiblet) {
        checkWidget();
        this.ledVisible = ledVisiblet;
        this.set("ledVisible", this.ledVisible);
    }
    
    public boolean isUserLedVisible() {
        return this.userLedVisible;
    }
    public void setUserLedVisible(boolean userLedVisible) {
        checkWidget();
        this.userLedVisible = userLedVisible;
        this.set("userLedVisible", this.userLedVisible);
    }
    
    public boolean isUserLedOnOff() {
        return this.userLedOnOff;
    }
    /**
     * Switches the user LED independently of its visibility; a call while userLedVisible is false
     * is still sent.
     */
    public void setUserLedOnOff(boolean userLedOnOff) {
        checkWidget();
        this.userLedOnOff = userLedOnOff;
        this.set("userLedOnOff", this.userLedOnOff);
    }
    
    public boolean isTrendVisible() {
        return this.trendVisible;
    }
    /**
     * Controls showing the trend indicator; the state itself comes from setTrend.
     */
    public void setTrendVisible(boolean trendVisible) {
        checkWidget();
        this.trendVisible = trendVisible;
        this.set("trendVisible", this.trendVisible);
    }
}
