/*
 * RAP type handler of org.d2002.swt.widget.gauge.RGauge: each property the Java side sets goes into the
 * gauge's configuration; after each message the gauge is redrawn when its configuration changed and
 * the needle moves to the last "selection".
 */
(function() {
	"use strict";
	var properties = ["min", "max", "green", "yellow", "red", "diameter", "decimal", "majorTicks", "minorTicks",
		"greenColor", "yellowColor", "redColor", "transitionDuration", "needleTransition", "label", "unit", "selection"];

	var RGaugeWidget = function(properties) {
		this.element = document.createElement("div");
		this.element.style.position = "absolute";
		rap.getObject(properties.parent).append(this.element);
		this.gauge = new d2002.RGauge(this.element);
		this.configured = true;
		this.onRender = this.onRender.bind(this);
		rap.on("render", this.onRender);
	};

	RGaugeWidget.prototype = {
		onRender : function() {
			if (this.configured) {
				this.configured = false;
				this.gauge.render();
			}
			if (this.gauge.value !== this.gauge.shown) this.gauge.redraw();
		},

		destroy : function() {
			rap.off("render", this.onRender);
			this.element.parentNode.removeChild(this.element);
		}
	};

	properties.forEach(function(name) {
		RGaugeWidget.prototype["set" + name.charAt(0).toUpperCase() + name.slice(1)] = function(value) {
			if (name === "selection") {
				this.gauge.value = value;
			} else {
				this.gauge.config[name] = value;
				this.configured = true;
			}
		};
	});

	rap.registerTypeHandler("org.d2002.swt.widget.gauge.RGauge", {
		factory : function(properties) {
			return new RGaugeWidget(properties);
		},
		destructor : "destroy",
		properties : properties,
		events : []
	});
}());
