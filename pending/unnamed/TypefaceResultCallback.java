/*
 * Receives the result of a typeface request, either a failure reason code or a retrieved Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceResultCallback {
    public abstract void onTypefaceRequestFailed(int reason);

    public abstract void onTypefaceRetrieved(Typeface value, boolean fallbackReason);
}
