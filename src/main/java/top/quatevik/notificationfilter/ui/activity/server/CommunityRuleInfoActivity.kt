package top.quatevik.notificationfilter.ui.activity.server

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.ImOrExportModelData
import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.DownloadResult
import unnamed.RuleImporter
import unnamed.RuleInfoBinding
import unnamed.addRulePackageChips

/**
 * A community rule's detail (activity_community_rule_info, bound by RuleInfoBinding): the rule, its
 * author and its packages, from the extra "rUid". A rule the user has not bought shows the buy
 * button, a bought (or free, or own) one the download button: downloading imports it into the
 * local rules. A buyer may score the rule once, and the author can be followed.
 */
class CommunityRuleInfoActivity : BaseActivity() {
    private lateinit var binding: RuleInfoBinding
    private lateinit var rUid: String
    private var info: RuleInfoResult.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a rule id there is nothing to load, so the activity finishes before setting a
        // layout.
        rUid = intent.getStringExtra("rUid") ?: return finish()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_rule_info)
        binding.lifecycleOwner = this
        binding.topAppBar.setNavigationOnClickListener { finish() }
        binding.buyFab.setOnClickListener { buy() }
        binding.importFab.setOnClickListener { download() }
        // fromUser filters out the rating that the binding sets from loaded data, so showing a
        // score never submits one.
        binding.ruleRatingBar.setOnRatingBarChangeListener { _, rating, fromUser -> if (fromUser) score(rating) }
        binding.followButton.setOnClickListener { follow(true) }
        binding.unfollowButton.setOnClickListener { follow(false) }
        // info is null until the first load succeeds, and a tap before then does nothing.
        binding.toUserInfo.setOnClickListener {
            info?.let { startActivity(Intent(this, CommunityUserInfoActivity::class.java).putExtra("uuid", it.user.uuid)) }
        }
        load()
    }

    /**
     * The mask covers the page until the rule has loaded. Any failure, network or parsing, leaves
     * the mask showing the exception. Buying, scoring and following call this again to refresh the
     * page.
     */
    private fun load() = lifecycleScope.launch {
        binding.maskPage.showLoading("")
        try {
            val data = Gson().fromJson(MyApplication.ruleRepository.findRule(rUid).toString(), RuleInfoResult::class.java).data
            info = data
            binding.setRule(data.rule)
            binding.setUser(data.user)
            // Before the purchase the source holds only what the page shows of the rule (no actions).
            binding.setData(Gson().fromJson(data.source, ImOrExportModelData::class.java)?.rules?.firstOrNull())
            binding.avatar.load(data.user.avatar) {
                placeholder(R.drawable.ic_baseline_account_circle)
                error(R.drawable.ic_baseline_image_not_supported)
            }
            binding.packages.addRulePackageChips(data.packages, data.packages.size)
            // A buyer scores once; the bar then shows the rule's score.
            binding.ruleRatingBar.setIsIndicator(!data.rule.buy || data.user.isScore)
            binding.maskPage.visibility = View.GONE
        } catch (e: Exception) {
            binding.maskPage.showException(e)
        }
    }

    private fun tell(text: Int) = Snackbar.make(binding.root, getString(text), Snackbar.LENGTH_SHORT).show()

    /** Buys (subscribes to) the rule; the server refuses when the balance is short. */
    private fun buy() = lifecycleScope.launch {
        // A null or empty response counts as a refused purchase.
        if (MyApplication.subscriptionRepository.subscribe(rUid).isNullOrEmpty()) {
            tell(R.string.buy_fail)
        } else {
            tell(R.string.buy_success)
            load()
        }
    }

    private fun download() = lifecycleScope.launch {
        // Any exception counts as FAIL, so every attempt ends with a message.
        val result = try {
            RuleImporter.getOrCreate().importRule(rUid, this@CommunityRuleInfoActivity)
        } catch (e: Exception) {
            DownloadResult.FAIL
        }
        tell(
            when (result) {
                DownloadResult.SUCCESS -> R.string.download_success
                DownloadResult.RINGTONE_FAIL -> R.string.download_ringtone_fail
                else -> R.string.download_fail
            }
        )
    }

    private fun score(rating: Float) = lifecycleScope.launch {
        // A successful score reloads the page, which turns the bar into an indicator.
        if (MyApplication.ruleRepository.submitScore(rUid, rating).isNullOrEmpty()) tell(R.string.score_fail) else load()
    }

    private fun follow(follow: Boolean) = lifecycleScope.launch {
        // Following needs the author from a finished load; before that the tap does nothing.
        val uuid = info?.user?.uuid ?: return@launch
        val repository = MyApplication.userRepository
        val response = try {
            if (follow) repository.queryUser(uuid) else repository.getRelation(uuid)
        } catch (e: Exception) {
            null
        }
        // A thrown call (null) and an empty response both count as failure; success reloads the
        // page.
        if (response.isNullOrEmpty()) {
            tell(if (follow) R.string.follow_fail else R.string.cancel_follow_fail)
        } else {
            tell(if (follow) R.string.follow_success else R.string.cancel_follow_success)
            load()
        }
    }
}
