/*
 * Supplies platform locales: parses language tags into wrapped java.util.Locale values and returns
 * the system's current locale list converted to LocaleEntry objects, caching the converted list
 * until LocaleList.getDefault returns a different instance.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleListProvider implements PlatformLocaleSource {
    public LocaleEntryList cachedLocaleList;
    public LocaleList lastLocaleList;
    /**
     * Guards the cache pair so both fields change together.
     */
    public final LockObject lock = LockFactory.createLock();

    @Override
    public PlatformLocale parseLanguageTag(String languageTag) {
        return new AndroidPlatformLocale(Locale.forLanguageTag(languageTag));
    }

    @Override
    public LocaleEntryList getCurrentLocales() {
        // Compared by reference below, so an equal but new LocaleList still causes a rebuild.
        LocaleList localeList = LocaleList.getDefault();
        synchronized (this.lock) {
            // Rebuild only when the system locale list instance has changed.
            if (this.cachedLocaleList == null || localeList != this.lastLocaleList) {
                int size = localeList.size();
                ArrayList locales = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    locales.add(new LocaleEntry(new AndroidPlatformLocale(localeList.get(i))));
                }
                this.cachedLocaleList = new LocaleEntryList(locales);
                this.lastLocaleList = localeList;
            }
            return this.cachedLocaleList;
        }
    }
}
