package org.d2002.swt.widget.gauge;

import org.d2002.swt.customwidget.CustomWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * Server half of a round gauge. Each setter stores its value and pushes it to the client under the
 * same property name. Each getter returns the last value stored here. Setters call checkWidget()
 * first, so they must run on the UI thread of an undisposed widget.
 */
public class RGauge extends CustomWidget {

	/** Valeur courrante. */
	private double selection = 0;

	/** Valeur min. */
	private double min = 0;

	/** Valeur max. */
	private double max = 100;

	/** début zone verte. */
	private double green = 0;

	/** Limite zone jaune. */
	private double yellow = 50;

	/** Limite zone rouge. */
	private double red = 75;

	/** Diamètre. */
	private int diameter = 120;

	/** Type de transition pour aller d'une valeur à une autre. */
	private eTransition needleTransition = eTransition.cubic;

	/** Nombre de décimal pour les valeurs. */
	private int decimal = 0;

	/** Nombre de label à afficher autour du grille. */
	private int majorTicks = 5;

	/** Nombre de ligne entre chaque label. */
	private int minorTicks = 2;

	/** Couleur pour la zone verte: [min ,green ]. */
	private String greenColor = "#109618";

	/** Couleur pour la zone jaune: [green+1 , yellow]. */
	private String yellowColor = "#FF9900";

	/** Couleur pour la zone rouge: [yellow+1, max]. */
	private String redColor = "#DC3912";

	/** Temps de la transition. */
	private double transitionDuration = 500;

	/** Label associé à la jauge. */
	private String label;

	/** Unité associé à la label. */
	private String unit;

	public RGauge(Composite parent, int style) {
		super(parent, style, RGauge.class);
		setSize(diameter, diameter);
		registerResource("d3.js", true);
		registerResource("rgauge.js", false);
		registerResource("rgaugehandler.js", false);
		createCustomWidget();
		// The listener is added after setSize() and createCustomWidget(), so the initial 120 by
		// 120 sizing never reaches setDiameter(). The client gets no diameter until a later resize
		// or an explicit call.
		addControlListener(new ControlListener() {
			@Override
			public void controlResized(ControlEvent e) {
				// The diameter follows the shorter side so the round gauge fits. A 200 by 120
				// control gives 120. Any value passed earlier to setDiameter() is replaced on each
				// resize.
				setDiameter(Math.min(getSize().x, getSize().y));
			}

			@Override
			public void controlMoved(ControlEvent e) {
			}
		});
	}

	/**
	 * Client-side changes are not read back, so getters only ever reflect values set on the
	 * server.
	 */
	@Override
	public void handleSet(JsonObject properties) {
	}

	/**
	 * Client events are ignored and no listeners are notified.
	 */
	@Override
	public void handleNotify(String event, JsonObject properties) {
	}

