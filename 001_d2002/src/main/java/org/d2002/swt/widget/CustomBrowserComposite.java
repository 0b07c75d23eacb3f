package org.d2002.swt.widget;

import java.util.ArrayList;
import java.util.List;

import org.d2002.swt.util.CWidgetScript;
import org.d2002.swt.util.HtmlLoader;
import org.d2002.util.misc.Classes;
import org.eclipse.rap.rwt.widgets.BrowserCallback;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.BrowserFunction;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Hosts a Browser that loads an HTML resource. Scripts run only after the page calls onRAPload and
 * while the composite is not frozen.
 */
public abstract class CustomBrowserComposite extends Composite {
	public abstract void controlResized(ControlEvent e);
	public abstract void controlLoaded(Object[] arguments);
	
	private Browser browser;
	private List<CWidgetScript> scripts = new ArrayList<>();
	private boolean isLoaded = false;
	private boolean isFrozen = false;
	private boolean isEvaluating = false;
	private String waitingScript = "";


	public CustomBrowserComposite(Composite parent, int style, String source) {
		super(parent, style);
		setLayout(new FillLayout(SWT.HORIZONTAL));
		browser = new Browser(this,SWT.NONE);
		initBrowser(source);
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	/**
	 * The list order is the order in which scripts are concatenated for evaluation.
	 */
	protected void addScript(int index, CWidgetScript script) {
		scripts.add(index, script);
	}
	
	/**
	 * The JavaScript function calls the method of the same name on this object, passing the page's
	 * arguments, then runs pending scripts. Errors are printed, and the page always receives null.
	 */
	protected void addFunctionCallback(final String name) {
		new BrowserFunction(browser,name) {
			@Override
			public Object function(Object[] arguments) {
				try {
					Classes.invokePrivateMethod(CustomBrowserComposite.this, name, arguments);
					evaluateScripts();
				} catch (Throwable e) {
					e.printStackTrace();
				}					
				return null;
			}
		};
	}

	protected void initBrowser(String source) {
		// The page must call onRAPload. Until it does, evaluateScripts does nothing.
		new BrowserFunction(browser,"onRAPload") {
			@Override
			public Object function(Object[] arguments) {
				try {
					isLoaded  = true;
					controlLoaded(arguments);
					evaluateScripts();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				return null;
			}
		};
		// The source is resolved relative to the runtime class, so a subclass's package is used.
		HtmlLoader.load(browser,this.getClass().getResourceAsStream(source));
		browser.addControlListener(new ControlListener() {
			@Override
			public void controlMoved(ControlEvent e) {}
			
			@Override
			public void controlResized(ControlEvent e) {
				CustomBrowserComposite.this.controlResized(e);
				evaluateScripts();
			}
		});
	}
	
	/**
	 * While frozen, script evaluation is skipped. defroze runs whatever is pending.
	 */
	public void froze() {
		isFrozen = true;
	}

	public void defroze() {
		isFrozen = false;
		evaluateScripts();
	}

	/**
	 * All scripts needing evaluation are sent in one call, without waiting for the page: the blocking
	 * Browser.evaluate(String) is refused in JEE mode, and a second call made while one is pending
	 * throws. What is taken while a script is pending is sent once the page has answered. Returns
	 * false only when the browser throws; skipping or having nothing to run returns true.
	 */
	protected boolean evaluateScripts() {
		if (!isLoaded || isFrozen) return true;
		String scriptStr = waitingScript;
		for (CWidgetScript script:scripts) {
			if (script.requiresEvaluation()) {
				scriptStr += script.getScript(true,true);
			}
		}
		waitingScript = isEvaluating ? scriptStr : "";
		if (scriptStr.length()>0 && !isEvaluating) {
			try {
				isEvaluating = true;
				browser.evaluate(scriptStr, new BrowserCallback() {
					@Override
					public void evaluationSucceeded(Object result) {
						// The browser takes a new script only once this callback has returned
						getDisplay().asyncExec(() -> {
							isEvaluating = false;
							if (!isDisposed()) evaluateScripts();
						});
					}

					@Override
					public void evaluationFailed(Exception exception) {
						evaluationSucceeded(null);
					}
				});
				return true;
			} catch (Throwable e) {
				isEvaluating = false;
				return false;
			}
		}
		return true;
	}
}
