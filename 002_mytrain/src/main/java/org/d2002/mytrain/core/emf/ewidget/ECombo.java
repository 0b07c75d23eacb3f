/*
 * Combo that shows and edits one feature of the bound model. For a reference, the choices are an
 * empty entry followed by the objects of the reference's type that can be reached from the model;
 * for an enum attribute, they are the instances of its literals. The values list holds the choices
 * in the same order as the combo items, so an item index picks its value directly. Each value
 * shown through the binder rebuilds both the list and the items before selecting.
 */
package org.d2002.mytrain.core.emf.ewidget;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IEFeatureBindedControl;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Combo bound to an enum attribute (its literals) or to a reference (the objects of its type
 * reachable from the model, after an empty entry), labelled by the given provider.
 */
public class ECombo extends Combo implements IEFeatureBindedControl<Object> {

	private final FeatureBinder<Object> binder;

	private final ILabelProvider labelProvider;

	/**
	 * Parallel to the combo items: entry i is the value behind item i, and a null entry stands for
	 * the empty item.
	 */
	private final List<Object> values = new ArrayList<Object>();

	public ECombo(Composite parent, int style, final EStructuralFeature feature, ILabelProvider labelProvider) {
		super(parent, style);
		this.labelProvider = labelProvider;
		binder = new FeatureBinder<Object>(this, feature) {
			@Override
			protected void setWValue(Object value) {
				setValues();
				// setItems has just cleared the selection and select ignores -1, so a value
				// missing from the list leaves no item selected.
				select(values.indexOf(value));
			}
		};
		addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// -1 means that no item is selected, and values.get(-1) would throw.
				if (getSelectionIndex() >= 0) {
					binder.setEValue(values.get(getSelectionIndex()), false);
				}
			}
		});
	}

	/**
	 * The values offered for the current model.
	 */
	private void setValues() {
		values.clear();
		EStructuralFeature feature = binder.getEStructuralFeature();
		if (feature instanceof EReference) {
			// The leading null lets the reference be cleared; without a model it is the only
			// choice.
			values.add(null);
			if (binder.getModel() != null) {
				values.addAll(ItemPropertyDescriptor.getReachableObjectsOfType(binder.getModel(), feature.getEType()));
			}
		} else if (feature.getEType() instanceof EEnum) {
			for (EEnumLiteral literal : ((EEnum) feature.getEType()).getELiterals()) {
				values.add(literal.getInstance());
			}
		}
		String[] items = new String[values.size()];
		for (int i = 0; i < items.length; i++) {
			// A null value gets an empty label instead of going to the label provider.
			items[i] = values.get(i) == null ? "" : labelProvider.getText(values.get(i)); //$NON-NLS-1$
		}
		setItems(items);
	}

	@Override
	public FeatureBinder<Object> getBinder() {
		return binder;
	}

	@Override
	protected void checkSubclass() {
	}
}
