package org.d2002.mytrain.cube.sprog.controller.commandstation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.d2002.messagemanager.messages.AbstractMessageIncoming;
import org.d2002.messagemanager.messages.AbstractMessageOutgoing;
import org.d2002.messagemanager.messages.MessageException;
import org.d2002.messagemanager.messages.MessageManager;
import org.d2002.mytrain.cube.dcc.controller.alarm.AlarmManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddressType;
import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;
import org.d2002.mytrain.cube.dcc.controller.util.DccSpeedStepMode;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.sprog.controller.commandstation.alarms.AlarmSPROGHelper;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageDccPacket;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageGetAddress;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageGetMode;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageGetVersion;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageReadCV;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageSetAddress;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageSetMode;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageSetSpeedAndDirection;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageTrackPower;
import org.d2002.mytrain.cube.sprog.controller.commandstation.messages.MessageWriteCV;
import org.d2002.mytrain.cube.sprog.model.sprog.CommandStationSPROG2;
import org.d2002.util.misc.SocketController;

/**
 * A SPROG2 (or SPROG3) reached over TCP at the model's host and port, driven by its text commands.
 * The loco commands act on the address and the mode word of the SPROG: they are set (28 speed
 * steps, error byte computed by the SPROG, short or long address) before the speed of a decoder is
 * sent; the functions go as DCC packets.
 */
public class CommandStationSPROG2Controller extends AbstractCommandStationController<CommandStationSPROG2> {

	/**
	 * Ends every reply of the SPROG
	 */
	private static final String PROMPT = "P> ";

	/**
	 * Maximum wait of a reply, in milliseconds
	 */
	private static final int TIMEOUT = 2000;

	/**
	 * Maximum wait of a reply on the programming track, where the decoder takes its time
	 */
	private static final int PROGRAMMING_TIMEOUT = 10000;

	/**
	 * "SPROG II Ver 2.5": the hardware, then the firmware version
	 */
	private static final Pattern VERSION = Pattern.compile("(.*?)\\s*\\b[Vv]er\\b\\s*(.*)");

	private SocketController socket;

	private MessageManager messageManager;

	/**
	 * The mode word and address the SPROG holds
	 */
	private long mode;
	private long address;

	public CommandStationSPROG2Controller(CommandStationSPROG2 model) {
		super(model);
	}

	private <A extends AbstractMessageIncoming<?>> A send(AbstractMessageOutgoing<A> message) throws MessageException {
		if (messageManager == null)
			throw new MessageException(message + ": SPROG non connecté");
		return messageManager.send(message);
	}

	/**
	 * Connect, then read the version, the mode word and the address. The alarm
	 * {@link AlarmSPROGHelper#hardwareNotConnected} is raised when this fails, cleared when it
	 * succeeds.
	 */
	@Override
	protected void connect() throws Exception {
		disconnect();
		try {
			socket = new SocketController(getModel().getHost(), getModel().getPort());
			messageManager = new MessageManager(socket, PROMPT);
			if (!socket.open())
				throw new IOException("Connexion impossible à " + getModel().getHost() + ":" + getModel().getPort());
			String version = send(new MessageGetVersion(TIMEOUT)).getVersion();
			Matcher matcher = VERSION.matcher(version);
			boolean matches = matcher.matches();
			getModel().setHardwareVersion(matches ? matcher.group(1) : version);
			getModel().setFirmwareVersion(matches ? matcher.group(2) : "?");
			mode = send(new MessageGetMode(TIMEOUT)).getMode();
			address = send(new MessageGetAddress(TIMEOUT)).getAddress();
		} catch (Exception e) {
			disconnect();
			AlarmManager.getInstance().raiseAlarm(AlarmSPROGHelper.hardwareNotConnected, e);
			throw e;
		}
		AlarmManager.getInstance().clearAlarm(AlarmSPROGHelper.hardwareNotConnected);
	}

	@Override
	protected void disconnect() throws Exception {
		if (socket != null)
			socket.close();
		socket = null;
		messageManager = null;
	}