	/**
	 * Permet d'initialiser la valeur courrante.
	 * 
	 * @param selection Valeur.
	 */
	public void setSelection(double selection) {
		checkWidget(); //Vérifie que le composant est prêt
		// The value is not clamped to min and max; it is sent as given.
		this.selection = selection;
		set("selection", selection);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de réuperer la valeur courrante.
	 * 
	 * @return
	 */
	public double getSelection() {
		return selection;
	}

	/** Permet de récuperer le diamètre. */
	public int getDiameter() {
		return diameter;
	}

	/**
	 * Permet d'initialiser le diametre.
	 * 
	 * @param diameter Diamètre.
	 */
	public void setDiameter(int diameter) {
		checkWidget(); //Vérifie que le composant est prêt
		// Only the client drawing changes; the control keeps its size.
		this.diameter = diameter;
		set("diameter", this.diameter);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	public eTransition getNeedleTransition() {
		return needleTransition;
	}

	/**
	 * Permet d'initialiser le type de transition vers une nouvelle valeur.
	 * 
	 * @param needleTranstion Type de transition.
	 */
	public void setNeedleTransition(eTransition needleTranstion) {
		checkWidget(); //Vérifie que le composant est prêt
		// The field is assigned before toString() runs. A null transition is therefore stored, and
		// then a NullPointerException is thrown without anything being sent.
		this.needleTransition = needleTranstion;
		set("needleTransition", needleTransition.toString());//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer la valeur min.
	 * 
	 * @return
	 */
	public double getMin() {
		return min;
	}

	/**
	 * Permet d'initialiser la valeur min.
	 * 
	 * @param min
	 */
	public void setMin(double min) {
		checkWidget(); //Vérifie que le composant est prêt
		// min, max and the zone limits are independent. Nothing here keeps min below max or the
		// limits inside the range.
		this.min = min;
		set("min", min);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer la valeur max.
	 * 
	 * @return
	 */
	public double getMax() {
		return max;
	}

	/**
	 * Permet d'initialiser la valeur max.
	 * 
	 * @param max
	 */
	public void setMax(double max) {
		checkWidget(); //Vérifie que le composant est prêt
		this.max = max;
		set("max", max);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer le nombre de décimal pour les valeurs.
	 * 
	 * @return
	 */
	public int getDecimal() {
		return decimal;
	}

	/**
	 * Permet d'initialiser le nombre de décimal pour les valeurs.
	 * 
	 * @param decimal
	 */
	public void setDecimal(int decimal) {
		checkWidget(); //Vérifie que le composant est prêt
		this.decimal = decimal;
		set("decimal", decimal);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer le nombre de label à afficher autour du grille.
	 * 
	 * @return
	 */
	public int getMajorTicks() {
		return majorTicks;
	}

	/**
	 * Permet d'initialiser le nombre de label à afficher autour du grille.
	 * 
	 * @param majorTicks
	 */
	public void setMajorTicks(int majorTicks) {
		checkWidget(); //Vérifie que le composant est prêt
		this.majorTicks = majorTicks;
		set("majorTicks", majorTicks);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer le nombre de ligne entre chaque label.
	 * 
	 * @return
	 */
	public int getMinorTicks() {
		return minorTicks;
	}

	/**
	 * Permet d'initialiser le nombre de ligne entre chaque label.
	 * 
	 * @param minorTicks
	 */
	public void setMinorTicks(int minorTicks) {
		checkWidget(); //Vérifie que le composant est prêt
		this.minorTicks = minorTicks;
		set("minorTicks", minorTicks);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récupere la couleur pour la zone verte.
	 * 
	 * @return
	 */
	public String getGreenColor() {
		return greenColor;
	}

	/**
	 * Permet d'initialiser la couleur pour la zone verte.
	 * 
	 * @param greenColor
	 */
	public void setGreenColor(Color greenColor) {
		checkWidget(); //Vérifie que le composant est prêt
		// The Color is converted once through getRGBColor(), and the getter returns that string,
		// not a Color.
		this.greenColor = getRGBColor(greenColor);
		set("greenColor", this.greenColor);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récupéré la couleur pour la zone jaune.
	 * 
	 * @return
	 */
	public String getYellowColor() {
		return yellowColor;
	}

	/**
	 * Permet d'initialiser la couleur pour la zone jaune.
	 * 
	 * @param yellowColor yellowColor
	 */
	public void setYellowColor(Color yellowColor) {
		checkWidget(); //Vérifie que le composant est prêt
		this.yellowColor = getRGBColor(yellowColor);
		set("yellowColor", this.yellowColor);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer la couleur pour la zone rouge.
	 * 
	 * @return
	 */
	public String getRedColor() {
		return redColor;
	}

	/**
	 * Permet d'initialiser la couleur de la zone rouge.
	 * 
	 * @param redColor redColor
	 */
	public void setRedColor(Color redColor) {
		checkWidget(); //Vérifie que le composant est prêt
		this.redColor = getRGBColor(redColor);
		set("redColor", this.redColor);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer le temps de la transition.
	 * 
	 * @return
	 */
	public double getTransitionDuration() {
		return transitionDuration;
	}

	/**
	 * Permet d'initialiser le temps de la transition.
	 * 
	 * @param transitionDuration transitionDuration
	 */
	public void setTransitionDuration(double transitionDuration) {
		checkWidget(); //Vérifie que le composant est prêt
		this.transitionDuration = transitionDuration;
		set("transitionDuration", transitionDuration);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer le label associé à la jauge.
	 * 
	 * @return
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Permet d'initialiser le label associé à la jauge.
	 * 
	 * @param label
	 */
	public void setLabel(String label) {
		checkWidget(); //Vérifie que le composant est prêt
		// Null is sent as is. The label is not sent at all until this setter is first called.
		this.label = label;
		set("label", this.label);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récupéré l'unité associé à la label.
	 * 
	 * @return
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * Permet d'initialiser l'unité associé à la label.
	 * 
	 * @param unit
	 */
	public void setUnit(String unit) {
		checkWidget(); //Vérifie que le composant est prêt
		this.unit = unit;
		set("unit", this.unit);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer la valeur pour zone verte.
	 * 
	 * @return
	 */
	public double getGreen() {
		return green;
	}

	public void setGreen(double green) {
		checkWidget(); //Vérifie que le composant est prêt
		// No order between green, yellow and red is enforced. The defaults are 0, 50 and 75
		// against a max of 100.
		this.green = green;
		set("green", this.green);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer la valeur pour zone jaune.
	 * 
	 * @return
	 */
	public double getYellow() {
		return yellow;
	}

	public void setYellow(double yellow) {
		checkWidget(); //Vérifie que le composant est prêt
		this.yellow = yellow;
		set("yellow", this.yellow);//Passe la propriété côté client (client/rgaugehandler.js)
	}

	/**
	 * Permet de récuperer la valeur pour zone rouge.
	 * 
	 * @return
	 */
	public double getRed() {
		return red;
	}

	public void setRed(double red) {
		checkWidget(); //Vérifie que le composant est prêt
		this.red = red;
		set("red", this.red);//Passe la propriété côté client (client/rgaugehandler.js)
	}
}
