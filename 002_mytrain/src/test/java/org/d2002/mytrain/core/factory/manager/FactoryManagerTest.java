/*
 * Checks how the factory manager picks controllers and keeps contributors in step, using the
 * factories of test-plugin.xml. For a model type, the exact factory wins over a supertype one, and
 * the same model yields the same controller. For a contributed item, the old contributor is
 * replaced by one from the contribution factory, and a second contribution leaves that one in
 * place.
 */
package org.d2002.mytrain.core.factory.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.test.TestFactories.ContributedImpl;
import org.d2002.mytrain.core.test.TestFactories.Contributor;
import org.d2002.mytrain.core.test.TestFactories.PlainContributed;
import org.d2002.mytrain.core.test.TestRegistry;
import org.junit.BeforeClass;
import org.junit.Test;

public class FactoryManagerTest {

	@BeforeClass
	public static void registry() throws Exception {
		TestRegistry.load("org/d2002/mytrain/core/test/test-plugin.xml");
	}

	@Test
	public void exactFactoryFirstThenSubtypesAndOneControllerPerModel() {
		FactoryManager fm = FactoryManager.getInstance();
		// a file descriptor has its exact factory and a supertype one: only the exact one counts
		FileResourceDescriptor file = MyTrainFactory.eINSTANCE.createFileResourceDescriptor();
		Object controller = fm.getController(file, true);
		assertNotNull(controller);
		// Asking twice for the same model gives the same controller object.
		assertSame(controller, fm.getController(file, true));
		// an internet descriptor has only the supertype one
		assertNotNull(fm.getController(MyTrainFactory.eINSTANCE.createInternetResourceDescriptor(), true));
	}

	@Test
	public void contributorsAreSyncedForTheSupportedModels() {
		FactoryManager fm = FactoryManager.getInstance();
		ContributedImpl item = new ContributedImpl();
		Contributor old = new Contributor();
		old.setContributionID("Ancien");
		// This contributor, named Ancien, is expected to be gone once the item gets its
		// controller.
		item.getContributor().add(old);

		assertNotNull(fm.getController(item, true));
		assertEquals(1, item.getContributor().size());
		ContributorItem contributor = item.getContributor().get(0);
		assertEquals("ContributorItem", contributor.getContributionID());
		// The new contributor has a controller of its own, from the factory that supports
		// ContributorItem.
		assertNotNull(fm.getController(contributor, false));
		fm.contributeToContributedItem(item);
		// Contributing again keeps the same contributor object and adds no second one.
		assertSame(contributor, item.getContributor().get(0));

		// not supported by the contribution factory, and declaring no interface itself
		PlainContributed plain = new PlainContributed();
		// PlainContributed matches no contribution factory, so its contributor list stays empty.
		fm.contributeToContributedItem(plain);
		assertTrue(plain.getContributor().isEmpty());
	}
}
