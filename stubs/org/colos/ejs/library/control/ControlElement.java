// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * One element of a view: a Swing component or a drawing, set through named properties. A property
 * value is an action, a %call% computed at every update, the name of a variable that the property
 * follows, or else a constant.
 */
public abstract class ControlElement {
	private static final Set<String> ACTIONS = Set.of("action", "pressaction", "dragaction", "actionon", "actionoff", "_ejs_SecondAction_");
	/** Properties whose value is shown as text: always constants, even where the text names a variable */
	private static final Set<String> TEXTS = Set.of("text", "title", "titleX", "titleY", "format");

	protected EjsControl control;
	protected String name;
	private Object object;
	private String position;
	private final Map<String, Object> applied = new HashMap<>();
	private final Map<String, String> actions = new HashMap<>();
	private final Map<String, String> bound = new HashMap<>();
	/** True while the program applies a value, so that the component's listeners take it for no input */
	protected boolean applying;

	/** Builds the Swing component or drawing, once the element has its control and name */
	protected abstract Object createObject();

	void attach(EjsControl control, String name) {
		this.control = control;
		this.name = name;
		object = createObject();
	}

	public Object getObject() { return object; }

	/** The component that a parent holds */
	public Component getComponent() { return (Component) object; }

	/** The container that children are added to */
	protected Container getContainer() { return (Container) object; }

	public ControlElement setProperty(String property, String value) {
		if (ACTIONS.contains(property)) actions.put(property, value);
		else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) control.bindCall(this, property, value.substring(1, value.length() - 1));
		else if (!TEXTS.contains(property) && control.hasVariable(value)) {
			bound.put(property, value);
			control.bind(this, property, value);
		}
		else push(property, value);
		return this;
	}

	/** Applies a value; a scalar equal to the last one applied to that property is skipped */
	void push(String property, Object value) {
		// "value" and "selected" set the state that the element's variable shows
		if ("value".equals(property) || "selected".equals(property)) property = "variable";
		if (!value.getClass().isArray() && applied.containsKey(property) && same(applied.get(property), value)) return;
		applied.put(property, value);
		applyNow(property, value);
	}

	/** Shows the last value applied to the property again */
	protected void showAgain(String property) {
		if (applied.containsKey(property)) applyNow(property, applied.get(property));
	}

	private void applyNow(String property, Object value) {
		boolean outer = applying;
		applying = true;
		try {
			apply(property, value);
		} finally {
			applying = outer;
		}
	}

	private static boolean same(Object a, Object b) {
		if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
		return Objects.equals(a, b);
	}

	protected Object lastApplied(String property) { return applied.get(property); }

	/** The variable that the property follows, or null */
	protected String boundVariable(String property) { return bound.get(property); }

	/**
	 * The user changed the property to value (null where the event changes no value): the variable
	 * that it follows takes the value, then that variable's listeners, the action and the second
	 * action run.
	 */
	protected void userInput(String property, Object value, String action) {
		String variable = bound.get(property);
		if (value != null) {
			applied.put(property, value);
			if (variable != null) control.setValue(variable, value);
		}
		if (!control.updatesSimulation()) return;
		if (value != null && variable != null) control.fireListeners(variable);
		if (actions.containsKey(action)) control.call(actions.get(action));
		if (actions.containsKey("_ejs_SecondAction_")) control.call(actions.get("_ejs_SecondAction_"));
	}

	/** Empties what the element collects; traces and tables override it */
	public void initialize() {}

	/** The properties that Swing components share */
	protected void apply(String property, Object value) {
		switch (property) {
			case "parent": addTo(control.getElement((String) value)); break;
			case "position": position = (String) value; break;
			case "size": ((JComponent) object).setPreferredSize(toDimension(value)); break;
			case "background": getComponent().setBackground(toColor(value)); break;
			case "foreground": getComponent().setForeground(toColor(value)); break;
			case "font": getComponent().setFont(toFont(value)); break;
			case "visible": getComponent().setVisible(toBoolean(value)); break;
			case "enabled": getComponent().setEnabled(toBoolean(value)); break;
			case "text":
				if (object instanceof JLabel) ((JLabel) object).setText((String) value);
				else ((AbstractButton) object).setText((String) value);
				break;
			case "alignment":
				// CENTER is the only alignment that the view sets
				if (object instanceof JLabel) ((JLabel) object).setHorizontalAlignment(SwingConstants.CENTER);
				else ((AbstractButton) object).setHorizontalAlignment(SwingConstants.CENTER);
				break;
			default: // waitForReset, orientation, style, axesType, showAxes, titleFont, fontFactor: no job shows them
		}
	}

	private void addTo(ControlElement parent) {
		if (object instanceof Element) {
			((DrawingPanel2D) parent.getObject()).addDrawable((Element) object);
			return;
		}
		Container container = parent.getContainer();
		Object constraint = null;
		if (container.getLayout() instanceof BorderLayout) {
			constraint = position == null ? BorderLayout.CENTER : Character.toUpperCase(position.charAt(0)) + position.substring(1);
		}
		container.add(getComponent(), constraint);
		container.revalidate();
	}

	/** True for the frame that the view builds as a panel for its caller to place */
	protected boolean isReference() { return name.equals(control.reference); }

	protected static int defaultScreen() { return EjsControl.defaultScreen; }

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
	}

	/** "a,b,..." as whole numbers */
	protected static int[] toInts(Object value) {
		String[] parts = ((String) value).split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	protected static Dimension toDimension(Object value) {
		int[] size = toInts(value);
		return new Dimension(size[0], size[1]);
	}

	/** A colour name that the view uses, or "r,g,b[,a]" */
	protected static Color toColor(Object value) {
		switch (((String) value).toUpperCase()) {
			case "BLACK": return Color.BLACK;
			case "BLUE": return Color.BLUE;
			case "RED": return Color.RED;
			case "WHITE": return Color.WHITE;
			case "DARKGRAY": return Color.DARK_GRAY;
			case "GREEN": return Color.GREEN;
			default:
				int[] rgba = toInts(value);
				return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
		}
	}

	/** "Name,STYLE,size" */
	protected static Font toFont(Object value) {
		String[] parts = ((String) value).split(",");
		int style = "BOLD".equals(parts[1]) ? Font.BOLD : "ITALIC".equals(parts[1]) ? Font.ITALIC : Font.PLAIN;
		return new Font(parts[0], style, Integer.parseInt(parts[2].trim()));
	}
}
