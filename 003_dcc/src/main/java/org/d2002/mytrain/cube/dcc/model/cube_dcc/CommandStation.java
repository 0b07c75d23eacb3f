package org.d2002.mytrain.cube.dcc.model.cube_dcc;

/**
 * A representation of the model object '<em><b>CommandStation</b></em>'.
 * <p>
 * A DCC command station; the decoder on its programming track is the opposite of {@link Decoder#getProgrammingCommandStation()}.
 * </p>
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getCommandStation()
 * @model abstract="true"
 */
public interface CommandStation extends FolderItem {
	Decoder getDecoderOnProgrammingTrack();

	void setDecoderOnProgrammingTrack(Decoder value);
} // CommandStation
