/*
 * Exercises the bound widgets on a dynamic Loco class that the static block builds. Each test
 * makes a display, a bound composite that counts model-change notifications, an inner composite
 * for the widgets, and two locos in one resource. Widgets pick up values through the composite's
 * binder once setModel is called. Model-to-widget updates are read only after flush() has drained
 * the display's queue. Widget-to-model writes are checked right after setText or a fired Selection
 * event.
 */
package org.d2002.mytrain.core.emf.ewidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.binder.EObjectBindedComposite;
import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.swt.widget.ControlDecoration2;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.rap.rwt.testfixture.TestContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The bound widgets in a bound composite, on a dynamic model: name, number, speed, lit, kind
 * (enum) and next (reference).
 */
public class EWidgetsTest {

	/**
	 * Gives each test the RAP context that creating a Display needs.
	 */
	@Rule
	public TestContext context = new TestContext();

	private static final EcoreFactory F = EcoreFactory.eINSTANCE;
	/**
	 * Must be initialised before the attributes below, because attribute() adds each new feature
	 * to LOCO while the static fields are set up.
	 */
	private static final EClass LOCO = F.createEClass();
	private static final EAttribute NAME = attribute("name", EcorePackage.Literals.ESTRING);
	private static final EAttribute NUMBER = attribute("number", EcorePackage.Literals.EINT);
	private static final EAttribute SPEED = attribute("speed", EcorePackage.Literals.EDOUBLE);
	private static final EAttribute LIT = attribute("lit", EcorePackage.Literals.EBOOLEAN);
	private static final EAttribute TAGS = attribute("tags", EcorePackage.Literals.ESTRING);
	/**
	 * Created before KIND_ATTRIBUTE, which uses it as its type.
	 */
	private static final EEnum KIND = F.createEEnum();
	private static final EAttribute KIND_ATTRIBUTE = attribute("kind", KIND);
	private static final EReference NEXT = F.createEReference();

	static {
		LOCO.setName("Loco");
		// An upper bound of -1 means unbounded, which makes tags many-valued, so eGet returns a
		// list.
		TAGS.setUpperBound(-1);
		KIND.setName("Kind");
		// Each literal's value is its index in the list: steam gets 0 and diesel gets 1.
		for (String name : new String[] { "steam", "diesel" }) {
			KIND.getELiterals().add(F.createEEnumLiteral());
			KIND.getELiterals().get(KIND.getELiterals().size() - 1).setName(name);
			KIND.getELiterals().get(KIND.getELiterals().size() - 1).setValue(KIND.getELiterals().size() - 1);
		}
		NEXT.setName("next");
		NEXT.setEType(LOCO);
		// Added after the five attributes, so next is the last feature of LOCO.
		LOCO.getEStructuralFeatures().add(NEXT);
		EPackage p = F.createEPackage();
		p.setName("test");
		p.setNsURI("test");
		p.getEClassifiers().add(LOCO);
		p.getEClassifiers().add(KIND);
	}

