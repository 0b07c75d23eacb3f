package org.d2002.mytrain.cube.sprog.controller.commandstation.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.d2002.messagemanager.messages.AbstractMessageOutgoing;
import org.d2002.messagemanager.messages.MessageManager;
import org.d2002.mytrain.cube.dcc.controller.exception.NoDecoderOnProgrammingTrackDCCException;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddressType;
import org.d2002.mytrain.cube.dcc.controller.util.DccSpeedStepMode;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.sprog.controller.commandstation.exception.CurrentOverloadSPROGException;
import org.d2002.mytrain.cube.sprog.controller.commandstation.exception.ErrorCodeSPROGException;
import org.d2002.util.misc.SocketController;
import org.junit.Test;

/**
 * The SPROG commands as sent, the replies as parsed, and the retry on error 4.
 */
public class MessagesTest {

	private static String text(AbstractMessageOutgoing<?> message) throws Exception {
		StringBuilder text = new StringBuilder();
		for (int b : message.marshall())
			text.append((char) b);
		return text.toString();
	}

	private static int[] bytes(String text) {
		return text.chars().toArray();
	}

	@Test
	public void commandLines() throws Exception {
		MessageTrackPower power = new MessageTrackPower(0);
		MessageSetAddress address = new MessageSetAddress(0);
		address.setAddress(1234);
		MessageSetMode mode = new MessageSetMode(0);
		mode.setEcho(true);
		mode.setSpeedStepMode(DccSpeedStepMode.speedStepMode128);
		mode.setSpeedStepMode(DccSpeedStepMode.speedStepMode28);
		mode.setMultiFunctionAddressMode(DccAddressType.MF14);
		MessageSetSpeedAndDirection forward = new MessageSetSpeedAndDirection(0);
		forward.setSpeed(10);
		forward.setDirection(DccDirection.NORMAL);
		MessageSetSpeedAndDirection stop = new MessageSetSpeedAndDirection(0);
		stop.setSpeed(-1);
		stop.setDirection(DccDirection.REVERSE);
		MessageDccPacket packet = new MessageDccPacket(0);
		packet.setPacket(Arrays.asList(3, 0x3F, 0x185));

		assertEquals("-\r", text(power));
		power.setPowerOn(true);
		assertEquals("+\r", text(power));
		assertEquals("?\r", text(new MessageGetVersion(0)));
		assertEquals("A\r", text(new MessageGetAddress(0)));
		assertEquals("A 1234\r", text(address));
		assertEquals("M\r", text(new MessageGetMode(0)));
		assertEquals("M h1402\r", text(mode));
		assertEquals("C 29\r", text(new MessageReadCV(0, 29)));
		assertEquals("C 29 6\r", text(new MessageWriteCV(0, 29, 6)));
		assertEquals("> 13\r", text(forward));
		assertEquals("< 2\r", text(stop));
		assertEquals("O 3 3f 85\r", text(packet));
	}

	@Test
	public void repliesParsed() throws Exception {
		MessageReadCV read = new MessageReadCV(0, 1);
		AnswerDefault<MessageReadCV> answer = new AnswerDefault<MessageReadCV>();
		assertNull(answer.unmarshall(read, bytes("C 1")));
		assertEquals("Operation prompted", answer.unmarshall(read, bytes("\n\rP> ")));
		assertEquals("Operation completed", answer.unmarshall(read, bytes("\n\rOK")));
		Object[][] errors = { { "\n\r!O", CurrentOverloadSPROGException.class, null }, { "\n\r!E", ErrorCodeSPROGException.class, 0L },
				{ "\n\r!E\u000712", ErrorCodeSPROGException.class, 12L }, { "\n\r= No Ack", NoDecoderOnProgrammingTrackDCCException.class, null } };
		for (Object[] error : errors) {
			try {
				new AnswerReadCV().unmarshall(read, bytes((String) error[0]));
				fail((String) error[0]);
			} catch (Exception e) {
				assertEquals(error[1], e.getClass());
				if (error[2] != null)
					assertEquals(error[2], ((ErrorCodeSPROGException) e).getErrorCode());
			}
		}

		AnswerGetVersion version = new AnswerGetVersion();
		version.unmarshall(new MessageGetVersion(0), bytes("\n\rSPROG II Ver 2.5"));
		assertEquals("SPROG II Ver 2.5", version.getVersion());
		AnswerReadCV cv = new AnswerReadCV();
		cv.unmarshall(read, bytes("\n\r= h1F"));
		assertEquals(31, cv.getValue());
		AnswerGetMode getMode = new AnswerGetMode();
		getMode.unmarshall(new MessageGetMode(0), bytes("\n\r= h0402"));
		assertEquals(0x402, getMode.getMode());
		AnswerGetAddress getAddress = new AnswerGetAddress();
		getAddress.unmarshall(new MessageGetAddress(0), bytes("\n\r= 12"));
		assertEquals(12, getAddress.getAddress());
	}

	/**
	 * A device that answers each command line with the next reply
	 */
	private static void device(ServerSocket server, String... replies) {
		new Thread(() -> {
			try (Socket connection = server.accept()) {
				InputStream input = connection.getInputStream();
				OutputStream output = connection.getOutputStream();
				for (String reply : replies) {
					while (input.read() != '\r')
						;
					output.write(("\n\r" + reply + "\n\rP> ").getBytes());
				}
				Thread.sleep(1000);
			} catch (Exception e) {
				// The test fails on the missing answer
			}
		}).start();
	}

	@Test
	public void sentAgainOnlyOnError4AtMostTwice() throws Exception {
		try (ServerSocket server = new ServerSocket(0)) {
			device(server, "!E4", "!E4", "OK", "!E4", "!E4", "!E4", "!E2");
			SocketController socket = new SocketController("127.0.0.1", server.getLocalPort());
			MessageManager manager = new MessageManager(socket, "P> ");
			socket.open();
			MessageWriteCV write = new MessageWriteCV(2000, 1, 3);
			manager.send(write);
			assertEquals(3, write.getTryCounter());
			for (int tries : new int[] { 3, 1 }) {
				MessageTrackPower power = new MessageTrackPower(2000);
				try {
					manager.send(power);
					fail();
				} catch (ErrorCodeSPROGException e) {
					assertEquals(tries, power.getTryCounter());
				}
			}
			socket.close();
		}
	}
}
