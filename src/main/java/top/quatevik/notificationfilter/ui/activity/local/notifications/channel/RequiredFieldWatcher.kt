/*
 * Keeps a required TextInputLayout's error state in step with its text. After every edit, an empty
 * field shows the not_null message with error display on, and non-empty text clears both. The
 * activity is used only to look up that string.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications.channel

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import top.quatevik.notificationfilter.R

class RequiredFieldWatcher(private val layout: TextInputLayout, private val activity: ChannelEditActivity) : TextWatcher {
    /**
     * Only the after-change callback does any work.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        layout.error = if (editable.toString().isEmpty()) {
            activity.getString(R.string.not_null)
        } else {
            ""
        }
        layout.isErrorEnabled = editable.toString().isEmpty()
    }
}
