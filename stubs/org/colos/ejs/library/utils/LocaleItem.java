// Stand-in for the org.colos.ejs.library library, written for this project (see README.md).
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Objects;

/** A locale that a model's texts and pages can be in; the default item stands for the model's own */
public class LocaleItem {
	private static final LocaleItem DEFAULT = new LocaleItem(null);
	private final Locale locale;

	private LocaleItem(Locale locale) { this.locale = locale; }

	/** The default item for "default", an item for a known locale name ("es", "en_GB"), else null */
	public static LocaleItem getLocaleItem(String name) {
		if ("default".equals(name)) return DEFAULT;
		for (Locale locale : Locale.getAvailableLocales()) {
			if (locale.toString().equals(name)) return new LocaleItem(locale);
		}
		return null;
	}

	public boolean isDefaultItem() { return locale == null; }

	public boolean equals(Object other) { return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale); }

	public int hashCode() { return Objects.hashCode(locale); }
}
