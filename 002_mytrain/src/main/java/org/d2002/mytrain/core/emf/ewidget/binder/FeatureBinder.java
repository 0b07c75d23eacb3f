package org.d2002.mytrain.core.emf.ewidget.binder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.Activator;
import org.d2002.swt.thread.NoGUIThreadContext;
import org.d2002.swt.thread.ThreadHelper;
import org.d2002.swt.widget.ControlDecoration2;
import org.d2002.util.misc.Classes;
import org.d2002.util.misc.Logger;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

/**
 * Collega il valore feature di un oggetto EMF con un oggetto
 * che definiscve il widget con un setValue(Object).
 * 
 * Questa classe va estesa con una classe che definisca il metodo setWValue
 * per effettuare la copia da Emf verso widget.
 * 
 * Per il contrario basta settare il valore tramite setEValue.
 *
 */
public abstract class FeatureBinder<T> implements IBinder<EObject>{

	/**
	 * When true, each step of the notification flow is traced to standard output.
	 */
	public boolean track = false;

	/**
	 * Oggetto contenente il valore da scrivere
	 */
	private EObject model;
	
	/**
	 * True once setModel is called explicitly. From then on setParentModel no longer replaces the
	 * model.
	 */
	private boolean hasModel = false;
	/**
	 * Valore da copiare.
	 */
	private EStructuralFeature eStructuralFeature;

	/**
	 * Listener alle modifiche all' elemento EMF.
	 */
	private Adapter listener;

	/**
	 * Widget oggetto del binding;
	 */
	private WeakReference<Widget> widgetWR;

	private NoGUIThreadContext ctx;

	/**
	 * Booleano interno per capire se la modifica sull' elemento
	 * EMF ha scatenato le notifiche.
	 * 
	 * Si setta a true copiando da EMF a widget
	 * e a false alla fine della copia.
	 */
	private boolean isCopyingWidget;

	/**
	 * Set when a notification arrives while isCopyingWidget holds; the widget is refreshed again
	 * from the model once the pending update ends.
	 */
	private boolean changedWhileCopying;
	
	/** 
	 * Booleano interno per capire se la modifica sul widget 
	 * ha scatenato le notifiche.
	 * 
	 * Si setta a true copiando da widget a EMF
	 * e a false alla fine della copia.
	 */
	private boolean isCopyingEAttribute;

	
	private boolean isDisposed = false; 
	
	/**
	 * Listener notificati al cambio di valore
	 */
	private List<IFeatureBinderListener<T>> listeners = new ArrayList<IFeatureBinderListener<T>>();
	
	/**
	 * Decorazione da abbinare al widget
	 */
	private ControlDecoration2 decoration;
	
	
	
	/**
	 * Registers with the parent's ObjectBinder and takes its current model. hasModel stays false,
	 * so setParentModel can still replace the model.
	 */
	public FeatureBinder(IEObjectBindedControl<?> parent) {
		
		this(parent.getBinder().getWidget());
		parent.getBinder().addFeatureBinder(this);
		setModelInternal(parent.getBinder().getModel());

	}

	/**
	 * The feature is set before the model, so the initial refresh from setModelInternal already
	 * reads the bound feature.
	 */
	public FeatureBinder(IEObjectBindedControl<?> parent, EStructuralFeature eStructuralFeature) {

		this(parent.getBinder().getWidget());
		parent.getBinder().addFeatureBinder(this);
		setEStructuralFeature(eStructuralFeature);
		setModelInternal(parent.getBinder().getModel());
	}

	/**
	 * The parent must be an SWT Widget, or the cast throws. No model is attached until setModel is
	 * called.
	 */
	public FeatureBinder(IEFeatureBindedControl<?> parent) {

		this((Widget) parent);
	}

	public FeatureBinder(IEFeatureBindedControl<?> parent, EStructuralFeature eStructuralFeature) {

		this((Widget) parent);
		setEStructuralFeature(eStructuralFeature);
	}



	/**
	 * Rimuove il binder dalla lista globale e il listener dal modello.
	 */
	private void dispose() {

		// Repeated calls only trace and return.
		if (isDisposed) {
			if (this.track) {
				System.out.println("FB "+hashCode()+" already disposed");
			}
		} else {
			
			if (this.track) {
				System.out.println("Disposing of FB "+hashCode());
			}
			
			// Leaves the global registry used by alllog.
			list.remove(this);

			if (model!=null) {
				model.eAdapters().remove(listener);
			}

			isDisposed = true;
		}
	}

