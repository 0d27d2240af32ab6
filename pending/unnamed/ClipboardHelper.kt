/*
 * Adapts Android's ClipboardManager to ClipboardPort, converting ClipText to and from CharSequence
 * through ClipTextCodec. Writing replaces the primary clip with one plain-text item. Reading uses
 * only the first item's text.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardHelper(private val clipboard: ClipboardManager) : ClipboardPort {
    constructor(context: Context) : this(
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    )

    override fun setText(text: ClipText) {
        val clip = ClipData.newPlainText("plain text", ClipTextCodec.toCharSequence(text))
        clipboard.setPrimaryClip(clip)
    }

    override fun hasText(): Boolean {
        val description = clipboard.primaryClipDescription
        return if (description != null) {
            // Any text MIME subtype counts, and a missing clip description means no text.
            description.hasMimeType("text/*")
        } else {
            false
        }
    }

    override fun getText(): ClipText? {
        val primaryClip = clipboard.primaryClip
        return if (primaryClip != null && primaryClip.itemCount > 0) {
            val charSequence = primaryClip.getItemAt(0)?.text
            ClipTextCodec.fromCharSequence(charSequence)
        } else {
            null
        }
    }
}
