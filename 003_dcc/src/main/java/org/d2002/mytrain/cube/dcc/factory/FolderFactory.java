/*
 * Factory for decoder folders that supplies one form page and one context-menu action. The action
 * is a JobAction whose run asks the active command station controller to detect the decoder on the
 * programming track. It passes along the job's progress monitor and the folder the menu was built
 * for.
 */
package org.d2002.mytrain.cube.dcc.factory;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.factory.manager.FactoryManager;
import org.d2002.mytrain.core.factory.manager.IMenuContributorFactory;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.FolderFormPage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.swt.job.JobAction;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;

public class FolderFactory implements IEMFObjectEditorViewFactory<Folder>, IMenuContributorFactory<Folder>{

	// ================================================================================
	// Implémentation de IFactory
	// ================================================================================
	public boolean isClassSupported(Class<Folder> clazz, boolean direct) {
	    return FactoryManager.getInstance().isClassSupported(Folder.class, clazz, direct);
	}

	
	
	@Override
	public void contributeToEMFObjectEditor(Folder model, EMFObjectEditor parent) throws Exception {
		// Page 1 - Générale
		FolderFormPage frm1 = new FolderFormPage(parent, "","Groupe");
		// The page is bound to the folder before it is added to the editor.
		frm1.getBinder().setModel(model);
		parent.addPage(frm1);
	}



	@Override
	public void contributeToMenu(IMenuManager manager, final Folder model) {
		//Get the action
		Action action = new JobAction(){

			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				// The active controller is looked up when the job runs, not when the menu is
				// built, so detection uses whichever station is active at that moment.
				CommandStationManager.getInstance().getActiveCommandStationController().detectDecoderOnProgrammingTrack(monitor, model);
				// OK is returned once detection comes back; anything it throws leaves run, which
				// declares throws Exception.
				return Status.OK_STATUS;
			}  };
	
		// Change the name
		action.setText("Ajouter la machine présente sur la voie de service");
		
		// Add to menu bar
		manager.insertBefore("edit", action);
	}
}
