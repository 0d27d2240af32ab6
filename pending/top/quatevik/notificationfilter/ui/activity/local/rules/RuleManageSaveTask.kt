/*
 * Saves the rule being edited. It builds the rule info from the view model using the intent's type
 * extra, then replaces the rule's package links in the rule database. Next it creates or updates
 * the rule through RuleSaver and shows a snackbar. Afterwards it clears the unsaved-changes flag,
 * may reload the listener service's rules, may open the all-files access settings, and signals the
 * rules fragment to refresh.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.service.FilterNotificationListenerService
import top.quatevik.notificationfilter.ui.fragment.RulesFragment
import unnamed.RuleManageBinding
import unnamed.RuleSaver
import java.util.UUID
import kotlin.random.Random

internal class RuleManageSaveTask(
    private val binding: RuleManageBinding,
    private val activity: RuleManageActivity,
    private val view: View
) {
    suspend fun runWith(scope: CoroutineScope) = binding.run {
        val viewModel = binding.viewModel!!
        // A missing type extra defaults to 0.
        val type = activity.intent.getShortExtra("type", 0)
        val ruleData = viewModel.buildRuleInfo(type)

        // Existing link rows for this rUid are deleted first, so the inserts below replace them
        // rather than add to them.
        MyApplication.ruleDatabase.ruleWithPackageDao().deleteByRuleUid(ruleData.rule.rUid)

        // While isLoading() is true, one link row with eventUid 0 is written. Otherwise one row is
        // written per id in eventIdSet, each with the same selected package uid, and an empty
        // eventIdSet writes no rows.
        if (binding.viewModel!!.isLoading()) {
            MyApplication.ruleDatabase.ruleWithPackageDao().insert(
                RuleWithPackageModel(
                    rUid = ruleData.rule.rUid,
                    pkgUid = binding.viewModel!!.selectedPkgUid.value.toInt(),
                    eventUid = 0
                )
            )
        } else {
            MyApplication.ruleDatabase.ruleWithPackageDao().insertAll(
                binding.viewModel!!.eventIdSet.value.map { ei ->
                    RuleWithPackageModel(
                        rUid = ruleData.rule.rUid,
                        pkgUid = binding.viewModel!!.selectedPkgUid.value.toInt(),
                        eventUid = ei.toInt()
                    )
                }
            )
        }

        // A delayRunState of zero or less takes the create path; any positive value takes the
        // update path.
        if (binding.viewModel!!.delayRunState <= 0L) {
            RuleSaver.create(ruleData)
            // The rUid is replaced with a fresh random UUID after RuleSaver.create has run.
            ruleData.rule.rUid = UUID.randomUUID().toString()
            Snackbar.make(
                activity.activityBinding.root,
                activity.resources.getString(
                    R.string.rule_create_success
                ),
                Snackbar.LENGTH_SHORT
            ).setAnchorView(activity.activityBinding.snackbarAnchor).show()
            // Only the create path hides the view that was passed in.
            view.visibility = View.GONE
        } else {
            RuleSaver.update(ruleData)
            Snackbar.make(
                activity.activityBinding.root,
                activity.resources.getString(
                    R.string.rule_update_success
                ),
                Snackbar.LENGTH_SHORT
            ).setAnchorView(activity.activityBinding.snackbarAnchor).show()
        }

        activity.hasUnsavedChanges = false
        // Rules in the listener service are reloaded only when isNotifyBeforeFiltering is set.
        if (activity.isNotifyBeforeFiltering) {
            FilterNotificationListenerService.reloadRules()
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // On API 30 and later, a save location of 2 without all-files access opens that
            // permission's settings page for this package and shows a long toast.
            if (ruleData.save!!.location == 2) {
                if (!Environment.isExternalStorageManager()) {
                    val mContext = activity
                    Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse(
                            "package:" + mContext.packageName
                        )
                    ).run {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext.startActivity(this)
                    }
                    Toast.makeText(
                        mContext,
                        mContext.resources.getString(
                            R.string.tips_all_file_manager_permissions
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // A random value from 1 to 999 inclusive is sent on every save.
        RulesFragment.getRefreshSignal().m(
            IntRange(
                1,
                999
            ).random(
                Random.Default
            )
        )
    }
}
