package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Hands a text that a screen gives out (the exported rules) to the clipboard under a label. */
class MethodCallbackListener(private val context: Context) {
    fun copyListenerMethod(label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
