package org.d2002.swt.widget.gauge;

import org.d2002.swt.customwidget.CustomWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;

/**
 * Server half of a bar gauge, built like RGauge. Each setter stores its value and pushes it to the
 * client under the same name, and getters return the last stored value. Client changes and events
 * are never read back.
 */
public class VGauge extends CustomWidget {

	/** Largeur du composant. */
	private int width = 38;

	/** Hauteur du composant. */
	private int height = 224;

	/** Valeur courrante. */
	private double selection = 0;

	/** Valeur min. */
	private double min = 0;

	/** Valeur max. */
	private double max = 100;

	/** Orientation. */
	private boolean vertical = true;

	/** Limite zone jaune. */
	private double yellow = 0.5;

	/** Limite zone rouge. */
	private double red = 0.8;

	/** Nombre de décimal pour les valeurs. */
	private int valueDecimal = 0;

	/** Nombre de décimal pour les graduations. */
	private int gradDecimal = 0;

	/** Nombre de label à afficher autour du grille. */
	private int majorTicks = 5;

	/** Nombre de ligne entre chaque label. */
	private int minorTicks = 5;

	/** Temps de la transition. */
	private double transitionDuration = 500;

	/** Temps en ms avant de raffraichir la valeur maximale atteinte. */
	private int maxLineTimout = 5000;

	/** Point à partir duquel la valeur est coupée. Exemple avec 42 on aura X.42XX. */
	private int splitMeterDigit = 40;

	/** Point à partir duquel la graduation est coupée. Exemple avec 42 on aura X.42X. */
	private int splitMeterGrad = 20;

	/** Epaisseur des gradutions. */
	private int gradWidth = 4;

	/** Epaisseur de la bordure exterieure. */
	private int border = 2;

	/** Ajouter des bords arrondis: */
	private int round = 4;

	/** Label associé à la jauge, si == null alors pas affiché. */
	private String label;

	/** Unité associé à la label, si == null alors pas affiché. */
	private String unit;

	public VGauge(Composite parent, int style) {
		super(parent, style, VGauge.class);
		setSize(64, 64);
		registerResource("d3.js", true);
		registerResource("vgauge.js", false);
		registerResource("vgaugehandler.js", false);
		createCustomWidget();
		// This listener is added after setSize(64, 64), so that sizing is not mirrored. Until the
		// first resize, getWidth() and getHeight() still return the field defaults 38 and 224, and
		// the client gets no width or height.
		addControlListener(new ControlListener() {
			@Override
			public void controlResized(ControlEvent e) {
				// Each side is pushed as its own property, so any value given to setWidth() or
				// setHeight() is replaced on the next resize.
				setWidth(getSize().x);
				setHeight(getSize().y);
			}

			@Override
			public void controlMoved(ControlEvent e) {
			}
		});
	}

