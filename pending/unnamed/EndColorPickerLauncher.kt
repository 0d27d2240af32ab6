/*
 * Opens ColorPickerActivity for an action's end color through a Compose activity-result launcher.
 * It passes the current end color hex and a result code, so the result handler knows which action
 * and which color came back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import top.quatevik.notificationfilter.ui.activity.ColorPickerActivity

internal class EndColorPickerLauncher(
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
    private val context: Context,
    private val colors: List<String>,
    private val state: ActionSettingsState
) : () -> Unit {
    fun launchEndColorPicker(): Unit {
        val intent = Intent(context, ColorPickerActivity::class.java)
        // colors[1] holds the end color, so colors needs at least two entries.
        intent.putExtra("colorHex", colors[1])
        // Result code: action index * 10, plus 1 for the end color
        intent.putExtra("resultCode", state.index() * 10 + 1)
        launcher.launch(intent)
    }

    override fun invoke(): Unit {
        launchEndColorPicker()
    }
}
