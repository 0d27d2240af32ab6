/*
 * Shows a package-group selection dialog and, when OK is pressed, launches a coroutine in the
 * given scope that merges the chosen entries into the rule's package ids. invoke only forwards its
 * fields to the companion function, so the dialog can be opened as a callback or by a direct call.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmMergeDialogAction(
    val context: Context,
    val scope: CoroutineScope,
    val info: RuleInfoModel,
) : () -> Unit {
    override fun invoke() =
        showMergeDialog(
            context = context,
            scope = scope,
            info = info,
        )

    companion object {
        fun showMergeDialog(
            context: Context,
            scope: CoroutineScope,
            info: RuleInfoModel,
        ) {
            val dialog = PackageGroupSelectDialog(
                context = context
            )

            // The listener captures this same dialog instance, so the merge reads the selection
            // made in it.
            dialog.setPositiveButton(
                textId = android.R.string.ok,
                listener = DialogInterface.OnClickListener { di, i ->
                    onOkClicked(
                        scope = scope,
                        dialog = dialog,
                        info = info,
                        i = i,
                    )
                }
            )

            dialog.createDialog()
        }

        fun onOkClicked(
            scope: CoroutineScope,
            dialog: PackageGroupSelectDialog,
            info: RuleInfoModel,
            i: Int,
        ) {
            // The merge suspends on database work, so it runs in a launched coroutine rather than
            // inside the click listener.
            scope.launch {
                MergeItemsCoroutine(
                    selectedPackages = dialog,
                    info = info,
                ).invokeOn(scope)
            }
        }
    }
}