	@Override
	public void handleSet(JsonObject properties) {
	}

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
		// The value is not clamped to min and max.
		this.selection = selection;
		set("selection", selection);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de réuperer la valeur courrante.
	 * 
	 * @return
	 */
	public double getSelection() {
		return selection;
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
		// min, max, yellow and red are independent; no ordering between them is checked.
		this.min = min;
		set("min", min);//Passe la propriété côté client (client/vgaugehandler.js)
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
		set("max", max);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récuperer le nombre de label à affiché autour des graduation.
	 * 
	 * @return
	 */
	public int getMajorTicks() {
		return majorTicks;
	}

	/**
	 * Permet d'initialiser le nombre de label à afficher autour des graduations.
	 * 
	 * @param majorTicks
	 */
	public void setMajorTicks(int majorTicks) {
		checkWidget(); //Vérifie que le composant est prêt
		this.majorTicks = majorTicks;
		set("majorTicks", majorTicks);//Passe la propriété côté client (client/vgaugehandler.js)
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
		set("minorTicks", minorTicks);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récupéré le temps de la transition.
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
		set("transitionDuration", transitionDuration);//Passe la propriété côté client (client/vgaugehandler.js)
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
	 * Permet d'initialiser le label associé à la jauge. Si == null alors pas affiché
	 * 
	 * @param label
	 */
	public void setLabel(String label) {
		checkWidget(); //Vérifie que le composant est prêt
		// Null is sent as is, which the field comment says hides the label. Nothing is sent before
		// the first call.
		this.label = label;
		set("label", this.label);//Passe la propriété côté client (client/vgaugehandler.js)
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
		set("unit", this.unit);//Passe la propriété côté client (client/vgaugehandler.js)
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
		set("yellow", this.yellow);//Passe la propriété côté client (client/vgaugehandler.js)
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
		set("red", this.red);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récuperer la largeur du composant.
	 * 
	 * @return the width
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * Permet d'initialiser la largeur du composant.
	 * 
	 * @param width
	 *            the width to set
	 */
	public void setWidth(int width) {
		checkWidget(); //Vérifie que le composant est prêt
		// Only the client property changes; the control itself keeps its size.
		this.width = width;
		set("width", this.width);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récuperer la hauteur du composant.
	 * 
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Permet d'initialiser la hauteur du composant.
	 * 
	 * @param height
	 *            the height to set
	 */
	public void setHeight(int height) {
		checkWidget(); //Vérifie que le composant est prêt
		this.height = height;
		set("height", this.height);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récuperer l'orientation du composant.
	 * 
	 * @return the vertical
	 */
	public boolean isVertical() {
		return vertical;
	}

	/**
	 * Permet d'initialiser l'orientation du composant.
	 * 
	 * @param vertical
	 *            the vertical to set
	 */
	public void setVertical(boolean vertical) {
		checkWidget(); //Vérifie que le composant est prêt
		// Width and height are left as they are when the orientation changes.
		this.vertical = vertical;
		set("vertical", this.vertical);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récuperer le nombre de décimal pour les valeurs.
	 * 
	 * @return the valueDecimal
	 */
	public int getValueDecimal() {
		return valueDecimal;
	}

	/**
	 * Permet d'initialiser le nombre de décimal pour les valeurs.
	 * 
	 * @param valueDecimal
	 *            the valueDecimal to set
	 */
	public void setValueDecimal(int valueDecimal) {
		checkWidget(); //Vérifie que le composant est prêt
		this.valueDecimal = valueDecimal;
		set("valueDecimal", this.valueDecimal);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récuperer le nombre de décimal pour les graduations.
	 * 
	 * @return the gradDecimal
	 */
	public int getGradDecimal() {
		return gradDecimal;
	}

	/**
	 * Permet d'initialiser le nombre de décimal pour les graduations.
	 * 
	 * @param gradDecimal
	 *            the gradDecimal to set
	 */
	public void setGradDecimal(int gradDecimal) {
		checkWidget(); //Vérifie que le composant est prêt
		this.gradDecimal = gradDecimal;
		set("gradDecimal", this.gradDecimal);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récuperer le temps en ms avant de raffraichir la valeur maximale atteinte.
	 * 
	 * @return the maxLineTimout
	 */
	public int getMaxLineTimout() {
		return maxLineTimout;
	}

	/**
	 * Permet d'initialiser le temps en ms avant de raffraichir la valeur maximale atteinte.
	 * 
	 * @param maxLineTimout
	 *            the maxLineTimout to set
	 */
	public void setMaxLineTimout(int maxLineTimout) {
		checkWidget(); //Vérifie que le composant est prêt
		// Zero or negative values are sent unchanged; no lower bound is applied.
		this.maxLineTimout = maxLineTimout;
		set("maxLineTimout", this.maxLineTimout);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récuperer le point à partir duquel la valeur est coupée. Exemple avec 42 on aura X.42XX. If == 100 or > on affiche la valeur complète. If == 0 on n'affiche aucune valeur
	 * 
	 * @return the splitMeterDigit
	 */
	public int getSplitMeterDigit() {
		return splitMeterDigit;
	}

	/**
	 * Permet d'initialiser le point à partir duquel la valeur est coupée. Exemple avec 42 on aura X.42XX. If == 100 or > on affiche la valeur complète. If == 0 on n'affiche aucune valeur
	 * 
	 * @param splitMeterDigit
	 *            the splitMeterDigit to set
	 */
	public void setSplitMeterDigit(int splitMeterDigit) {
		checkWidget(); //Vérifie que le composant est prêt
		// No clamping is done here; the 0 and 100 cases described above are left to the client.
		this.splitMeterDigit = splitMeterDigit;
		set("splitMeterDigit", this.splitMeterDigit);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récuperer le point à partir duquel la graduation est coupée. Exemple avec 42 on aura X.42X. If == 100 or > on affiche la valeur complète. If == 0 on n'affiche pas les graduations.
	 * 
	 * @return the splitMeterGrad
	 */
	public int getSplitMeterGrad() {
		return splitMeterGrad;
	}

	/**
	 * Permet d'initialiser le point à partir duquel la graduation est coupée. Exemple avec 42 on aura X.42X. If == 100 or > on affiche la valeur complète. If == 0 on n'affiche pas les graduations.
	 * 
	 * @param splitMeterGrad
	 *            the splitMeterGrad to set
	 */
	public void setSplitMeterGrad(int splitMeterGrad) {
		checkWidget(); //Vérifie que le composant est prêt
		// As with splitMeterDigit, the value is sent unclamped.
		this.splitMeterGrad = splitMeterGrad;
		set("splitMeterGrad", this.splitMeterGrad);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récupéré l'épaisseur des graduations.
	 * 
	 * @return the gradWidth
	 */
	public int getGradWidth() {
		return gradWidth;
	}

	/**
	 * Permet d'initialiser l' épaisseur des graduations.
	 * 
	 * @param gradWidth
	 *            the gradWidth to set
	 */
	public void setGradWidth(int gradWidth) {
		checkWidget(); //Vérifie que le composant est prêt
		this.gradWidth = gradWidth;
		set("gradWidth", this.gradWidth);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récupéré l'épaisseur de la bordure exterieure.
	 * 
	 * @return the border
	 */
	public int getBorder() {
		return border;
	}

	/**
	 * Permet d'initialiser l'épaisseur de la bordure exterieure.
	 * 
	 * @param border
	 *            the border to set
	 */
	public void setBorder(int border) {
		checkWidget(); //Vérifie que le composant est prêt
		// border, gradWidth and round are sent unchecked, so negative values reach the client as
		// given.
		this.border = border;
		set("border", this.border);//Passe la propriété côté client (client/vgaugehandler.js)
	}

	/**
	 * Permet de récupéré la valeur des bords arrondis.
	 * 
	 * @return the round
	 */
	public int getRound() {
		return round;
	}

	/**
	 * Permet d'initialiser la valeur des bords arrondis.
	 * 
	 * @param round
	 *            the round to set
	 */
	public void setRound(int round) {
		checkWidget(); //Vérifie que le composant est prêt
		this.round = round;
		set("round", this.round);//Passe la propriété côté client (client/vgaugehandler.js)
	}

}
