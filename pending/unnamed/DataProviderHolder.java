/*
 * Keeps one static DataProvider, which stays null until setProvider runs; each call to setProvider
 * replaces it.
 */
package unnamed;

public abstract class DataProviderHolder {
    public static DataProvider provider;

    public static final DataProvider getProvider() {
        return provider;
    }

    public static final void setProvider(DataProvider dataProvider) {
        DataProviderHolder.provider = dataProvider;
    }
}
