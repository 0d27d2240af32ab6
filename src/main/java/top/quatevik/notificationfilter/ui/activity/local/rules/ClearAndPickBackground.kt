/*
 * Pairs the background reset-and-pick action with small accessors for the state that holds the
 * background file. The action removes the file from disk and from the state before it asks the
 * document picker for any image type.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import java.io.File

/** Deletes the current background file, clears it and opens the picker for a new image. */
class ClearAndPickBackground(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val backgroundState: MutableState<File?>
) : () -> Unit {

    /**
     * The safe call skips deletion when no file is set. The state is cleared before launch, so a
     * cancelled pick leaves no background. The picked result goes to the callback registered with
     * the launcher.
     */
    override fun invoke() { backgroundFile(backgroundState)?.delete(); setBackgroundFile(backgroundState, null); launcher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*")) }
}

/**
 * Both accessors only read or write state.value, so any write triggers recomposition of readers.
 */
fun backgroundFile(state: MutableState<File?>): File? = state.value

fun setBackgroundFile(state: MutableState<File?>, file: File?) { state.value = file }
