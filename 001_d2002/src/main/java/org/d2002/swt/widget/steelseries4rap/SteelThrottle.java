/*
 * Server-side half of a RAP custom throttle widget that uses three SteelLCDText widgets as its
 * readouts. Java pushes a value and direction with setThrottle. The client reports changes through
 * a selection event, which updates the same fields and is re-fired to SWT selection listeners.
 * setThrottleLCD links the LCDs by remote id and, like setThrottleMax, rebuilds the canvas scripts
 * they run, so it must be called before setThrottleMax.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TypedListener;

public class SteelThrottle extends CustomWidget {
	/**
	 * These are null until setThrottleLCD runs, and updateThrottleLCDScript dereferences all
	 * three.
	 */
	private SteelLCDText throttleLCD;
	private SteelLCDText normalLCD;
	private SteelLCDText reverseLCD;
	/**
	 * Updated both by setThrottle and by client selection events, so the getters return whichever
	 * came last.
	 */
	private int throttleValue = 0;
	private int throttleDirection = 0;
	private int throttleMax = 28;
				
	public SteelThrottle(Composite parent, int style) {
		super(parent, style, SteelThrottle.class);
		setMinSize(64, 64);
		registerResource("jquery.min.js", true);
		registerResource("tween-min.js", true);
		registerResource("steelseries4rap.js", false);
		registerResource("steelseries4rapHandler.js", false);
		createCustomWidget();
		// The event name matches the one handleNotify checks for.
		listen("selection", true);
		
		addControlListener(new ControlListener() {				
			@Override
			public void controlResized(ControlEvent e) {
				changeRemoteSize();
			}				
			@Override
			public void controlMoved(ControlEvent e) {}
		});
	}
	
	@Override
	public void handleSet(JsonObject properties) {
		
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
			if (event.equals("selection")) {
				// Neither key is checked: if one is absent, get returns null and asInt throws
				// NullPointerException.
				throttleValue = properties.get("value").asInt();
				throttleDirection = properties.get("direction").asInt();	
				
				final Event newEvent = new Event();
				newEvent.widget = this;
				newEvent.type = SWT.Selection;
				newEvent.display = getDisplay();
				newEvent.data = properties;
				// Listeners run later through asyncExec, after handleNotify returns, and receive
				// the raw JSON in event.data. Only SWT.Selection is fired, never DefaultSelection.
				getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						SteelThrottle.super.notifyListeners(SWT.Selection, newEvent);					
					}					
				});
			}
	}
		
	public void setThrottleLCD(SteelLCDText display, SteelLCDText normal, SteelLCDText reverse) {
        checkWidget();
		JsonObject codedValue = new JsonObject();
		throttleLCD = display;
		normalLCD = normal;
		reverseLCD = reverse;
		codedValue.add("throttle", throttleLCD.getRemoteId());
		codedValue.add("normal", normalLCD.getRemoteId());
		codedValue.add("reverse", reverseLCD.getRemoteId());
		set("lcd", codedValue);
    	// Rebuilds the scripts using the current throttleValue and throttleMax.
    	updateThrottleLCDScript();
	}
	
	public void setThrottle(int throttleValue, int throttleDirection) {
        checkWidget();
		this.throttleValue = throttleValue;
		this.throttleDirection = throttleDirection;
		
		JsonObject codedValue = new JsonObject();
		codedValue.add("value", this.throttleValue);
		codedValue.add("direction", this.throttleDirection);
		
		set("throttleValue", codedValue);
	}
	
	public int getThrottleValue() {
		return throttleValue;
	}

	public int getThrottleDirection() {
		return throttleDirection;
	}
	
	public int getThrottleMax() {
        return throttleMax;
    }

    /**
     * throttleMax is built into the script text, so the script must be rebuilt and sent again.
     * The client throttle needs it too, to turn a lever position into a value (its default: 28).
     */
    public void setThrottleMax(int throttleMax) {
        checkWidget();
    	this.throttleMax = throttleMax;       
    	set("throttleMax", throttleMax);
    	updateThrottleLCDScript();
    }
    
    private void updateThrottleLCDScript() {
    	// Draws throttleMax squares 10 pixels apart from x=6, filling the first args[0] and
    	// outlining the rest. With throttleMax 28 and value 5, squares 0..4 fill x 6..46 and
    	// squares 5..27 are outlined up to x 276. Half-pixel offsets keep 1-pixel strokes on pixel
    	// centres.
    	String script = "for (i = 0; i < args[0]; i++) mainCtx.fillRect(6+i*10,1,8,8);";
		script += "for (i = Math.max(0,args[0]); i < " + throttleMax + "; i++) mainCtx.strokeRect(6.5+i*10,1.5,7,7);";			

		throttleLCD.setScript(script, throttleValue);
		
		// Triangle pointing right, tip at the right middle; it is filled when args[0] is true and
		// outlined otherwise, starting outlined.
		String scriptN = "mainCtx.beginPath();";
		scriptN += "mainCtx.moveTo(width-1.5, height/2);";
		scriptN += "mainCtx.lineTo(1.5, 1.5);";			
		scriptN += "mainCtx.lineTo(1.5, height-1.5);";			
		scriptN += "mainCtx.lineTo(width-1.5, height/2);";			
		scriptN += "if (args[0]) {mainCtx.fill();} else {mainCtx.stroke();}";
		scriptN += "mainCtx.closePath();";
		normalLCD.setScript(scriptN, false);			
		
		// Mirror image pointing left, with the same fill rule.
		String scriptR = "mainCtx.beginPath();";
		scriptR += "mainCtx.moveTo(1.5, height/2);";
		scriptR += "mainCtx.lineTo(width-1.5, 1.5);";			
		scriptR += "mainCtx.lineTo(width-1.5, height-1.5);";			
		scriptR += "mainCtx.lineTo(1.5, height/2);";			
		scriptR += "if (args[0]) {mainCtx.fill();} else {mainCtx.stroke();}";			
		scriptR += "mainCtx.closePath();";
		reverseLCD.setScript(scriptR, false);			
    }
    
    /**
     * Null is rejected by SWT.error before anything is added. One TypedListener is registered for
     * both Selection and DefaultSelection.
     */
    public void addSelectionListener(SelectionListener listener) {
        checkWidget();
        if (listener == null) {
        	SWT.error(SWT.ERROR_NULL_ARGUMENT);
        }
        TypedListener typedListener = new TypedListener(listener);
        addListener(SWT.Selection, typedListener);
        addListener(SWT.DefaultSelection, typedListener);
      }

      public void removeSelectionListener(SelectionListener listener) {
    	checkWidget();
		if (listener == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	  }
}
