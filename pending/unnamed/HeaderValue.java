/*
 * Holds one header value with its parameters and derives a quality factor from a "q" parameter
 * when the object is built. equals, hashCode and toString use only the value and parameter list; q
 * is left out of all three because it is always derived from those same parameters.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {
    public final String value;
    public final List params;
    public final double q;

    public HeaderValue(String value, List params) {
        Object obj;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(params, "params");
        this.value = value;
        this.params = params;
        // Finds the first parameter named "q"; any later "q" parameters are ignored, and obj is
        // null when none exists.
        Iterator it = params.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((HeaderValueParam) obj).getName(), "q")) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        HeaderValueParam qualityFactor = (HeaderValueParam) obj;
        // The default 1.0 survives unless a "q" value parses as a number between 0 and 1
        // inclusive.
        Double d = 1.0d;
        if (qualityFactor != null) {
            String b = qualityFactor.getValue();
            if (b != null) {
                Double d2 = StringReplacer.toDoubleOrNull(b);
                if (d2 != null) {
                    double d3 = d2.doubleValue();
                    // Out-of-range numbers fall back to 1.0; for example "0.5" gives 0.5, while
                    // "2" or "-1" gives 1.0.
                    if (d3 >= 0.0d && d3 <= 1.0d) {
                        d = d2;
                    }
                    Double d4 = d;
                    // d is never null here, so this step keeps whatever value the range check
                    // left.
                    if (d4 != null) {
                        d = d4;
                    }
                }
            }
        } else {
            // A missing "q" parameter also yields 1.0, the same as an unparsable or out-of-range
            // one.
            d = 1.0d;
        }
        this.q = d.doubleValue();
    }

    public final List getParams() {
        return this.params;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderValue)) {
            return false;
        }
        HeaderValue headerValue = (HeaderValue) other;
        return Intrinsics.areEqual(this.value, headerValue.value) && Intrinsics.areEqual(this.params, headerValue.params);
    }

    public int hashCode() {
        return (this.value.hashCode() * 31) + this.params.hashCode();
    }

    public String toString() {
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ")";
    }
}
