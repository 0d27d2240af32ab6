/*
 * Shows a package's top community rules in a RecyclerView, loading them once from the server
 * repository when the adapter is created. Each row binds a RuleShowResult. Tapping the row opens
 * CommunityRuleInfoActivity with the rule's rUid. The subscribe button subscribes through the
 * subscription repository and then swaps itself for the download button, and the download button
 * imports the rule through RuleImporter and reports the result in a toast. The click work runs in
 * coroutines on MainScope, so the toasts and visibility changes happen on the main thread.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult
import top.quatevik.notificationfilter.ui.activity.server.CommunityRuleInfoActivity

class PackageTopRuleAdapter(private val packageId: Long) : RecyclerView.Adapter<PackageTopRuleAdapter.RuleViewHolder>() {
    /**
     * Entries are typed as Any, but onBindViewHolder casts each one to RuleShowResult, so only
     * RuleShowResult values may be added.
     */
    private val items: MutableList<Any> = mutableListOf()

    init {
        // Rules load after construction, so the adapter reports zero rows until the repository
        // call returns.
        MainScope().launch {
            items.addAll(
                MyApplication.serverRepository.listTopRules(this@PackageTopRuleAdapter.packageId)
            )
            // items is empty before this point, so the new rows occupy positions 0 to size - 1.
            this@PackageTopRuleAdapter.notifyItemRangeInserted(0, items.size)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
        //通过父布局获取context加载布局文件
        //传递item布局文件
        return RuleViewHolder(
            ItemPackageTopRuleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each bind captures this position's rule, context and binding in the listeners, so the click
     * handlers need no lookup by position later.
     */
    override fun onBindViewHolder(
        holder: RuleViewHolder,
        holderPosition: Int,
    ) {
        // 得到item的数值
        val ruleShowResult: RuleShowResult = items[holderPosition] as RuleShowResult
        val binding: ItemPackageTopRuleBinding = holder.binding
        val context: Context = holder.itemView.context

        //获取UI实例化
        binding.setRuleShowModel(ruleShowResult)

        // Listeners are set again on every bind, so a recycled holder acts on the rule now shown
        // in it.
        binding.root.setOnClickListener {
            onRuleInfoClick(context, ruleShowResult, it)
        }
        binding.subscribe.setOnClickListener {
            onSubscribeClick(ruleShowResult, context, binding, it)
        }
        // Only the rUid reaches the download handler; a null rUid arrives at importRule as the
        // text "null" through toString.
        binding.download.bindDownloadClick(context, ruleShowResult.rUid)
    }

    /**
     * An extension on the row's view, so the download listener is set with a call on the button
     * itself.
     */
    private fun View.bindDownloadClick(context: Context, rUid: String?) {
        this.setOnClickListener {
            onDownloadClick(rUid, context, it)
        }
    }

    companion object {
        /**
         * Each click starts its own MainScope, which is not tied to the row, so the toast still
         * shows after the row scrolls away or is rebound.
         */
        private fun onDownloadClick(rUid: String?, context: Context, it: View) {
            MainScope().launch {
                // Only RINGTONE_FAIL has its own message; every result other than SUCCESS shows
                // the general failure text.
                when (RuleImporter.getOrCreate().importRule(rUid.toString(), context)) {
                    DownloadResult.SUCCESS -> Toast.makeText(
                        context, context.getString(
                            R.string.download_success
                        ), Toast.LENGTH_SHORT
                    ).show()
                    DownloadResult.RINGTONE_FAIL -> Toast.makeText(
                        context, context.getString(
                            R.string.download_ringtone_fail
                        ), Toast.LENGTH_SHORT
                    ).show()
                    else -> Toast.makeText(
                        context, context.getString(R.string.download_fail), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * The extra key "rUid" is the same one RankingRuleAdapter puts for this activity.
         */
        private fun onRuleInfoClick(
            context: Context,
            ruleShowResult: RuleShowResult,
            it: View,
        ) {
            context.startActivity(Intent(context, CommunityRuleInfoActivity::class.java).also {
                it.putExtra("rUid", ruleShowResult.rUid)
            })
        }

        private fun onSubscribeClick(
            ruleShowResult: RuleShowResult,
            context: Context,
            binding: ItemPackageTopRuleBinding,
            it: View,
        ) {
            MainScope().launch {
                val rUid = MyApplication.subscriptionRepository
                    .subscribe(ruleShowResult.rUid)
                // TextUtils.isEmpty treats both null and "" as a failed subscription.
                if (TextUtils.isEmpty(rUid)) {
                    Toast.makeText(
                        context, context.getString(R.string.subscribe_fail), -1
                    ).show()
                } else {
                    Toast.makeText(
                        context, context.getString(R.string.subscribe_success), -1
                    ).show()
                    // After a successful subscription this row offers download instead of
                    // subscribe.
                    binding.subscribe.visibility = View.GONE
                    binding.download.visibility = View.VISIBLE
                }
                // Ends the MainScope made for this click once its work is done; the coroutine
                // returns right after, so nothing is cut short.
                this.cancel()
            }
        }
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without looking them up.
     */
    class RuleViewHolder(val binding: ItemPackageTopRuleBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
