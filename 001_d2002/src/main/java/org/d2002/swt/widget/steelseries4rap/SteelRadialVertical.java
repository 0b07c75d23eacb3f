/*
 * Server-side half of a RAP custom widget that shows a radial pointer gauge, drawn in the browser
 * by the registered steelseries scripts. Each setter runs checkWidget, stores its argument in a
 * field and passes it to the inherited set under a fixed property name, with enums sent as
 * toString text. Getters only read those fields. Both client handlers ignore their input, so the
 * fields reflect what Java code last set, not anything changed in the browser. Control resizes are
 * forwarded through changeRemoteSize.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;

public class SteelRadialVertical extends CustomWidget {
    // Steelseries Color Constants
    private EnumSteelBackgroundColor backgroundColor = EnumSteelBackgroundColor.DARK_GRAY;
    private EnumSteelForegroundType foregroundType = EnumSteelForegroundType.TYPE1;
    private EnumSteelPointerType pointerType = EnumSteelPointerType.TYPE1;
    private EnumSteelColor pointerColor = EnumSteelColor.RED;
    private EnumSteelLedColor ledColor = EnumSteelLedColor.RED_LED;
 
    /**
     * Measured minimum and maximum are plain caller-set fields. Nothing here tracks the extremes
     * of value, so setValue leaves both unchanged.
     */
    private boolean minMeasuredValueVisible = false;
    private boolean maxMeasuredValueVisible = false;
    private double minMeasuredValue = 0;
    private double maxMeasuredValue = 0;

    private String titleString = "title";
    private String unitString = "unit"; 	
    private double minValue = 0;
    private double maxValue = 100;
    private double threshold = 50;
    private boolean thresholdVisible = true;
    private boolean thresholdRising = true;
    private boolean ledVisible = true;
    private EnumSteelOrientation orientation = EnumSteelOrientation.NORTH;
    
    /**
     * value holds the last number given to setValue. isValueAnimated only picks that call's
     * property name.
     */
    private double value = 0;
    private boolean isValueAnimated = true;

    public SteelRadialVertical(Composite parent, int style) {
        super(parent, style, SteelRadialVertical.class);

        // The minimum size and the four scripts are handed to the base class before
        // createCustomWidget runs.
        setMinSize(201, 201);
        registerResource("jquery.min.js", true);
        registerResource("tween-min.js", true);
        registerResource("steelseries4rap.js", false);
        registerResource("steelseries4rapHandler.js", false);
        createCustomWidget();
        
        // Only resizes are forwarded, through changeRemoteSize; moves are ignored.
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
     * Properties set by the client are dropped, so no browser-side change reaches these fields.
     */
    @Override
	public void handleSet(JsonObject properties) {
		
	}

    /**
     * Client events are dropped, so no SWT event is ever raised by this widget.
     */
    @Override
	public void handleNotify(String event, JsonObject properties) {
		
	}
    
    /* Steelseries RAP Functions */
    public double getValue() {
        return value;
    }

    /**
     * The field is updated, then sent under a key chosen by isValueAnimated. With the default
     * true, setValue(70) sends valueAnimated 70; after setValueAnimated(false) it sends value 70.
     * No clamping to the range is done.
     */
    public void setValue(double value) {
        checkWidget();
    	this.value = value;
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
     * Nothing is sent here; the flag only changes the key used by later setValue calls, so call it
     * first.
     */
    public void setValueAnimated(boolean isValueAnimated) {
        checkWidget();
    	this.isValueAnimated = isValueAnimated;
    }

    public EnumSteelBackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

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
    
    public EnumSteelPointerType getPointerType() {
        return pointerType;
    }

    public void setPointerType(EnumSteelPointerType pointerType) {
        checkWidget();
    	this.pointerType = pointerType;
    	set("pointerType", this.pointerType.toString());
    }

    public EnumSteelColor getPointerColor() {
        return pointerColor;
    }

    /**
     * Enum setters store the argument, then call toString on it, so null is stored and then throws
     * NullPointerException before set runs.
     */
    public void setPointerColor(EnumSteelColor pointerColor) {
        checkWidget();
    	this.pointerColor = pointerColor;
    	set("pointerColor", this.pointerColor.toString());
    }
    
    public EnumSteelLedColor getLedColor() {
        return ledColor;
    }

    public void setLedColor(EnumSteelLedColor ledColor) {
        checkWidget();
    	this.ledColor = ledColor;
    	set("ledColor", this.ledColor.toString());
    }

    public boolean isMinMeasuredValueVisible() {
        return minMeasuredValueVisible;
    }

    public void setMinMeasuredValueVisible(boolean minMeasuredValueVisible) {
        checkWidget();
    	this.minMeasuredValueVisible = minMeasuredValueVisible;
    	set("minMeasuredValueVisible", this.minMeasuredValueVisible);
    }

    public boolean isMaxMeasuredValueVisible() {
        return maxMeasuredValueVisible;
    }

    public void setMaxMeasuredValueVisible(boolean maxMeasuredValueVisible) {
        checkWidget();
    	this.maxMeasuredValueVisible = maxMeasuredValueVisible;
    	set("maxMeasuredValueVisible", this.maxMeasuredValueVisible);
    }
    
    public double getMinMeasuredValue() {
        return minMeasuredValue;
    }

    /**
     * The measured value is sent whether or not its visibility flag is on. For example,
     * setMinMeasuredValue(3) with minMeasuredValueVisible false still sends minMeasuredValue 3.
     */
    public void setMinMeasuredValue(double minMeasuredValue) {
        checkWidget();
    	this.minMeasuredValue = minMeasuredValue;
    	set("minMeasuredValue", this.minMeasuredValue);
    }
	
    public double getMaxMeasuredValue() {
        return maxMeasuredValue;
    }

    public void setMaxMeasuredValue(double maxMeasuredValue) {
        checkWidget();
    	this.maxMeasuredValue = maxMeasuredValue;
    	set("maxMeasuredValue", this.maxMeasuredValue);
    }
    
    public String getTitle() {
        return titleString;
    }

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
     * minValue and maxValue are sent one at a time, with no check against each other or against
     * value.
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
    
    public boolean isThresholdVisible() {
        return thresholdVisible;
    }

    /**
     * thresholdVisible and thresholdRising are separate keys from threshold; setting one does not
     * resend the others.
     */
    public void setThresholdVisible(boolean thresholdVisible) {
        checkWidget();
    	this.thresholdVisible = thresholdVisible;
    	set("thresholdVisible", this.thresholdVisible);
    }
    
    public boolean isThresholdRising() {
        return thresholdRising;
    }

    public void setThresholdRising(boolean thresholdRising) {
        checkWidget();
    	this.thresholdRising = thresholdRising;
    	set("thresholdRising", this.thresholdRising);
    }
    
    public boolean isLedVisible() {
        return ledVisible;
    }

    public void setLedVisible(boolean ledVisiblet) {
        checkWidget();
    	this.ledVisible = ledVisiblet;
    	set("ledVisible", this.ledVisible);
    }
    
    public EnumSteelOrientation getDialOrientation() {
        return orientation;
    }

    /**
     * The accessors are named for the dial, but the field and property key are orientation. NORTH
     * stays Java-side only until this runs.
     */
    public void setDialOrientation(EnumSteelOrientation orientation) {
        checkWidget();
    	this.orientation = orientation;
    	set("orientation", this.orientation.toString()); 
    }    
}
