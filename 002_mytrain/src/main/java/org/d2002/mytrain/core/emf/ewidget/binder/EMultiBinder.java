/*
 * Binds one EMF object to an SWT widget and reports its changes on the widget's display thread.
 * setBinding moves an EMF adapter from the old object to the new one and pushes the whole object
 * to notifyValueChanged with a null feature. Each later notification that carries a feature is
 * queued with asyncExec, which forwards the new value and feature to notifyValueChanged. A dispose
 * listener on the widget detaches the adapter from the bound object.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

import java.lang.ref.WeakReference;

import org.d2002.mytrain.core.Activator;
import org.d2002.swt.thread.NoGUIThreadContext;
import org.d2002.swt.thread.ThreadHelper;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Widget;

/**
 * Questa classe cattura le modifiche all' oggetto EMF quando 
 * oggetto è associato ad un widget e notifica le modifiche
 * impostate sull' oggetto nel thread grafico.
 *
 */
public abstract class EMultiBinder {

	private boolean isCopyingWidget;
	private EObject eObject;
	private Adapter listener;
	private WeakReference<Widget> widgetWR;
	private NoGUIThreadContext ctx;
	
	public boolean track = false;

	/**
	 * Crea un oggetto binding associato al widget indicato.
	 * 
	 * @param widget
	 */
	public EMultiBinder(final Widget widget) {

		try {
			ctx = ThreadHelper.getWidgetContext(widget);
		} catch (Exception e) {
			return;
		}

		widget.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {

				if (eObject!=null) {
					eObject.eAdapters().remove(listener);
				}
			}
		});

		widgetWR = new WeakReference<Widget>(widget);

		listener = new AdapterImpl() {

			@Override
			public synchronized void notifyChanged(final Notification notification) {
				
				if (track) {
					System.out.println("MULTIBINDER> Notify "+EMultiBinder.this.hashCode());
				}
				// Cleared in the queued runnable only when notifyValueChanged returns normally.
				isCopyingWidget = true;
				
				
				// Featureless notifications are dropped before any GUI work is queued, since the
				// runnable casts the feature to EStructuralFeature.
				if (notification.getFeature() == null) {
					return;
				}
				
				if (track) {
					System.out.println("MULTIBINDER> Exec async "+EMultiBinder.this.hashCode());
				}
				
				// asyncExec returns at once, so the "Completed" trace can print before "Run".
				widgetWR.get().getDisplay().asyncExec(new Runnable() {
					
					public void run() {
						
						if (track) {
							System.out.println("MULTIBINDER> Run "+EMultiBinder.this.hashCode());
						}
						
						try {
							notifyValueChanged(notification.getNewValue(), (EStructuralFeature) notification.getFeature());
							isCopyingWidget = false;
						} catch (Exception e) {
							// On failure the exception is logged and isCopyingWidget stays true.
							Activator.logger.error(e);
						}
						
						if (track) {
							System.out.println("MULTIBINDER> Run completed "+EMultiBinder.this.hashCode());
						}
					}
				});

				if (track) {
					System.out.println("MULTIBINDER> Completed "+EMultiBinder.this.hashCode());
				}
			}
		};
	}
	
	public void setBinding(EObject eObject) {
		
		// Detaching first keeps a previously bound object from still notifying this binder.
		if (this.eObject!=null) {
			this.eObject.eAdapters().remove(listener);
		}
		
		this.eObject = eObject;
		
		if (this.eObject!=null) {
			eObject.eAdapters().add(listener);
			// The initial refresh passes the object itself with a null feature, so subclasses must
			// treat a null feature as the whole object.
			notifyValueChanged(eObject,null);
		}
	}
	
	public EObject getEObject() {
		return eObject;
	}
	
	public boolean isEBinded() {

		if (eObject!= null) {
			return true;
		}

		return false;
	}
	
	/**
	 * Called on the caller's thread from setBinding and on the display thread from notifications.
	 */
	protected  abstract void notifyValueChanged(Object value, EStructuralFeature feature);
}
