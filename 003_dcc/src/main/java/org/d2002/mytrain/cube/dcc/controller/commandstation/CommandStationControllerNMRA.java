package org.d2002.mytrain.cube.dcc.controller.commandstation;

import org.d2002.mytrain.cube.dcc.controller.exception.NoDecoderOnProgrammingTrackDCCException;
import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;

/**
 * A command station done in software, with no hardware link: it takes the model's delay (ms) to
 * come up, keeps the track power, accepts the commands while active, and plays the decoder on
 * its programming track from that decoder's model: reading a CV gives the model's value, writing
 * one stores it as held by the decoder.
 */
public class CommandStationControllerNMRA extends AbstractCommandStationController<CommandStationNMRA> {

	private boolean trackPower;

	public CommandStationControllerNMRA(CommandStationNMRA model) {
		super(model);
	}

	@Override
	protected void connect() throws Exception {
		Thread.sleep(getModel().getDelay());
	}

	@Override
	protected void disconnect() throws Exception {
		trackPower = false;
	}

	@Override
	public void setTrackPower(boolean on) throws Exception {
		assertActive();
		trackPower = on;
	}

	public boolean isTrackPowerOn() {
		return trackPower;
	}

	@Override
	public void setSpeedAndDirection(Decoder decoder, int speed, DccDirection direction) throws Exception {
		assertActive();
	}

	@Override
	public void setFunctionState(Decoder decoder, int functionState) throws Exception {
		assertActive();
	}

	private Decoder getDecoderOnProgrammingTrack() throws NoDecoderOnProgrammingTrackDCCException {
		assertActive();
		Decoder decoder = getModel().getDecoderOnProgrammingTrack();
		if (decoder == null) {
			throw new NoDecoderOnProgrammingTrackDCCException();
		}
		return decoder;
	}

	@Override
	public int readCV(int cvNumber) throws Exception {
		return DccHelper.getCVValue(getDecoderOnProgrammingTrack(), cvNumber);
	}

	@Override
	public void writeCV(int cvNumber, int value) throws Exception {
		DccHelper.setCVValueFromDecoder((DecoderImpl)getDecoderOnProgrammingTrack(), cvNumber, value);
	}
}
