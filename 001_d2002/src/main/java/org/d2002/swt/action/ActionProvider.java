package org.d2002.swt.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jface.action.Action;

/**
 * Provider of actions registered under an id. Subclasses register them in {@link #makeActions()}
 * with {@link #addAction(String, Action)}; makeActions is called once, on the first request of an
 * action.
 */
public abstract class ActionProvider implements IActionProvider {

	/**
	 * Actions by id, in registration order. <code>null</code> until makeActions has run.
	 */
	private Map<String, Action> actions;

	/**
	 * Create the actions and register them with {@link #addAction(String, Action)}
	 */
	protected abstract void makeActions();

	/**
	 * Register an action under an id, which also becomes the action's id
	 */
	protected void addAction(String id, Action action) {
		action.setId(id);
		getActionMap().put(id, action);
	}

	/**
	 * @return the action registered under id, <code>null</code> if none
	 */
	public Action getAction(String id) {
		return getActionMap().get(id);
	}

	@Override
	public Action[] getActions() {
		return getActionMap().values().toArray(new Action[0]);
	}

	/**
	 * Forget the actions; they are made again on the next request
	 */
	protected void dispose() {
		actions = null;
	}

	private Map<String, Action> getActionMap() {
		if (actions == null) {
			actions = new LinkedHashMap<String, Action>();
			makeActions();
		}
		return actions;
	}
}
