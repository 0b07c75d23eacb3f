/*
 * Server-side half of a background plate drawn by the same browser scripts as the gauges. It
 * registers the same four resources, creates the remote widget and forwards each resize through
 * changeRemoteSize. The background colour and the radial flag are kept locally and pushed under
 * fixed keys only when their setters run; the constructor sends neither default.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;

/**
 * This Plate widget draws the background of a canvas with a specified color
 */
public class SteelPlate extends CustomWidget {
            
    private EnumSteelBackgroundColor backgroundColor = EnumSteelBackgroundColor.DARK_GRAY;
    private boolean radial = false;
    private boolean fullScreen = false;
    
    
    /**
     * Create the Plate with its specified properties
     */
    public SteelPlate(Composite parent, int style) {
        super(parent, style, SteelPlate.class);
        
        setMinSize(-1, -1); // this is the minimum width / height of the Gauge

        // register libraries
        this.registerResource("jquery.min.js", true);
        this.registerResource("tween-min.js", true);
        this.registerResource("steelseries4rap.js", false);
        this.registerResource("steelseries4rapHandler.js", false);

        // Created after the resources are registered and before the resize listener is attached.
        createCustomWidget();

        // register control listener
        this.addControlListener(new ControlListener() {
            
            public void controlMoved(ControlEvent e) {
            }
            
            public void controlResized(ControlEvent e) {
                changeRemoteSize();
            }
        });
    }
    
    /**
     * Client-sent properties and events are accepted and dropped, so these fields change only
     * through the setters.
     */
    @Override
    public void handleSet( JsonObject properties ) {
    }
    
    @Override
    public void handleNotify( String event, JsonObject properties ) {
    }
    
    public EnumSteelBackgroundColor getBackgroundColor() {
        return this.backgroundColor;
    }
    /**
     * If checkWidget throws, nothing changes; a null colour is stored, then toString throws
     * NullPointerException before set is called.
     */
    public void setBackgroundColor(EnumSteelBackgroundColor backgroundColor) {
        checkWidget();
        this.backgroundColor = backgroundColor;
        this.set("backgroundColor", this.backgroundColor.toString());
    }
    
    public boolean isRadial() {
        return this.radial;
    }
    public void setRadial(boolean radial) {
        checkWidget();
        this.radial = radial;
        this.set("radial", this.radial);
    }
    
    public boolean isFullScreen() {
        return this.fullScreen;
    }
}
