/*
 * Casts an arbitrary object to ImageDecoder.OnHeaderDecodedListener, throwing ClassCastException
 * on mismatch.
 */
package unnamed;

import android.graphics.ImageDecoder;

public abstract class DecoderListenerCast {
    public static ImageDecoder.OnHeaderDecodedListener cast(Object object) {
        return (ImageDecoder.OnHeaderDecodedListener) object;
    }
}
