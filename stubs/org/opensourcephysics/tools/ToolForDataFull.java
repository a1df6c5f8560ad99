// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.tools;

/** Accepted; no job sends data to a tool */
public class ToolForDataFull extends ToolForData {
}
