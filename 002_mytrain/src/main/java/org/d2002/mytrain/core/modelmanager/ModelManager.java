package org.d2002.mytrain.core.modelmanager;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainer;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainerDescriptor;
import org.d2002.mytrain.core.model.MyTrain.PreferenceContainer;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ExternalResourceHelper;
import org.d2002.mytrain.core.modelmanager.externalresourcecontainer.ExternalResourceManager;
import org.d2002.mytrain.core.modelmanager.objectcontainer.AbstractObjectContainer;
import org.d2002.mytrain.core.modelmanager.objectcontainer.IEMFObjectContainerContributor;
import org.d2002.mytrain.core.modelmanager.objectcontainer.MultipleObjectContainer;
import org.d2002.mytrain.core.modelmanager.objectcontainer.SingleObjectContainer;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;

/**
 * Model manager: the object containers declared in the extension point
 * org.d2002.mytrain.core.objectcontainer and the preferences model, each loaded on first use from
 * an XMI file of the workspace, all in one resource set so references between them resolve, with
 * the contributors of their objects; and the label provider of the model objects.
 */
public class ModelManager {

	/** Extension point id of the object containers and their contributors. */
	public static final String OBJECTCONTAINER_EXTENSIONPOINTID = "org.d2002.mytrain.core.objectcontainer"; //$NON-NLS-1$

	private static final String PREFERENCES = "preferences"; //$NON-NLS-1$

	private static ModelManager instance;

	/**
	 * Get instance; its files are in the folder "models" of the workspace.
	 */
	public static synchronized ModelManager getInstance() {
		if (instance == null) {
			instance = new ModelManager(new File(getWorkspace(), "models")); //$NON-NLS-1$
		}
		return instance;
	}

	/**
	 * The instance location of the platform (-data); without a running platform, the property
	 * osgi.instance.area that sets it.
	 */
	private static File getWorkspace() {
		try {
			URL url = Platform.isRunning() ? Platform.getInstanceLocation().getURL()
					: new URL(System.getProperty("osgi.instance.area")); //$NON-NLS-1$
			return new File(url.getFile());
		} catch (Exception e) {
			Activator.logger.error("No workspace, the models are kept in the working directory", e);
			return new File(System.getProperty("user.dir")); //$NON-NLS-1$
		}
	}

	private final File folder;

	private final ResourceSet resourceSet = new ResourceSetImpl();

	private ExternalResourceManager externalResourceManager;

	private final Map<String, AbstractObjectContainer> containers = new HashMap<String, AbstractObjectContainer>();

