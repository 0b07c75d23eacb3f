/*
 * SWT composite that shows one ExternalResourceDescriptor feature in an embedded Browser, with a
 * status label and a toolbar button that opens a popup menu. The menu actions get a new descriptor
 * by pasting from the clipboard, entering a URL, picking a local image or choosing from the
 * library, or they clear the value. Each action writes through the FeatureBinder's setEValue, and
 * the binder's setWValue hook renders through ExternalResourceHelper.displayInBrowser. The copy
 * and clipboard-paste items exist only when CrossPlatformHelper reports an RCP runtime. Only the
 * five-argument constructor sets the category, size limit, thread context and bound feature.
 */
package org.d2002.mytrain.core.modelmanager.externalresourcecontainer;

import java.awt.Dimension;
import java.io.File;
import java.net.URL;

import org.d2002.crossplatform.CrossPlatformHelper;
import org.d2002.crossplatform.eclipse.swt.dnd.ClipboardHelper;
import org.d2002.crossplatform.eclipse.swt.widgets.FileDialogHelper;
import org.d2002.crossplatform.eclipse.ui.forms.widgets.FormToolkitHelper;
import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.emf.ewidget.binder.FeatureBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IEFeatureBindedControl;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.modelmanager.ModelManager;
import org.d2002.swt.thread.NoGUIThreadContext;
import org.d2002.swt.thread.ThreadHelper;
import org.d2002.swt.util.ShowMenuListener;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.ui.EMFEditUIPlugin;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.wb.swt.ResourceManager;
import org.eclipse.wb.swt.SWTResourceManager;

