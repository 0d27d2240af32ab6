package unnamed

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

object TextWatchers {
    /** Runs [onChanged] after each change of the field's text. */
    fun addWatcher(field: EditText, onChanged: () -> Unit) {
        // The new text isn't passed on; onChanged reads the field itself.
        field.doAfterTextChanged { onChanged() }
    }
}
