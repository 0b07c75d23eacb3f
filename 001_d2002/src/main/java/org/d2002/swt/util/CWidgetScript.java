package org.d2002.swt.util;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.rap.json.JsonValue;

/**
 * A script run in a browser page: a prefix, the assignments of its variables (as JavaScript string
 * literals) and a statement, e.g. <code>newLog = "a&lt;br&gt;";addLog();</code>. It requires
 * evaluation once a variable has been set, until its script is taken for evaluation.
 */
public class CWidgetScript {
	private final String prefix;
	private final String statement;
	private final Map<String, String> variables = new LinkedHashMap<>();
	private boolean dirty = false;

	public CWidgetScript(String prefix, String statement) {
		this.prefix = prefix;
		this.statement = statement;
	}

	public void setVariable(String name, String value) {
		variables.put(name, value);
		dirty = true;
	}

	public boolean requiresEvaluation() {
		return dirty;
	}

	/**
	 * @param withVariables
	 *            include the variable assignments
	 * @param evaluated
	 *            the script is being evaluated: it no longer requires evaluation
	 */
	public String getScript(boolean withVariables, boolean evaluated) {
		StringBuilder script = new StringBuilder(prefix);
		if (withVariables) {
			for (Map.Entry<String, String> variable : variables.entrySet()) {
				script.append(variable.getKey()).append(" = ").append(JsonValue.valueOf(variable.getValue())).append(";");
			}
		}
		if (evaluated) dirty = false;
		return script.append(statement).append(";").toString();
	}
}
