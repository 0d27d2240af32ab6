/*
 * Holds one set of cache directives: four second counts, eight boolean flags and a replaceable
 * header string, all set through one positional constructor. Parsing from Headers, the two preset
 * instances, text formatting and every Builder step beyond the plain setters are handed to
 * CacheControlCommon, which receives either this class's Companion or a Builder. Builder keeps its
 * values in public mutable fields and passes itself to CacheControlCommon.build, while Companion
 * only forwards fromHeaders.
 */
package unnamed;

public final class CacheControl {
    /**
     * Must stay above FORCE_NETWORK and FORCE_CACHE, because static fields initialize in textual
     * order and moving it below them would pass null into both factory calls. The null argument
     * goes to a constructor that ignores it and delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public final static CacheControl FORCE_NETWORK = CacheControlCommon.forceNetwork(Companion);
    public final static CacheControl FORCE_CACHE = CacheControlCommon.forceCache(Companion);

    /**
     * Builder starts maxAge, minFresh and maxStale at -1 to mean unset; whatever
     * CacheControlCommon passes is stored here as is, with no range check in this class.
     */
    public final int maxAgeSeconds;
    public final int sMaxAgeSeconds;
    public final int maxStaleSeconds;
    public final int minFreshSeconds;

    public final boolean isPrivate;
    public final boolean isPublic;
    public final boolean noCache;
    public final boolean noStore;
    public final boolean mustRevalidate;
    public final boolean onlyIfCached;
    public final boolean noTransform;
    public final boolean immutable;

    /**
     * The only non-final field: setHeaderValue can replace it at any time, and nothing here keeps
     * it in step with the directive fields. toString does not read it but formats through
     * CacheControlCommon.
     */
    public String headerValue;


    /**
     * Arguments are positional and not in field order: private, public, max-age, s-max-age,
     * must-revalidate, no-cache, no-store, max-stale, min-fresh, only-if-cached, no-transform,
     * immutable, header text. Swapping two adjacent ints or booleans still compiles, so check the
     * order at every call.
     */
    public CacheControl(boolean isPrivate, boolean isPublic,
                        int maxAgeSeconds, int sMaxAgeSeconds,
                        boolean mustRevalidate, boolean noCache,
                        boolean noStore, int maxStaleSeconds,
                        int minFreshSeconds, boolean onlyIfCached,
                        boolean noTransform, boolean immutable,
                        String headerValue) {
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;

        this.maxAgeSeconds = maxAgeSeconds;
        this.sMaxAgeSeconds = sMaxAgeSeconds;

        this.mustRevalidate = mustRevalidate;

        this.noCache = noCache;
        this.noStore = noStore;

        this.maxStaleSeconds = maxStaleSeconds;
        this.minFreshSeconds = minFreshSeconds;

        this.onlyIfCached = onlyIfCached;
        this.noTransform = noTransform;
        this.immutable = immutable;
        this.headerValue = headerValue;
    }

    public final String getHeaderValue() {
        return this.headerValue;
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    public final boolean isMustRevalidate() {
        return this.mustRevalidate;
    }

    public final boolean isNoCache() {
        return this.noCache;
    }

    public final int getMaxAgeSeconds() {
        return this.maxAgeSeconds;
    }

    public final int getMaxStaleSeconds() {
        return this.maxStaleSeconds;
    }

    public final int getMinFreshSeconds() {
        return this.minFreshSeconds;
    }

    public final boolean isNoStore() {
        return this.noStore;
    }

    public final boolean isPrivateFlag() {
        return this.isPrivate;
    }

    public final boolean isPublicFlag() {
        return this.isPublic;
    }

    public final boolean isNoTransform() {
        return this.noTransform;
    }

    public final boolean isOnlyIfCached() {
        return this.onlyIfCached;
    }

    public final int getSMaxAgeSeconds() {
        return this.sMaxAgeSeconds;
    }

    public final void setHeaderValue(String str) {
        this.headerValue = str;
    }

    public String toString() {
        return CacheControlCommon.format(this);
    }


    /**
     * Has no fields for s-max-age, private, public or must-revalidate, so build leaves those to
     * CacheControlCommon. The fields are public and can be written directly as well as through the
     * setters and the fluent calls.
     */
    public static final class Builder {
        public boolean noCacheFlag;

        public boolean noStoreFlag;

        public int maxAgeSecondsValue;

        public int minFreshValue;

        public int maxStaleValue;

        public boolean onlyIfCachedFlag;
        public boolean noTransformFlag;
        public boolean immutableFlag;

        /**
         * -1 marks the three durations as unset, which keeps them apart from an explicit 0; the
         * booleans start false.
         */
        public Builder() {
            maxAgeSecondsValue = -1;
            minFreshValue = -1;
            maxStaleValue = -1;
        }

        public final CacheControl build() {
            return CacheControlCommon.build(this);
        }

        public final boolean isImmutable() {
            return this.immutableFlag;
        }

        public final int getMaxAgeSeconds() {
            return this.maxAgeSecondsValue;
        }

        public final int getMinFreshSeconds() {
            return this.minFreshValue;
        }

        public final int getMaxStaleSeconds() {
            return this.maxStaleValue;
        }

        public final boolean isNoCache() {
            return this.noCacheFlag;
        }

        public final boolean isNoStore() {
            return this.noStoreFlag;
        }

        public final boolean isNoTransform() {
            return this.noTransformFlag;
        }

        public final boolean isOnlyIfCached() {
            return this.onlyIfCachedFlag;
        }

        /**
         * Unlike setMinFresh, this takes a unit, so any unit handling happens in
         * CacheControlCommon.maxAge, which also returns the Builder for chaining.
         */
        public final Builder maxAge(int maxAge, TimeUnitType timeUnit) {
            Intrinsics.g(timeUnit, "timeUnit");
            return CacheControlCommon.maxAge(this, maxAge, timeUnit);
        }

        public final Builder noCache() {
            return CacheControlCommon.noCache(this);
        }

        public final Builder noStore() {
            return CacheControlCommon.noStore(this);
        }

        public final Builder immutable() {
            return CacheControlCommon.immutable(this);
        }

        /**
         * Stores the value as given, with no unit or range handling. There is no setter for
         * max-stale, which can only be written through maxStaleValue.
         */
        public final void setMinFresh(int value) {
            minFreshValue = value;
        }

        public final void setNoCache(boolean bool) {
            this.noCacheFlag = bool;
        }

        public final void setNoStore(boolean bool) {
            this.noStoreFlag = bool;
        }

        public final void setOnlyIfCached(boolean bool) {
            this.onlyIfCachedFlag = bool;
        }

    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final CacheControl fromHeaders(Headers headers) {
            Intrinsics.g(headers, "headers");
            return CacheControlCommon.fromHeaders(this, headers);
        }
    }

}
