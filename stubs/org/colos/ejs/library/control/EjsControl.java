// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a view's variables and elements. Elements follow the variables that their properties name,
 * properties written as %call% are computed again at every update, and user input on an element
 * runs the listeners of its variable and the element's actions (method calls on the targets).
 */
public class EjsControl {
	static int defaultScreen;

	private final Object defaultTarget;
	final String reference;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	private final List<Binding> bindings = new ArrayList<>();
	private final List<Binding> calls = new ArrayList<>();
	private boolean updateSimulation = true;

	/** An element's property that follows a variable, or a method call when it is in calls */
	private record Binding(ControlElement element, String property, String source) {}

	/** A variable's value as getValue returns it */
	public static class Value {
		private final Object object;

		Value(Object object) { this.object = object; }

		public Object getObject() { return object; }
	}

	/**
	 * @param defaultTarget the object that method calls without a target name run on
	 * @param reference the name of the frame element that builds its content in a panel, or null
	 * @param frame the caller's frame, which no job of the view uses
	 */
	public EjsControl(Object defaultTarget, String reference, java.awt.Frame frame) {
		this.defaultTarget = defaultTarget;
		this.reference = reference;
	}

	/** Windows open on this screen where it exists */
	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	public void addTarget(String name, Object target) { targets.put(name, target); }

	/** Accepted; no job shows its effect */
	public void setUserCodebase(java.net.URL codebase) {}

	/** Accepted; no job shows its effect */
	public void addElementsMenuEntries() {}

	public ControlElement addElement(ControlElement element, String name) {
		element.attach(this, name);
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	/** The element's Swing component; a frame gives its content panel */
	public java.awt.Component getComponent(String name) { return elements.get(name).getComponent(); }

	/** Stores a variable and hands it to every property that follows it */
	public void setValue(String name, Object value) {
		values.put(name, value);
		for (Binding binding : bindings) {
			if (binding.source.equals(name)) binding.element.push(binding.property, value);
		}
	}

	public Value getValue(String name) { return new Value(values.get(name)); }

	public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

	public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

	public boolean getBoolean(String name) { return (Boolean) values.get(name); }

	/** Runs the method call each time the user changes the variable */
	public void addListener(String name, String method) {
		listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(method);
	}

	/** While false, user input changes variables but runs no listener or action */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	/** Called while the user edits the variable in an element; the view overrides it */
	public void blockVariable(String name) {}

	/** Copies the model's values in with setValue; the view overrides it */
	public void propagateValues() {}

	/** The elements take the model's values at the next update(); the view overrides it */
	public void reset() {}

	/** Empties the traces and tables */
	public void initialize() {
		for (ControlElement element : elements.values()) element.initialize();
	}

	public void update() {
		propagateValues();
		for (Binding call : calls) call.element.push(call.property, call(call.source));
	}

	boolean hasVariable(String name) { return values.containsKey(name); }

	boolean updatesSimulation() { return updateSimulation; }

	void bind(ControlElement element, String property, String variable) {
		bindings.add(new Binding(element, property, variable));
		element.push(property, values.get(variable));
	}

	void bindCall(ControlElement element, String property, String method) {
		calls.add(new Binding(element, property, method));
	}

	void fireListeners(String variable) {
		for (String method : listeners.getOrDefault(variable, List.of())) call(method);
	}

	/** Runs a method call written as name(), target.name() or name("argument") */
	Object call(String expression) {
		int open = expression.indexOf('('), dot = expression.lastIndexOf('.', open);
		Object target = dot < 0 ? defaultTarget : targets.get(expression.substring(0, dot));
		String method = expression.substring(dot + 1, open);
		String argument = expression.substring(open + 1, expression.lastIndexOf(')')).trim();
		try {
			if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
			return target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length() - 1));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(expression, e);
		}
	}
}
