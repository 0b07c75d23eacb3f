/*
 * Checks AsciiFileEditor and the download service it uses: opening a file shows its text with "\n"
 * line ends, the first action saves the edited text back, a missing file shows the exception text
 * and disables the second action, and DownloadServiceHandler serves a file only for the token in
 * the URL it issued. open initialises the editor with a proxy site that answers null to every call
 * and then builds its controls in a fresh shell. text reaches the Text widget as the first child
 * of the shell's first composite, so it relies on that layout. download plays an HTTP request and
 * response in memory and returns what was written.
 */
package org.d2002.util.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.d2002.crossplatform.org.eclipse.rwt.service.DownloadServiceHandler;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorSite;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AsciiFileEditorTest {

	@Rule
	public TestContext context = new TestContext();
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Shell shell;

	private AsciiFileEditor open(File file) throws Exception {
		AsciiFileEditor editor = new AsciiFileEditor();
		IEditorSite site = (IEditorSite) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IEditorSite.class }, (p, m, a) -> null);
		editor.init(site, new AsciiFileEditorInput(file));
		shell = new Shell(new Display());
		editor.createPartControl(shell);
		return editor;
	}

	private Text text() {
		// The editor's Text is taken as the first child of the shell's first composite.
		return (Text) ((Composite) shell.getChildren()[0]).getChildren()[0];
	}

	@Test
	public void showsTheFileAndSavesTheEditedText() throws Exception {
		File file = folder.newFile("mytrain.log");
		Files.write(file.toPath(), "ligne 1\r\nligne 2".getBytes());
		AsciiFileEditor editor = open(file);
		assertEquals("mytrain.log", editor.getPartName());
		// "\r\n" is shown as "\n", and the last line, stored without a line end, gets one.
		assertEquals("ligne 1\nligne 2\n", text().getText());

		text().setText("ligne 1\nligne modifiée\n");
		// The save may finish later, so the loop rereads the file every 50 ms up to 100 times,
		// about 5 s, before the exact check.
		editor.getActions()[0].run();
		for (int i = 0; i < 100 && !new String(Files.readAllBytes(file.toPath())).contains("modifiée"); i++) {
			Thread.sleep(50);
		}
		// The file holds exactly the edited text, with no "\r" put back.
		assertEquals("ligne 1\nligne modifiée\n", new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void showsTheErrorOfAMissingFileAndDisablesDownload() throws Exception {
		AsciiFileEditor editor = open(new File(folder.getRoot(), "absent.log"));
		assertTrue(text().getText().startsWith("java.io.FileNotFoundException"));
		// The second action, download, is disabled when the file could not be read.
		assertEquals(false, editor.getActions()[1].isEnabled());
	}

	@Test
	public void downloadUrlServesTheFileAndNothingElse() throws Exception {
		File file = folder.newFile("mytrain.log");
		Files.write(file.toPath(), "contenu".getBytes());
		String url = DownloadServiceHandler.getInstance().getURL(file);
		// The token is everything after "token=", whose six characters are skipped.
		String token = url.substring(url.indexOf("token=") + 6);

		assertEquals("contenu", download(token).toString());
		// An unknown token makes the handler call sendError, whose first argument, 404, the fake
		// response writes into the body.
		assertEquals("404", download("inconnu").toString());
	}

	/**
	 * Returns the buffer itself; its toString is either the served file text or the error code
	 * text.
	 */
	private static Object download(String token) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// Bytes go straight into the buffer, so the stream is always ready and the write listener
		// is never needed.
		ServletOutputStream out = new ServletOutputStream() {
			@Override
			public void write(int b) {
				body.write(b);
			}

			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void setWriteListener(WriteListener listener) {
			}
		};
		// Every getParameter call returns the token whatever the parameter name; all other request
		// methods return null.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(AsciiFileEditorTest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> "getParameter".equals(m.getName()) ? token : null);
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(AsciiFileEditorTest.class.getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> {
					if ("getOutputStream".equals(m.getName())) {
						return out;
					}
					if ("sendError".equals(m.getName())) {
						body.write(String.valueOf(a[0]).getBytes());
					}
					return null;
				});
		DownloadServiceHandler.getInstance().service(request, response);
		return body;
	}
}
