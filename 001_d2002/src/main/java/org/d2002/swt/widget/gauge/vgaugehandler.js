/*
 * RAP type handler of org.d2002.swt.widget.gauge.VGauge: the properties the Java side sets configure
 * the bar meter (redrawn after the message that changed them); "selection" moves the bar.
 */
(function() {
	"use strict";
	var properties = ["min", "max", "yellow", "red", "majorTicks", "minorTicks", "transitionDuration", "label", "unit",
		"width", "height", "vertical", "valueDecimal", "gradDecimal", "maxLineTimout", "splitMeterDigit",
		"splitMeterGrad", "gradWidth", "border", "round", "selection"];

	var VGaugeWidget = function(properties) {
		this.element = document.createElement("div");
		this.element.style.position = "absolute";
		rap.getObject(properties.parent).append(this.element);
		this.meter = new d2002.VGauge(this.element);
		this.changed = {};
		this.onRender = this.onRender.bind(this);
		rap.on("render", this.onRender);
	};

	VGaugeWidget.prototype = {
		onRender : function() {
			var changed = this.changed;
			this.changed = {};
			if (!this.meter.layout || Object.keys(changed).some(function(name) { return name !== "selection"; })) {
				this.meter.render();
			}
			if ("selection" in changed) this.meter.redraw();
		},

		destroy : function() {
			rap.off("render", this.onRender);
			clearTimeout(this.meter.maxTimer);
			this.element.parentNode.removeChild(this.element);
		}
	};

	properties.forEach(function(name) {
		VGaugeWidget.prototype["set" + name.charAt(0).toUpperCase() + name.slice(1)] = function(value) {
			if (name === "selection") this.meter.value = value;
			else this.meter.config[name] = value;
			this.changed[name] = true;
		};
	});

	rap.registerTypeHandler("org.d2002.swt.widget.gauge.VGauge", {
		factory : function(properties) {
			return new VGaugeWidget(properties);
		},
		destructor : "destroy",
		properties : properties,
		events : []
	});
}());
