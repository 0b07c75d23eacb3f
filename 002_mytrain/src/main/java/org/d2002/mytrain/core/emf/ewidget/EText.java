package org.d2002.mytrain.core.emf.ewidget;

import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IEFeatureBindedControl;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Text bound to an attribute: the value is shown as text, and each edit that the attribute's data
 * type and the model's setter accept goes to the model; other text is decorated (with the setter's
 * message when the setter refuses it) and leaves the model unchanged.
 */
public class EText extends Text implements IEFeatureBindedControl<Object> {

	private final FeatureBinder<Object> binder;

	public EText(Composite parent, int style, EStructuralFeature feature) {
		super(parent, style);
		binder = new FeatureBinder<Object>(this, feature) {
			@Override
			protected void setWValue(Object value) {
				undecorate();
				setText(value == null ? "" : toText(value)); //$NON-NLS-1$
			}
		};
		addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (binder.isCopiable()) {
					Object value;
					try {
						value = fromText(getText());
					} catch (Exception e) {
						binder.decorate(SWT.ERROR, getErrorMessage());
						return;
					}
					try {
						binder.setEValue(value, false);
					} catch (IllegalArgumentException e) {
						binder.decorate(e);
						return;
					}
					binder.undecorate();
				}
			}
		});
	}

	protected String toText(Object value) {
		return EcoreUtil.convertToString(getDataType(), value);
	}

	/**
	 * The value of the text; throws when the text is not one.
	 */
	protected Object fromText(String text) {
		return EcoreUtil.createFromString(getDataType(), text);
	}

	protected String getErrorMessage() {
		return "Valeur incorrecte"; //$NON-NLS-1$
	}

	private EDataType getDataType() {
		return (EDataType) binder.getEStructuralFeature().getEType();
	}

	@Override
	public FeatureBinder<Object> getBinder() {
		return binder;
	}

	@Override
	protected void checkSubclass() {
	}
}
