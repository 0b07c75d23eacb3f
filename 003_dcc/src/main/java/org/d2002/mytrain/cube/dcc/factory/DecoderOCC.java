/*
 * Adds two "New" actions to a container's menu, one creating a folder and one a decoder. Each
 * action builds a fresh item from the model factory, names it after its own menu text and adds it
 * to the container.
 */
package org.d2002.mytrain.cube.dcc.factory;

import java.util.function.Supplier;

import org.d2002.mytrain.core.modelmanager.objectcontainer.AbstractObjectContainer;
import org.d2002.mytrain.core.modelmanager.objectcontainer.IEMFObjectContainerContributor;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;

/**
 * "New" entries of the "Decoder" container: a folder or a decoder added to the container.
 */
public class DecoderOCC implements IEMFObjectContainerContributor {
	/** identifiant */
	public static final String ID = "Decoder"; //$NON-NLS-1$

	public void contributeToMenu(IMenuManager manager, final AbstractObjectContainer oc) {
		manager.add(newItem(oc, "Nouveau groupe", Cube_dccFactory.eINSTANCE::createFolder));
		manager.add(newItem(oc, "Nouveau décodeur", Cube_dccFactory.eINSTANCE::createDecoder));
	}

	private static Action newItem(final AbstractObjectContainer oc, final String text, final Supplier<? extends FolderItem> create) {
		return new Action(text) {
			@Override
			public void run() {
				// A new object is created on every run, so repeated clicks add distinct items,
				// each first named like the menu entry.
				FolderItem item = create.get();
				item.setName(text);
				oc.add(item);
			}
		};
	}
}
