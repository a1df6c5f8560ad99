// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.utils;

/** Accepted; no job records video */
public class VideoUtilClass {
}
