/*
 * Holds a parsed media type: the full string, its type and subtype, and one array of parameter
 * names and values. Parsing, parameter lookup, equality, hashing and printing are handed to
 * MediaTypeSupport. getCharsetOrDefault builds on the parameter lookup.
 */
package unnamed;

import java.nio.charset.Charset;

public final class MediaTypeSpec {
    public static final Companion Companion = new Companion(null);
    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameterNamesAndValues;

    /**
     * Each argument is checked first, and a null one throws before any field is set.
     */
    public MediaTypeSpec(String mediaType2, String type2, String subtype2, String[] parameterNamesAndValues2) {
        Intrinsics.checkNotNullParameter(mediaType2, "mediaType");
        Intrinsics.checkNotNullParameter(type2, "type");
        Intrinsics.checkNotNullParameter(subtype2, "subtype");
        Intrinsics.checkNotNullParameter(parameterNamesAndValues2, "parameterNamesAndValues");
        this.mediaType = mediaType2;
        this.type = type2;
        this.subtype = subtype2;
        this.parameterNamesAndValues = parameterNamesAndValues2;
    }

    /**
     * Bit 1 of the mask marks an omitted fallback, which then becomes null.
     */
    public static Charset getCharsetOrDefault$default(MediaTypeSpec mediaType2, Charset charset, int charsetOrDefault$default, Object object) {
        if ((charsetOrDefault$default & 1) != 0) {
            charset = null;
        }
        return mediaType2.getCharsetOrDefault(charset);
    }

    /**
     * Goes through Companion.parseOrNull rather than Companion.parse, so callers receive whatever
     * parseOrNull returns.
     */
    public static final MediaTypeSpec parse(String str) {
        return Companion.parseOrNull(str);
    }

    /**
     * Returns the fallback when there is no charset parameter. It also returns the fallback when
     * Charset.forName throws IllegalArgumentException, which covers both illegal and unsupported
     * names. The fallback itself may be null.
     */
    public final Charset getCharsetOrDefault(Charset charset) {
        Charset charset2;
        String parameter = getParameter("charset");
        if (parameter == null) {
            return charset;
        }
        try {
            charset2 = Charset.forName(parameter);
        } catch (IllegalArgumentException unused) {
            charset2 = charset;
        }
        return charset2;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String[] getParameterNamesAndValues() {
        return this.parameterNamesAndValues;
    }

    /**
     * The name must be non-null; the lookup is done by MediaTypeSupport.
     */
    public final String getParameter(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return MediaTypeSupport.parameter(this, str);
    }

    public boolean equals(Object obj) {
        return MediaTypeSupport.mediaTypeEquals(this, obj);
    }

    public final String getType() {
        return this.type;
    }

    public int hashCode() {
        return MediaTypeSupport.mediaTypeHashCode(this);
    }

    public String toString() {
        return MediaTypeSupport.mediaTypeToString(this);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MediaTypeSpec parse(String str) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            return MediaTypeSupport.parse(str);
        }

        public final MediaTypeSpec parseOrNull(String str) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            return MediaTypeSupport.parseOrNull(str);
        }
    }
}
