// Stand-in for the org.opensourcephysics library, written for this project (see README.md).
package org.opensourcephysics.tools;

/** Where resources are looked for: accepted; the model loads no resource */
public class ResourceLoader {
	public static void addSearchPath(String path) {}

	public static void addAppletSearchPath(String path) {}
}
