/*
 * Immutable value made of a TransformKey, an optional String tag and a TransformMode, with
 * equality and hashing over all three, so keys built from the same parts compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey extends TransformResult {
    public final TransformKey key;
    public final String tag;
    public final TransformMode mode;

    public final TransformMode getMode() {
        return this.mode;
    }

    public final TransformKey getKey() {
        return this.key;
    }

    public CacheKey(TransformKey key, String tag, TransformMode mode) {
        super(null);
        this.key = key;
        this.tag = tag;
        this.mode = mode;
    }

    /**
     * Equal only to another CacheKey whose key and tag match under Intrinsics.areEqual, where two
     * null tags match, and whose mode is the same reference.
     */
    @Override
    public boolean equals(Object other) {
        boolean shouldSample = false;
        if (this == other) {
            return true;
        }
        if (other instanceof CacheKey) {
            if (Intrinsics.areEqual(this.key, ((CacheKey) other).key) && Intrinsics.areEqual(this.tag, ((CacheKey) other).tag) && this.mode == ((CacheKey) other).mode) {
                shouldSample = true;
            }
            return shouldSample;
        }
        return false;
    }

    /**
     * Combines the fields as (key·31 + tag)·31 + mode, with 0 for a null tag; key and mode must be
     * non-null.
     */
    @Override
    public int hashCode() {
        int i = this.key.hashCode() * 31;
        String str = this.tag;
        return ((i + (str != null ? str.hashCode() : 0)) * 31) + this.mode.hashCode();
    }
}
