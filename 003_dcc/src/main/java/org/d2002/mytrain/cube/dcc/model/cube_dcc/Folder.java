package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Folder</b></em>'.
 * <p>
 * A group of folder items (decoders, command stations, sub-folders...).
 * </p>
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getFolder()
 * @model
 */
public interface Folder extends FolderItem {
	EList<FolderItem> getItems();
} // Folder
