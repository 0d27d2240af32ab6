/*
 * Does for the image slot what the background action does for the background. It deletes the
 * stored file, nulls the state and opens the document picker filtered to image types.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import java.io.File

/** Deletes the current image file, clears it and opens the picker for a new image. */
class ClearAndPickImage(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val imageState: MutableState<File?>
) : () -> Unit {

    /**
     * The order is delete, clear, launch, so the old file is gone even if the user cancels the
     * picker. The Boolean returned by delete() is not checked.
     */
    override fun invoke() { imageFile(imageState)?.delete(); setImageFile(imageState, null); launcher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*")) }
}

fun imageFile(state: MutableState<File?>): File? = state.value

fun setImageFile(state: MutableState<File?>, file: File?) { state.value = file }
