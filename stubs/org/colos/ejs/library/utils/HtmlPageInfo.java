// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.utils;

/** A model's HTML page in one locale */
public class HtmlPageInfo {
	private final LocaleItem localeItem;
	// kept as given; no job reads them
	private final String file, title;

	public HtmlPageInfo(LocaleItem localeItem, String file, String title) {
		this.localeItem = localeItem;
		this.file = file;
		this.title = title;
	}

	public LocaleItem getLocaleItem() { return localeItem; }
}
