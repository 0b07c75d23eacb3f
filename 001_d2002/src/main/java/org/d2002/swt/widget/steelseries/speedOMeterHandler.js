/*
 * Client side of org.d2002.swt.widget.steelseries.SpeedOMeter: the SDMU dashboard drawn with
 * steelseries in the composite. In the middle the speed dial (with the mileage on its odometer, the
 * threshold marker, the yellow zone from "warning" to "alarm" and the red one above), on its left the
 * acceleration bar, on its right the connected (green) and error (red) LEDs above the message line.
 */
(function() {
	'use strict';

	function SpeedOMeter(properties) {
		var that = this;
		this.parent = rap.getObject(properties.parent);
		this.element = document.createElement('div');
		this.element.style.position = 'absolute';
		this.element.style.left = this.element.style.top = '0px';
		this.parent.append(this.element);
		this.state = { speed : 0, acceleration : 0, mileage : 0, connected : false, errorCode : 0, message : '', threshold : 80,
			config : { max : 120, warning : 90, alarm : 110 } };
		this.width = this.height = 0;
		this.onRender = function() {
			if (that.dirty && that.width > 0 && that.height > 0) {
				that.dirty = false;
				that.build();
			}
		};
		rap.on('render', this.onRender);
	}

	SpeedOMeter.prototype.canvas = function(x, y) {
		var canvas = document.createElement('canvas');
		canvas.style.position = 'absolute';
		canvas.style.left = Math.round(x) + 'px';
		canvas.style.top = Math.round(y) + 'px';
		this.element.appendChild(canvas);
		return canvas;
	};

	SpeedOMeter.prototype.build = function() {
		var s = this.state, h = this.height, side = Math.min(h, this.width), left = (this.width - side) / 2;
		var right = left + side + 10, line = Math.max(60, Math.min(360, this.width - right - 10));
		this.stopScrolling();
		this.element.innerHTML = '';
		this.speed = new steelseries.Radial(this.canvas(left, 0), {
			size : side, titleString : 'Vitesse', unitString : 'km/h', minValue : 0, maxValue : s.config.max,
			threshold : s.threshold, thresholdVisible : true, lcdDecimals : 1, useOdometer : true,
			odometerParams : { digits : 6, decimals : 1 },
			area : [ steelseries.Section(s.config.warning, s.config.alarm, 'rgba(255, 200, 0, 0.5)'),
					steelseries.Section(s.config.alarm, s.config.max, 'rgba(220, 0, 0, 0.5)') ]
		});
		this.acceleration = new steelseries.LinearBargraph(this.canvas(Math.max(0, left - 150), 0), {
			width : 140, height : h, titleString : 'Accélération', unitString : 'm/s²', minValue : -5, maxValue : 5,
			lcdDecimals : 2, thresholdVisible : false
		});
		this.connectedLed = new steelseries.Led(this.canvas(right, h / 2 - 80), {
			size : 40, ledColor : steelseries.LedColor.GREEN_LED
		});
		this.errorLed = new steelseries.Led(this.canvas(right + 50, h / 2 - 80), {
			size : 40, ledColor : steelseries.LedColor.RED_LED
		});
		this.message = new steelseries.DisplaySingle(this.canvas(right, h / 2 - 25), {
			width : line, height : 50, valuesNumeric : false, autoScroll : true, value : s.message
		});
		this.speed.setValue(Math.min(s.speed, s.config.max));
		this.speed.setOdoValue(s.mileage);
		this.acceleration.setValue(s.acceleration);
		this.connectedLed.setLedOnOff(s.connected);
		this.errorLed.setLedOnOff(s.errorCode !== 0);
	};

	SpeedOMeter.prototype.stopScrolling = function() {
		if (this.message) {
			this.message.setScrolling(false);
		}
	};

	SpeedOMeter.prototype.update = function(name, value, apply) {
		this.state[name] = value;
		if (this.speed && apply) {
			apply.call(this, value);
		} else {
			this.dirty = true;
		}
	};

	SpeedOMeter.prototype.setSize = function(size) {
		this.width = size[0];
		this.height = size[1];
		this.element.style.width = size[0] + 'px';
		this.element.style.height = size[1] + 'px';
		this.dirty = true;
	};
	SpeedOMeter.prototype.setConfig = function(config) {
		this.update('config', config);
	};
	SpeedOMeter.prototype.setThreshold = function(value) {
		this.update('threshold', value, function(v) {
			this.speed.setThreshold(v);
		});
	};
	SpeedOMeter.prototype.setSpeed = function(value) {
		this.update('speed', value, function(v) {
			this.speed.setValueAnimated(Math.min(v, this.state.config.max));
		});
	};
	SpeedOMeter.prototype.setAcceleration = function(value) {
		this.update('acceleration', value, function(v) {
			this.acceleration.setValueAnimated(v);
		});
	};
	SpeedOMeter.prototype.setMileage = function(value) {
		this.update('mileage', value, function(v) {
			this.speed.setOdoValue(v);
		});
	};
	SpeedOMeter.prototype.setConnected = function(value) {
		this.update('connected', value, function(v) {
			this.connectedLed.setLedOnOff(v);
		});
	};
	SpeedOMeter.prototype.setErrorCode = function(value) {
		this.update('errorCode', value, function(v) {
			this.errorLed.setLedOnOff(v !== 0);
		});
	};
	SpeedOMeter.prototype.setMessage = function(value) {
		this.update('message', value, function(v) {
			this.message.setValue(v);
		});
	};
	SpeedOMeter.prototype.destroy = function() {
		rap.off('render', this.onRender);
		this.stopScrolling();
		this.element.parentNode.removeChild(this.element);
	};

	rap.registerTypeHandler('org.d2002.swt.widget.steelseries.SpeedOMeter', {
		factory : function(properties) {
			return new SpeedOMeter(properties);
		},
		destructor : 'destroy',
		properties : [ 'size', 'config', 'threshold', 'speed', 'acceleration', 'mileage', 'connected', 'errorCode', 'message' ]
	});
}());
