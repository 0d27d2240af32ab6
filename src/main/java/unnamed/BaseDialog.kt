package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app's dialog builder: a Material alert dialog builder with short names for the calls the
 * screens chain (title, message, view, the three buttons), and createDialog to show it.
 */
open class BaseDialog(context: Context) : MaterialAlertDialogBuilder(context) {
    /**
     * Each call returns this through apply, so chains keep the BaseDialog type instead of the
     * builder's own return type.
     */
    fun title(titleId: Int): BaseDialog = apply { setTitle(titleId) }

    fun message(messageId: Int): BaseDialog = apply { setMessage(messageId) }

    fun view(view: View): BaseDialog = apply { setView(view) }

    /**
     * The Kotlin lambda becomes the DialogInterface.OnClickListener the builder expects, which
     * receives the dialog and the button index.
     */
    fun positiveButton(textId: Int, listener: (DialogInterface, Int) -> Unit): BaseDialog =
        apply { setPositiveButton(textId, listener) }

    fun negativeButton(textId: Int, listener: (DialogInterface, Int) -> Unit): BaseDialog =
        apply { setNegativeButton(textId, listener) }

    fun neutralButton(textId: Int, listener: (DialogInterface, Int) -> Unit): BaseDialog =
        apply { setNeutralButton(textId, listener) }

    /** Builds and shows the dialog (through show, which a subclass may extend). */
    fun createDialog(): AlertDialog = show()
}
