/*
 * Checks the model manager's containers, preferences, new-object menu and label provider on a
 * temporary folder. The first test fills the Test and TestRef containers and a preference, saves,
 * then opens a second manager on the same folder. References are expected to resolve to the same
 * reloaded object in all three places. The other tests check the menu action that creates into a
 * container and writes its file, and the labels of a model object and of an enum literal.
 */
package org.d2002.mytrain.core.modelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.ObjectReferenceList;
import org.d2002.mytrain.core.model.MyTrain.PreferenceProperty;
import org.d2002.mytrain.core.model.MyTrain.Scale;
import org.d2002.mytrain.core.modelmanager.objectcontainer.AbstractObjectContainer;
import org.d2002.mytrain.core.test.TestRegistry;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ILabelProvider;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModelManagerTest {

	private static final MyTrainFactory F = MyTrainFactory.eINSTANCE;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void registry() throws Exception {
		TestRegistry.load("org/d2002/mytrain/core/test/test-plugin.xml");
	}

	@Test
	public void containersAndPreferencesComeBackAfterARestartWithTheirReferences() {
		ModelManager mm = new ModelManager(folder.getRoot());
		FileResourceDescriptor file = F.createFileResourceDescriptor();
		mm.getObjectContainer("Test").add(file);
		// A list that refers to the file descriptor, for a reference between containers.
		ObjectReferenceList refs = F.createObjectReferenceList();
		refs.getObjects().add(file);
		AbstractObjectContainer single = mm.getObjectContainer("TestRef");
		// Two lists are added to TestRef, but one comes back after the restart. That one is refs,
		// since it refers to the file.
		single.add(F.createObjectReferenceList());
		single.add(refs);
		PreferenceProperty property = F.createPreferenceProperty();
		property.getReference().add(file);
		mm.getPreferences().getProperty().add(property);
		// Only the preferences are saved explicitly, yet the containers' contents are expected
		// back too.
		mm.save(mm.getPreferences());

		ModelManager restarted = new ModelManager(folder.getRoot());
		AbstractObjectContainer loadedSingle = restarted.getObjectContainer("TestRef");
		assertEquals(1, loadedSingle.getObjects().size());
		IdentifiableItem target = ((ObjectReferenceList) loadedSingle.getObjects().get(0)).getObjects().get(0);
		// The descriptor has an id once it is in a container. The reloaded reference is matched by
		// that id.
		assertNotNull(file.getId());
		assertEquals(file.getId(), target.getId());
		// The reference resolves to the same object that the reloaded Test container holds, not to
		// a copy.
		assertSame(restarted.getObjectContainer("Test").getObjects().get(0), target);
		assertSame(target, restarted.getPreferences().getProperty().get(0).getReference().get(0));
		assertEquals("Essais", restarted.getObjectContainer("Test").getModel().getDescriptor().getName());
		// A container name that nothing declares gives null.
		assertNull(restarted.getObjectContainer("Inconnu"));
	}

	@Test
	public void theNewActionOfTheContainerCreatesIntoIt() {
		AbstractObjectContainer oc = new ModelManager(folder.getRoot()).getObjectContainer("Test");
		MenuManager menu = new MenuManager();
		oc.contributeToMenu(menu);
		// One item is expected: the new action from the container contributor, which offers the
		// model factories of the container.
		assertEquals(1, menu.getItems().length);
		ActionContributionItem item = (ActionContributionItem) menu.getItems()[0];
		assertEquals("Nouveau Files", item.getAction().getText());
		item.getAction().run();
		assertTrue(oc.getObjects().get(0) instanceof FileResourceDescriptor);
		// Running the action stores the new object, and the container's file is written.
		assertTrue(new File(folder.getRoot(), "Test.xmi").exists());
	}

	@Test
	public void theLabelProviderGivesTheTextOfModelObjects() {
		ILabelProvider labels = new ModelManager(folder.getRoot()).getLabelProvider();
		ExternalResourceCategory category = F.createExternalResourceCategory();
		category.setName("Locomotives");
		assertEquals("External Resource Category Locomotives", labels.getText(category));
		// An enum literal's label is its name followed by its scale text.
		assertEquals("H0 1:87", labels.getText(Scale.H0));
	}
}
