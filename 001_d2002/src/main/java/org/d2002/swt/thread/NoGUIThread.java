package org.d2002.swt.thread;

import org.d2002.util.misc.ILogger;

/**
 * Thread that carries a GUI context, so code running in it can post work back to the GUI thread of
 * the user that created it.
 */
public class NoGUIThread extends Thread {

	/**
	 * Convenience method to run code inside GUI thread
	 * @param runnable
	 */
	public void execInsideGuiThread(Runnable runnable) {
		// A null logger makes the context fall back to the default logger.
		getNoGUIThreadContext().execInsideGuiThread(null, runnable);
	}

	/**
	 * Convenience method to run code inside GUI thread
	 * @param logger
	 * @param runnable
	 */
	public void execInsideGuiThread(ILogger logger, Runnable runnable) {
		getNoGUIThreadContext().execInsideGuiThread(logger, runnable);
	}

	/**
	 * @return the GUI context attached to this thread
	 */
	public NoGUIThreadContext getNoGUIThreadContext() {
		// Null when no context is registered for this thread.
		return ThreadHelper.getThreadContext(this);
	}

	public NoGUIThread() {
		// Registers a context before the thread starts. It is inherited from the creating thread,
		// which must be a GUI thread or a thread that already has a context, or the assertion
		// fails.
		ThreadHelper.attachContextToThread(this);
	}

	public NoGUIThread(Runnable target) {
		super(target);
		ThreadHelper.attachContextToThread(this);
	}

	public NoGUIThread(String name) {
		super(name);
		ThreadHelper.attachContextToThread(this);
	}

	public NoGUIThread(ThreadGroup group, Runnable target) {
		super(group, target);
		ThreadHelper.attachContextToThread(this);
	}

	public NoGUIThread(ThreadGroup group, String name) {
		super(group, name);
		ThreadHelper.attachContextToThread(this);
	}

	public NoGUIThread(Runnable target, String name) {
		super(target, name);
		ThreadHelper.attachContextToThread(this);
	}

	public NoGUIThread(ThreadGroup group, Runnable target, String name) {
		// These two constructors register no context. Attach one with
		// attachContextToThread(Thread, NoGUIThreadContext) before using the GUI methods.
		super(group, target, name);
	}

	public NoGUIThread(ThreadGroup group, Runnable target, String name, long stackSize) {
		super(group, target, name, stackSize);
	}

}
