package org.d2002.crossplatform.org.eclipse.rwt.service;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.d2002.util.misc.Misc;
import org.eclipse.rap.rwt.RWT;

/**
 * Let the browser download server files. Each file handed to {@link #getURL(File)} gets a random
 * token; the URL names the token, not the path, so only files offered this way can be downloaded.
 */
public class DownloadServiceHandler extends AbstractServiceHandler {

	private static final String ID = "org.d2002.download";

	private static final DownloadServiceHandler instance = new DownloadServiceHandler();

	/**
	 * Files offered for download, by token
	 */
	private final Map<String, File> files = new ConcurrentHashMap<String, File>();

	public static DownloadServiceHandler getInstance() {
		return instance;
	}

	/**
	 * @return the URL downloading file as an attachment
	 */
	public String getURL(File file) {
		try {
			RWT.getServiceManager().registerServiceHandler(ID, this);
		} catch (IllegalArgumentException e) {
			// Already registered in this application
		}
		String token = UUID.randomUUID().toString();
		files.put(token, file);
		return RWT.getServiceManager().getServiceHandlerUrl(ID) + "&token=" + token;
	}

	@Override
	public void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String token = request.getParameter("token");
		File file = token != null ? files.get(token) : null;
		if (file == null || !file.isFile()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType("application/octet-stream");
		response.setContentLengthLong(file.length());
		response.setHeader("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
		try (InputStream in = new FileInputStream(file)) {
			Misc.copyStream(in, response.getOutputStream());
		}
	}
}