	private final ComposedAdapterFactory adapterFactory =
			new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);

	private final ILabelProvider labelProvider = new LabelProvider() {
		@Override
		public String getText(Object element) {
			// a contributor is known by the object it contributes to
			if (element instanceof ContributorItem) {
				element = ((ContributorItem) element).eContainer();
			}
			Object provider = adapterFactory.adapt(element, IItemLabelProvider.class);
			if (provider instanceof IItemLabelProvider) {
				return ((IItemLabelProvider) provider).getText(element);
			}
			return element == null ? "" : element.toString(); //$NON-NLS-1$
		}
	};

	ModelManager(File folder) {
		this.folder = folder;
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl()); //$NON-NLS-1$
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
	}

	/**
	 * The resource manager: this model manager, which gives the external-resource library.
	 */
	public ModelManager getResourceManager() {
		return this;
	}

	/**
	 * The library of external resources, in the folder "resource" of the workspace, loaded on
	 * first use in the resource set of the models.
	 */
	public synchronized ExternalResourceManager getExternalResourceManager() {
		if (externalResourceManager == null) {
			externalResourceManager = new ExternalResourceManager(new File(folder.getParentFile(), ExternalResourceHelper.PATH), resourceSet);
		}
		return externalResourceManager;
	}

	/**
	 * Label provider giving the text of any model object.
	 */
	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	/**
	 * Get the object container of that id, loaded on first use; null when no extension declares it.
	 */
	public synchronized AbstractObjectContainer getObjectContainer(String id) {
		AbstractObjectContainer oc = containers.get(id);
		if (oc != null) {
			return oc;
		}
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor(OBJECTCONTAINER_EXTENSIONPOINTID);
		for (IConfigurationElement element : config) {
			if (id.equals(element.getAttribute("id"))) { //$NON-NLS-1$
				boolean single = "singleObjectContainer".equals(element.getName()); //$NON-NLS-1$
				ObjectContainerDescriptor descriptor = single
						? MyTrainFactory.eINSTANCE.createSingleObjectContainerDescriptor()
						: MyTrainFactory.eINSTANCE.createMultipleObjectContainerDescriptor();
				descriptor.setId(id);
				descriptor.setName(element.getAttribute("name")); //$NON-NLS-1$
				ObjectContainer model = (ObjectContainer) load(id, MyTrainFactory.eINSTANCE.createObjectContainer());
				model.setDescriptor(descriptor);
				oc = single ? new SingleObjectContainer(model) : new MultipleObjectContainer(model);
			}
		}
		if (oc == null) {
			Activator.logger.error("No object container " + id);
			return null;
		}
		for (IConfigurationElement element : config) {
			if ("contributor".equals(element.getName()) && id.equals(element.getAttribute("containerId"))) { //$NON-NLS-1$ //$NON-NLS-2$
				try {
					oc.getContributors().add((IEMFObjectContainerContributor) element.createExecutableExtension("class")); //$NON-NLS-1$
				} catch (Exception e) {
					Activator.logger.error("Unable to build the contributor of container " + id, e);
				}
			}
		}
		containers.put(id, oc);
		oc.contribute(oc.getObjects());
		return oc;
	}

	/**
	 * Get the preferences model, loaded on first use.
	 */
	public synchronized PreferenceContainer getPreferences() {
		return (PreferenceContainer) load(PREFERENCES, MyTrainFactory.eINSTANCE.createPreferenceContainer());
	}

	private EObject load(String name, EObject emptyRoot) {
		return load(resourceSet, new File(folder, name + ".xmi"), emptyRoot); //$NON-NLS-1$
	}

	/**
	 * Root of the resource of that file in the resource set, loaded (or already loaded by a
	 * reference from another resource); when the file is missing or unreadable, the given empty
	 * root is put in.
	 */
	public static EObject load(ResourceSet resourceSet, File file, EObject emptyRoot) {
		URI uri = URI.createFileURI(file.getAbsolutePath());
		Resource resource = resourceSet.getResource(uri, false);
		if (resource == null) {
			resource = resourceSet.createResource(uri);
			if (file.exists()) {
				try {
					resource.load(null);
				} catch (Exception e) {
					Activator.logger.error("Unable to load " + uri, e);
				}
			}
		}
		if (resource.getContents().isEmpty()) {
			resource.getContents().add(emptyRoot);
		}
		return resource.getContents().get(0);
	}

	/**
	 * Save the resource holding the model.
	 */
	public void save(EObject model) {
		saveResource(model.eResource());
	}

	/**
	 * Save a resource, giving an id to its identifiable items that have none, so references from
	 * other resources do not depend on positions.
	 */
	public static void saveResource(Resource resource) {
		for (Iterator<EObject> it = resource.getAllContents(); it.hasNext();) {
			EObject eObject = it.next();
			if (eObject instanceof IdentifiableItem && ((IdentifiableItem) eObject).getId() == null) {
				((IdentifiableItem) eObject).setId(EcoreUtil.generateUUID());
			}
		}
		try {
			new File(resource.getURI().toFileString()).getParentFile().mkdirs();
			resource.save(null);
		} catch (Exception e) {
			Activator.logger.error("Unable to save " + resource.getURI(), e);
		}
	}
}
