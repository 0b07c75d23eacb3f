/*
 * Checks that the object editor builds its form pages from the factories that the test plugin file
 * registers, and that edits made while an editor is open reach the model's file on disk. The
 * nested Editor records page titles instead of showing them. open() gives it a proxy site and an
 * input for the model, then asks it for its pages. The second test reads the resource files back
 * to find the saved values.
 */
package org.d2002.mytrain.core.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.test.TestFactories.ContributedImpl;
import org.d2002.mytrain.core.test.TestRegistry;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.editor.IFormPage;
import org.junit.BeforeClass;
import org.junit.Test;

public class EMFObjectEditorTest {

	/** Records the pages instead of showing them. */
	static class Editor extends EMFObjectEditor {
		/**
		 * Titles in the order addPage received them, which is the order the assertions compare.
		 */
		final List<String> pages = new ArrayList<String>();

		@Override
		public int addPage(IFormPage page) {
			pages.add(page.getTitle());
			// Gives the zero-based index of the page just recorded, so the first page gets 0 and
			// the second gets 1.
			return pages.size() - 1;
		}
	}

	/**
	 * Runs once, before any test, because the page and controller factories the editor looks up
	 * are declared in test-plugin.xml.
	 */
	@BeforeClass
	public static void registry() throws Exception {
		TestRegistry.load("org/d2002/mytrain/core/test/test-plugin.xml");
	}

	private static Editor open(EObject model) throws Exception {
		Editor editor = new Editor();
		// Every call on the proxy site returns null, so the editor starts without a workbench. A
		// site method with a primitive result would make the proxy throw NullPointerException.
		editor.init((IEditorSite) Proxy.newProxyInstance(EMFObjectEditorTest.class.getClassLoader(),
				new Class<?>[] { IEditorSite.class }, (p, m, a) -> null), new EMFObjectEditor.EMFObjectEditorInput(model));
		// Pages are asked for only after init, because they are built from the input that init
		// received.
		editor.addPages();
		return editor;
	}

	@Test
	public void pagesOfTheExactFactoriesElseOfTheSupertypeOnesAfterTheContributors() throws Exception {
		FileResourceDescriptor file = MyTrainFactory.eINSTANCE.createFileResourceDescriptor();
		file.setId("plan");
		Editor editor = open(file);
		// Only the exact factory's page appears, and no supertype page, because the file
		// descriptor has an exact factory.
		assertEquals(Arrays.asList("Fichier"), editor.pages);
		assertEquals("File Resource Descriptor plan", editor.getPartName());
		// the core's own page of the descriptors, then the test one
		assertEquals(Arrays.asList("Ressource", "Descripteur"), open(MyTrainFactory.eINSTANCE.createInternetResourceDescriptor()).pages);
		ContributedImpl contributed = new ContributedImpl();
		// The object is put in the Test container before it is opened. The title counts
		// contributors when the page is built, so "Contributeurs 1" shows that a contributor was
		// added before the page was made.
		ModelManager.getInstance().getObjectContainer("Test").add(contributed);
		assertEquals(Arrays.asList("Contributeurs 1"), open(contributed).pages);
	}

	@Test
	public void aChangeIsInItsFileWithoutClosingTheEditorWithTheOtherEndOfATwoWayReference() throws Exception {
		FileResourceDescriptor file = MyTrainFactory.eINSTANCE.createFileResourceDescriptor();
		// Placing the descriptor in the Test container gives it a file. The changed id is then
		// expected in that file while the editor stays open.
		ModelManager.getInstance().getObjectContainer("Test").add(file);
		open(file);
		file.setId("plan2");
		assertTrue(read(file).contains("plan2"));

		// two objects in two files, linked by a reference that is its own opposite
		EReference partner = EcoreFactory.eINSTANCE.createEReference();
		partner.setName("partner");
		// Because the reference is its own opposite, setting it on one loco also sets it on the
		// other. That changes the second loco's resource too.
		partner.setEOpposite(partner);
		EClass loco = EcoreFactory.eINSTANCE.createEClass();
		loco.setName("Loco");
		loco.getEStructuralFeatures().add(partner);
		partner.setEType(loco);
		EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
		ePackage.setNsURI("partner");
		ePackage.getEClassifiers().add(loco);
		ResourceSet set = new ResourceSetImpl();
		// Maps the xmi extension to the XMI factory so that createResource can make resources for
		// the temporary .xmi files.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		EObject[] locos = new EObject[2];
		for (int i = 0; i < 2; i++) {
			locos[i] = EcoreUtil.create(loco);
			// Each loco gets a resource of its own, so the two ends of the reference live in
			// different files.
			set.createResource(URI.createFileURI(Files.createTempFile("loco", ".xmi").toString())).getContents().add(locos[i]);
		}
		open(locos[0]);
		locos[0].eSet(partner, locos[1]);
		// The other end's file is expected to hold the reference without that object ever having
		// been opened.
		assertTrue(read(locos[1]).contains("<partner"));
	}

	private static String read(EObject object) throws Exception {
		// The object must sit in a file-based resource. An object with no resource has no URI to
		// read, and the call fails.
		return new String(Files.readAllBytes(Paths.get(object.eResource().getURI().toFileString())), "UTF-8");
	}
}
