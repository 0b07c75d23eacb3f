/*
 * Lists the needle transition kinds that RGauge sends to its client as text.
 */
package org.d2002.swt.widget.gauge;

public enum eTransition {
	linear, 
	quad, 
	cubic, 
	sin, 
	exp, 
	circle, 
	bounce;
}
