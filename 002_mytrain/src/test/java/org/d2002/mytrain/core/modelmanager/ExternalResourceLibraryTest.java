/*
 * Checks that the external resource library stores a picture file and a web address, and finds
 * both again after a fresh ModelManager is opened on the same folder. Registering the picture
 * gives a new handle. Registering the same picture through its file address gives that handle
 * again, no longer new. Saving a preference that refers to both descriptors lets the reloaded
 * library map them back to handles by descriptor or by id.
 */
package org.d2002.mytrain.core.modelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.PreferenceProperty;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ExternalResourceHandle;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ExternalResourceHelper;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ExternalResourceManager;
import org.eclipse.emf.ecore.EObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExternalResourceLibraryTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aPictureAndAnAddressAreFoundAgainAfterARestart() throws Exception {
		File models = new File(tmp.getRoot(), "models");
		ModelManager mm = new ModelManager(models);
		ExternalResourceManager library = mm.getResourceManager().getExternalResourceManager();
		File picture = tmp.newFile("loco.png");
		// A 1280 by 480 picture. The stored copy is expected to be 640 wide, so the library scales
		// it instead of copying it unchanged.
		ImageIO.write(new BufferedImage(1280, 480, BufferedImage.TYPE_INT_RGB), "png", picture);
		String user = ExternalResourceHelper.DEFAULT_CATEGORY;
		Dimension size = ExternalResourceHelper.DEFAULT_SIZE;

		ExternalResourceHandle image = library.registeFromFile(picture, user, size);
		assertTrue(image.isNew());
		assertEquals(640, ImageIO.read(image.getServerSideURL()).getWidth());
		// the same picture downloaded from an address is the same resource
		assertSame(image, library.registerFromURL(picture.toURI().toURL(), user, size));
		assertFalse(image.isNew());
		// A page address, not a picture, whose client-side address is expected to stay the address
		// given.
		ExternalResourceHandle page = library.registerFromURL(new URL("http://127.0.0.1/loco.html"), user, size);

		PreferenceProperty property = MyTrainFactory.eINSTANCE.createPreferenceProperty();
		property.getReference().add(image.getDescriptor());
		property.getReference().add(page.getDescriptor());
		mm.getPreferences().getProperty().add(property);
		// Saving the preference property writes the descriptors it refers to, which the restarted
		// manager reads back.
		mm.save(property);

		// A second manager on the same folder stands in for a restart.
		ModelManager restarted = new ModelManager(models);
		List<EObject> references = restarted.getPreferences().getProperty().get(0).getReference();
		ExternalResourceManager reloaded = restarted.getResourceManager().getExternalResourceManager();
		ExternalResourceHandle image2 = reloaded.getExternalResourceHandleByDescritpor((ExternalResourceDescriptor) references.get(0));
		assertEquals(image.getID(), image2.getID());
		assertEquals("resource/user/", image2.getCategoryPath());
		assertTrue(image2.isImage());
		ExternalResourceHandle page2 = reloaded.getExternalResourceHandleByID(page.getID());
		// The handle found by id holds the very descriptor the reloaded preference refers to.
		assertSame(references.get(1), page2.getDescriptor());
		assertFalse(page2.isImage());
		assertEquals("http://127.0.0.1/loco.html", page2.getClientSideURL());
	}
}
