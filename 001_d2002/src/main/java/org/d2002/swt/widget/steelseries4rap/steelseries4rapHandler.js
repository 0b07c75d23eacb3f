/*
 * Client side of the steelseries4rap widgets: one RAP type handler per Java class (the remote type
 * is the class name). Each widget draws on a canvas put in its composite, behind the composite's
 * children, and sized by the "size" property ([width, height]). Enum properties come as steelseries
 * constant names.
 */
(function() {
	'use strict';

	var PACKAGE = 'org.d2002.swt.widget.steelseries4rap.';
	var ENUMS = {
		backgroundColor : 'BackgroundColor', foregroundType : 'ForegroundType', pointerType : 'PointerType',
		pointerColor : 'ColorDef', valueColor : 'ColorDef', ledColor : 'LedColor', userLedColor : 'LedColor',
		lcdColor : 'LcdColor', trend : 'TrendState', labelNumberFormat : 'LabelNumberFormat', orientation : 'Orientation'
	};
	// Kept by the gauges but no constructor parameter: set again after a rebuild
	var AFTER_BUILD = [ 'minMeasuredValue', 'maxMeasuredValue', 'userLedOnOff' ];

	function capitalize(name) {
		return name.charAt(0).toUpperCase() + name.substring(1);
	}

	function lcdTextColor() {
		return steelseries.LcdColor.STANDARD.textColor;
	}

	// Background of the given kind filling width x height (a disc of the smaller side when radial)
	function drawPlate(ctx, backgroundColor, width, height, radial) {
		var side = (radial ? Math.min(width, height) : Math.sqrt(width * width + height * height) + 2) / 0.831775;
		side = Math.ceil(side);
		ctx.save();
		ctx.translate(Math.round((width - side) / 2), Math.round((height - side) / 2));
		steelseries.drawBackground(ctx, backgroundColor, side / 2, side / 2, side, side);
		ctx.restore();
	}

	/* Base: a canvas at the back of the parent composite, redrawn at the end of a message when dirty */
	function Widget(properties) {
		var that = this;
		this.canvas = document.createElement('canvas');
		this.canvas.style.position = 'absolute';
		this.canvas.style.left = '0px';
		this.canvas.style.top = '0px';
		this.element = this.canvas;
		this.parent = rap.getObject(properties.parent);
		// The composite shows nothing of its own: what is not drawn lets its parent through
		rwt.remote.ObjectRegistry.getObject(properties.parent).setBackgroundColor(null);
		this.width = 0;
		this.height = 0;
		this.dirty = false;
		this.onRender = function() {
			if (that.element.parentNode && that.element.parentNode.firstChild !== that.element) {
				that.element.parentNode.insertBefore(that.element, that.element.parentNode.firstChild);
			}
			if (that.dirty && that.width > 0 && that.height > 0) {
				that.dirty = false;
				that.draw();
			}
		};
		rap.on('render', this.onRender);
	}
	Widget.prototype.attach = function() {
		this.parent.append(this.element);
	};
	Widget.prototype.setSize = function(size) {
		this.width = size[0];
		this.height = size[1];
		this.dirty = true;
	};
	Widget.prototype.destroy = function() {
		rap.off('render', this.onRender);
		if (this.element.parentNode) {
			this.element.parentNode.removeChild(this.element);
		}
	};
	Widget.prototype.context = function() {
		this.canvas.width = this.width;
		this.canvas.height = this.height;
		return this.canvas.getContext('2d');
	};
	Widget.prototype.notify = function(event, properties) {
		rap.getRemoteObject(this).notify(event, properties);
	};

	// The handler of a widget type: "size" and the given properties, and "selection" if it sends it
	function register(name, Type, properties, selection) {
		rap.registerTypeHandler(PACKAGE + name, {
			factory : function(props) {
				return new Type(props);
			},
			destructor : 'destroy',
			properties : [ 'size' ].concat(properties),
			events : selection ? [ 'selection' ] : []
		});
	}

	function inherit(Type) {
		Type.prototype = Object.create(Widget.prototype);
		Type.prototype.constructor = Type;
		return Type;
	}

	/* Gauges: a steelseries gauge of the given type; a property with a library setter goes through it,
	   any other rebuilds the gauge with the new parameters */
	function Gauge(type, properties) {
		Widget.call(this, properties);
		this.type = type;
		this.params = {};
		this.attach();
	}
	inherit(Gauge);
	Gauge.prototype.set = function(name, value) {
		value = ENUMS[name] ? steelseries[ENUMS[name]][value] : value;
		this.params[name] = value;
		var setter = this.gauge && this.gauge['set' + capitalize(name)];
		if (setter) {
			setter.call(this.gauge, value);
		} else {
			this.dirty = true;
		}
	};
	Gauge.prototype.setValue = function(value) {
		this.value = value;
		if (this.gauge) {
			this.gauge.setValue(value);
		}
	};
	Gauge.prototype.setValueAnimated = function(value) {
		this.value = value;
		if (this.gauge) {
			this.gauge.setValueAnimated(value);
		}
	};
	Gauge.prototype.draw = function() {
		var params = Object.assign({}, this.params), side = Math.min(this.width, this.height);
		if (this.type === 'LinearBargraph') {
			params.width = this.width;
			params.height = this.height;
		} else {
			params.size = side;
			this.canvas.style.left = Math.round((this.width - side) / 2) + 'px';
			this.canvas.style.top = Math.round((this.height - side) / 2) + 'px';
		}
		this.gauge = new steelseries[this.type](this.canvas, params);
		for (var i = 0; i < AFTER_BUILD.length; i++) {
			var name = AFTER_BUILD[i], setter = this.gauge['set' + capitalize(name)];
			if (name in this.params && setter) {
				setter.call(this.gauge, this.params[name]);
			}
		}
		if (this.value !== undefined) {
			this.gauge.setValue(this.value);
		}
	};

	function registerGauge(type, properties) {
		properties.forEach(function(name) {
			Gauge.prototype['set' + capitalize(name)] = Gauge.prototype['set' + capitalize(name)] || function(value) {
				this.set(name, value);
			};
		});
		register('Steel' + type, function(props) {
			return new Gauge(type, props);
		}, [ 'value', 'valueAnimated' ].concat(properties));
	}

	var RADIAL = [ 'backgroundColor', 'foregroundType', 'ledColor', 'titleString', 'unitString', 'minValue', 'maxValue',
			'threshold', 'thresholdRising', 'ledVisible' ];
	registerGauge('Radial', RADIAL.concat([ 'pointerType', 'pointerColor', 'userLedColor', 'lcdColor', 'trend',
			'labelNumberFormat', 'minMeasuredValueVisible', 'maxMeasuredValueVisible', 'minMeasuredValue', 'maxMeasuredValue',
			'thresholdVisible', 'lcdDecimals', 'userLedVisible', 'userLedOnOff', 'trendVisible' ]));
	registerGauge('RadialBargraph', RADIAL.concat([ 'userLedColor', 'lcdColor', 'trend', 'labelNumberFormat', 'lcdDecimals',
			'userLedVisible', 'userLedOnOff', 'trendVisible', 'valueColor' ]));
	registerGauge('RadialVertical', RADIAL.concat([ 'pointerType', 'pointerColor', 'minMeasuredValueVisible',
			'maxMeasuredValueVisible', 'minMeasuredValue', 'maxMeasuredValue', 'thresholdVisible', 'orientation' ]));
	registerGauge('LinearBargraph', [ 'backgroundColor', 'valueColor', 'ledColor', 'lcdColor', 'labelNumberFormat',
			'minMeasuredValueVisible', 'maxMeasuredValueVisible', 'minMeasuredValue', 'maxMeasuredValue', 'titleString',
			'unitString', 'minValue', 'maxValue', 'threshold', 'thresholdVisible', 'thresholdRising', 'lcdDecimals', 'ledVisible' ]);

	/* SteelPlate: the steelseries background behind the composite's children */
	var Plate = inherit(function(properties) {
		Widget.call(this, properties);
		this.backgroundColor = steelseries.BackgroundColor.DARK_GRAY;
		this.radial = false;
		this.attach();
	});
	Plate.prototype.setBackgroundColor = function(value) {
		this.backgroundColor = steelseries.BackgroundColor[value];
		this.dirty = true;
	};
	Plate.prototype.setRadial = function(value) {
		this.radial = value;
		this.dirty = true;
	};
	Plate.prototype.draw = function() {
		drawPlate(this.context(), this.backgroundColor, this.width, this.height, this.radial);
	};
	register('SteelPlate', Plate, [ 'backgroundColor', 'radial' ]);

	/* SteelLCD: an empty steelseries LCD panel */
	var Lcd = inherit(function(properties) {
		Widget.call(this, properties);
		this.attach();
	});
	Lcd.prototype.draw = function() {
		this.context();
		new steelseries.DisplaySingle(this.canvas, {
			width : this.width, height : this.height, valuesNumeric : false, value : '', lcdColor : steelseries.LcdColor.STANDARD
		});
	};
	register('SteelLCD', Lcd, []);

	/* SteelLCDLabel: HTML text in the LCD colour, aligned in its area, in a frame of "border" pixels */
	var LcdLabel = inherit(function(properties) {
		Widget.call(this, properties);
		this.element = document.createElement('div');
		this.text = document.createElement('div');
		this.element.appendChild(this.text);
		var style = this.element.style;
		style.position = 'absolute';
		style.left = style.top = '0px';
		style.display = 'table';
		style.boxSizing = 'border-box';
		style.borderStyle = 'solid';
		style.borderWidth = '0px';
		style.borderRadius = '4px';
		style.borderColor = style.color = lcdTextColor();
		style.font = '12px Arial';
		this.text.style.display = 'table-cell';
		this.text.style.verticalAlign = 'top';
		this.text.style.padding = '0px 2px';
		this.attach();
	});
	LcdLabel.prototype.setSize = function(size) {
		this.element.style.width = size[0] + 'px';
		this.element.style.height = size[1] + 'px';
	};
	LcdLabel.prototype.setText = function(text) {
		this.text.innerHTML = text;
	};
	LcdLabel.prototype.setBorder = function(border) {
		this.element.style.borderWidth = border + 'px';
	};
	LcdLabel.prototype.setAlign = function(align) {
		this.text.style.textAlign = align;
	};
	LcdLabel.prototype.setVerticalAlign = function(align) {
		this.text.style.verticalAlign = align;
	};
	LcdLabel.prototype.setFont = function(font) {
		this.element.style.font = font;
	};
	register('SteelLCDLabel', LcdLabel, [ 'text', 'border', 'align', 'verticalAlign', 'font' ]);

	/* SteelLCDText: a script drawing in the LCD colour with mainCtx, width, height and args */
	var LcdText = inherit(function(properties) {
		Widget.call(this, properties);
		this.attach();
	});
	LcdText.prototype.setScript = function(script) {
		this.script = new Function('mainCtx', 'width', 'height', 'args', script.script);
		this.args = script.args;
		this.dirty = true;
	};
	// Used by SteelThrottle: draws at once with the new first argument
	LcdText.prototype.setFirstArg = function(value) {
		if (this.args) {
			this.args[0] = value;
			this.dirty = true;
			this.onRender();
		}
	};
	LcdText.prototype.draw = function() {
		if (this.script) {
			var ctx = this.context();
			ctx.fillStyle = ctx.strokeStyle = lcdTextColor();
			this.script(ctx, this.width, this.height, this.args);
		}
	};
	register('SteelLCDText', LcdText, [ 'script' ]);

	/* SteelLED: a steelseries Led of "diameter" pixels (else the smaller side), centred */
	var Led = inherit(function(properties) {
		Widget.call(this, properties);
		this.ledColor = steelseries.LedColor.RED_LED;
		this.on = false;
		this.blinking = false;
		this.attach();
	});
	Led.prototype.setLedColor = function(value) {
		this.ledColor = steelseries.LedColor[value];
		if (this.led) {
			this.led.setLedColor(this.ledColor);
		}
	};
	Led.prototype.setDiameter = function(value) {
		this.diameter = value;
		this.dirty = true;
	};
	Led.prototype.setLedOnOff = function(value) {
		this.on = value;
		if (this.led) {
			this.led.setLedOnOff(value);
		}
	};
	Led.prototype.setBlink = function(value) {
		this.blinking = value;
		if (this.led) {
			this.led.blink(value);
		}
	};
	Led.prototype.draw = function() {
		var size = this.diameter || Math.min(this.width, this.height);
		if (this.led) {
			this.led.blink(false);
		}
		this.canvas.style.left = Math.round((this.width - size) / 2) + 'px';
		this.canvas.style.top = Math.round((this.height - size) / 2) + 'px';
		this.led = new steelseries.Led(this.canvas, { size : size, ledColor : this.ledColor });
		this.led.setLedOnOff(this.on);
		if (this.blinking) {
			this.led.blink(true);
		}
	};
	Led.prototype.destroy = function() {
		if (this.led) {
			this.led.blink(false);
		}
		Widget.prototype.destroy.call(this);
	};
	register('SteelLED', Led, [ 'ledColor', 'diameter', 'ledOnOff', 'blink' ]);

	/* SteelButton: a steel plate with its text; a click is sent as "selection" */
	var Button = inherit(function(properties) {
		Widget.call(this, properties);
		var that = this;
		this.text = '';
		this.pressed = false;
		this.canvas.style.cursor = 'pointer';
		this.canvas.addEventListener('mousedown', function(e) {
			if (e.button === 0) {
				that.pressed = true;
				that.draw();
			}
		});
		this.canvas.addEventListener('mouseleave', function() {
			if (that.pressed) {
				that.pressed = false;
				that.draw();
			}
		});
		this.canvas.addEventListener('mouseup', function(e) {
			if (that.pressed && e.button === 0) {
				that.pressed = false;
				that.draw();
				that.notify('selection', {});
			}
		});
		this.attach();
	});
	Button.prototype.setText = function(text) {
		this.text = text;
		this.dirty = true;
	};
	Button.prototype.draw = function() {
		var ctx = this.context(), w = this.width, h = this.height;
		ctx.save();
		ctx.beginPath();
		ctx.rect(1, 1, w - 2, h - 2);
		ctx.clip();
		drawPlate(ctx, steelseries.BackgroundColor[this.pressed ? 'ANTHRACITE' : 'LIGHT_GRAY'], w, h, false);
		ctx.restore();
		ctx.strokeStyle = this.pressed ? '#222' : '#777';
		ctx.lineWidth = 2;
		ctx.strokeRect(1, 1, w - 2, h - 2);
		ctx.fillStyle = this.pressed ? '#eee' : '#222';
		ctx.font = 'bold 12px Arial';
		ctx.textAlign = 'center';
		ctx.textBaseline = 'middle';
		ctx.fillText(this.text, w / 2, h / 2, w - 4);
	};
	register('SteelButton', Button, [ 'text' ], true);

	/* SteelThrottle: a lever on a steel plate, stop in the middle, the normal direction (0) up (or right
	   when wider than high), the reverse one (1) down (or left). Moving it sends "selection" with
	   {value, direction} and redraws the linked LCDs: the bar with the value, each arrow lit for its
	   direction. */
	var Throttle = inherit(function(properties) {
		Widget.call(this, properties);
		var that = this;
		this.value = 0;
		this.direction = 0;
		this.max = 28;
		this.canvas.style.cursor = 'pointer';
		function move(e) {
			var rect = that.canvas.getBoundingClientRect(), state = that.stateAt(e.clientX - rect.left, e.clientY - rect.top);
			if (state.value !== that.value || state.direction !== that.direction) {
				that.setThrottleValue(state);
				that.notify('selection', state);
			}
		}
		this.canvas.addEventListener('mousedown', function(e) {
			if (e.button === 0) {
				that.dragging = true;
				move(e);
			}
		});
		this.canvas.addEventListener('mousemove', function(e) {
			if (that.dragging) {
				move(e);
			}
		});
		document.addEventListener('mouseup', this.onMouseUp = function() {
			that.dragging = false;
		});
		this.attach();
	});
	Throttle.prototype.vertical = function() {
		return this.height >= this.width;
	};
	// Half length of the lever's run, from the middle
	Throttle.prototype.run = function() {
		return (this.vertical() ? this.height : this.width) / 2 - 12;
	};
	Throttle.prototype.stateAt = function(x, y) {
		var offset = this.vertical() ? this.height / 2 - y : x - this.width / 2;
		var value = Math.min(this.max, Math.round(Math.abs(offset) / this.run() * this.max));
		return { value : value, direction : value === 0 ? this.direction : (offset > 0 ? 0 : 1) };
	};
	Throttle.prototype.setThrottleValue = function(state) {
		this.value = state.value;
		this.direction = state.direction;
		this.dirty = this.lcdsDirty = true;
		this.onRender();
	};
	// Java sends the LCD scripts again with it: the LCDs then take this throttle's state back
	Throttle.prototype.setThrottleMax = function(max) {
		this.max = max;
		this.dirty = this.lcdsDirty = true;
	};
	Throttle.prototype.setLcd = function(lcd) {
		this.lcd = lcd;
		this.dirty = this.lcdsDirty = true;
	};
	Throttle.prototype.updateLcds = function() {
		if (this.lcd) {
			var lcds = [ this.lcd.throttle, this.lcd.normal, this.lcd.reverse ];
			var args = [ this.value, this.direction === 0, this.direction === 1 ];
			for (var i = 0; i < 3; i++) {
				var lcd = rwt.remote.ObjectRegistry.getObject(lcds[i]);
				if (lcd) {
					lcd.setFirstArg(args[i]);
				}
			}
		}
	};
	Throttle.prototype.draw = function() {
		var ctx = this.context(), w = this.width, h = this.height, vertical = this.vertical(), run = this.run();
		drawPlate(ctx, steelseries.BackgroundColor.DARK_GRAY, w, h, false);
		var offset = this.value / this.max * run * (this.direction === 0 ? 1 : -1);
		ctx.save();
		ctx.translate(w / 2, h / 2);
		if (!vertical) {
			ctx.rotate(Math.PI / 2);
		}
		// slot, stop mark, knob
		ctx.fillStyle = '#111';
		ctx.fillRect(-3, -run, 6, 2 * run);
		ctx.fillStyle = '#ccc';
		ctx.fillRect(-10, -1, 20, 2);
		var grad = ctx.createLinearGradient(0, -offset - 8, 0, -offset + 8);
		grad.addColorStop(0, '#f0f0f0');
		grad.addColorStop(1, '#707070');
		ctx.fillStyle = grad;
		ctx.fillRect(-14, -offset - 8, 28, 16);
		ctx.strokeStyle = '#333';
		ctx.strokeRect(-14, -offset - 8, 28, 16);
		ctx.restore();
		if (this.lcdsDirty) {
			this.lcdsDirty = false;
			this.updateLcds();
		}
	};
	Throttle.prototype.destroy = function() {
		document.removeEventListener('mouseup', this.onMouseUp);
		Widget.prototype.destroy.call(this);
	};
	register('SteelThrottle', Throttle, [ 'lcd', 'throttleValue', 'throttleMax' ], true);
}());
