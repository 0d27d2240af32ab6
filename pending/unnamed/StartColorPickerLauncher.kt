/*
 * Opens ColorPickerActivity for an action's start color through a Compose activity-result
 * launcher. It passes the current start color hex and a result code that tells the handler which
 * action the color belongs to.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import top.quatevik.notificationfilter.ui.activity.ColorPickerActivity

internal class StartColorPickerLauncher(
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
    private val context: Context,
    private val colors: List<String>,
    private val state: ActionSettingsState
) : () -> Unit {
    fun launchStartColorPicker(): Unit {
        val intent = Intent(context, ColorPickerActivity::class.java)
        // colors[0] holds the start color, and colors[1] is used by the end launcher.
        intent.putExtra("colorHex", colors[0])
        // Result code: action index * 10 for the start color
        intent.putExtra("resultCode", state.index() * 10)
        launcher.launch(intent)
    }

    override fun invoke(): Unit {
        launchStartColorPicker()
    }
}
