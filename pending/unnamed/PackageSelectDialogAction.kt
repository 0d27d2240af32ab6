/*
 * Shows a package selection dialog pre-filled from the shared package-model state. On OK, it
 * writes the chosen ids into the rule info and reloads the models for them. The id write happens
 * synchronously in the click handler, and the launched ApplyPackageModelsCoroutine then reads
 * those ids back, so the write must come before the launch.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PackageSelectDialogAction(
    val context: Context,
    val packageModels: MutableBoolState,
    val info: RuleInfoModel,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() =
        showPackageSelectDialog(
            context = context,
            packageModels = packageModels,
            info = info,
            scope = scope,
        )

    companion object {
        fun showPackageSelectDialog(
            context: Context,
            packageModels: MutableBoolState,
            info: RuleInfoModel,
            scope: CoroutineScope,
        ) {
            val dialog = PackageSelectDialog(
                context = context,
            )
            // Generic element types are erased at run time, so this cast of the state's value is
            // unchecked and its warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            dialog.selected.addAll(
                elements = packageModels.value as List<PackageModelWithPackage>,
            )
            dialog.setPositiveButton(
                textId = android.R.string.ok,
                listener = DialogInterface.OnClickListener { di1, i1 ->
                    onOkClicked(
                        dialog = dialog,
                        info = info,
                        scope = scope,
                        packageModels = packageModels,
                        i = i1,
                    )
                }
            )
            dialog.createDialog()
        }

        fun onOkClicked(
            dialog: PackageSelectDialog,
            info: RuleInfoModel,
            scope: CoroutineScope,
            packageModels: MutableBoolState,
            i: Int,
        ) {
            // With nothing selected, OK leaves both the rule's ids and the shown models unchanged.
            if (dialog.selected.isEmpty()) {
                return
            }

            // Passing the ids through a set removes duplicates before the list is stored.
            info.packageIds().setValue(dialog.selectedIds.toSet().toList())

            scope.launch {
                ApplyPackageModelsCoroutine(
                    pendingState = packageModels,
                    info = info,
                ).invokeOn(
                    scope = scope,
                )
            }
        }
    }
}
