// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.tools;

/** The tool that data is sent to: accepted; no job sends data to a tool */
public class ToolForData {
	public static void setTool(ToolForData tool) {}
}
