/*
 * Base implementation of a model object that owns a list of contributor items. The list is
 * reachable through a typed getter and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * keyed by feature ID. It is created lazily on first access as a containment list. Adding an item
 * makes this object its container and moves it out of any previous container. Feature IDs not
 * handled here are passed on to the EObjectImpl superclass.
 */
package org.d2002.mytrain.core.model.MyTrain.impl;

import java.util.Collection;

import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class ContributedItemImpl extends EObjectImpl implements ContributedItem
{
	/**
	 * Stays null until getContributor is first called, so eIsSet can test it without forcing
	 * creation.
	 */
	protected EList<ContributorItem> contributor = null;

	protected ContributedItemImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return MyTrainPackage.Literals.CONTRIBUTED_ITEM;
	}

	public EList<ContributorItem> getContributor()
	{
	    if( contributor == null )
	    {
	      contributor = new EObjectContainmentEList<ContributorItem>( ContributorItem.class, this, MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR );
	    }
	    return contributor;
	  }

	  /**
	   * EMF calls this when a contained contributor is moved elsewhere. basicRemove drops the item
	   * from the list without triggering the inverse update a second time.
	   */
	  @Override
	  public NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID, NotificationChain msgs )
	  {
	    switch( featureID )
	    {
	      case MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR:
	        return ( ( InternalEList<?>)getContributor()).basicRemove( otherEnd, msgs );
	    }
	    return super.eInverseRemove( otherEnd, featureID, msgs );
	  }

	  @SuppressWarnings("unchecked")
	  @Override
	  public Object eGet( int featureID, boolean resolve, boolean coreType )
	  {
	    switch( featureID )
	    {
	      case MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR:
	        return getContributor();
	    }
	    return super.eGet( featureID, resolve, coreType );
	  }

	  @SuppressWarnings("unchecked")
	  @Override
	  public void eSet( int featureID, Object newValue )
	  {
	    switch( featureID )
	    {
	      case MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR:
	        // Replaces rather than merges: the list is cleared, then every element of newValue is
	        // added. newValue must therefore be a Collection, otherwise the cast fails.
	        getContributor().clear();
	        getContributor().addAll( ( Collection<? extends ContributorItem>)newValue );
	        return;
	    }
	    super.eSet( featureID, newValue );
	  }

	  @Override
	  public void eUnset( int featureID )
	  {
	    switch( featureID )
	    {
	      case MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR:
	        // Unsetting empties the list but keeps the list object, so later access does not
	        // recreate it.
	        getContributor().clear();
	        return;
	    }
	    super.eUnset( featureID );
	  }

	  @Override
	  public boolean eIsSet( int featureID )
	  {
	    switch( featureID )
	    {
	      case MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR:
	        // Reads the field directly. A list that was never created and an empty list both count
	        // as not set.
	        return contributor != null && !contributor.isEmpty();
	    }
	    return super.eIsSet( featureID );
	  }
}