	public boolean isDisposed() {
		return isDisposed;
	}


	/**
	 * If the context lookup throws, construction stops here. The weak reference, decoration,
	 * registration and adapter are then never created.
	 */
	private FeatureBinder(Widget widget) {

		try {
			ctx = ThreadHelper.getWidgetContext(widget);
		} catch (Exception e) {
			return;
		}
		widget.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {

				dispose();
			}
		});

		widgetWR = new WeakReference<Widget>(widget);

		// Only Controls get a decoration. Otherwise decorate and undecorate do nothing.
		if (getWidget() instanceof Control) {
			decoration = new ControlDecoration2((Control) getWidget(), SWT.LEFT);
		}
		
		// Every binder stays in the static list until dispose.
		list.add(this);
		listener = new AdapterImpl() {

			@Override
			public synchronized void notifyChanged(final Notification notification) {

				if (track) {
					System.out.println("FB> notifyChanged FB="+FeatureBinder.this.hashCode());
				}

				// With the display disposed, no update can be queued. Diagnostics are dumped and
				// the notification is dropped.
				if (widgetWR.get().getDisplay().isDisposed()) {

					System.out.println(">>>>>>>>>>>>>>> CRASH DOWN <<<<<<<<<<<<<<<<<<<<");
					alllog();
					System.out.println(FeatureBinder.this.toString());
					return;
				}

				// se l' attribbuto è editabile ed ho una notifica
				if (isCopiable()) {

					// notifica generica (null) o relativa alla feature collegata
					if (notification == null || notification.getFeature()!=null && notification.getFeature().equals(eStructuralFeature)) {
						// Reached only when isCopiable() holds, so a change made through setEValue
						// is not echoed back. A null notification means a full refresh. Any other
						// notification must concern the bound feature.
						isCopyingWidget = true;

						if (track) {
							System.out.println("FB> invoke FB="+FeatureBinder.this.hashCode()+" M="+getModel().hashCode()+" W="+getWidget().hashCode()
									+" W.dispose="+widgetWR.get().isDisposed()+" Display="+widgetWR.get().getDisplay().isDisposed());
						}

						// x log
						invocationCount++;
						// Counters: queued here, started and ended in the runnable, failures
						// counted in catch. alllog reports binders where these differ.
						invocationGlobalCount ++;
						
						// The update runs later on the display thread. Until it ends,
						// isCopyingWidget stays true and further notifications only ask for one
						// more refresh when it ends.
						widgetWR.get().getDisplay().asyncExec(new Runnable() {

							@Override
							public void run() {

								// A binder disposed before its update runs has no widget to
								// update, nor a change to notify again.
								if (isDisposed) {
									return;
								}

								if (track) {
									System.out.println("FB> start FB="+FeatureBinder.this.hashCode()+" M="+getModel().hashCode()+" W="+getWidget().hashCode());
								}

								// per debug
								invocationStartCount ++;
								invocationStartGlobalCount ++;

								try {
									// A null notification, or one on a many-valued feature (an element
									// added or removed), reads the model at run time. Otherwise the
									// value carried by the notification is used.
									Object value = notification == null || eStructuralFeature.isMany() ? getEValue() : notification.getNewValue();
									// The cast to T is unchecked. A mismatched value fails inside
									// setWValue and is logged below.
									setWValue((T) value);
									notifyValueChange((T) value);
									endCopyingWidget();
		
									
								} catch (Throwable e) {

									if (track) {
										System.out.println("FB> exception FB="+FeatureBinder.this.hashCode()+" M="+getModel().hashCode()+" W="+getWidget().hashCode());
									}
									
									invocationExceptionCount ++;
									
									// per log
									Activator.logger.error(e);
									// Cleared on failure too, otherwise the binder would ignore
									// every later change.
									endCopyingWidget();
								}
								
								if (track) {
									System.out.println("FB> end FB="+FeatureBinder.this.hashCode()+" M="+getModel().hashCode()+" W="+getWidget().hashCode());
								}

								// per debug
								invocationEndCount ++;
								invocationEndGlobalCount ++;
							}
						});

					}
				} else {

					if (isCopyingWidget) {
						changedWhileCopying = true;
					}
					if (track) {
						System.out.println("FB> not copiable "+FeatureBinder.this.toString());
					}
				}

				if (track) {
					System.out.println("FB> done FB="+FeatureBinder.this.hashCode());
				}
			}
		};
	}
	/**
	 * Ends the pending update; a change that arrived meanwhile refreshes the widget from the model.
	 */
	private void endCopyingWidget() {

		synchronized (listener) {
			isCopyingWidget = false;
			if (changedWhileCopying) {
				changedWhileCopying = false;
				listener.notifyChanged(null);
			}
		}
	}

	/**
	 * Registry of live binders, read only by alllog.
	 */
	static List<FeatureBinder> list = new ArrayList<FeatureBinder>();
	private static int invocationStartGlobalCount = 0;
	private static int invocationEndGlobalCount = 0;
	private static int invocationGlobalCount = 0;

	private int invocationStartCount = 0;
	private int invocationEndCount = 0;
	private int invocationCount = 0;
	private int invocationExceptionCount = 0;

	/**
	 * Riga di diagnostica con contatori e stato del binder.
	 * 
	 * @return
	 */
	public String toString() {

		FeatureBinder fb = this;

		return String.format("%10d %10d %10s (%03d.%03d.%03d.%03d) %s %5s %5s %5s %s %s",
				fb.hashCode(),fb.getModel() == null ? 0 : fb.getModel().hashCode(),fb.getWidget().hashCode(),
				fb.invocationCount,fb.invocationStartCount,fb.invocationEndCount, fb.invocationExceptionCount,
				fb.eStructuralFeature == null ? null : fb.eStructuralFeature.getName(),fb.isEBinded(),
				fb.isCopyingEAttribute,fb.isCopyingWidget,fb.getWidget().isDisposed(),
				fb.getClass()
				);
	}


	/**
	 * Stampa i binder con invocazioni non completate.
	 */
	public static void alllog() {

		Activator.logger.debug(0,"Feature binder (%d)",new Object[]{list.size()});
		Activator.logger.debug(0,"   - total: %d",new Object[]{list.size()});
		Activator.logger.debug(0,"   - global: %d,%d,%d",new Object[]{invocationGlobalCount,invocationStartGlobalCount,invocationEndGlobalCount});

		System.out.println(String.format("%10s %10s %10s %17s %10s %5s %5s %5s %5s %s",
				"hashcode","model","widget","counters","feature","bind","cpM","cpW","Wdips",
				"sub"));

		for (FeatureBinder fb : list) {

			// Only binders with an unfinished or unstarted update are printed.
			if (fb.invocationCount != fb.invocationStartCount ||
					fb.invocationCount != fb.invocationEndCount ||
					fb.invocationStartCount != fb.invocationEndCount
					) {
				System.out.println(fb.toString());
			}
		}

	}


	public Widget getWidget() {

		return widgetWR.get();
	}

	public void resetBinding() {

		// Copies synchronously in the calling thread, without the display queue. An unbound binder
		// passes null.
		setWValue(getEValue());
	}

	/**
	 * Oggetto contenente il valore.
	 */
	public EObject getModel() {
		return model;
	}
	
	/**
	 * Imposta l' oggetto contenente il valore.
	 */
	public void setModel(EObject eObject) {
		// Marks the model as explicit, see setParentModel.
		hasModel=true;
		setModelInternal(eObject);
	}

	void setParentModel(EObject model) {
		
		if (!hasModel) {
			setModelInternal(model);
		}
	}

	/**
	 * Order: detach from the old model, assign, call the widget hook, attach, then force a full
	 * refresh with a null notification.
	 */
	public void setModelInternal(EObject eObject) {
		if (model!=null) {
			model.eAdapters().remove(listener);
		}

		model = eObject;

		// forza l' eventuale controllo
		notifyChangeOfModel();

		if (model!=null) {
			model.eAdapters().add(listener);
			listener.notifyChanged(null);
		}
	}

	/**
	 * Valore da copiare.
	 */
	public EStructuralFeature getEStructuralFeature() {
		return eStructuralFeature;
	}

	/**
	 * Valore da copiare.
	 */
	public void setEStructuralFeature(EStructuralFeature eStructuralFeature) {
		this.eStructuralFeature = eStructuralFeature;
		// Refreshes the widget only when a model exists to read from.
		if (model!=null) {
			listener.notifyChanged(null);
		}
	}

	public void notifyChanged() {

		listener.notifyChanged(null);
	}


	public T getEValue() {

		// Null when unbound, when there is no model, or when eGet throws (the error is logged).
		if (isEBinded()) {
			try {

				if (model==null) {
					return null;
				} else {
					return (T)model.eGet(eStructuralFeature);
				}
			} catch (Exception e) {

				Activator.logger.error(e);
				return null;
			}
		} else {
			return null;
		}
	}

	public void decorate(Throwable exception) {
		decorate(SWT.ERROR, Logger.getLocalizedMessage(exception));
	}
	
	public void decorate(int type, String message) {
	
		if (decoration!=null) {
			// Once its control is disposed, the decoration is dropped and later calls do nothing.
			if (decoration.getControl().isDisposed()) {
				decoration = null;
			} else {
				decoration.setType(type);
				decoration.setDescriptionText(message);
				decoration.show();
			}
		}
	}
	
	public void undecorate() {

		if (decoration!=null) {
			if (decoration.getControl().isDisposed()) {
				decoration = null;
			} else {
				decoration.hide();
			}
		}
	}
	
	public ControlDecoration2 getDecoration() {
		return decoration;
	}

	public void setDecoration(ControlDecoration2 decoration) {
		this.decoration = decoration;
	}

	/**
	 * Copia il testo del widget verso l' attributo EMF.
	 * 
	 * Se notifyWidget è true il valore viene riportato anche sul widget.
	 * 
	 * @param value
	 */
	public void setEValue(final T value, boolean notifyWidget) {

		// Does nothing unless bound and no copy is in progress. The flag stops the adapter from
		// copying this eSet back to the widget.
		if (isCopiable()) {
			isCopyingEAttribute = true;

			try {
				model.eSet(eStructuralFeature, value);

				// When true, the value is pushed to the widget on the GUI thread and listeners are
				// not notified. When false, listeners are notified in the calling thread.
				if (notifyWidget) {
					ThreadHelper.execInsideGuiThread(ctx, Activator.logger, new Runnable() {

						public void run() {

							try {
								setWValue(value);
							} catch (Exception e) {
								Activator.logger.error(e);
							}
						}
					});
				} else {
					notifyValueChange(value);
				}

			} finally {
				// Reset in finally, so a failing eSet does not block later copies.
				isCopyingEAttribute = false;
			}
		}
	}

	public boolean isEBinded() {

		return model!=null && eStructuralFeature!=null;
	}

	public boolean isCopiable() {

		return isEBinded() && !isCopyingEAttribute && !isCopyingWidget;
	}


	/**
	 * Copia il valore dal modello al widget
	 * @param value
	 */
	protected abstract void setWValue(T value); 

	public void addListener(IFeatureBinderListener<T> listener) {
		
		listeners.add(listener);
	}

	public void removeListener(IFeatureBinderListener<T> listener) {
		
		listeners.remove(listener);
	}
	
	/**
	 * A listener's exception is logged so the remaining listeners still run.
	 */
	private void notifyValueChange(T value) {

		for (IFeatureBinderListener<T> listener : listeners) {
			try {

				listener.notifyValueChange(this,value);
			} catch (Exception e) {
				Activator.logger.error(e);
			}
		}
	}
	
	/**
	 * Reflectively calls the widget's own no-argument notifyChangeOfModel, which may be protected,
	 * hence setAccessible. Any failure is only a warning, and the model change proceeds.
	 */
	private void notifyChangeOfModel() {
		
		try {
			Widget widget = getWidget();
			Method method = Classes.getDeclaredMethod(widget.getClass(), "notifyChangeOfModel", new Class[0]);
			if (method!=null) {
				method.setAccessible(true);
				method.invoke(widget);
			}
		} catch (Throwable e) {
			Activator.logger.warn("Unable to notify Change of Model", e);
		}
	}

}
