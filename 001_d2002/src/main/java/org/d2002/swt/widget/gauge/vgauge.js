/*
 * Bar meter drawn with d3 v3 (SVG), vertical (filling upwards) or horizontal (filling to the right):
 * a rounded frame, graduations with labels, the bar from 0 (or the nearest end of the range) to the
 * value, a line holding the maximum reached, the label above, the value and the unit below.
 * yellow and red are fractions of the range where the bar turns yellow / red (0: no such zone).
 * splitMeterGrad / splitMeterDigit: percentage of the meter's breadth where the graduation labels /
 * the value are cut (0: hidden, 100 or more: shown whole).
 * maxLineTimout: ms without a new maximum before the maximum line falls back to the value (0: no line).
 */
(function() {
	"use strict";
	window.d2002 = window.d2002 || {};
	var clipCount = 0;

	d2002.VGauge = function(element) {
		this.element = element;
		this.config = {
			min : 0, max : 100, yellow : 0.5, red : 0.8, majorTicks : 5, minorTicks : 5, transitionDuration : 500,
			label : null, unit : null, width : 38, height : 224, vertical : true, valueDecimal : 0, gradDecimal : 0,
			maxLineTimout : 5000, splitMeterDigit : 40, splitMeterGrad : 20, gradWidth : 4, border : 2, round : 4
		};
		this.value = 0;
		this.shown = 0;
		this.maximum = null;
	};

	d2002.VGauge.prototype = {
		// Rectangle given along the meter's length (a0..a1, from the min end) and across it (c0..c1)
		rect : function(a0, a1, c0, c1) {
			var l = this.layout, low = Math.min(a0, a1), high = Math.max(a0, a1);
			return this.config.vertical ? {x : c0, y : l.end - high, width : c1 - c0, height : high - low}
				: {x : l.start + low, y : c0, width : high - low, height : c1 - c0};
		},

		along : function(value) {
			var c = this.config, l = this.layout, span = (c.max - c.min) || 1;
			return Math.max(0, Math.min(1, (value - c.min) / span)) * l.length;
		},

		color : function(value) {
			var c = this.config, ratio = (value - c.min) / ((c.max - c.min) || 1);
			if (c.red > 0 && ratio >= c.red) return "#DC3912";
			if (c.yellow > 0 && ratio >= c.yellow) return "#FF9900";
			return "#109618";
		},

		// Group cut at percent of the breadth; null when nothing is to be shown
		clipped : function(svg, percent) {
			if (percent <= 0) return null;
			var l = this.layout, id = "d2002vgauge" + (++clipCount), breadth = (l.c1 - l.c0) * Math.min(100, percent) / 100;
			svg.append("svg:clipPath").attr("id", id).append("svg:rect")
				.attr(this.config.vertical ? {x : l.c0, y : 0, width : breadth, height : this.config.height}
					: {x : 0, y : l.c0, width : this.config.width, height : breadth});
			return svg.append("svg:g").attr("clip-path", "url(#" + id + ")");
		},

		render : function() {
			var self = this, c = this.config, b = Math.max(0, c.border), font = 10;
			d3.select(this.element).selectAll("svg").remove();
			var svg = d3.select(this.element).append("svg:svg").attr("width", c.width).attr("height", c.height).style("font-family", "sans-serif");
			svg.append("svg:rect").attr({x : b / 2, y : b / 2, width : Math.max(0, c.width - b), height : Math.max(0, c.height - b),
				rx : c.round, ry : c.round}).style({fill : "#f4f4f4", stroke : "#888", "stroke-width" : b + "px"});
			var head = c.label !== null && c.vertical ? font + 4 : 0, foot = c.vertical ? font + 4 : 0;
			var lengthSide = c.vertical ? c.height : c.width, breadthSide = c.vertical ? c.width : c.height;
			var start = b + 3 + (c.vertical ? head : 0), end = lengthSide - b - 3 - (c.vertical ? foot : 0);
			this.layout = {start : start, end : end, length : Math.max(1, end - start), c0 : b + 2, c1 : Math.max(b + 3, breadthSide - b - 2)};
			var l = this.layout;
			if (c.label !== null) {
				svg.append("svg:text").text(c.label).attr(c.vertical ? {x : c.width / 2, y : b + font + 1, "text-anchor" : "middle"}
					: {x : l.start + 2, y : l.c0 + font, "text-anchor" : "start"}).style("font-size", font + "px");
			}
			if (c.unit !== null) {
				svg.append("svg:text").text(c.unit).attr(c.vertical ? {x : l.c1, y : c.height - b - 4, "text-anchor" : "end"}
					: {x : l.end - 2, y : l.c0 + font, "text-anchor" : "end"}).style("font-size", font + "px");
			}
			this.bar = svg.append("svg:rect");
			var grad = this.clipped(svg, c.splitMeterGrad), majors = Math.max(2, c.majorTicks), minors = Math.max(1, c.minorTicks);
			for (var i = 0; grad && i < (majors - 1) * minors + 1; i++) {
				var value = c.min + i * (c.max - c.min) / ((majors - 1) * minors), a = this.along(value);
				var major = i % minors === 0, tick = major ? 2 * c.gradWidth : c.gradWidth;
				grad.append("svg:rect").attr(this.rect(a, a + 1, l.c1 - tick, l.c1)).style("fill", "#333");
				if (major) {
					var at = this.rect(a, a, l.c0 + 1, l.c0 + 1);
					grad.append("svg:text").text(d3.format("." + Math.max(0, c.gradDecimal) + "f")(value))
						.attr({x : at.x, y : at.y, dy : c.vertical ? font / 3 : font, "text-anchor" : c.vertical ? "start" : "middle"})
						.style("font-size", (font - 1) + "px");
				}
			}
			this.maxLine = svg.append("svg:rect").style("fill", "#000");
			var digits = this.clipped(svg, c.splitMeterDigit);
			this.valueText = digits ? digits.append("svg:text").attr(c.vertical ? {x : l.c0, y : c.height - b - 4, "text-anchor" : "start"}
				: {x : l.start + l.length / 2, y : l.c1 - 2, "text-anchor" : "middle"}).style({"font-size" : font + "px", "font-weight" : "bold"}) : null;
			this.show(this.shown);
		},

		show : function(value) {
			var c = this.config, l = this.layout, zero = Math.max(c.min, Math.min(c.max, 0));
			this.shown = value;
			this.bar.attr(this.rect(this.along(zero), this.along(value), l.c0, l.c1)).style("fill", this.color(value));
			if (this.valueText) this.valueText.text(d3.format("." + Math.max(0, c.valueDecimal) + "f")(value));
			if (c.maxLineTimout > 0 && this.maximum !== null) {
				var a = this.along(this.maximum);
				this.maxLine.attr(this.rect(a - 1, a + 1, l.c0, l.c1));
			}
		},

		// Moves the bar to the value; a new maximum is held for maxLineTimout ms
		redraw : function() {
			var self = this, c = this.config, from = this.shown, to = this.value;
			if (c.maxLineTimout > 0 && (this.maximum === null || to > this.maximum)) {
				this.maximum = to;
				clearTimeout(this.maxTimer);
				this.maxTimer = setTimeout(function() {
					self.maximum = self.value;
					self.show(self.shown);
				}, c.maxLineTimout);
			}
			this.bar.transition().duration(c.transitionDuration).tween("value", function() {
				var interpolate = d3.interpolate(from, to);
				return function(t) {
					self.show(interpolate(t));
				};
			});
		}
	};
}());
