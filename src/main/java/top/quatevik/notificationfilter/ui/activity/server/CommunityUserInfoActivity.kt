/*
 * Shows a community user's profile for the uuid in the launching intent. onCreate loads the user
 * through the repository on the IO dispatcher. Back on the main thread it binds the model, loads
 * the avatar, wires the follow and unfollow buttons and attaches a tabbed pager keyed by the
 * user's uuid. Each button handler starts its own coroutine and swaps which button is visible once
 * its call returns a non-empty response.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.user.UserShowResult
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityCommunityUserInfoBinding
import unnamed.UserPagerAdapter

class CommunityUserInfoActivity : BaseActivity() {

    /**
     * Tab title resources, read by page position in the mediator below, so their order is the tab
     * order.
     */
    private val tabTitles = listOf(R.string.ta_rules, R.string.ta_follow, R.string.ta_fans)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取uuid
        val uuid = intent.getStringExtra("uuid")
        // Without a uuid there is no user to load, so the activity closes before any layout is
        // inflated.
        if (uuid == null) {
            finish()
            return
        }
        val binding: ActivityCommunityUserInfoBinding = DataBindingUtil.setContentView(
                this, R.layout.activity_community_user_info)
        binding.toolbar.setNavigationOnClickListener { onBackClicked(this, it) }
        // Lets data-bound expressions in the layout observe lifecycle-aware data, with this
        // activity as owner.
        binding.lifecycleOwner = this
        // lifecycleScope cancels this load if the activity is destroyed, and withContext resumes
        // on the main thread before any view is touched.
        lifecycleScope.launch {
            val r = withContext(Dispatchers.IO){
                MyApplication.userRepository.loadUserByUuid(uuid)
            }
            // On error the loading view shows the exception and stays visible, and the profile is
            // never bound. A result that is neither Error nor Success leaves the screen unchanged.
            if (r is Result.Error) {
                binding.loading.showException(r.exception)
            } else if (r is Result.Success) {
                val userDto: UserShowResult.UserShowModel = (r.data as UserShowResult).data
                binding.user = userDto
                val imageLoader = ImageLoader.Builder(binding.root.context)
                    .components {
                        // API 28 and later decode animated avatars with ImageDecoder, and older
                        // versions fall back to GifDecoder.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()
                binding.avatar.load(userDto.avatar, imageLoader) {
                    placeholder(R.drawable.ic_baseline_account_circle)
                    crossfade(500)
                    error(R.drawable.ic_baseline_image_not_supported)
                }
                binding.followButton.setOnClickListener { onFollowClicked(userDto, binding, this@CommunityUserInfoActivity, it) }
                binding.unfollowButton.setOnClickListener { onUnfollowClicked(userDto, binding, this@CommunityUserInfoActivity, it) }
                binding.pager.adapter = UserPagerAdapter(userDto.uuid)
                // position indexes tabTitles, so a pager with more than three pages would throw
                // here.
                val mediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab: TabLayout.Tab, position: Int ->
                    tab.text = getString(tabTitles[position])
                }
                mediator.attach()
                // Hidden only on success, after everything above is in place.
                binding.loading.visibility = View.GONE
            }
        }
    }

    private fun onBackClicked(activity: CommunityUserInfoActivity, view: View) {
        activity.finish()
    }

    /**
     * 点击关注按钮
     */
    private fun onFollowClicked(model: UserShowResult.UserShowModel, binding: ActivityCommunityUserInfoBinding, activity: CommunityUserInfoActivity, view: View ) {
        MainScope().launch {
            // runCatching turns a thrown exception into null, and TextUtils.isEmpty is true for
            // null or empty, so both land in the failure branch.
            val response = runCatching { MyApplication.userRepository.queryUser(model.uuid) }.getOrNull()
            if (TextUtils.isEmpty(response)) {
                Snackbar.make(binding.root, getString(R.string.follow_fail), Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(binding.root, getString(R.string.follow_success), Snackbar.LENGTH_SHORT).show()
                // The clicked follow button hides and unfollow shows, so only one of the pair is
                // visible.
                view.visibility = View.GONE
                binding.unfollowButton.visibility = View.VISIBLE
            }
            // Cancels the MainScope created for this click once the snackbar is shown.
            cancel()
        }
    }

    /**
     * 点击取消关注按钮
     */
    private fun onUnfollowClicked(model: UserShowResult.UserShowModel, binding: ActivityCommunityUserInfoBinding, activity: CommunityUserInfoActivity, view: View ) {
        MainScope().launch {
            // Same pattern as follow: exceptions become null, and null or empty counts as failure.
            val response = runCatching { MyApplication.userRepository.getRelation(model.uuid) }.getOrNull()
            if (TextUtils.isEmpty(response)) {
                Snackbar.make(binding.root, getString(R.string.cancel_follow_fail), Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(binding.root, getString(R.string.cancel_follow_success), Snackbar.LENGTH_SHORT).show()
                // Mirrors the follow case, bringing the follow button back.
                view.visibility = View.GONE
                binding.followButton.visibility = View.VISIBLE
            }
        }
    }
}
