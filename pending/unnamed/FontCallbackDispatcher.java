/*
 * Picks the success or failure path of a FontRequestResult and defers the matching callback call
 * through Handler.post, so dispatchResult returns before the callback runs.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

/**
 * Delivers font request results to a callback on the thread of the given handler.
 */
public class FontCallbackDispatcher {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Handler handler;

    public FontCallbackDispatcher(FontsContractCompat.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void dispatchResult(FontLoader.FontRequestResult result) {
        // Success forwards result.typeface; any other outcome forwards result.resultCode as the
        // failure reason.
        if (result.isSuccess()) {
            notifySuccess(result.typeface);
        } else {
            notifyFailed(result.resultCode);
        }
    }

    public final void notifySuccess(final Typeface typeface) {
        // Copied into a final local so the anonymous Runnable captures it. The field is final too,
        // so both refer to the same callback.
        final FontsContractCompat.FontRequestCallback callback = this.callback;
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        callback.onTypefaceRetrieved(typeface);
                    }
                });
    }

    public final void notifyFailed(final int reason) {
        final FontsContractCompat.FontRequestCallback callback = this.callback;
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        callback.onTypefaceRequestFailed(reason);
                    }
                });
    }
}
