package org.d2002.mytrain.cube.dcc.model.cube_dcc;

/**
 * A representation of the model object '<em><b>Camera</b></em>'.
 * <p>
 * A camera, shown through its URL.
 * </p>
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getCamera()
 * @model
 */
public interface Camera extends FolderItem {
	String getUrl();

	void setUrl(String value);
} // Camera
