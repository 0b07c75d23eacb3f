/*
 * Checks that adding a decoder, directly or inside a folder, to the Decoder container gives it a
 * DecoderMesuredItem contributor. It also checks that decoders loaded from disk without one get it
 * back, labelled "Decoder " plus the decoder's name.
 */
package org.d2002.mytrain.cube.sdmu.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.lang.reflect.Constructor;

import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.modelmanager.contributor.ContributionHelper;
import org.d2002.mytrain.core.test.TestRegistry;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DecoderContributionFactoryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A model manager on the test's folder, as after a start of the program. */
	private ModelManager start() throws Exception {
		// The File constructor is private; each call makes a new manager over the same temporary
		// folder, so a later one reads what an earlier one saved.
		Constructor<ModelManager> constructor = ModelManager.class.getDeclaredConstructor(File.class);
		constructor.setAccessible(true);
		return constructor.newInstance(folder.getRoot());
	}

	@Test
	public void eachDecoderOfTheLoadedContainerHoldsItsMeasuredItemLabelledByTheDecoder() throws Exception {
		TestRegistry.load();
		ModelManager mm = start();
		Decoder decoder = Cube_dccFactory.eINSTANCE.createDecoder();
		decoder.setName("Machine 3");
		mm.getObjectContainer("Decoder").add(decoder);
		// Adding to the container is enough for the contributor to exist.
		assertNotNull(ContributionHelper.getContributorByClass(decoder, DecoderMesuredItem.class));
		Folder group = Cube_dccFactory.eINSTANCE.createFolder();
		group.getItems().add(Cube_dccFactory.eINSTANCE.createDecoder());
		((Decoder) group.getItems().get(0)).setName("Machine 4");
		mm.getObjectContainer("Decoder").add(group);
		// saved before the contributors existed
		decoder.getContributor().clear();
		((Decoder) group.getItems().get(0)).getContributor().clear();
		mm.save(decoder);

		ModelManager restarted = start();
		// After the restart, the container holds the decoder first and the folder second, in the
		// order they were added.
		Decoder loaded = (Decoder) restarted.getObjectContainer("Decoder").getObjects().get(0);
		Decoder inGroup = (Decoder) ((Folder) restarted.getObjectContainer("Decoder").getObjects().get(1)).getItems().get(0);
		// The label of the restored contributor is the decoder's name prefixed with "Decoder ".
		assertEquals("Decoder Machine 3", restarted.getLabelProvider().getText(ContributionHelper.getContributorByClass(loaded, DecoderMesuredItem.class)));
		assertEquals("Decoder Machine 4", restarted.getLabelProvider().getText(ContributionHelper.getContributorByClass(inGroup, DecoderMesuredItem.class)));
	}
}
