/*
 * Server-side half of a linear bar graph whose drawing is done by browser scripts. The class keeps
 * a local copy of each display property and pushes every change to the client through the
 * inherited set(key, value) call. The constructor registers four script resources, creates the
 * remote widget, then forwards each resize through changeRemoteSize. Every setter runs
 * checkWidget, stores its field and then sends it under a fixed key, so a getter returns the last
 * value its setter was given. The constructor sends none of the field defaults, and handleSet and
 * handleNotify are empty, so client-side changes never flow back into these fields.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;

/**
 * This Bargraph shows an input value on a linear scale
 */
public class SteelLinearBargraph extends CustomWidget {
        
    /**
     * Enum-typed properties are sent as their toString() text; these defaults stay on the Java
     * side until the matching setter is called.
     */
    private EnumSteelBackgroundColor backgroundColor = EnumSteelBackgroundColor.DARK_GRAY;
    private EnumSteelColor valueColor = EnumSteelColor.RED;
    private EnumSteelLedColor ledColor = EnumSteelLedColor.RED_LED;
    private EnumSteelLcdColor lcdColor = EnumSteelLcdColor.STANDARD;
    private EnumSteelLabelFormat labelNumberFormat = EnumSteelLabelFormat.STANDARD;

    /**
     * Visibility flags and marker values go out under separate keys, so showing a measured marker
     * and moving it are two independent calls.
     */
    private boolean minMeasuredValueVisible = false;
    private boolean maxMeasuredValueVisible = false;
    private double minMeasuredValue = 0;
    private double maxMeasuredValue = 0;
    private String titleString = "title";
    private String unitString = "unit";

    /**
     * setMinValue and setMaxValue send only their own key and leave threshold alone, so after
     * setMaxValue(200) the threshold stays 50 instead of the midpoint (200 - 0) / 2 + 0 = 100.
     */
    private double minValue = 0;
    private double maxValue = 100;
    /**
     * With the default range the formula gives (100 - 0) / 2 + 0 = 50; the field holds a fixed
     * literal, not a computed value.
     */
    private double threshold = 50; // (maxValue - minValue) / 2 + minValue
    private boolean thresholdVisible = true;
    private boolean thresholdRising = true;
    private int lcdDecimals = 2;

    private boolean ledVisible = true;

    /**
     * Last value passed to setValue; isValueAnimated only picks the key it is sent under, it does
     * not decide whether the value is stored.
     */
    private double value = 0;
    private boolean isValueAnimated = true;
    
    
    /**
     * Create the Bargraph with its specified properties
     */
    public SteelLinearBargraph(Composite parent, int style) {
        super(parent, style, SteelLinearBargraph.class);
        
        setMinSize(50, 100); // this is the minimum width / height of the Gauge

        // register libraries
        this.registerResource("jquery.min.js", true);
        this.registerResource("tween-min.js", true);
        this.registerResource("steelseries4rap.js", false);
        this.registerResource("steelseries4rapHandler.js", false);

        // createCustomWidget runs after all four resources are registered and before the listener
        // is added, so resize forwarding begins only once the remote widget has been created.
        createCustomWidget();

        // register control listener
        this.addControlListener(new ControlListener() {
            
            // Moves are ignored; only size changes are passed on to the client.
            public void controlMoved(ControlEvent e) {
            }
            
            public void controlResized(ControlEvent e) {
                changeRemoteSize();
            }
        });
    }
    
    /**
     * Properties and events arriving from the client are dropped here, so nothing the client does
     * updates the Java fields.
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
     * Stores first, then picks the key: with the default isValueAnimated true, setValue(42) sends
     * 42 under "valueAnimated"; after setValueAnimated(false) the same call sends it under
     * "value".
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
     * Only stores the flag and sends nothing, so the display changes only at the next setValue
     * call.
     */
    public void setValueAnimated(boolean isValueAnimated) {
        checkWidget();
        this.isValueAnimated = isValueAnimated;
    }
    
    public EnumSteelBackgroundColor getBackgroundColor() {
        return this.backgroundColor;
    }
    /**
     * checkWidget comes first, so if it throws, neither the field nor the client changes; a null
     * argument is stored, then toString throws NullPointerException before set is reached.
     */
    public void setBackgroundColor(EnumSteelBackgroundColor backgroundColor) {
        checkWidget();
        this.backgroundColor = backgroundColor;
        this.set("backgroundColor", this.backgroundColor.toString());
    }
    
    public EnumSteelColor getColor() {
        return this.valueColor;
    }
    /**
     * getColor, not a getValueColor method, returns the field this setter writes.
     */
    public void setValueColor(EnumSteelColor valueColor) {
        checkWidget();
        this.valueColor = valueColor;
        this.set("valueColor", this.valueColor.toString());
    }
    
    public EnumSteelLedColor getLedColor() {
        return this.ledColor;
    }
    public void setLedColor(EnumSteelLedColor ledColor) {
        checkWidget();
        this.ledColor = ledColor;
        this.set("ledColor", this.ledColor.toString());
    }
    
    public EnumSteelLcdColor getLcdColor() {
        return this.lcdColor;
    }
    public void setLcdColor(EnumSteelLcdColor lcdColor) {
        checkWidget();
        this.lcdColor = lcdColor;
        this.set("lcdColor", this.lcdColor.toString());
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
     * The string is stored and sent as given; no null or empty check is made here.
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
     * No check against minValue or maxValue, so a threshold outside the scale is stored and sent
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
}
