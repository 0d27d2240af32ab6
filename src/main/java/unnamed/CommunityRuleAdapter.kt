/*
 * Shows paged community rules in a RecyclerView, with each row inflated from a generated binding
 * that receives the whole rule. Tapping a row opens the detail screen with the rule's rUid. The
 * subscribe button asks the subscription repository in a coroutine and, on success, hides itself
 * and reveals the download button. Download imports the rule and toasts the outcome. Diffing
 * matches rows by rUid and rebinds them when the items are not equal.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult
import top.quatevik.notificationfilter.ui.activity.server.CommunityRuleInfoActivity

class CommunityRuleAdapter :
    androidx.paging.PagingDataAdapter<RuleShowResult, CommunityRuleAdapter.BindingViewHolder>(ruleDiffCallback) {

    class BindingViewHolder(
        val binding: ItemPackageTopRuleBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    private fun ViewGroup.createBindingViewHolder(): BindingViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches item views itself.
         */
        val binding = ItemPackageTopRuleBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        return BindingViewHolder(binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        parent.createBindingViewHolder()


    private fun BindingViewHolder.bindRule(position: Int) {
        val context = this.itemView.context
        // With placeholders, PagingDataAdapter returns null for items not yet loaded, so the row
        // is left unbound until the real item arrives.
        val rule = getItem(position) ?: return

        binding.apply {
            this.setRule(rule)
            root.setOnClickListener {
                openRuleDetail(context, rule, it)
            }

            subscribe.setOnClickListener {
                // MainScope runs on the main dispatcher, so the toasts and visibility changes
                // after the suspended call touch views on the UI thread.
                kotlinx.coroutines.MainScope().launch {
                    // An empty result means the subscription was rejected
                    if (TextUtils.isEmpty(MyApplication.subscriptionRepository.subscribe(rule.rUid)))
                        Toast.makeText(context,
                            context.getString(R.string.subscribe_fail),
                            -1)
                            .show()
                    else {
                        Toast.makeText(context,
                            context.getString(R.string.subscribe_success),
                            -1)
                            .show()
                        // The buttons are only swapped on success; a failed subscribe leaves
                        // subscribe visible so it can be tapped again.
                        subscribe.visibility = View.GONE
                        download.visibility = View.VISIBLE
                    }

                }
            }
            // rUid may be null here, and onDownloadClick receives it unchanged.
            download.bindDownloadClick(context, rule.rUid)
        }
    }

    fun View.bindDownloadClick(
        context: Context,
        ruleId: String?,
    ) = setOnClickListener { onDownloadClick(ruleId, context, it) }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) =
        holder.bindRule(position)

    companion object {

        fun openRuleDetail(context: Context, item: RuleShowResult, view: View) {
            val intent = Intent(context, CommunityRuleInfoActivity::class.java)
            // The detail screen gets only the id under the key rUid, not the rule object.
            intent.putExtra("rUid", item.rUid)
            context.startActivity(intent)
        }

        fun onDownloadClick(ruleId: String?, context: Context, view: View) {
            kotlinx.coroutines.MainScope().launch {
                // Calling toString on a null id passes the text "null" to the importer.
                // RINGTONE_FAIL and SUCCESS have their own messages, and every other result shows
                // the generic failure.
                val toastMessage = when (RuleImporter.getOrCreate().importRule(ruleId.toString(), context)) {
                    DownloadResult.RINGTONE_FAIL -> R.string.download_ringtone_fail
                    DownloadResult.SUCCESS -> R.string.download_success
                    else -> R.string.download_fail
                }

                Toast.makeText(context, context.getString(toastMessage), -1).show()
            }
        }

        // A single callback instance lives in the companion so the constructor call in the class
        // header can pass it to the superclass.
        private val ruleDiffCallback = RuleDiffCallback()
    }

    private class RuleDiffCallback : DiffUtil.ItemCallback<RuleShowResult>() {
        override fun areItemsTheSame(
            oldItem: RuleShowResult,
            newItem: RuleShowResult,
        ) = isSameRuleId(oldItem, newItem)

        override fun areContentsTheSame(
            oldItem: RuleShowResult,
            newItem: RuleShowResult,
        ) = isSameRuleContent(oldItem, newItem)

        /**
         * For example, a rule whose rUid is unchanged but whose other fields differ counts as the
         * same item. The next check then reports changed contents, so the row is rebound in place
         * rather than removed and reinserted.
         */
        private fun isSameRuleId(
            oldItem: RuleShowResult,
            newItem: RuleShowResult,
        ) = (oldItem.rUid == newItem.rUid)

        private fun isSameRuleContent(
            oldItem: RuleShowResult,
            newItem: RuleShowResult,
        ) = (oldItem == newItem)
    }
}
