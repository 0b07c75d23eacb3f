// Build script of the decoder speed-table chart: the body of a function of (container) returning
// the Highcharts options (see org/d2002/swt/widget/highcharts/handler.js). One series (index 0) of
// 29 points: speed step 0..28, speed in % of the maximum (CV67..94 / 255).
return {
	chart : { type : "line", animation : false },
	title : { text : "Table de vitesse" },
	credits : { enabled : false },
	accessibility : { enabled : false },
	legend : { enabled : false },
	xAxis : { min : 0, max : 28, tickInterval : 4, title : { text : "Cran" } },
	yAxis : { min : 0, max : 100, title : { text : "Vitesse (%)" } },
	tooltip : { valueDecimals : 1, valueSuffix : " %" },
	series : [ { name : "Vitesse", data : [] } ]
};
