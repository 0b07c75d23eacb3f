// Build script of the example's chart: the body of a function of (container) returning the
// Highcharts options (see org/d2002/swt/widget/highcharts/handler.js)
return {
	title : { text : "Dix dernières valeurs" },
	credits : { enabled : false },
	accessibility : { enabled : false },
	legend : { enabled : false },
	yAxis : { min : 0, max : 100, title : { text : "Valeur" } },
	series : [ { type : "line", name : "Valeur", data : [] } ]
};
