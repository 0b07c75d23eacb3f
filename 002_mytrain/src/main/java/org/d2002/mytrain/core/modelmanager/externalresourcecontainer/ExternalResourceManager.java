package org.d2002.mytrain.core.modelmanager.externalresourcecontainer;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.InternetResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.widgets.Display;

/**
 * Library of external resources (pictures, documents, internet addresses) kept in the folder
 * "resource" of the workspace: the descriptor file holds the tree of categories and descriptors,
 * each category has its folder, and each descriptor there a file named by its id (the resource
 * itself, or for an internet address a file holding the address).
 */
public class ExternalResourceManager {

	private static final String LINK_TYPE = "url"; //$NON-NLS-1$

	private final File folder;

	private final File workspace;

	private final Resource resource;

	private final ExternalResourceCategory root;

	private final Map<String, ExternalResourceHandle> handles = new LinkedHashMap<String, ExternalResourceHandle>();

	/**
	 * @param folder
	 *            folder of the library
	 * @param resourceSet
	 *            resource set of the models referring to the library
	 */
	public ExternalResourceManager(File folder, ResourceSet resourceSet) {
		this.folder = folder;
		workspace = folder.getParentFile();
		ExternalResourceCategory emptyRoot = MyTrainFactory.eINSTANCE.createExternalResourceCategory();
		emptyRoot.setName(folder.getName());
		root = (ExternalResourceCategory) ModelManager.load(resourceSet, new File(folder, ExternalResourceHelper.DESCRIPTOR), emptyRoot);
		resource = root.eResource();
		for (Iterator<EObject> it = resource.getAllContents(); it.hasNext();) {
			EObject eObject = it.next();
			if (eObject instanceof ExternalResourceDescriptor) {
				try {
					ExternalResourceHandle handle = handle((ExternalResourceDescriptor) eObject, false, null);
					if (handle != null) {
						handles.put(handle.getID(), handle);
					}
				} catch (IOException e) {
					Activator.logger.error("Unable to read the resource " + ((ExternalResourceDescriptor) eObject).getId(), e);
				}
			}
		}
	}

	/**
	 * The root category, holding the tree of the library.
	 */
	ExternalResourceCategory getRoot() {
		return root;
	}

	/**
	 * The handle of the descriptor; null when the library has none.
	 */
	public synchronized ExternalResourceHandle getExternalResourceHandleByDescritpor(ExternalResourceDescriptor descriptor) {
		return getExternalResourceHandleByID(descriptor.getId());
	}

	public synchronized ExternalResourceHandle getExternalResourceHandleByID(String id) {
		return handles.get(id);
	}

	public boolean canRegisterFromClipBoard(Display display) {
		return getClipBoardURL(display) != null;
	}

	/**
	 * Registers the address held as text by the clipboard.
	 */
	public ExternalResourceHandle registerFromClipBoard(Display display, String category, Dimension maxSize) throws Exception {
		URL url = getClipBoardURL(display);
		if (url == null) {
			throw new IOException("Le presse-papiers ne contient pas d'adresse"); //$NON-NLS-1$
		}
		return registerFromURL(url, category, maxSize);
	}

	private URL getClipBoardURL(Display display) {
		Clipboard clipboard = new Clipboard(display);
		try {
			Object text = clipboard.getContents(TextTransfer.getInstance());
			return text == null ? null : new URL(text.toString().trim());
		} catch (MalformedURLException e) {
			return null;
		} finally {
			clipboard.dispose();
		}
	}

	/**
	 * A page address (see ExternalResourceHelper.isInternetType) is kept as an address in the
	 * internet category; any other content is downloaded into the import bucket, then registered
	 * as a file of the category.
	 */
	public ExternalResourceHandle registerFromURL(URL url, String category, Dimension maxSize) throws Exception {
		if (ExternalResourceHelper.isInternetType(URI.createURI(url.toString()))) {
			synchronized (this) {
				ExternalResourceHandle handle = registered(InternetResourceHandle.class, url.toString());
				return handle != null ? handle : register(MyTrainFactory.eINSTANCE.createInternetResourceDescriptor(),
						ExternalResourceHelper.INTERNET_CATEGORY, LINK_TYPE, url.toString().getBytes(StandardCharsets.UTF_8));
			}
		}
		File bucket = new File(folder, ExternalResourceHelper.IMPORTBUCKET_PATH);
		bucket.mkdirs();
		File file = new File(bucket, new File(url.getPath()).getName());
		URLConnection connection = url.openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(30000);
		try (InputStream in = connection.getInputStream()) {
			Files.write(file.toPath(), in.readAllBytes());
			return registeFromFile(file, category, maxSize);
		} finally {
			file.delete();
		}
	}

