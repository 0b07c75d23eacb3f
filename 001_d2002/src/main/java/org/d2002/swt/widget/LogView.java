/*
 * Shows log messages in a browser page and can be called from any thread. addLog queues each
 * message under the view's lock. On the GUI thread it then drains the queue into one HTML batch
 * joined with <br>, sets that batch as the newLog variable of the addLog() script and asks for
 * evaluation.
 */
package org.d2002.swt.widget;

import java.util.ArrayList;
import java.util.List;

import org.d2002.swt.thread.NoGUIThreadContext;
import org.d2002.swt.thread.ThreadHelper;
import org.d2002.swt.util.CWidgetScript;
import org.d2002.util.Activator;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Composite;

public class LogView extends CustomBrowserComposite {
	private static final long serialVersionUID = -253034130521070464L;
	private CWidgetScript scriptAddLog = new CWidgetScript("","addLog()");
	private NoGUIThreadContext ctx  = null;

	public LogView(Composite parent, int style) {
		super(parent, style, "LogView.html");
		addFunctionCallback("onClear");
		// Index 0 puts this script first among the scripts sent together.
		addScript(0, scriptAddLog);
		ctx = ThreadHelper.getWidgetContext(this);
	}

	@Override
	public void controlResized(ControlEvent e) {
	}

	@Override
	public void controlLoaded(Object[] arguments) {
		
	}

	public void onClear(Object[] arguments) {
	}
	
	private List<String> msgs = new ArrayList<>();
	private String unsent = "";
	
	private synchronized void addMsg(String msg) {
		msgs.add(msg);
	}
	
	private synchronized String getMsg() {
		// Example: queued "a" and "b" give "a<br>b<br>"; the queue is then cleared, so each
		// message is drained only once.
		String batch = "";
		for (String msg:msgs) {
			batch = batch+msg+"<br>";
		}
		msgs.clear();
		return batch;
	}
	
	public void addLog(final String msg) {
		addMsg(msg);
		ThreadHelper.execInsideGuiThread(ctx,Activator.logger, new Runnable() {
			@Override
			public void run() {
				// A batch not yet taken (page still loading, or view frozen) is kept and extended
				if (!scriptAddLog.requiresEvaluation()) unsent = "";
				unsent += getMsg();
				scriptAddLog.setVariable("newLog", unsent);
				// evaluate the script
				evaluateScripts();
			}
		});
	}
}