public class ERenderExternalResource extends Composite implements
		IEFeatureBindedControl<ExternalResourceDescriptor> {

	private FormToolkit toolkit;

	private Browser browser;

	/**
	 * Created lazily by getBinder. Its setWValue override is where a bound value is rendered into
	 * the browser.
	 */
	private FeatureBinder<ExternalResourceDescriptor> imageBinder;

	/**
	 * Passed to the external resource manager when registering a pasted, downloaded or file
	 * resource, and to the library selector dialog.
	 */
	private String category;

	/**
	 * Size limit handed to the manager along with the category on each registration.
	 */
	private Dimension maxSize;
	private ToolBar toolbar;
	/**
	 * Rendering flags passed to displayInBrowser: resized maps to its resized flag and autoWidth
	 * to its autoComputeHeight flag.
	 */
	private boolean resized = false;
	private boolean autoWidth = false;
	/**
	 * Thread context used to run status-label updates through ThreadHelper. It stays null if only
	 * the two-argument constructor ran.
	 */
	private NoGUIThreadContext ctx = null;
	public static FormToolkit toolkit2;
	private Menu menu;
	private MenuItem itemCopy;
	private MenuItem itemPasteFromURL;
	private MenuItem itemPaste;
	private MenuItem itemDelete;
	private MenuItem itemOpenFile;
	private Label lblStatus;
	private ToolItem tltmModify;

	public ERenderExternalResource(Composite parent, int style,
			EReference eReference, String category, Dimension maxSize) {
		// Widgets are built first, so the binder can then bind the reference against a fully
		// constructed control.
		this(parent, style);
		this.category = category;
		this.maxSize = maxSize;
		ctx = ThreadHelper.getWidgetContext(this);
		getBinder().setEStructuralFeature(eReference);
	}

	public ERenderExternalResource(Composite parent, int style) {
		super(parent, style);

		toolkit = FormToolkitHelper.getFormToolkit(this);
		this.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				// The toolkit from FormToolkitHelper belongs to this composite and is disposed
				// with it, as is the popup menu, which belongs to the shell.
				toolkit.dispose();
				menu.dispose();

			}

		});
		toolkit.adapt(this);
		FormToolkitHelper.paintBordersFor(toolkit, this);
		GridLayout layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		this.setLayout(layout);

		browser = new Browser(this, SWT.NONE);
		// Fills and grabs vertical space but does not grab extra horizontal space.
		browser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 4,
				1));
		// Both location callbacks update the status label through ThreadHelper.execInsideGuiThread
		// with this widget's context.
		browser.addLocationListener(new LocationListener() {

			@Override
			public void changing(final LocationEvent event) {
				ThreadHelper.execInsideGuiThread(ctx, Activator.logger,
						new Runnable() {

							@Override
							public void run() {
								lblStatus.setText("téléchargement en cours");
							}
						});
			}

			@Override
			public void changed(final LocationEvent event) {
				ThreadHelper.execInsideGuiThread(ctx, Activator.logger,
						new Runnable() {

							@Override
							public void run() {
								// Only an about:blank location shows the browser's URL; any other
								// location shows the fixed fallback text.
								if (event.location.equals("about:blank"))
									lblStatus.setText("Plus de données "
											+ browser.getUrl());
								else
									lblStatus.setText("inconnu ");
							}
						});

			}
		});

		Label lblCopyrights = new Label(this, SWT.NONE);
		lblCopyrights.setFont(SWTResourceManager.getFont("Segoe UI", 9,
				SWT.BOLD));
		lblCopyrights.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblCopyrights.setText("Copyrights:");

		toolkit.adapt(lblCopyrights, true, true);

		lblStatus = new Label(this, SWT.DROP_DOWN);
		lblStatus.setFont(SWTResourceManager.getFont("Segoe UI", 9, SWT.ITALIC));
		lblStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		// Initial status, shown until the browser reports its first location change.
		lblStatus.setText("Pas de données");

		toolkit.adapt(lblStatus, true, true);

		toolbar = new ToolBar(this, SWT.NONE);

		toolkit.adapt(toolbar, true, true);

		tltmModify = new ToolItem(toolbar, SWT.NONE);
		tltmModify.setImage(ResourceManager.getPluginImage("org.d2002.util",
				"resources/Edit16.PNG"));
		// Selecting the edit tool item pops up the menu attached to the toolbar.
		tltmModify.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				ShowMenuListener.showMenu(toolbar);
			}
		});

		// Must run before setMenu, because createMenu is what assigns the menu field; the dispose
		// listener also relies on it.
		createMenu();
		toolbar.setMenu(menu);
	}

	@Override
	protected void checkSubclass() {
		/*
		 * Disable the check that prevents subclassing of SWT components
		 */
	}

	public Browser getBrowser() {
		return browser;
	}

	public boolean isResized() {
		return resized;
	}

	/**
	 * Notifies the binder so the browser can be redrawn with the new flag.
	 */
	public void setResized(boolean resized) {
		this.resized = resized;
		getBinder().notifyChanged();
	}

	public boolean isAutoWidth() {
		return autoWidth;
	}

	public void setAutoWidth(boolean autoWidth) {
		this.autoWidth = autoWidth;
		getBinder().notifyChanged();
	}

	@Override
	public FeatureBinder<ExternalResourceDescriptor> getBinder() {
		// The anonymous binder captures browser and reads resized and autoWidth at render time, so
		// later changes to the flags take effect on the next render.
		if (imageBinder == null) {
			imageBinder = new FeatureBinder<ExternalResourceDescriptor>(this) {
				@Override
				protected void setWValue(ExternalResourceDescriptor value) {
					ExternalResourceHelper.displayInBrowser(value, browser,
							resized, autoWidth);
				}
			};
		}
		return imageBinder;
	}

	private void createMenu() {
		ISharedImages sharedImages = PlatformUI.getWorkbench()
				.getSharedImages();
		menu = new Menu(getShell(), SWT.POP_UP);
		menu.addMenuListener(new MenuListener() {

			@Override
			public void menuHidden(MenuEvent event) {

			}

			// Enablement is recomputed each time the menu opens. Copy needs a current value, and
			// paste needs clipboard content the manager can register. Both checks run only under
			// RCP, where those items exist.
			@Override
			public void menuShown(MenuEvent event) {
				if (CrossPlatformHelper.isRCP()) {
					itemCopy.setEnabled(getBinder().getEValue() != null);
					itemPaste.setEnabled(ModelManager.getInstance()
							.getResourceManager().getExternalResourceManager()
							.canRegisterFromClipBoard(getDisplay()));
				}
				// The URL-paste and delete items are enabled every time.
				itemPasteFromURL.setEnabled(true);
				itemDelete.setEnabled(true);
			}
		});
		if (CrossPlatformHelper.isRCP()) {
			itemCopy = new MenuItem(menu, SWT.PUSH);
			itemCopy.setText(EMFEditUIPlugin.INSTANCE
					.getString("_UI_Copy_menu_item"));
			itemCopy.setImage(sharedImages.getImage(ISharedImages.IMG_TOOL_COPY));

			itemCopy.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent event) {
					// With no value, copy does nothing. Otherwise the handle is looked up by the
					// descriptor's id and its client-side URL goes on the clipboard as text.
					// Failures are only logged.
					if (getBinder().getEValue() != null)
						try {
							ExternalResourceHandle erh = ModelManager
									.getInstance()
									.getResourceManager()
									.getExternalResourceManager()
									.getExternalResourceHandleByID(
											getBinder().getEValue().getId());
							ClipboardHelper cph = new ClipboardHelper(
									getDisplay());
							cph.setTextContent(erh.getClientSideURL());
						} catch (Exception e) {
							Activator.logger.error(e);
						}
				}
			});
			itemPaste = new MenuItem(menu, SWT.PUSH);
			itemPaste.setText(EMFEditUIPlugin.INSTANCE
					.getString("_UI_Paste_menu_item"));
			itemPaste.setImage(sharedImages.getImage(ISharedImages.IMG_TOOL_PASTE));
			itemPaste.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent event) {
					try {
						// The clipboard content is registered under this widget's category and
						// size limit, and the resulting descriptor becomes the bound value.
						// Failures open an error box rather than only being logged.
						ExternalResourceHandle erh = ModelManager
								.getInstance()
								.getResourceManager()
								.getExternalResourceManager()
								.registerFromClipBoard(getDisplay(), category,
										maxSize);
						getBinder().setEValue(erh.getDescriptor(), true);
					} catch (Exception e) {
						Activator.logger.openErrorBox(e);
					}
				}
			});
		}
		itemPasteFromURL = new MenuItem(menu, SWT.PUSH);
		itemPasteFromURL.setText("Coller à partir d'une adresse internet");
		itemPasteFromURL.setImage(sharedImages
				.getImage(ISharedImages.IMG_TOOL_PASTE));
		itemPasteFromURL.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					InputDialog dlg = new InputDialog(getShell(), "MyTrain",
							"Entrez une adress internet", "http://", null);
					if (dlg.open() == Window.OK) {
						ExternalResourceHandle erh = ModelManager
								.getInstance()
								.getResourceManager()
								.getExternalResourceManager()
								.registerFromURL(new URL(dlg.getValue()),
										category, maxSize);
						getBinder().setEValue(erh.getDescriptor(), true);
					}
				} catch (Exception e) {
					Activator.logger.openErrorBox(e);
				}
			}
		});
		itemDelete = new MenuItem(menu, SWT.PUSH);
		itemDelete.setText(EMFEditUIPlugin.INSTANCE
				.getString("_UI_Delete_menu_item"));
		itemDelete
				.setImage(sharedImages.getImage(ISharedImages.IMG_ETOOL_DELETE));
		itemDelete.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					// Clears the bound feature to null, which displayInBrowser renders as an empty
					// page with no tooltip.
					getBinder().setEValue(null, true);
				} catch (Exception e) {
					Activator.logger.error(e);
				}
			}
		});

		new MenuItem(menu, SWT.SEPARATOR);

		itemOpenFile = new MenuItem(menu, SWT.PUSH);
		itemOpenFile.setText("Selectioner un fichier local");
		itemOpenFile.setImage(sharedImages.getImage(ISharedImages.IMG_OBJ_FILE));
		itemOpenFile.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					// open file

					FileDialogHelper fileDialogHelper = new FileDialogHelper(
							getShell());
					// Offers jpg, png, bmp and gif files. A null result means nothing was chosen,
					// and the value is left as it is.
					File file = fileDialogHelper.openFileDialog(
							"Veuillez selectionner l'image a afficher",
							new String[] { "*.jpg", "*.png", "*.bmp", "*.gif" });
					if (file != null) {
						ExternalResourceHandle erh = ModelManager
								.getInstance()
								.getResourceManager()
								.getExternalResourceManager()
								.registeFromFile(file, category, maxSize);
						getBinder().setEValue(erh.getDescriptor(), true);
					}
				} catch (Exception e) {
					Activator.logger.openErrorBox(e);
				}
			}
		});
		MenuItem itemSelect = new MenuItem(menu, SWT.PUSH);
		itemSelect.setText("Selectioner dans la librairie");
		itemSelect.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					// The selector opens with the category and the current value. A null result
					// leaves the bound value unchanged.
					ExternalResourceDescriptor erd = ExternalResourceSelectorDialog
							.show(getShell(), category, getBinder().getEValue());
					if (erd != null)
						getBinder().setEValue(erd, true);
				} catch (Exception e) {
					Activator.logger.openErrorBox(e);
				}
			}
		});

	}
}
