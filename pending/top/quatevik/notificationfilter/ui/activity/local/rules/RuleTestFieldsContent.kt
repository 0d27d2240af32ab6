/*
 * Turns the rule-test form state into the body of a column. On each composition it reads the
 * current package id, title and subtitle text, the button list and the icon, image and background
 * files, and passes them to RuleTestFields. Each file is passed with a click action built around
 * its own launcher. Because the state holders are read inside invoke, a change to any of them
 * recomposes this content.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import java.io.File
import unnamed.RuleTestFields

/** Card content showing the test fields together with their file pickers. */
class RuleTestFieldsContent(
    private val packageIdState: MutableState<TextFieldValue>,
    private val titleState: MutableState<TextFieldValue>,
    private val subtitleState: MutableState<TextFieldValue>,
    private val buttons: SnapshotStateList<String>,
    private val iconState: MutableState<File?>,
    private val pickIconLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val imageState: MutableState<File?>,
    private val clearImageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val backgroundState: MutableState<File?>,
    private val clearBackgroundLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : @Composable (ColumnScope) -> Unit {

    /**
     * Only plain strings and files go to RuleTestFields, not the state holders. The three actions
     * are built anew on every composition. The image and background actions delete the current
     * file and clear its state before they open the picker.
     */
    @Composable
    override fun invoke(scope: ColumnScope) { RuleTestFields(packageIdState.value.text, titleState.value.text, subtitleState.value.text, buttons, iconFile(iconState), PickIconAction(pickIconLauncher, iconState), imageFile(imageState), ClearAndPickImage(clearImageLauncher, imageState), backgroundFile(backgroundState), ClearAndPickBackground(clearBackgroundLauncher, backgroundState)) }
}
