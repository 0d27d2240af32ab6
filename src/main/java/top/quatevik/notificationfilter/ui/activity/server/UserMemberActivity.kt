/*
 * Shows the user's name, avatar and remaining membership days, and the sponsor button either buys
 * membership or opens the balance screen. onCreate seeds memberDate from the intent and reads the
 * name and avatar once from the user DataStore. It then fetches the current user on the IO
 * dispatcher to update memberDate, balance and the button label. memberDate is a StateFlow shared
 * by onCreate, the display coroutine and onSponsorClick, while balance is plain state set by the
 * fetch and read by the click handler. A memberDate of -1 hides the membership-time views.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.databinding.ActivityUserMemberBinding
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.user.UserInfoResult
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import androidx.datastore.preferences.core.stringPreferencesKey
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import unnamed.DataStores

/**
 * 赞助界面
 */
class UserMemberActivity : BaseActivity() {
    /**
     * Stays 0 until getCurrentUser succeeds, so a click before that opens the balance screen.
     */
    private var balance = 0L
    private val memberDate = MutableStateFlow(0L)
    fun onSponsorClick(binding:ActivityUserMemberBinding,view: View) {
        // A balance of 150 opens MyBalanceActivity with 150 as the balance extra; a balance of 200
        // or more takes the fetchUser path instead.
        if (balance < 200){
            Intent(this, MyBalanceActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("balance",this@UserMemberActivity.balance)
            }.let { startActivity(it) }
        }else{
            lifecycleScope.launch {
                try {
                    // The value fetchUser returns becomes the new memberDate. Any exception shows
                    // the buy_fail snackbar instead.
                    memberDate.value = MyApplication.userRepository.fetchUser()
                    Snackbar.make(binding.root,getString(R.string.buy_success), Snackbar.LENGTH_SHORT)
                        .setAnchorView(binding.memberDateTitle)
                        .show()
                }catch (e:Exception){
                    Snackbar.make(binding.root,getString(R.string.buy_fail), Snackbar.LENGTH_SHORT)
                        .setAnchorView(binding.memberDateTitle)
                        .show()
                }
            }

        }
    }
    fun onBackClick(view:View){
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before the display coroutine starts, so its first read sees the intent
        // value, or 0 when the extra is absent.
        memberDate.value = intent.getLongExtra("memberDate",0L)
        val binding = DataBindingUtil.setContentView<ActivityUserMemberBinding>(this, R.layout.activity_user_member)
        binding.toolbar.setNavigationOnClickListener {onBackClick(it)}
        binding.sponsorButton.setOnClickListener { onSponsorClick(binding, it) }
        lifecycleScope.launch {
            // 只读取当前保存的用户数据一次
            DataStores.getUserDataStore(this@UserMemberActivity).data.first {
                val avatar = it[stringPreferencesKey("avatar")]
                val imageLoader = ImageLoader.Builder(binding.root.context)
                    .components(
                        ComponentRegistry.Builder().apply {
                            // API 28 and above decode animated images with ImageDecoderDecoder,
                            // and older versions fall back to GifDecoder.
                            if (Build.VERSION.SDK_INT >= 28) {
                                add(ImageDecoderDecoder.Factory())
                            } else {
                                add(GifDecoder.Factory())
                            }
                        }.build()
                    )
                    .build()
                imageLoader.enqueue(
                    ImageRequest.Builder(binding.avatar.context)
                        .data(avatar)
                        .target(binding.avatar)
                        .apply {
                            placeholder(R.drawable.ic_baseline_account_circle)
                            // The crossfade lasts 500 milliseconds.
                            crossfade(500)
                            error(R.drawable.ic_baseline_image_not_supported)
                        }
                        .build()
                )
                binding.nameText.text = it[stringPreferencesKey("name")]
                true
            }
            val result = withContext(Dispatchers.IO){
                MyApplication.userRepository.getCurrentUser()
            }
            // A non-success result leaves balance, memberDate and the button label unchanged. The
            // cast expects data to be a UserInfoResult.
            if (result is Result.Success) {
                val userResult = (result.data as UserInfoResult).data
                if (userResult.memberDate == -1L){
                    binding.memberDateTitle.visibility = View.GONE
                    binding.memberDateText.visibility = View.GONE
                }
                memberDate.value =userResult.memberDate
                balance = userResult.balance
                // Below 200 the button label switches to the sponsorship text, matching the branch
                // taken in onSponsorClick.
                if (balance < 200){
                    binding.sponsorButton.text = getString(R.string.get_sponsorship_value)
                }
            }
        }
        lifecycleScope.launch {
            // Only the first value is rendered, and returning true ends the collection.
            memberDate.first{
                if (it == -1L){
                    binding.memberDateTitle.visibility = View.GONE
                    binding.memberDateText.visibility = View.GONE
                }else{
                    // The value is divided by the seconds in a day using whole-number division.
                    // For example, 172800 gives 2 and 100000 gives 1, followed by the day string.
                    binding.memberDateText.text = (it / (60 * 60 * 24)).toString() + getString(R.string.day)
                }
                true
            }
        }
    }
}
