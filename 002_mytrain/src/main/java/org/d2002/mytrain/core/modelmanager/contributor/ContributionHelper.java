/*
 * Finds a contributor attached to a contributed item. It compares the class's simple name with
 * each contributor's contribution ID and returns the first match, or null if none matches.
 */
package org.d2002.mytrain.core.modelmanager.contributor;

import java.util.Iterator;

import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;

public class ContributionHelper {
	@SuppressWarnings("unchecked")
	public static <T extends ContributorItem> T getContributorByClass(
			ContributedItem contributedItem, Class<T> clazz) {
		for (Iterator<ContributorItem> iterator = contributedItem
				.getContributor().iterator(); iterator.hasNext();) {
			ContributorItem contributorItem = iterator.next();
			// Only the simple name is compared, so same-named classes from different packages
			// match the same ID.
			if (clazz.getSimpleName().equals(contributorItem.getContributionID()))
				return (T) contributorItem;
		}
		return null;
	}
}
