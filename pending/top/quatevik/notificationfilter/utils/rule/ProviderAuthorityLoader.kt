/*
 * Opens a package picker preselected with the package currently held in the view model, and when
 * the user confirms, refills the receiving list with that package's content provider authorities.
 * The receiver list and the adapter are both cleared first. The authorities are then added to the
 * receiver, the adapter is reattached and refreshed, and the app name field is set from the chosen
 * entry.
 */
package top.quatevik.notificationfilter.utils.rule

import android.content.pm.PackageManager
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import top.quatevik.notificationfilter.MyApplication
import unnamed.ActivityRuleManageBaseBinding
import unnamed.AppInfo
import unnamed.PackageSelectDialog
import unnamed.RuleManageViewModel

internal suspend fun MutableList<String>.loadProviderAuthorities(
    view: View,
    ruleManageViewModel: RuleManageViewModel,
    autoCompleteAdapter: ArrayAdapter<String>,
    packageManager: PackageManager,
    binding: ActivityRuleManageBaseBinding,
    autoCompleteEditText: AutoCompleteTextView?
) {
    val ctx = view.context
    val packageSelectDialog = PackageSelectDialog(ctx, true)
    val selected = packageSelectDialog.selected
    val dao = MyApplication.database().appInfoDao()
    // If the lookup finds nothing, a placeholder AppInfo with id 0 and empty strings is
    // preselected instead.
    val pkg = dao.findByPackageName(ruleManageViewModel.selectedPackage().value)
        ?: AppInfo(0, "", "", "")

    selected.add(pkg)
    packageSelectDialog.setPositiveButton(android.R.string.ok) { _, _ ->
        if (packageSelectDialog.selected.isEmpty()) return@setPositiveButton
        val packageName = packageSelectDialog.selected.first().packageName
        clear()
        autoCompleteAdapter.clear()
        ruleManageViewModel.selectedPackage().value = packageName
        try {
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PROVIDERS
            )!!
            for (info in packageInfo.providers) {
                add(info.authority)
            }
        } catch (e: Exception) {
            // If the package lookup throws, the authority field is enabled so it can be typed by
            // hand.
            binding.content.authorityLayout.isEnabled = true
        }
        autoCompleteEditText?.setAdapter(autoCompleteAdapter)
        autoCompleteAdapter.notifyDataSetChanged()
        binding.content.appNameLayout.editText?.setText(packageSelectDialog.selected.first().appName)
    }
    packageSelectDialog.createDialog()
}
