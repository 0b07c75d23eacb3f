/*
 * Factory contract that builds the contributor model for a given contributed model, with
 * factory-class support typed on the contributed model.
 */
package org.d2002.mytrain.core.modelmanager.contributor;

import org.d2002.mytrain.core.factory.manager.IFactoryClassSupport;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;

public interface IContributionFactory<CoM extends ContributorItem, CeM extends ContributedItem>
		extends IFactoryClassSupport<CeM> {

	public CoM createContributor(CeM contributedModel);
}
