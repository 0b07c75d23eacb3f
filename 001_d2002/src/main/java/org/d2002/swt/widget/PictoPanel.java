package org.d2002.swt.widget;

import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.Image;

/**
 * Pictographs offered for the attributes of an object (see PictoDialog).
 */
public class PictoPanel {

	/** One choice: its picture, its tooltip and the attribute value it stands for. */
	public static class PictoPanelEntry {
		public String tooltip;
		public Image image;
		public Object value;

		public PictoPanelEntry(String tooltip, Image image, Object value) {
			this.tooltip = tooltip;
			this.image = image;
			this.value = value;
		}
	}

	/** An attribute, its choices and the combo that shows them. */
	public static class PictoPanelLabel {
		public EStructuralFeature attribute;
		public List<PictoPanelEntry> pictoEntryList;
		public ImageCombo combo;

		public PictoPanelLabel(EStructuralFeature attribute, List<PictoPanelEntry> pictoEntryList) {
			this.attribute = attribute;
			this.pictoEntryList = pictoEntryList;
		}
	}
}
