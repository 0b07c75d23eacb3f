/*
 * RAP type handler of org.d2002.swt.widget.highcharts.Chart.
 * "buildScript": the caller's .chart.js, the body of a function of (container) that returns the
 * Highcharts options of the chart; the chart is (re)built from it in the container.
 * "data" {serie, values}: the values of a series (added when missing), kept across rebuilds.
 * "ChangeData" {serie, values}: the same, animated; "size" [width, height].
 * Selecting / unselecting a point notifies "selection" {selection, serie, index, x, y}.
 */
(function() {
	"use strict";

	var ChartWidget = function(properties) {
		this.element = document.createElement("div");
		this.element.style.position = "absolute";
		rap.getObject(properties.parent).append(this.element);
		this.series = {};
		this.size = null;
	};

	ChartWidget.prototype = {
		setBuildScript : function(script) {
			var self = this, options = new Function("container", script)(this.element) || {};
			var plot = options.plotOptions = options.plotOptions || {};
			var series = plot.series = plot.series || {};
			var point = series.point = series.point || {};
			var events = point.events = point.events || {};
			series.allowPointSelect = true;
			events.select = function() {
				self.notifySelection(this, true);
			};
			events.unselect = function() {
				self.notifySelection(this, false);
			};
			if (this.chart) this.chart.destroy();
			this.chart = Highcharts.chart(this.element, options);
			for (var serie in this.series) this.apply(+serie, this.series[serie], false);
			if (this.size) this.setSize(this.size);
		},

		notifySelection : function(point, selected) {
			rap.getRemoteObject(this).notify("selection", {
				selection : selected, serie : point.series.index, index : point.index, x : point.x, y : point.y
			});
		},

		apply : function(serie, values, animation) {
			if (!this.chart) return;
			var series = this.chart.series[serie];
			if (series) series.setData(values.slice(), true, animation, animation);
			else this.chart.addSeries({data : values.slice()}, true, animation);
		},

		setData : function(data) {
			var known = this.series[data.serie];
			this.series[data.serie] = data.values;
			if (!known || JSON.stringify(known) !== JSON.stringify(data.values)) this.apply(data.serie, data.values, false);
		},

		ChangeData : function(data) {
			this.series[data.serie] = data.values;
			this.apply(data.serie, data.values, true);
		},

		setSize : function(size) {
			this.size = size;
			this.element.style.width = size[0] + "px";
			this.element.style.height = size[1] + "px";
			if (this.chart) this.chart.setSize(size[0], size[1], false);
		},

		destroy : function() {
			if (this.chart) this.chart.destroy();
			this.element.parentNode.removeChild(this.element);
		}
	};

	rap.registerTypeHandler("org.d2002.swt.widget.highcharts.Chart", {
		factory : function(properties) {
			return new ChartWidget(properties);
		},
		destructor : "destroy",
		properties : ["size", "buildScript", "data"],
		methods : ["ChangeData"],
		events : ["selection"]
	});
}());