	/**
	 * Copies the file into the folder of the category, a picture reduced to fit maxSize; the same
	 * content registered again gives the existing handle.
	 */
	public ExternalResourceHandle registeFromFile(File file, String category, Dimension maxSize) throws Exception {
		String type = ExternalResourceHelper.getFileType(URI.createFileURI(file.getName()));
		byte[] content = fit(Files.readAllBytes(file.toPath()), type, maxSize);
		String signature = FileResourceHandle.signature(content);
		synchronized (this) {
			ExternalResourceHandle handle = registered(FileResourceHandle.class, signature);
			return handle != null ? handle : register(MyTrainFactory.eINSTANCE.createFileResourceDescriptor(), category, type, content);
		}
	}

	/**
	 * The handle of exactly that class holding the signature, marked as not new; null when none.
	 */
	private ExternalResourceHandle registered(Class<? extends ExternalResourceHandle> handleClass, String signature) {
		for (ExternalResourceHandle handle : handles.values()) {
			if (handle.getClass() == handleClass && signature.equals(handle.getSignature())) {
				handle.isNew = false;
				return handle;
			}
		}
		return null;
	}

	/**
	 * The picture reduced to fit maxSize, keeping its proportions; any other content unchanged.
	 */
	private static byte[] fit(byte[] content, String type, Dimension maxSize) throws IOException {
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(content));
		if (image == null || maxSize == null || image.getWidth() <= maxSize.width && image.getHeight() <= maxSize.height) {
			return content;
		}
		double scale = Math.min(maxSize.getWidth() / image.getWidth(), maxSize.getHeight() / image.getHeight());
		int width = Math.max(1, (int) (image.getWidth() * scale));
		int height = Math.max(1, (int) (image.getHeight() * scale));
		boolean opaque = "jpg".equals(type) || "jpeg".equals(type) || "bmp".equals(type); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		BufferedImage fitted = new BufferedImage(width, height, opaque ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = fitted.createGraphics();
		graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		graphics.drawImage(image, 0, 0, width, height, null);
		graphics.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (!ImageIO.write(fitted, type, out)) {
			return content;
		}
		return out.toByteArray();
	}

	/**
	 * Adds the descriptor to the category, writes its file and saves the library.
	 */
	private ExternalResourceHandle register(ExternalResourceDescriptor descriptor, String category, String type, byte[] content) throws IOException {
		descriptor.setId(UUID.randomUUID().toString() + (type.isEmpty() ? "" : "." + type)); //$NON-NLS-1$ //$NON-NLS-2$
		getCategory(category).getDescriptor().add(descriptor);
		ExternalResourceHandle handle;
		try {
			handle = handle(descriptor, true, content);
			ModelManager.saveResource(resource);
		} catch (IOException e) {
			descriptor.getParent().getDescriptor().remove(descriptor);
			throw e;
		}
		handles.put(descriptor.getId(), handle);
		return handle;
	}

	/**
	 * The handle of the descriptor; with content, its file is written.
	 */
	private ExternalResourceHandle handle(ExternalResourceDescriptor descriptor, boolean isNew, byte[] content) throws IOException {
		FileResourceHandle handle;
		if (descriptor instanceof InternetResourceDescriptor) {
			handle = new InternetResourceHandle(descriptor, workspace, isNew);
		} else if (descriptor instanceof FileResourceDescriptor) {
			handle = new FileResourceHandle(descriptor, workspace, isNew);
		} else {
			return null;
		}
		if (content != null) {
			handle.getFile().getParentFile().mkdirs();
			Files.write(handle.getFile().toPath(), content);
		}
		return handle;
	}

	private ExternalResourceCategory getCategory(String name) {
		for (ExternalResourceCategory category : root.getCategory()) {
			if (name.equals(category.getName())) {
				return category;
			}
		}
		ExternalResourceCategory category = MyTrainFactory.eINSTANCE.createExternalResourceCategory();
		category.setName(name);
		root.getCategory().add(category);
		return category;
	}
}
