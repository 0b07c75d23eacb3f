package org.d2002.mytrain.core.emf.ewidget.binder;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

/**
 * Binder of one model to a bound composite or form page: the model goes to the feature binders
 * registered with it and to the bound widgets below the control's widget.
 */
public class ObjectBinder<M extends EObject> implements IBinder<M> {

	private final IEObjectBindedControl<M> control;

	private final List<FeatureBinder<?>> featureBinders = new ArrayList<FeatureBinder<?>>();

	private M model;

	public ObjectBinder(IEObjectBindedControl<M> control) {
		this.control = control;
	}

	public M getModel() {
		return model;
	}

	/**
	 * Stores the model, hands it to the feature binders and bound widgets, then tells the control.
	 */
	public void setModel(M model) {
		this.model = model;
		pushModel();
		if (control instanceof EObjectBindedComposite) {
			((EObjectBindedComposite<?>) control).notifyChangeOfModel();
		} else if (control instanceof EObjectBindedFormPage) {
			((EObjectBindedFormPage<?>) control).notifyChangeOfModel();
		}
	}

	/**
	 * Hands the current model again, to the bound widgets created since it was set.
	 */
	public void resetBinding() {
		pushModel();
	}

	public Widget getWidget() {
		return control.getWidget();
	}

	public void addFeatureBinder(FeatureBinder<?> featureBinder) {
		featureBinders.add(featureBinder);
	}

	/**
	 * The controller of the model, if it is of that class; null without a model.
	 */
	public <C> C getController(Class<C> clazz) {
		if (model == null) {
			return null;
		}
		Object controller = FactoryManager.getInstance().getController(model, true);
		return clazz.isInstance(controller) ? clazz.cast(controller) : null;
	}

	private void pushModel() {
		for (FeatureBinder<?> featureBinder : new ArrayList<FeatureBinder<?>>(featureBinders)) {
			if (featureBinder.isDisposed()) {
				featureBinders.remove(featureBinder);
			} else {
				featureBinder.setParentModel(model);
			}
		}
		Widget widget = getWidget();
		if (widget instanceof Composite && !widget.isDisposed()) {
			pushModel((Composite) widget);
		}
	}

	/**
	 * Gives the model to the bound widgets below the composite; a nested bound composite keeps its
	 * own model.
	 */
	private void pushModel(Composite composite) {
		for (Control child : composite.getChildren()) {
			if (child instanceof IEObjectBindedControl) {
				continue;
			}
			if (child instanceof IEFeatureBindedControl) {
				((IEFeatureBindedControl<?>) child).getBinder().setParentModel(model);
			}
			if (child instanceof Composite) {
				pushModel((Composite) child);
			}
		}
	}
}
