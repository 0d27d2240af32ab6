package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The app's dialog builder (title, items, buttons): a Material3 alert dialog; the app's pickers extend it. */
open class BaseDialog(context: Context) : MaterialAlertDialogBuilder(context)
