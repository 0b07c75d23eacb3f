/*
 * Adds measured-item support to Decoder objects. It answers class-support checks through
 * FactoryManager and creates a fresh DecoderMesuredItem contributor for a decoder. It also puts a
 * Calibration form page on the decoder's editor, bound to that contributor rather than to the
 * decoder, and adds nothing to the decoder's menu.
 */
package org.d2002.mytrain.cube.sdmu.factory;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.factory.manager.IMenuContributorFactory;
import org.d2002.mytrain.core.modelmanager.contributor.ContributionHelper;
import org.d2002.mytrain.core.modelmanager.contributor.IContributionFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.sdmu.gui.emfformpages.CalibrationFormPage;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DecoderMesuredItem;
import org.eclipse.jface.action.IMenuManager;

public class DecoderContributionFactory implements
		IContributionFactory<DecoderMesuredItem, Decoder>,
		IEMFObjectEditorViewFactory<Decoder>,
		IMenuContributorFactory<Decoder> {

	/** {@inheritDoc} */
	public boolean isClassSupported(Class<Decoder> clas, boolean isImpl) {
		// Delegates the check to FactoryManager with Decoder.class as the reference type,
		// forwarding the requested class and the isImpl flag unchanged.
		return FactoryManager.getInstance().isClassSupported(Decoder.class,
				clas, isImpl);
	}

	/** {@inheritDoc} */
	@Override
	public DecoderMesuredItem createContributor(Decoder cont) {
		// The decoder argument is not used here; each call returns a new item from the generated
		// EMF factory singleton.
		return org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.SdmuFactory.eINSTANCE.createDecoderMesuredItem();
	}

	/** {@inheritDoc} */
	@Override
	public void contributeToEMFObjectEditor(Decoder object, EMFObjectEditor emfObjectEditor) throws Exception {
		CalibrationFormPage calibrationFormPage = new CalibrationFormPage(emfObjectEditor, "", "Calibration");
		// The page is bound to the decoder's DecoderMesuredItem contributor, not to the decoder
		// itself.
		calibrationFormPage.getBinder().setModel(ContributionHelper.getContributorByClass(object, DecoderMesuredItem.class));
		emfObjectEditor.addPage(calibrationFormPage);
	}

	/** {@inheritDoc} */
	@Override
	public void contributeToMenu(IMenuManager manager, Decoder object) {
	}

}
