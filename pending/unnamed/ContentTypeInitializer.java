/*
 * Deferred initializer that reads the Content-Type header of the owning CacheEntry and parses it
 * into a MediaType on first use.
 */
package unnamed;

public final class ContentTypeInitializer extends LambdaBase implements ThunkFunction {
    public final CacheEntry cacheEntry;

    public ContentTypeInitializer(final CacheEntry cacheEntry) {
        super(0);
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final MediaType invoke() {
        final String contentType = this.cacheEntry.getHeaders().get("Content-Type");
        // An absent header gives null without calling the parser.
        if (contentType != null) {
            return MediaType.Companion.parseOrNull(contentType);
        }
        return null;
    }
}
