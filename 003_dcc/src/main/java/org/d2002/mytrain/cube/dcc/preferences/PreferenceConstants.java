package org.d2002.mytrain.cube.dcc.preferences;

import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.ObjectReferenceList;
import org.d2002.mytrain.core.model.MyTrain.PreferenceContainer;
import org.d2002.mytrain.core.model.MyTrain.PreferenceProperty;
import org.d2002.mytrain.core.model.MyTrain.PreferencePropertyType;
import org.d2002.mytrain.core.modelmanager.ModelManager;

/**
 * Settings of the DCC plug-in, kept in the core preferences model.
 */
public class PreferenceConstants {

	static final String P_MULTITHROTTLEDECODERLIST = "org.d2002.mytrain.cube.dcc.multiThrottleDecoderList"; //$NON-NLS-1$

	/**
	 * The property of that name, created (of type part) when missing.
	 */
	private static PreferenceProperty getProperty(String name) {
		PreferenceContainer preferences = ModelManager.getInstance().getPreferences();
		for (PreferenceProperty property : preferences.getProperty()) {
			if (name.equals(property.getName())) {
				return property;
			}
		}
		PreferenceProperty property = MyTrainFactory.eINSTANCE.createPreferenceProperty();
		property.setName(name);
		property.setType(PreferencePropertyType.PART);
		preferences.getProperty().add(property);
		return property;
	}

	/**
	 * The decoders of the multi-throttle view; never null, empty at first.
	 */
	public static ObjectReferenceList getMultiThrottleDecoderList() {
		PreferenceProperty property = getProperty(P_MULTITHROTTLEDECODERLIST);
		if (property.getPart().isEmpty() || !(property.getPart().get(0) instanceof ObjectReferenceList)) {
			property.getPart().clear();
			property.getPart().add(MyTrainFactory.eINSTANCE.createObjectReferenceList());
		}
		return (ObjectReferenceList)property.getPart().get(0);
	}

	/**
	 * Store and save the decoders of the multi-throttle view.
	 */
	public static void setMultiThrottleDecoderListe(ObjectReferenceList list) {
		PreferenceProperty property = getProperty(P_MULTITHROTTLEDECODERLIST);
		if (property.getPart().isEmpty() || (property.getPart().get(0) != list)) {
			property.getPart().clear();
			property.getPart().add(list);
		}
		ModelManager.getInstance().save(property);
	}
}
