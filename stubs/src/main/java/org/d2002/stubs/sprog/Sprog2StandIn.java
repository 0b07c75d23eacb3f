// Stand-in for the SPROG2 command station (a SPROG II DCC command station and programmer, reached over
// TCP at the host and port of the CommandStationSPROG2 model): a small TCP server on 127.0.0.1 that
// answers the text protocol the 006 Message* classes send, with a decoder on the programming track.
package org.d2002.stubs.sprog;

import java.io.Closeable;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each command line ends with a carriage return. The reply is the echo of the line (mode word bit 1),
 * then "\n\r" and the reply text when there is one, then "\n\rP> ":
 * <ul>
 * <li>"?": the version, "SPROG II Ver 2.5"</li>
 * <li>"+" / "-": track power on / off</li>
 * <li>"A": the address, "= h0003"; "A n": set it</li>
 * <li>"M": the mode word, "= h0402"; "M hnnnn": set it</li>
 * <li>"C n": read CV n of the decoder on the programming track, "= h03"; "C n v": write it, "OK"</li>
 * <li>"&gt; n" / "&lt; n": speed step n forward / reverse for the address</li>
 * <li>"O hh hh ...": send a DCC packet</li>
 * <li>an unknown command: "!E1"; a bad argument: "!E2"</li>
 * </ul>
 * Numbers are decimal, or hexadecimal after "h". Every line received and sent goes to the log file.
 * <p>
 * Settings (environment): SPROG_PORT, the TCP port (default 2002); SPROG_LOG, the log file (default
 * logs/sprog.out).
 */
public class Sprog2StandIn implements Closeable {

	private static final String PROMPT = "\n\rP> ";

	private final ServerSocket server;
	private final PrintWriter log;
	private final List<Socket> clients = new CopyOnWriteArrayList<Socket>();

	private boolean power;
	/**
	 * Bit 1 echo, bit 8 reverse, bits 9/10/11 14/28/128 steps, bit 12 long address
	 */
	private int mode = 0x0402;
	private int address = 3;
	/**
	 * The decoder on the programming track: CV1 short address 3, CV29 bit 5 clear (short address),
	 * 28 steps
	 */
	private final int[] cvs = new int[1025];

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(setting("SPROG_PORT", "2002"));
		Path log = Paths.get(setting("SPROG_LOG", "logs/sprog.out"));
		Sprog2StandIn standIn = new Sprog2StandIn(port, log);
		System.out.println("SPROG2 stand-in on 127.0.0.1:" + standIn.getPort() + ", log in " + log.toAbsolutePath());
	}

	private static String setting(String name, String defaultValue) {
		String value = System.getenv(name);
		return value == null || value.isEmpty() ? defaultValue : value;
	}

	/**
	 * Listen on 127.0.0.1 (port 0: a free port) and serve the connections until {@link #close()}
	 */
	public Sprog2StandIn(int port, Path logFile) throws IOException {
		cvs[1] = 3;
		cvs[3] = 2;
		cvs[4] = 2;
		cvs[7] = 10;
		cvs[8] = 13;
		cvs[29] = 6;
		if (logFile.getParent() != null)
			Files.createDirectories(logFile.getParent());
		log = new PrintWriter(new FileWriter(logFile.toFile(), StandardCharsets.ISO_8859_1, true), true);
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		log("listening on 127.0.0.1:" + getPort());
		new Thread(this::accept, "SPROG2 stand-in").start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	private void accept() {
		try {
			while (true) {
				Socket client = server.accept();
				clients.add(client);
				Thread thread = new Thread(() -> serve(client), "SPROG2 stand-in client");
				thread.setDaemon(true);
				thread.start();
			}
		} catch (IOException e) {
			// Closed
		}
	}

	private void serve(Socket client) {
		String peer = client.getRemoteSocketAddress().toString();
		log("connected " + peer);
		try (InputStream input = client.getInputStream(); OutputStream output = client.getOutputStream()) {
			StringBuilder line = new StringBuilder();
			int b;
			while ((b = input.read()) >= 0) {
				if (b == '\n')
					continue;
				if (b != '\r') {
					line.append((char) b);
					continue;
				}
				log("<- " + line);
				String reply = reply(line.toString().trim());
				log("-> " + reply.replace("\r", "\\r").replace("\n", "\\n"));
				output.write(reply.getBytes(StandardCharsets.ISO_8859_1));
				output.flush();
				line.setLength(0);
			}
		} catch (IOException e) {
			log("connection " + peer + ": " + e);
		}
		clients.remove(client);
		log("disconnected " + peer);
	}

	/**
	 * @return the echo, reply text and prompt for the command line
	 */
	private synchronized String reply(String line) {
		String echo = (mode & 0x2) != 0 ? line : "";
		String text;
		try {
			text = execute(line);
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			text = "!E2";
		}
		return echo + (text == null ? "" : "\n\r" + text) + PROMPT;
	}

	private String execute(String line) {
		String[] words = line.isEmpty() ? new String[] { "" } : line.split("\\s+");
		switch (words[0]) {
			case "":
				return null;
			case "?":
				return "SPROG II Ver 2.5";
			case "+":
			case "-":
				power = words[0].equals("+");
				log("   track power " + (power ? "on" : "off"));
				return null;
			case "A":
				if (words.length == 1)
					return String.format("= h%04X", address);
				address = number(words[1], 0x3FFF);
				log("   address " + address);
				return null;
			case "M":
				if (words.length == 1)
					return String.format("= h%04X", mode);
				mode = number(words[1], 0xFFFF);
				log(String.format("   mode h%04X: %s steps, %s address, echo %s", mode, (mode & 0x200) != 0 ? "14"
						: (mode & 0x400) != 0 ? "28" : (mode & 0x800) != 0 ? "128" : "no", (mode & 0x1000) != 0 ? "long" : "short",
						(mode & 0x2) != 0 ? "on" : "off"));
				return null;
			case "C":
				int cv = number(words[1], 1024);
				if (cv == 0)
					return "!E2";
				if (words.length == 2)
					return String.format("= h%02X", cvs[cv]);
				cvs[cv] = number(words[2], 255);
				log("   programming track: CV" + cv + " = " + cvs[cv]);
				return "OK";
			case ">":
			case "<":
				int step = number(words[1], 127);
				log("   loco " + address + (words[0].equals(">") ? " forward" : " reverse") + ", step " + step + (power ? "" : " (power off)"));
				return null;
			case "O":
				StringBuilder packet = new StringBuilder();
				for (int i = 1; i < words.length; i++)
					packet.append(String.format(" %02X", number("h" + words[i], 255)));
				log("   DCC packet" + packet + (power ? "" : " (power off)"));
				return null;
			default:
				return "!E1";
		}
	}

	/**
	 * @return the decimal number, or hexadecimal after "h", within 0..max
	 */
	private static int number(String text, int max) {
		int value = text.startsWith("h") ? Integer.parseInt(text.substring(1), 16) : Integer.parseInt(text);
		if (value < 0 || value > max)
			throw new NumberFormatException(text);
		return value;
	}

	private void log(String text) {
		log.println(LocalDateTime.now() + " " + text);
	}

	@Override
	public void close() throws IOException {
		server.close();
		for (Socket client : clients)
			client.close();
		log("stopped");
		log.close();
	}
}
