/*
 * Holds the outcome of a successful image load in final fields: the drawable, the request that
 * produced it, where the data came from, its two cache keys and two flags. Equality and hashing
 * cover all seven fields, so two results match only when every field matches.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.memory.MemoryCache;

public final class DrawableResult extends ImageLoadResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final DataSource dataSource;
    /**
     * Either cache key may be null; equals treats a null key as matching only another null, and
     * hashCode counts a null key as 0.
     */
    public final MemoryCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public ImageRequest getRequest() {
        return this.request;
    }

    public final DataSource getDataSource() {
        return this.dataSource;
    }

    public final boolean isPlaceholderCached() {
        return this.isPlaceholderCached;
    }

    public DrawableResult(Drawable drawable, ImageRequest request, DataSource dataSource, MemoryCache.Key memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        super(null);
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawableResult)) {
            return false;
        } else {
            DrawableResult that = (DrawableResult)other;
            if (!Intrinsics.areEqual(this.getDrawable(), that.getDrawable())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getRequest(), that.getRequest())) {
                return false;
            } else if (this.dataSource != that.dataSource) {
                return false;
            } else if (!Intrinsics.areEqual(this.memoryCacheKey, that.memoryCacheKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.diskCacheKey, that.diskCacheKey)) {
                return false;
            } else if (this.isSampled != that.isSampled) {
                return false;
            } else {
                // Reached only when all other fields match, so the placeholder flag alone decides
                // the result here.
                return this.isPlaceholderCached == that.isPlaceholderCached ? equal : false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme; with both
        // keys null, partial is (result * 31 + 0) * 31 and the disk key then adds 0.
        int result = this.getDrawable().hashCode();
        result = result * 31 + this.getRequest().hashCode();
        result = result * 31 + this.dataSource.hashCode();
        int diskCacheKeyHash = 0;
        int partial = (result * 31 + (this.memoryCacheKey != null ? this.memoryCacheKey.hashCode() : 0)) * 31;
        if (this.diskCacheKey != null) {
            diskCacheKeyHash = this.diskCacheKey.hashCode();
        }

        return ((partial + diskCacheKeyHash) * 31 + Boolean.hashCode(this.isSampled)) * 31 + Boolean.hashCode(this.isPlaceholderCached);
    }
}
