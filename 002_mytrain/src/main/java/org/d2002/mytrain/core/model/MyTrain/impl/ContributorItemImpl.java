/*
 * Base implementation of a model object carrying one optional contribution ID string, with a
 * default of null. The setter records the old value and, when observers are attached, emits a SET
 * notification with the old and new values. The reflective eSet and eUnset both go through that
 * setter, so they notify as well. Other feature IDs fall through to EObjectImpl.
 */
package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class ContributorItemImpl extends EObjectImpl implements ContributorItem
{
	protected static final String CONTRIBUTION_ID_EDEFAULT = null;
	protected String contributionID = CONTRIBUTION_ID_EDEFAULT;

	protected ContributorItemImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return MyTrainPackage.Literals.CONTRIBUTOR_ITEM;
	}

	public String getContributionID()
	{
		return contributionID;
	}

	/**
	 * There is no equality check, so a notification is sent even when the new ID equals the old
	 * one.
	 */
	public void setContributionID(String newContributionID)
	{
		String oldContributionID = contributionID;
		contributionID = newContributionID;
		if( eNotificationRequired() )
		      eNotify( new ENotificationImpl(this, Notification.SET, MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID, oldContributionID, contributionID ) );
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
	    {
	      case MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID:
	        return getContributionID();
	      default:
			break;
	    }
	    return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
	    {
	      case MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID:
	        setContributionID((String)newValue);
	        return;
	      default:
			break;
	    }
	    super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
	    {
	      case MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID:
	        // Unsetting restores the null default through the setter, so observers see a SET to
	        // null rather than an unset event.
	        setContributionID(CONTRIBUTION_ID_EDEFAULT);
	        return;
	      default:
			break;
	    }
	    super.eUnset(featureID);
	}

	
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
	    {
	      case MyTrainPackage.CONTRIBUTOR_ITEM__CONTRIBUTION_ID:
	        // With the null default this reduces to contributionID != null. The equals branch
	        // would only be taken if the default constant were non-null.
	        return CONTRIBUTION_ID_EDEFAULT == null ? contributionID != null : !CONTRIBUTION_ID_EDEFAULT.equals(contributionID);
	      default:
			break;
	    }
	    return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form. Otherwise the ID is appended, so a null ID shows
		// as "(contributionID: null)".
		if (eIsProxy()) return super.toString();

	    StringBuffer result = new StringBuffer(super.toString());
	    result.append(" (contributionID: ");
	    result.append(contributionID);
	    result.append(')');
	    return result.toString();
	}

}
