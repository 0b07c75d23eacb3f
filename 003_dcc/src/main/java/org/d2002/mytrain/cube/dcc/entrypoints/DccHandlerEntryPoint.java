/*
 * Builds a RAP browser page that shows a full-screen, trimless decoder handler on a carbon steel
 * plate. createUI uses the session's current display or makes a new one, then runs DisplayHelper's
 * post-creation jobs. It builds the shell through createShell and createContents, then packs,
 * maximizes and opens it. createContents reads the "id" startup parameter and looks the decoder up
 * through CommandStationManager. It then either binds that decoder and sets the browser title, or
 * adds a decoder selection panel and falls back to a lookup by address.
 */
package org.d2002.mytrain.cube.dcc.entrypoints;

import java.util.List;

import org.d2002.crossplatform.eclipse.swt.widgets.DisplayHelper;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelDecoderSelection;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderHandlerSteel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.steelseries4rap.EnumSteelBackgroundColor;
import org.d2002.swt.widget.steelseries4rap.SteelPlate;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.application.EntryPoint;
import org.eclipse.rap.rwt.client.service.JavaScriptExecutor;
import org.eclipse.rap.rwt.client.service.StartupParameters;
import org.eclipse.rap.rwt.internal.lifecycle.RWTLifeCycle;
import org.eclipse.rap.rwt.internal.service.ContextProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wb.swt.SWTResourceManager;

public class DccHandlerEntryPoint implements EntryPoint {
	/**
	 * Both fields are assigned only inside createUI, so getShell and getDisplay return null before
	 * it runs or if it fails before reaching these assignments.
	 */
	private Shell shell;
	private Display display;
	
	
	
	// ================================================================================
	/* (non-Javadoc)
	 * @see org.eclipse.rap.rwt.application.EntryPoint#createUI()
	 */
	@Override
	public int createUI() {
		// Any exception from setup or from the event loop is printed to standard output with its
		// stack trace and then swallowed; createUI returns 0 either way.
		try {
			// Step 0 - Display
			System.out.println("--------------------------------------------------");
			System.out.println("-       DCC HANDLER ENTRY POINT                  -");
			System.out.println("--------------------------------------------------");
			/* CREATE DISPLAY TO FULL SCREEN */
			// The plug-in started by this page may already have made the session's display
			// (AbstractUIPlugin's Display.getDefault() while a workbench runs)
			display = (Display.getCurrent() != null) ? Display.getCurrent() : new Display();
			Display.setAppName("TEST");
			Display.setAppVersion("1.0");

			// Step 1 - post creation display jobs
			DisplayHelper.runPostCreationJob();

			// Step 2 - Shell
			shell = createShell(display);
			createContents(shell);
			// pack first sizes the shell to its contents; setMaximized then replaces that size,
			// and layout arranges the grid at the maximized size before the shell is shown.
			shell.pack();
			shell.setMaximized(true);
			shell.layout();
			shell.open();

			// Step 3 - Boucle principale
			if (ContextProvider.getApplicationContext().getLifeCycleFactory().getLifeCycle() instanceof RWTLifeCycle) {
			  while (!shell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			 }
			  // Reached only after the shell has been disposed, so the display outlives every
			  // widget built on it.
			  display.dispose();
			}
		} catch (Exception e) {
			// Gestion de l'exception
			System.out.println("--------------------------------------------------");
			System.out.println("-       ERROR IN MAIN LOOP OF ENTRY POINT        -");
			System.out.println("--------------------------------------------------");
			System.out.println("Entry Point : DccHandlerEntry");
			System.out.println("Exception : " + e);
			System.out.println("--------------------------------------------------");
			e.printStackTrace();
		}
		// All is ok
		return 0;
	}
	
	
	public Shell getShell(){
		return shell;
	}

	
	public Display getDisplay(){
		return display;
	}
	
	
	// ================================================================================
	/**
	 * Create the shell.
	 * @param display
	 */
	protected Shell createShell(Display display) {
		// NO_TRIM leaves out the title bar and borders, so the plate can cover the whole browser
		// window.
		Shell shell = new Shell(display, SWT.NO_TRIM);
		shell.setMaximized(true);
		return shell;
	}

	protected void createContents(Composite parent) {
		// A single column with zero margins lets the steel plate fill the shell edge to edge.
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		parent.setLayout(gridLayout);
		
		SteelPlate plate = new SteelPlate(parent, SWT.NONE);
		plate.setBackground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		GridData gd_plate = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		plate.setLayoutData(gd_plate);
		plate.setBackgroundColor(EnumSteelBackgroundColor.CARBON);
		GridLayout gl_plate = new GridLayout(1, false);
		gl_plate.verticalSpacing = 0;
		gl_plate.marginWidth = 0;
		gl_plate.marginHeight = 0;
		gl_plate.horizontalSpacing = 0;
		plate.setLayout(gl_plate);
		
		// Variables
		// The parameters of the page's address: createUI runs in a later request, which has none
		String id = RWT.getClient().getService(StartupParameters.class).getParameter("id");
		// A null result, meaning no decoder matched the id, selects the selection branch below.
		Decoder decoder = CommandStationManager.getInstance().getDecoderID(id);
		
		// Select with address
		if (decoder == null){
			// The anonymous subclass puts the selection panel on the panel stack before the
			// standard panels that super.buildPanels adds.
			DecoderHandlerSteel decoderHandler = new DecoderHandlerSteel(plate, SWT.NONE){
				@Override
				protected void buildPanels(){
					new DecoderPanelDecoderSelection(this.getPanelStack(), SWT.NONE);
					super.buildPanels();
				}
			};
			decoderHandler.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));
			// Without a matching id, the handler opens on the first decoder found at address "4",
			// if any.
			List<Decoder> decoders = CommandStationManager.getInstance().getDecoderByAddress("4");
			// With no decoder at that address, the handler is left without a model.
			if (!decoders.isEmpty()) {
				decoderHandler.getBinder().setModel(decoders.get(0));
			}
		}
		else{
			DecoderHandlerSteel decoderHandler = new DecoderHandlerSteel(plate, SWT.NONE);
			decoderHandler.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));
			decoderHandler.getBinder().setModel(decoder);
			
			JavaScriptExecutor jse = RWT.getClient().getService(JavaScriptExecutor.class);
			// Escape the label so it stays inside the JavaScript string literal
			String title = String.valueOf(ModelManager.getInstance().getLabelProvider().getText(decoder))
					.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n");
			// Backslashes are doubled first so that the backslashes added for quotes and line
			// breaks are not doubled again; a label It's becomes It\'s, giving document.title =
			// 'It\'s';. String.valueOf turns a null label into the text "null".
			jse.execute("document.title = '" + title + "';");
		}
	}	
}