	/**
	 * Creates an attribute of the given type and adds it to LOCO at once.
	 */
	private static EAttribute attribute(String name, org.eclipse.emf.ecore.EClassifier type) {
		EAttribute attribute = F.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		LOCO.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private Display display;
	/**
	 * Incremented by notifyChangeOfModel; one setModel is expected to raise it to 1.
	 */
	private int modelChanges;
	private EObjectBindedComposite<EObject> page;
	private Composite inner;
	private EObject loco;
	private EObject other;

	@Before
	public void setUp() {
		display = new Display();
		// Overrides the notification so the tests can count how often the model change is
		// reported.
		page = new EObjectBindedComposite<EObject>(new Shell(display), SWT.NONE) {
			@Override
			protected void notifyChangeOfModel() {
				modelChanges++;
			}
		};
		// The widgets live in this child of page, yet they are expected to bind through page's
		// binder.
		inner = new Composite(page, SWT.NONE);
		loco = EcoreUtil.create(LOCO);
		loco.eSet(NAME, "BB 9004");
		loco.eSet(NUMBER, 9004);
		other = EcoreUtil.create(LOCO);
		other.eSet(NAME, "CC 7107");
		// Both locos share one resource, so a reference combo can offer either of them as a value.
		Resource resource = new ResourceImpl();
		resource.getContents().add(loco);
		resource.getContents().add(other);
	}

	private void flush() {
		// readAndDispatch returns false once nothing is left to run, so the loop ends when the
		// queue is empty.
		while (display.readAndDispatch()) {
		}
	}

	@Test
	public void textsShowTheModelAndWriteValidText() {
		EText name = new ETextString(inner, SWT.NONE, NAME);
		EText number = new ETextInteger(inner, SWT.NONE, NUMBER);
		// A plain EText on a double feature is still expected to parse what is typed into the
		// feature's type.
		EText speed = new EText(inner, SWT.NONE, SPEED);
		page.getBinder().setModel(loco);
		flush();
		assertEquals("BB 9004", name.getText());
		assertEquals("9004", number.getText());
		assertEquals(1, modelChanges);

		loco.eSet(NUMBER, 9005);
		flush();
		assertEquals("9005", number.getText());

		// Typing writes to the model at once, with no flush needed, unlike updates in the other
		// direction.
		name.setText("BB 9005");
		speed.setText("12.5");
		assertEquals("BB 9005", loco.eGet(NAME));
		assertEquals(12.5, (Double) loco.eGet(SPEED), 0);
	}

	@Test
	public void aTextTheTypeOrTheSetterRefusesIsShownAsTheErrorAndNotStored() {
		// Rejects any NUMBER above 10239 by throwing, standing in for a setter with its own rule.
		// The cast assumes only the integer feature is set.
		EObject refusing = new DynamicEObjectImpl(LOCO) {
			@Override
			public void eSet(EStructuralFeature feature, Object value) {
				if ((Integer) value > 10239) {
					throw new IllegalArgumentException("Adresse DCC invalide : " + value);
				}
				super.eSet(feature, value);
			}
		};
		EText number = new ETextInteger(inner, SWT.NONE, NUMBER);
		page.getBinder().setModel(refusing);
		flush();
		// the decoration's pictures come from the running workbench: only its message is kept here
		String[] shown = new String[1];
		number.getBinder().setDecoration(new ControlDecoration2(number, SWT.LEFT) {
			@Override
			public void show() {
				shown[0] = getDescriptionText();
			}

			@Override
			public void hide() {
				shown[0] = null;
			}
		});
		// The text 90x fails the integer parse, so the type's message is shown and nothing is
		// stored.
		number.setText("90x");
		assertEquals("Nombre entier attendu", shown[0]);
		// The value 99999 parses, but the setter throws because it is above 10239. Its exception
		// message becomes the decoration text.
		number.setText("99999");
		assertEquals("Adresse DCC invalide : 99999", shown[0]);
		// The value is still 0, the int default of the dynamic object, because the refused value
		// was not kept.
		assertEquals(0, refusing.eGet(NUMBER));
		// An accepted value is stored and hides the decoration, which sets the captured message
		// back to null.
		number.setText("12");
		assertEquals(12, refusing.eGet(NUMBER));
		assertNull(shown[0]);
	}

	@Test
	public void anUpdateQueuedBeforeTheWidgetIsDisposedIsDropped() {
		EText name = new ETextString(inner, SWT.NONE, NAME);
		page.getBinder().setModel(loco);
		flush();
		loco.eSet(NAME, "A");
		loco.eSet(NAME, "B");
		name.dispose();
		flush();
	}

	@Test
	public void aChangeArrivingWhileAnUpdateIsPendingReachesTheWidget() {
		EText name = new ETextString(inner, SWT.NONE, NAME);
		page.getBinder().setModel(loco);
		flush();
		loco.eSet(NAME, "A");
		loco.eSet(NAME, "B");
		flush();
		assertEquals("B", name.getText());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void anElementAddedToAManyValuedFeatureShowsTheWholeList() {
		Object[] shown = new Object[1];
		// A binder with no widget, made on page for the many-valued tags, that captures each value
		// pushed to it.
		new FeatureBinder<Object>(page, TAGS) {
			@Override
			protected void setWValue(Object value) {
				shown[0] = value;
			}
		};
		page.getBinder().setModel(loco);
		flush();
		((List<Object>) loco.eGet(TAGS)).add("rapide");
		flush();
		assertEquals(List.of("rapide"), shown[0]);
	}

	@Test
	public void combosOfferEnumLiteralsOrReachableObjects() {
		ECombo kind = new ECombo(inner, SWT.NONE, KIND_ATTRIBUTE, new LabelProvider());
		ECombo next = new ECombo(inner, SWT.NONE, NEXT, new LabelProvider() {
			@Override
			public String getText(Object element) {
				return (String) ((EObject) element).eGet(NAME);
			}
		});
		// Set before binding, so the combo must show an existing reference.
		loco.eSet(NEXT, other);
		page.getBinder().setModel(loco);
		flush();
		assertEquals("steam", kind.getText());
		assertEquals("CC 7107", next.getText());
		// Three items: the two locos of the resource plus the first entry, whose selection clears
		// the reference.
		assertEquals(3, next.getItemCount());

		kind.select(1);
		// select does not fire an event, so the Selection is sent by hand to make the combo write
		// to the model.
		kind.notifyListeners(SWT.Selection, null);
		next.select(0);
		next.notifyListeners(SWT.Selection, null);
		assertEquals(KIND.getEEnumLiteral("diesel"), loco.eGet(KIND_ATTRIBUTE));
		assertNull(loco.eGet(NEXT));
	}

	@Test
	public void buttonLabelAndGauges() {
		EButtonBoolean lit = new EButtonBoolean(inner, SWT.CHECK, LIT);
		ELabel label = new ELabel(inner, SWT.NONE, SPEED);
		ERGaugeDouble round = new ERGaugeDouble(inner, SWT.NONE, SPEED);
		EVGaugeDouble linear = new EVGaugeDouble(inner, SWT.NONE, SPEED);
		page.getBinder().setModel(loco);
		// Changes made after setModel still reach every widget once the queue is flushed.
		loco.eSet(SPEED, 80.5);
		loco.eSet(LIT, true);
		flush();
		assertTrue(lit.getSelection());
		assertEquals("80.5", label.getText());
		assertEquals(80.5, round.getSelection(), 0);
		assertEquals(80.5, linear.getSelection(), 0);

		lit.setSelection(false);
		lit.notifyListeners(SWT.Selection, null);
		assertEquals(false, loco.eGet(LIT));
	}

	@Test
	public void nestedBoundCompositeKeepsItsModelLateWidgetsGetItOnResetNoControllerWithoutModel() {
		// Has its own binder, inside inner and so inside page.
		EObjectBindedComposite<EObject> nested = new EObjectBindedComposite<EObject>(inner, SWT.NONE);
		EText nestedName = new EText(nested, SWT.NONE, NAME);
		nested.getBinder().setModel(other);
		// No controller is expected while the binder has no model.
		assertNull(page.getBinder().getController(Object.class));
		page.getBinder().setModel(loco);
		flush();
		assertEquals("CC 7107", nestedName.getText());
		// Setting page's model leaves the nested binder on its own model.
		assertEquals(other, nested.getBinder().getModel());

		// a widget made after the model is set, as a form page's, gets it on resetBinding
		EText late = new EText(inner, SWT.NONE, NAME);
		// A widget made after setModel is bound only when resetBinding runs again.
		page.getBinder().resetBinding();
		flush();
		assertEquals("BB 9004", late.getText());
	}
}
