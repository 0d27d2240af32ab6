/*
 * Copies plain text to the system clipboard through one shared helper, which keeps the context it
 * was first built with.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardCopier(val context: Context) {
    /**
     * The system service is looked up on first use of clipboardManager, not when the helper is
     * built.
     */
    private val clipboardLazy: Lazy<ClipboardManager> = lazy {
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    companion object {
        /**
         * Holds the helper across calls for as long as the process lives.
         */
        private var instance: ClipboardCopier? = null

        /**
         * The first context passed in is kept; contexts given to later calls are ignored.
         */
        fun obtain(context: Context): ClipboardCopier {
            return instance ?: ClipboardCopier(context).also {
                instance = it
            }
        }
    }

    val clipboardManager: ClipboardManager get() = clipboardLazy.value

    fun copyToClipboard(content: String, label: String) {
        // The label is the clip's description, and content is the text that gets pasted.
        val clip = ClipData.newPlainText(label, content)
        clipboardManager.setPrimaryClip(clip)
    }
}
