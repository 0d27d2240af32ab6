/*
 * Deferred initializer that parses the owning CacheEntry's headers into a CacheControl when
 * invoked, backing that entry's lazy cache-control property.
 */
package unnamed;

public final class CacheControlInitializer extends LambdaBase implements ThunkFunction {
    public final CacheEntry cacheEntry;

    public CacheControlInitializer(final CacheEntry cacheEntry) {
        super(0);
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final CacheControl invoke() {
        return CacheControl.Companion.parse(this.cacheEntry.getHeaders());
    }
}
