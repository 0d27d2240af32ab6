/*
 * Opens the system document picker for images after discarding the previously cached pick; the
 * chosen result is delivered to the launcher's callback.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * 打开本地文件选择器
 */
internal class PickImageAction(
    private val launcher: ActivityResultLauncher<android.content.Intent>,
    private val cacheFileState: MutableState<File?>
) {
    fun pickImage() {
        // Deleting the old file and clearing the state before launching means a cancelled pick
        // leaves no image selected.
        getCacheFile(cacheFileState)?.delete()
        setCacheFile(
            cacheFileState, null
        )
        val intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/*"
        launcher.launch(intent)
    }
}

fun getCacheFile(state: MutableState<File?>): File? = state.value

fun setCacheFile(state: MutableState<File?>, file: File?) { state.value = file }
