// Stand-in for org.eclipse.emf.common.ui.celleditor.ExtendedComboBoxCellEditor (EMF common.ui, not
// served for RAP): only the static createItems this project calls.
package org.eclipse.emf.common.ui.celleditor;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;

/**
 * Combo-box items of a list of objects.
 */
public class ExtendedComboBoxCellEditor {

	/**
	 * The labels of the objects; when sorted, the labels are sorted and the list is reordered in
	 * the same way, so that item i is the label of object i.
	 */
	public static <T> String[] createItems(List<T> list, ILabelProvider labelProvider, boolean sorted) {
		final String[] labels = new String[list.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = labelProvider.getText(list.get(i));
		}
		if (!sorted) {
			return labels;
		}
		Integer[] order = new Integer[labels.length];
		for (int i = 0; i < order.length; i++) {
			order[i] = i;
		}
		final Collator collator = Collator.getInstance();
		Arrays.sort(order, Comparator.comparing((Integer i) -> labels[i], collator));
		List<T> objects = new ArrayList<T>(list);
		String[] result = new String[labels.length];
		for (int i = 0; i < order.length; i++) {
			result[i] = labels[order[i]];
			list.set(i, objects.get(order[i]));
		}
		return result;
	}
}
