package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.ItemStatus;

/**
 * A representation of the model object '<em><b>FolderItem</b></em>'.
 * <p>
 * Anything that can be placed in a {@link Folder}: it has an id, a status and a name.
 * </p>
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getFolderItem()
 * @model abstract="true"
 */
public interface FolderItem extends IdentifiableItem {
	ItemStatus getStatus();

	void setStatus(ItemStatus value);

	String getName();

	void setName(String value);
} // FolderItem
