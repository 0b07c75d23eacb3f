package org.d2002.mytrain.cube.dcc.controller.commandstation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.core.modelmanager.objectcontainer.AbstractObjectContainer;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The command stations (one per {@link ICommandStationFactory}, kept in the "CommandStation"
 * object container), the active one and its controller, and the decoders of the "Decoder"
 * object container.
 */
public class CommandStationManager {

	public static final String DECODER_CONTAINER_ID = "Decoder"; //$NON-NLS-1$

	public static final String COMMANDSTATION_CONTAINER_ID = "CommandStation"; //$NON-NLS-1$

	private static CommandStationManager instance;

	public static synchronized CommandStationManager getInstance() {
		if (instance == null) {
			instance = new CommandStationManager();
		}
		return instance;
	}

	private CommandStation activeCommandStation;

	/**
	 * Adds to the station container a station of each factory whose kind it does not hold yet.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private CommandStationManager() {
		AbstractObjectContainer container = getCommandStationContainer();
		List<CommandStation> created = FactoryManager.getInstance().createModels((Class)ICommandStationFactory.class);
		for (CommandStation commandStation : created) {
			boolean kept = false;
			for (CommandStation old : getCommandStationList()) {
				kept |= (old.eClass() == commandStation.eClass());
			}
			if (!kept) {
				container.add(commandStation);
			}
		}
	}

	private AbstractObjectContainer getCommandStationContainer() {
		return ModelManager.getInstance().getObjectContainer(COMMANDSTATION_CONTAINER_ID);
	}

	private AbstractObjectContainer getDecoderContainer() {
		return ModelManager.getInstance().getObjectContainer(DECODER_CONTAINER_ID);
	}

	/**
	 * @return a new list, the caller may change it
	 */
	public List<CommandStation> getCommandStationList() {
		List<CommandStation> list = new ArrayList<CommandStation>();
		for (EObject object : getCommandStationContainer().getObjects()) {
			if (object instanceof CommandStation) {
				list.add((CommandStation)object);
			}
		}
		return list;
	}

	/**
	 * @return null when no station is active
	 */
	public CommandStation getActiveCommandStation() {
		return activeCommandStation;
	}

	void setActiveCommandStation(CommandStation commandStation) {
		activeCommandStation = commandStation;
	}

	/**
	 * @return null when no station is active
	 */
	public AbstractCommandStationController<?> getActiveCommandStationController() {
		return FactoryManager.getInstance().getController(activeCommandStation, true);
	}

	/**
	 * All the decoders of the decoder container, folders included.
	 */
	public List<Decoder> getDecoderList() {
		List<Decoder> list = new ArrayList<Decoder>();
		for (TreeIterator<EObject> it = EcoreUtil.getAllContents(getDecoderContainer().getObjects(), true); it.hasNext();) {
			EObject object = it.next();
			if (object instanceof Decoder) {
				list.add((Decoder)object);
				it.prune();
			}
		}
		return list;
	}

	/**
	 * @return the decoder with that id, null if none (or id null)
	 */
	public Decoder getDecoderID(String id) {
		for (Decoder decoder : getDecoderList()) {
			if ((id != null) && id.equals(decoder.getId())) {
				return decoder;
			}
		}
		return null;
	}

	public List<Decoder> getDecoderByAddress(String address) {
		List<Decoder> list = new ArrayList<Decoder>();
		for (Decoder decoder : getDecoderList()) {
			if ((address != null) && address.equals(decoder.getAddress())) {
				list.add(decoder);
			}
		}
		return list;
	}

	/**
	 * Add the decoder to the folder, or to the decoder container when the folder is null, with its
	 * contributors; the caller saves it.
	 */
	void addDecoder(Decoder decoder, Folder folder) {
		if (folder == null) {
			getDecoderContainer().add(decoder);
		} else {
			folder.getItems().add(decoder);
			getDecoderContainer().contribute(Collections.singleton(decoder));
		}
	}

	/**
	 * Save the resource holding the decoder, if any.
	 */
	public void saveDecoder(Decoder decoder) {
		if (decoder.eResource() != null) {
			ModelManager.getInstance().save(decoder);
		}
	}
}
