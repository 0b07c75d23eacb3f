/*
 * Round gauge drawn with d3 v3 (SVG): a face, the green/yellow/red zones (green..yellow, yellow..red,
 * red..max), major ticks with labels, minor ticks, the label, a needle and the value with its unit.
 * The needle sweeps 270 degrees, from min at the lower left to max at the lower right.
 */
(function() {
	"use strict";
	window.d2002 = window.d2002 || {};

	d2002.RGauge = function(element) {
		this.element = element;
		this.config = {
			min : 0, max : 100, green : 0, yellow : 50, red : 75, diameter : 120, decimal : 0,
			majorTicks : 5, minorTicks : 2, greenColor : "#109618", yellowColor : "#FF9900",
			redColor : "#DC3912", transitionDuration : 500, needleTransition : "cubic", label : null, unit : null
		};
		this.value = 0;
		this.shown = 0;
	};

	d2002.RGauge.prototype = {
		// Angle in degrees from 12 o'clock, clockwise; the needle stops a little past min and max
		degrees : function(value) {
			var c = this.config, span = (c.max - c.min) || 1;
			var ratio = Math.max(-0.02, Math.min(1.02, (value - c.min) / span));
			return ratio * 270 - 135;
		},

		format : function(value) {
			var text = d3.format("." + Math.max(0, this.config.decimal) + "f")(value);
			return this.config.unit ? text + " " + this.config.unit : text;
		},

		render : function() {
			var self = this, c = this.config, size = c.diameter, r = size / 2;
			d3.select(this.element).selectAll("svg").remove();
			var svg = d3.select(this.element).append("svg:svg").attr("width", size).attr("height", size).style("font-family", "sans-serif");
			svg.append("svg:circle").attr({cx : r, cy : r, r : r * 0.97})
				.style({fill : "#ccc", stroke : "#000", "stroke-width" : "0.5px"});
			svg.append("svg:circle").attr({cx : r, cy : r, r : r * 0.9})
				.style({fill : "#fff", stroke : "#e0e0e0", "stroke-width" : "2px"});
			var centre = svg.append("svg:g").attr("transform", "translate(" + r + "," + r + ")");
			[[c.green, c.yellow, c.greenColor], [c.yellow, c.red, c.yellowColor], [c.red, c.max, c.redColor]]
				.forEach(function(zone) {
					var from = Math.max(zone[0], c.min), to = Math.min(zone[1], c.max);
					if (to <= from) return;
					centre.append("svg:path").style("fill", zone[2]).attr("d", d3.svg.arc()
						.startAngle(self.degrees(from) * Math.PI / 180).endAngle(self.degrees(to) * Math.PI / 180)
						.innerRadius(0.65 * r).outerRadius(0.85 * r));
				});
			var majors = Math.max(2, c.majorTicks), minors = Math.max(1, c.minorTicks);
			var major = (c.max - c.min) / (majors - 1), fontSize = Math.max(8, Math.round(r / 7));
			for (var i = 0; i < majors; i++) {
				var value = c.min + i * major;
				for (var j = 1; i < majors - 1 && j < minors; j++) {
					this.tick(centre, value + j * major / minors, 0.75 * r, 0.85 * r, "#666", 1);
				}
				this.tick(centre, value, 0.7 * r, 0.85 * r, "#333", 2);
				var a = this.degrees(value) * Math.PI / 180;
				centre.append("svg:text").text(d3.format("." + Math.max(0, c.decimal) + "f")(value))
					.attr({x : 0.56 * r * Math.sin(a), y : -0.56 * r * Math.cos(a), dy : fontSize / 3, "text-anchor" : "middle"})
					.style({"font-size" : fontSize + "px", fill : "#333"});
			}
			if (c.label) {
				centre.append("svg:text").text(c.label).attr({y : -0.28 * r, dy : fontSize / 2, "text-anchor" : "middle"})
					.style({"font-size" : Math.round(fontSize * 1.3) + "px", fill : "#333"});
			}
			this.valueText = centre.append("svg:text").attr({y : 0.6 * r, dy : fontSize / 2, "text-anchor" : "middle"})
				.style({"font-size" : Math.round(fontSize * 1.3) + "px", fill : "#000"});
			this.needle = centre.append("svg:g");
			this.needle.append("svg:path").attr("d", "M0," + (-0.85 * r) + "L" + (0.05 * r) + ",0L0," + (0.2 * r)
				+ "L" + (-0.05 * r) + ",0Z").style({fill : "#dc3912", stroke : "#c63310", "fill-opacity" : 0.7});
			centre.append("svg:circle").attr("r", 0.1 * r).style({fill : "#4684EE", stroke : "#666"});
			this.show(this.shown);
		},

		tick : function(centre, value, inner, outer, color, width) {
			var a = this.degrees(value) * Math.PI / 180, sin = Math.sin(a), cos = Math.cos(a);
			centre.append("svg:line").attr({x1 : inner * sin, y1 : -inner * cos, x2 : outer * sin, y2 : -outer * cos})
				.style({stroke : color, "stroke-width" : width + "px"});
		},

		show : function(value) {
			this.shown = value;
			this.needle.attr("transform", "rotate(" + this.degrees(value) + ")");
			this.valueText.text(this.format(value));
		},

		// Moves the needle to the value with the configured easing (a d3 v3 ease() name) and duration
		redraw : function() {
			var self = this, from = this.shown, to = this.value;
			this.needle.transition().duration(this.config.transitionDuration).ease(this.config.needleTransition)
				.tween("value", function() {
					var interpolate = d3.interpolate(from, to);
					return function(t) {
						self.show(interpolate(t));
					};
				});
		}
	};
}());