	@Override
	public void setTrackPower(boolean on) throws Exception {
		assertActive();
		MessageTrackPower message = new MessageTrackPower(TIMEOUT);
		message.setPowerOn(on);
		send(message);
	}

	/**
	 * @return the decoder's address
	 */
	private static int getAddress(Decoder decoder) {
		if (decoder.getAddress() == null)
			throw new IllegalStateException("Le décodeur " + decoder.getName() + " n'a pas d'adresse");
		return Integer.parseInt(decoder.getAddress());
	}

	/**
	 * Set the address and the mode word of the SPROG for the decoder, when they differ
	 *
	 * @return the decoder's address
	 */
	private int select(Decoder decoder) throws MessageException {
		int decoderAddress = getAddress(decoder);
		MessageSetMode setMode = new MessageSetMode(TIMEOUT);
		setMode.setMode(mode);
		setMode.setSpeedStepMode(DccSpeedStepMode.speedStepMode28);
		setMode.setComputeErroByte(true);
		setMode.setMultiFunctionAddressMode(decoderAddress > DccHelper.MAX_SHORT_ADDRESS ? DccAddressType.MF14 : DccAddressType.MF7);
		if (setMode.getMode() != mode) {
			send(setMode);
			mode = setMode.getMode();
		}
		if (decoderAddress != address) {
			MessageSetAddress setAddress = new MessageSetAddress(TIMEOUT);
			setAddress.setAddress(decoderAddress);
			send(setAddress);
			address = decoderAddress;
		}
		return decoderAddress;
	}

	@Override
	public void setSpeedAndDirection(Decoder decoder, int speed, DccDirection direction) throws Exception {
		assertActive();
		select(decoder);
		MessageSetSpeedAndDirection message = new MessageSetSpeedAndDirection(TIMEOUT);
		message.setSpeed(speed);
		message.setDirection(direction);
		send(message);
	}

	/**
	 * Send the function group instructions (F0-F4, F5-F8, F9-F12, F13-F20, F21-F28) whose functions
	 * change from the decoder's function state, addressed to the decoder; the SPROG adds the error
	 * byte.
	 */
	@Override
	public void setFunctionState(Decoder decoder, int functionState) throws Exception {
		assertActive();
		int decoderAddress = select(decoder);
		int changed = decoder.getFunctionState() ^ functionState;
		// F0 is bit 4 of the first group, F1..F4 its bits 0..3
		int[][] groups = {
				{ 0x1F, 0x80 | ((functionState & 1) << 4) | ((functionState >> 1) & 0x0F) },
				{ 0x1E0, 0xB0 | ((functionState >> 5) & 0x0F) },
				{ 0x1E00, 0xA0 | ((functionState >> 9) & 0x0F) },
				{ 0x1FE000, 0xDE, (functionState >> 13) & 0xFF },
				{ 0x1FE00000, 0xDF, (functionState >> 21) & 0xFF } };
		for (int[] group : groups) {
			if ((changed & group[0]) == 0)
				continue;
			List<Integer> packet = new ArrayList<Integer>();
			if (decoderAddress > DccHelper.MAX_SHORT_ADDRESS) {
				packet.add(0xC0 | (decoderAddress >> 8));
				packet.add(decoderAddress & 0xFF);
			} else {
				packet.add(decoderAddress);
			}
			for (int i = 1; i < group.length; i++)
				packet.add(group[i]);
			MessageDccPacket message = new MessageDccPacket(TIMEOUT);
			message.setPacket(packet);
			send(message);
		}
	}

	@Override
	public int readCV(int cvNumber) throws Exception {
		assertActive();
		return send(new MessageReadCV(PROGRAMMING_TIMEOUT, cvNumber)).getValue();
	}

	@Override
	public void writeCV(int cvNumber, int value) throws Exception {
		assertActive();
		send(new MessageWriteCV(PROGRAMMING_TIMEOUT, cvNumber, value));
	}
}
