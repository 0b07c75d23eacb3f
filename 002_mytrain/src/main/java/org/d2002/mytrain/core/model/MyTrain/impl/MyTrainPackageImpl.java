package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.DCCConnector;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceType;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.InternetResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.ItemStatus;
import org.d2002.mytrain.core.model.MyTrain.MultipleObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainer;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.ObjectReferenceList;
import org.d2002.mytrain.core.model.MyTrain.PreferenceContainer;
import org.d2002.mytrain.core.model.MyTrain.PreferenceProperty;
import org.d2002.mytrain.core.model.MyTrain.PreferencePropertyType;
import org.d2002.mytrain.core.model.MyTrain.ProductItem;
import org.d2002.mytrain.core.model.MyTrain.Scale;
import org.d2002.mytrain.core.model.MyTrain.SingleObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.SymbolicLinkResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.Terminal;
import org.d2002.mytrain.core.model.MyTrain.WareHouse;
import org.d2002.mytrain.core.model.MyTrain.WareHouseSection;
import org.d2002.mytrain.core.modelmanager.objectcontainer.AbstractObjectContainer;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.swt.graphics.Image;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class MyTrainPackageImpl extends EPackageImpl implements MyTrainPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass wareHouseEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass productItemEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass wareHouseSectionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass identifiableItemEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass objectContainerDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass objectReferenceListEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass singleObjectContainerDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass multipleObjectContainerDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass externalResourceDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass internetResourceDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fileResourceDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass externalResourceCategoryEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass terminalEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass symbolicLinkResourceDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass objectContainerEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass preferenceContainerEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass preferencePropertyEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass contributedItemEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass contributorItemEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum itemStatusEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum dCCConnectorEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum fileResourceTypeEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum preferencePropertyTypeEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum scaleEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType imageEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType objectContainerControllerEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private MyTrainPackageImpl() {
		super(eNS_URI, MyTrainFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static MyTrainPackage init() {
		if (isInited) return (MyTrainPackage)EPackage.Registry.INSTANCE.getEPackage(MyTrainPackage.eNS_URI);

		// Obtain or create and register package
		MyTrainPackageImpl theMyTrainPackage = (MyTrainPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof MyTrainPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new MyTrainPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theMyTrainPackage.createPackageContents();

		// Initialize created meta-data
		theMyTrainPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMyTrainPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(MyTrainPackage.eNS_URI, theMyTrainPackage);
		return theMyTrainPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getWareHouse() {
		return wareHouseEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getProductItem() {
		return productItemEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getWareHouseSection() {
		return wareHouseSectionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIdentifiableItem() {
		return identifiableItemEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getIdentifiableItem_Id() {
		return (EAttribute)identifiableItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getObjectContainerDescriptor() {
		return objectContainerDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getObjectContainerDescriptor_Id() {
		return (EAttribute)objectContainerDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getObjectContainerDescriptor_Name() {
		return (EAttribute)objectContainerDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getObjectReferenceList() {
		return objectReferenceListEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getObjectReferenceList_Objects() {
		return (EReference)objectReferenceListEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSingleObjectContainerDescriptor() {
		return singleObjectContainerDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getMultipleObjectContainerDescriptor() {
		return multipleObjectContainerDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExternalResourceDescriptor() {
		return externalResourceDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExternalResourceDescriptor_Parent() {
		return (EReference)externalResourceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getInternetResourceDescriptor() {
		return internetResourceDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFileResourceDescriptor() {
		return fileResourceDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExternalResourceCategory() {
		return externalResourceCategoryEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExternalResourceCategory_Name() {
		return (EAttribute)externalResourceCategoryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExternalResourceCategory_Parent() {
		return (EReference)externalResourceCategoryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExternalResourceCategory_Category() {
		return (EReference)externalResourceCategoryEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExternalResourceCategory_Descriptor() {
		return (EReference)externalResourceCategoryEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getTerminal() {
		return terminalEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSymbolicLinkResourceDescriptor() {
		return symbolicLinkResourceDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getObjectContainer() {
		return objectContainerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getObjectContainer_Objects() {
		return (EReference)objectContainerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getObjectContainer_Descriptor() {
		return (EReference)objectContainerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getObjectContainer_Controller() {
		return (EAttribute)objectContainerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getPreferenceContainer() {
		return preferenceContainerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPreferenceContainer_Version() {
		return (EAttribute)preferenceContainerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getPreferenceContainer_Property() {
		return (EReference)preferenceContainerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getPreferenceProperty() {
		return preferencePropertyEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPreferenceProperty_Name() {
		return (EAttribute)preferencePropertyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getPreferenceProperty_Part() {
		return (EReference)preferencePropertyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getPreferenceProperty_Reference() {
		return (EReference)preferencePropertyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPreferenceProperty_Value() {
		return (EAttribute)preferencePropertyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPreferenceProperty_Type() {
		return (EAttribute)preferencePropertyEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPreferenceProperty_Array() {
		return (EAttribute)preferencePropertyEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getContributedItem() {
		return contributedItemEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getContributedItem_Contributor() {
		return (EReference)contributedItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getContributorItem() {
		return contributorItemEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getContributorItem_ContributionID() {
		return (EAttribute)contributorItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getItemStatus() {
		return itemStatusEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getDCCConnector() {
		return dCCConnectorEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getFileResourceType() {
		return fileResourceTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getPreferencePropertyType() {
		return preferencePropertyTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getScale() {
		return scaleEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getImage() {
		return imageEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getObjectContainerController() {
		return objectContainerControllerEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MyTrainFactory getMyTrainFactory() {
		return (MyTrainFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		wareHouseEClass = createEClass(WARE_HOUSE);

		productItemEClass = createEClass(PRODUCT_ITEM);

		wareHouseSectionEClass = createEClass(WARE_HOUSE_SECTION);

		identifiableItemEClass = createEClass(IDENTIFIABLE_ITEM);
		createEAttribute(identifiableItemEClass, IDENTIFIABLE_ITEM__ID);

		objectContainerDescriptorEClass = createEClass(OBJECT_CONTAINER_DESCRIPTOR);
		createEAttribute(objectContainerDescriptorEClass, OBJECT_CONTAINER_DESCRIPTOR__ID);
		createEAttribute(objectContainerDescriptorEClass, OBJECT_CONTAINER_DESCRIPTOR__NAME);

		objectReferenceListEClass = createEClass(OBJECT_REFERENCE_LIST);
		createEReference(objectReferenceListEClass, OBJECT_REFERENCE_LIST__OBJECTS);

		singleObjectContainerDescriptorEClass = createEClass(SINGLE_OBJECT_CONTAINER_DESCRIPTOR);

		multipleObjectContainerDescriptorEClass = createEClass(MULTIPLE_OBJECT_CONTAINER_DESCRIPTOR);

		externalResourceDescriptorEClass = createEClass(EXTERNAL_RESOURCE_DESCRIPTOR);
		createEReference(externalResourceDescriptorEClass, EXTERNAL_RESOURCE_DESCRIPTOR__PARENT);

		internetResourceDescriptorEClass = createEClass(INTERNET_RESOURCE_DESCRIPTOR);

		fileResourceDescriptorEClass = createEClass(FILE_RESOURCE_DESCRIPTOR);

		externalResourceCategoryEClass = createEClass(EXTERNAL_RESOURCE_CATEGORY);
		createEAttribute(externalResourceCategoryEClass, EXTERNAL_RESOURCE_CATEGORY__NAME);
		createEReference(externalResourceCategoryEClass, EXTERNAL_RESOURCE_CATEGORY__PARENT);
		createEReference(externalResourceCategoryEClass, EXTERNAL_RESOURCE_CATEGORY__CATEGORY);
		createEReference(externalResourceCategoryEClass, EXTERNAL_RESOURCE_CATEGORY__DESCRIPTOR);

		terminalEClass = createEClass(TERMINAL);

		symbolicLinkResourceDescriptorEClass = createEClass(SYMBOLIC_LINK_RESOURCE_DESCRIPTOR);

		objectContainerEClass = createEClass(OBJECT_CONTAINER);
		createEReference(objectContainerEClass, OBJECT_CONTAINER__OBJECTS);
		createEReference(objectContainerEClass, OBJECT_CONTAINER__DESCRIPTOR);
		createEAttribute(objectContainerEClass, OBJECT_CONTAINER__CONTROLLER);

		preferenceContainerEClass = createEClass(PREFERENCE_CONTAINER);
		createEAttribute(preferenceContainerEClass, PREFERENCE_CONTAINER__VERSION);
		createEReference(preferenceContainerEClass, PREFERENCE_CONTAINER__PROPERTY);

		preferencePropertyEClass = createEClass(PREFERENCE_PROPERTY);
		createEAttribute(preferencePropertyEClass, PREFERENCE_PROPERTY__NAME);
		createEReference(preferencePropertyEClass, PREFERENCE_PROPERTY__PART);
		createEReference(preferencePropertyEClass, PREFERENCE_PROPERTY__REFERENCE);
		createEAttribute(preferencePropertyEClass, PREFERENCE_PROPERTY__VALUE);
		createEAttribute(preferencePropertyEClass, PREFERENCE_PROPERTY__TYPE);
		createEAttribute(preferencePropertyEClass, PREFERENCE_PROPERTY__ARRAY);

		contributedItemEClass = createEClass(CONTRIBUTED_ITEM);
		createEReference(contributedItemEClass, CONTRIBUTED_ITEM__CONTRIBUTOR);

		contributorItemEClass = createEClass(CONTRIBUTOR_ITEM);
		createEAttribute(contributorItemEClass, CONTRIBUTOR_ITEM__CONTRIBUTION_ID);

		// Create enums
		itemStatusEEnum = createEEnum(ITEM_STATUS);
		dCCConnectorEEnum = createEEnum(DCC_CONNECTOR);
		fileResourceTypeEEnum = createEEnum(FILE_RESOURCE_TYPE);
		preferencePropertyTypeEEnum = createEEnum(PREFERENCE_PROPERTY_TYPE);
		scaleEEnum = createEEnum(SCALE);

		// Create data types
		imageEDataType = createEDataType(IMAGE);
		objectContainerControllerEDataType = createEDataType(OBJECT_CONTAINER_CONTROLLER);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		singleObjectContainerDescriptorEClass.getESuperTypes().add(this.getObjectContainerDescriptor());
		multipleObjectContainerDescriptorEClass.getESuperTypes().add(this.getObjectContainerDescriptor());
		externalResourceDescriptorEClass.getESuperTypes().add(this.getIdentifiableItem());
		internetResourceDescriptorEClass.getESuperTypes().add(this.getExternalResourceDescriptor());
		fileResourceDescriptorEClass.getESuperTypes().add(this.getExternalResourceDescriptor());
		symbolicLinkResourceDescriptorEClass.getESuperTypes().add(this.getExternalResourceDescriptor());

		// Initialize classes, features, and operations; add parameters
		initEClass(wareHouseEClass, WareHouse.class, "WareHouse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(productItemEClass, ProductItem.class, "ProductItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(wareHouseSectionEClass, WareHouseSection.class, "WareHouseSection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(identifiableItemEClass, IdentifiableItem.class, "IdentifiableItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIdentifiableItem_Id(), ecorePackage.getEString(), "id", null, 0, 1, IdentifiableItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectContainerDescriptorEClass, ObjectContainerDescriptor.class, "ObjectContainerDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getObjectContainerDescriptor_Id(), ecorePackage.getEString(), "id", null, 0, 1, ObjectContainerDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectContainerDescriptor_Name(), ecorePackage.getEString(), "name", null, 0, 1, ObjectContainerDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectReferenceListEClass, ObjectReferenceList.class, "ObjectReferenceList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getObjectReferenceList_Objects(), this.getIdentifiableItem(), null, "objects", null, 0, -1, ObjectReferenceList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(singleObjectContainerDescriptorEClass, SingleObjectContainerDescriptor.class, "SingleObjectContainerDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(multipleObjectContainerDescriptorEClass, MultipleObjectContainerDescriptor.class, "MultipleObjectContainerDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(externalResourceDescriptorEClass, ExternalResourceDescriptor.class, "ExternalResourceDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExternalResourceDescriptor_Parent(), this.getExternalResourceCategory(), this.getExternalResourceCategory_Descriptor(), "parent", null, 0, 1, ExternalResourceDescriptor.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(internetResourceDescriptorEClass, InternetResourceDescriptor.class, "InternetResourceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fileResourceDescriptorEClass, FileResourceDescriptor.class, "FileResourceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(externalResourceCategoryEClass, ExternalResourceCategory.class, "ExternalResourceCategory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExternalResourceCategory_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExternalResourceCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalResourceCategory_Parent(), this.getExternalResourceCategory(), this.getExternalResourceCategory_Category(), "parent", null, 0, 1, ExternalResourceCategory.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalResourceCategory_Category(), this.getExternalResourceCategory(), this.getExternalResourceCategory_Parent(), "category", null, 0, -1, ExternalResourceCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalResourceCategory_Descriptor(), this.getExternalResourceDescriptor(), this.getExternalResourceDescriptor_Parent(), "descriptor", null, 0, -1, ExternalResourceCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(terminalEClass, Terminal.class, "Terminal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(symbolicLinkResourceDescriptorEClass, SymbolicLinkResourceDescriptor.class, "SymbolicLinkResourceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(objectContainerEClass, ObjectContainer.class, "ObjectContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getObjectContainer_Objects(), ecorePackage.getEObject(), null, "objects", null, 0, -1, ObjectContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getObjectContainer_Descriptor(), this.getObjectContainerDescriptor(), null, "descriptor", null, 0, 1, ObjectContainer.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectContainer_Controller(), this.getObjectContainerController(), "controller", null, 0, 1, ObjectContainer.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(preferenceContainerEClass, PreferenceContainer.class, "PreferenceContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPreferenceContainer_Version(), ecorePackage.getEString(), "version", null, 0, 1, PreferenceContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPreferenceContainer_Property(), this.getPreferenceProperty(), null, "property", null, 0, -1, PreferenceContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(preferencePropertyEClass, PreferenceProperty.class, "PreferenceProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPreferenceProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1, PreferenceProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPreferenceProperty_Part(), ecorePackage.getEObject(), null, "part", null, 0, -1, PreferenceProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPreferenceProperty_Reference(), ecorePackage.getEObject(), null, "reference", null, 0, -1, PreferenceProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPreferenceProperty_Value(), ecorePackage.getEString(), "value", null, 0, -1, PreferenceProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPreferenceProperty_Type(), this.getPreferencePropertyType(), "type", "undefined", 0, 1, PreferenceProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPreferenceProperty_Array(), ecorePackage.getEBoolean(), "array", "false", 0, 1, PreferenceProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contributedItemEClass, ContributedItem.class, "ContributedItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getContributedItem_Contributor(), this.getContributorItem(), null, "contributor", null, 0, -1, ContributedItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contributorItemEClass, ContributorItem.class, "ContributorItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getContributorItem_ContributionID(), ecorePackage.getEString(), "contributionID", null, 0, 1, ContributorItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(itemStatusEEnum, ItemStatus.class, "ItemStatus");
		addEEnumLiteral(itemStatusEEnum, ItemStatus.UNDEFINED);
		addEEnumLiteral(itemStatusEEnum, ItemStatus.ACTIVE);
		addEEnumLiteral(itemStatusEEnum, ItemStatus.INACTIVE);
		addEEnumLiteral(itemStatusEEnum, ItemStatus.ERROR);

		initEEnum(dCCConnectorEEnum, DCCConnector.class, "DCCConnector");
		addEEnumLiteral(dCCConnectorEEnum, DCCConnector.WIRED);
		addEEnumLiteral(dCCConnectorEEnum, DCCConnector.NEM651);
		addEEnumLiteral(dCCConnectorEEnum, DCCConnector.NEM652);
		addEEnumLiteral(dCCConnectorEEnum, DCCConnector.PLUX22);
		addEEnumLiteral(dCCConnectorEEnum, DCCConnector.MTC21);
		addEEnumLiteral(dCCConnectorEEnum, DCCConnector.NEXT18);

		initEEnum(fileResourceTypeEEnum, FileResourceType.class, "FileResourceType");
		addEEnumLiteral(fileResourceTypeEEnum, FileResourceType.UNDEFINED);
		addEEnumLiteral(fileResourceTypeEEnum, FileResourceType.IMAGE);
		addEEnumLiteral(fileResourceTypeEEnum, FileResourceType.VIDEO);
		addEEnumLiteral(fileResourceTypeEEnum, FileResourceType.DOCUMENT);

		initEEnum(preferencePropertyTypeEEnum, PreferencePropertyType.class, "PreferencePropertyType");
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.UNDEFINED);
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.PART);
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.REFERENCE);
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.STRING);
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.BOOLEAN);
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.INT);
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.LONG);
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.FLOAT);
		addEEnumLiteral(preferencePropertyTypeEEnum, PreferencePropertyType.DOUBLE);

		initEEnum(scaleEEnum, Scale.class, "Scale");
		addEEnumLiteral(scaleEEnum, Scale.Z);
		addEEnumLiteral(scaleEEnum, Scale.N);
		addEEnumLiteral(scaleEEnum, Scale.TT);
		addEEnumLiteral(scaleEEnum, Scale.H0);
		addEEnumLiteral(scaleEEnum, Scale.S);
		addEEnumLiteral(scaleEEnum, Scale.O);
		addEEnumLiteral(scaleEEnum, Scale.G);

		// Initialize data types
		initEDataType(imageEDataType, Image.class, "Image", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(objectContainerControllerEDataType, AbstractObjectContainer.class, "ObjectContainerController", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} //MyTrainPackageImpl
