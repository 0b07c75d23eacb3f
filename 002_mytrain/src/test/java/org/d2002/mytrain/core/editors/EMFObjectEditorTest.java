package org.d2002.mytrain.core.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.test.TestFactories.ContributedImpl;
import org.d2002.mytrain.core.test.TestRegistry;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.editor.IFormPage;
import org.junit.BeforeClass;
import org.junit.Test;

public class EMFObjectEditorTest {

	/** Records the pages instead of showing them. */
	static class Editor extends EMFObjectEditor {
		final List<String> pages = new ArrayList<String>();

		@Override
		public int addPage(IFormPage page) {
			pages.add(page.getTitle());
			return pages.size() - 1;
		}
	}

	@BeforeClass
	public static void registry() throws Exception {
		TestRegistry.load("org/d2002/mytrain/core/test/test-plugin.xml");
	}

	private static Editor open(EObject model) throws Exception {
		Editor editor = new Editor();
		editor.init((IEditorSite) Proxy.newProxyInstance(EMFObjectEditorTest.class.getClassLoader(),
				new Class<?>[] { IEditorSite.class }, (p, m, a) -> null), new EMFObjectEditor.EMFObjectEditorInput(model));
		editor.addPages();
		return editor;
	}

	@Test
	public void pagesOfTheExactFactoriesElseOfTheSupertypeOnesAfterTheContributors() throws Exception {
		FileResourceDescriptor file = MyTrainFactory.eINSTANCE.createFileResourceDescriptor();
		file.setId("plan");
		Editor editor = open(file);
		assertEquals(Arrays.asList("Fichier"), editor.pages);
		assertEquals("File Resource Descriptor plan", editor.getPartName());
		// the core's own page of the descriptors, then the test one
		assertEquals(Arrays.asList("Ressource", "Descripteur"), open(MyTrainFactory.eINSTANCE.createInternetResourceDescriptor()).pages);
		assertEquals(Arrays.asList("Contributeurs 1"), open(new ContributedImpl()).pages);
	}

	@Test
	public void aChangeMakesItDirtyAndSavingWritesIt() throws Exception {
		FileResourceDescriptor file = MyTrainFactory.eINSTANCE.createFileResourceDescriptor();
		ModelManager.getInstance().getObjectContainer("Test").add(file);
		Editor editor = open(file);
		assertFalse(editor.isDirty());
		file.setId("plan2");
		assertTrue(editor.isDirty());
		editor.doSave(null);
		assertFalse(editor.isDirty());
		assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file.eResource().getURI().toFileString())), "UTF-8").contains("plan2"));
	}
}
