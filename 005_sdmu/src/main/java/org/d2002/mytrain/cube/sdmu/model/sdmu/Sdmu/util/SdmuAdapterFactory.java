package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.util;

import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.MesuredItem;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuPackage
 * @generated
 */
public class SdmuAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SdmuPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SdmuAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SdmuPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SdmuSwitch<Adapter> modelSwitch =
		new SdmuSwitch<Adapter>() {
			@Override
			public Adapter caseSdmu(Sdmu object) {
				return createSdmuAdapter();
			}

			@Override
			public Adapter caseMesuredItem(MesuredItem object) {
				return createMesuredItemAdapter();
			}

			@Override
			public Adapter caseDecoderMesuredItem(DecoderMesuredItem object) {
				return createDecoderMesuredItemAdapter();
			}

			@Override
			public Adapter caseDMIReporting(DMIReporting object) {
				return createDMIReportingAdapter();
			}

			@Override
			public Adapter caseIdentifiableItem(IdentifiableItem object) {
				return createIdentifiableItemAdapter();
			}

			@Override
			public Adapter caseContributorItem(ContributorItem object) {
				return createContributorItemAdapter();
			}

			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu <em>Sdmu</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu
	 * @generated
	 */
	public Adapter createSdmuAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.MesuredItem <em>Mesured Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.MesuredItem
	 * @generated
	 */
	public Adapter createMesuredItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem <em>Decoder Mesured Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem
	 * @generated
	 */
	public Adapter createDecoderMesuredItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting <em>DMI Reporting</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIReporting
	 * @generated
	 */
	public Adapter createDMIReportingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.core.model.MyTrain.IdentifiableItem <em>Identifiable Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.core.model.MyTrain.IdentifiableItem
	 * @generated
	 */
	public Adapter createIdentifiableItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.core.model.MyTrain.ContributorItem <em>Contributor Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.core.model.MyTrain.ContributorItem
	 * @generated
	 */
	public Adapter createContributorItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
