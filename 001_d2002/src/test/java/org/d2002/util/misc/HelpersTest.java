/*
 * Covers several helpers of this package: its own ByteArrayOutputStream writing numbers
 * big-endian, VectorList's list-data and item events and how removals move its selection,
 * ZipHelper's round trip and its refusal of entries that leave the target, ExtendedThread's start
 * and stop handshake, and DelegateEventNotifier calling listeners by method name. The events list
 * is the ordered record for the list and notifier tests.
 */
package org.d2002.util.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.event.ItemEvent;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.d2002.util.Activator;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HelpersTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final List<String> events = new ArrayList<String>();

	@Test
	public void numbersAreWrittenBigEndian() {
		// This is the package's own ByteArrayOutputStream; the java.io one is written out in full
		// further down.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBoolean(true);
		// Only the low 16 bits of 0x12345 are written, 0x23 then 0x45; true is written as 0xFF,
		// which is -1 as a byte.
		out.writeShort(0x12345);
		out.writeInteger(0x01020304);
		out.writeLong(0x05060708090A0B0CL);
		assertArrayEquals(new byte[] { -1, 0x23, 0x45, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 }, out.toByteArray());
	}

	@Test
	public void vectorListReportsChangesAndKeepsTheSelection() {
		VectorList<String> list = new VectorList<String>();
		list.addListDataListener((ListDataListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ListDataListener.class }, (p, m, a) -> {
					ListDataEvent e = (ListDataEvent) a[0];
					// The event type indexes "~+-": contents changed gives "~", interval added
					// "+", interval removed "-", followed by the index range.
					return events.add("~+-".charAt(e.getType()) + "" + e.getIndex0() + ".." + e.getIndex1());
				}));
		list.addItemListener(e -> events.add((e.getStateChange() == ItemEvent.SELECTED ? "sel " : "desel ") + e.getItem()));
		list.add("a");
		list.addAll(Arrays.asList("b", "c"));
		list.set(1, "B");
		// Index 7 is past the three items and selects the last one, c; the "desel a" event shows
		// the first add had selected a without an item event.
		list.setSelectedIndex(7);
		// Removing the selected c moves the selection to B with no item event, as the recorded
		// list shows.
		list.remove(2);
		assertEquals("B", list.getSelectedItem());
		list.remove(0);
		assertEquals("B", list.getSelectedItem());
		list.addAll(1, Arrays.asList("c", "d"));
		// Selecting d in [B, c, d] fires "desel B" and "sel d".
		list.setSelectedIndex(2);
		// Removing c before the selection keeps d selected.
		list.removeElement("c");
		assertEquals("d", list.getSelectedItem());
		list.removeAllElements();
		// Clearing an empty list fires no event, so "-0..1" is recorded once and the selection is
		// null.
		list.removeAllElements();
		assertNull(list.getSelectedItem());
		assertEquals(Arrays.asList("+0..0", "+1..2", "~1..1", "desel a", "sel c", "-2..2", "-0..0", "+1..2", "desel B", "sel d", "-1..1", "-0..1"), events);
	}

	@Test
	public void zipRoundTripAndEntriesOutsideTheTargetAreRefused() throws Exception {
		File source = folder.newFolder("source");
		new File(source, "sub").mkdir();
		Files.write(new File(source, "a.txt").toPath(), "un".getBytes());
		Files.write(new File(source, "sub/b.txt").toPath(), "deux".getBytes());
		java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
		try (ZipOutputStream zos = new ZipOutputStream(zip)) {
			// The entries come out relative to source, as a.txt and sub/b.txt land directly under
			// target.
			ZipHelper.zipFile(null, source, zos);
		}
		// target is not created here, so unzipFile has to create it and its subfolder.
		File target = new File(folder.getRoot(), "target");
		ZipHelper.unzipFile(new NullProgressMonitor(), target, new ZipInputStream(new java.io.ByteArrayInputStream(zip.toByteArray())));
		assertEquals("un", new String(Files.readAllBytes(new File(target, "a.txt").toPath())));
		assertEquals("deux", new String(Files.readAllBytes(new File(target, "sub/b.txt").toPath())));

		zip.reset();
		try (ZipOutputStream zos = new ZipOutputStream(zip)) {
			// A directory entry followed by an entry with no data yields an empty file dir/c.txt.
			zos.putNextEntry(new ZipEntry("dir/"));
			zos.putNextEntry(new ZipEntry("dir/c.txt"));
		}
		ZipHelper.unzipFile(new NullProgressMonitor(), target, new ZipInputStream(new java.io.ByteArrayInputStream(zip.toByteArray())));
		assertTrue(new File(target, "dir/c.txt").isFile());

		zip.reset();
		try (ZipOutputStream zos = new ZipOutputStream(zip)) {
			// "../evil.txt" would land beside target; unzipFile throws IOException and writes
			// nothing there.
			zos.putNextEntry(new ZipEntry("../evil.txt"));
		}
		assertThrows(IOException.class, () -> ZipHelper.unzipFile(new NullProgressMonitor(), target,
				new ZipInputStream(new java.io.ByteArrayInputStream(zip.toByteArray()))));
		assertFalse(new File(folder.getRoot(), "evil.txt").exists());
	}

	/**
	 * run sleeps for a minute, so the worker is still running whenever the test stops it.
	 */
	static class Worker extends ExtendedThread {
		Worker() {
			super("essai", 1000);
		}

		@Override
		protected void run() throws InterruptedException {
			Thread.sleep(60000);
		}
	}

	@Test
	public void threadStartWaitsUntilRunningStopEndsItAndAStartNotAcknowledgedNamesIt() throws Exception {
		Worker worker = new Worker();
		// Two rounds show that the same worker starts again after a stop and that start returns
		// only once it runs.
		for (int i = 0; i < 2; i++) {
			worker.start();
			assertSame(ExtendedThread.eState.running, worker.getState());
			worker.stop();
			assertSame(ExtendedThread.eState.terminated, worker.getState());
		}
		PrintStream console = System.out;
		PrintStream blocked = new PrintStream(OutputStream.nullOutputStream());
		// the second time, the permit the late worker of the first left must not acknowledge it
		for (int n = 0; n < 2; n++) {
			System.setOut(blocked);
			// Level 1 turns on the worker's trace; PrintStream writes lock the stream itself, so
			// holding blocked stalls that trace and start gives up.
			Activator.logger.setDebugLevel(1);
			try {
				// the worker traces "running" before it signals its start: holding the console blocks it
				synchronized (blocked) {
					assertEquals("Unable to acquire semaphare indicating start of essai.",
							assertThrows(Exception.class, worker::start).getMessage());
				}
			} finally {
				// Level and console are restored even if start does not fail, so later tests print
				// normally.
				Activator.logger.setDebugLevel(0);
				System.setOut(console);
			}
			// Once the console is free the late worker reaches running; waiting up to 2 s lets
			// stop end it instead of racing its start.
			for (int i = 0; i < 100 && worker.getState() != ExtendedThread.eState.running; i++) {
				Thread.sleep(20);
			}
			worker.stop();
		}
	}

	interface Listener {
		void changed(String what);
	}

	class Recorder implements Listener {
		final String name;

		Recorder(String name) {
			this.name = name;
		}

		public void changed(String what) {
			if (name == null) {
				throw new IllegalStateException();
			}
			events.add(name + " " + what);
		}
	}

	@Test
	public void notifierCallsListenersInOrderDespiteAFailingOne() {
		DelegateEventNotifier<Listener> notifier = new DelegateEventNotifier<Listener>();
		Recorder second = new Recorder("2");
		notifier.addListener(second);
		notifier.addListener(0, new Recorder(null));
		notifier.addListener(0, new Recorder("1"));
		// notifyEvent returns how many listeners completed: the failing one is skipped, both
		// others run, in order.
		assertEquals(2, notifier.notifyEvent("changed", "x"));
		notifier.removeListener(second);
		// With "2" removed, only "1" completes.
		assertEquals(1, notifier.notifyEvent("changed", "y"));
		assertEquals(Arrays.asList("1 x", "2 x", "1 y"), events);
	}
}
