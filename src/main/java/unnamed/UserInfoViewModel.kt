/*
 * Holds a user's profile and account figures as read-only StateFlows backed by private mutable
 * flows, and opens the account screens. Both load methods suspend, run the repository call on the
 * IO dispatcher, and copy fields into the flows only when the result is Result.Success.
 * loadUserProfile also writes MyApplication.uuid, which openRegexTemplateInfo and openMyRule send
 * as an extra, so whether a load ran before those opens changes what they pass. Every navigation
 * method starts its activity from the application instance rather than from an activity.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.user.UserInfoResult
import top.quatevik.notificationfilter.http.response.user.UserShowResult
import top.quatevik.notificationfilter.ui.activity.server.MoneyChangerActivity
import top.quatevik.notificationfilter.ui.activity.server.MyBalanceActivity
import top.quatevik.notificationfilter.ui.activity.server.MyBuyActivity
import top.quatevik.notificationfilter.ui.activity.server.MyDevicesActivity
import top.quatevik.notificationfilter.ui.activity.server.MyFansActivity
import top.quatevik.notificationfilter.ui.activity.server.MyFollowActivity
import top.quatevik.notificationfilter.ui.activity.server.MyRuleActivity
import top.quatevik.notificationfilter.ui.activity.server.MyShareActivity
import top.quatevik.notificationfilter.ui.activity.server.PrivacySettingsActivity
import top.quatevik.notificationfilter.ui.activity.server.UserCloudActivity
import top.quatevik.notificationfilter.ui.activity.server.UserMemberActivity
import top.quatevik.notificationfilter.ui.activity.server.regextemplate.RegexTemplateInfoActivity

/**
 * The repository is the only data source, and the view model holds no activity context.
 */
class UserInfoViewModel(private val userRepository: UserRepository) : ViewModel() {
    // State properties
    private val mutableName = MutableStateFlow("")
    /**
     * Exposing only the StateFlow type keeps collectors from setting values, so this class is the
     * only writer.
     */
    val name: StateFlow<String> = mutableName

    private val mutableDescription = MutableStateFlow("")
    val description: StateFlow<String> = mutableDescription

    /**
     * Typed nullable, so observers must handle null as well as the empty-string default.
     */
    private val mutableAvatar = MutableStateFlow<String?>("")
    val avatar: StateFlow<String?> = mutableAvatar

    /**
     * Both load methods write the score, so the one that succeeds last decides what is shown.
     */
    private val mutableScore = MutableStateFlow<Short>("0".toShort())
    val score: StateFlow<Short> = mutableScore

    /**
     * Read by openMyBalance and passed on as a Long extra.
     */
    private val mutableBalance = MutableStateFlow(0L)
    val balance: StateFlow<Long> = mutableBalance

    private val mutableMemberDate = MutableStateFlow(0L)
    val memberDate: StateFlow<Long> = mutableMemberDate

    private val mutableRuleCount = MutableStateFlow(0)
    val ruleCount: StateFlow<Int> = mutableRuleCount

    private val mutableFollowCount = MutableStateFlow(0)
    val followCount: StateFlow<Int> = mutableFollowCount

    private val mutableBuyCount = MutableStateFlow(0)
    val buyCount: StateFlow<Int> = mutableBuyCount

    private val mutableFans = MutableStateFlow(0)
    val fans: StateFlow<Int> = mutableFans

    private val mutableShares = MutableStateFlow(0)
    val shares: StateFlow<Int> = mutableShares

    private val mutableTemplates = MutableStateFlow(0)
    val templates: StateFlow<Int> = mutableTemplates

    /**
     * These assignments replace the constructor defaults, so name and description show dash
     * placeholders until a profile load succeeds.
     */
    init {
        // Initialize default values
        mutableName.value = "----"
        mutableDescription.value = "----------"
        mutableAvatar.value = ""
        mutableScore.value = 0
        mutableBalance.value = 0L
        mutableMemberDate.value = 0L
        mutableRuleCount.value = 0
        mutableFollowCount.value = 0
        mutableBuyCount.value = 0
        mutableFans.value = 0
        mutableShares.value = 0
        mutableTemplates.value = 0
    }

    fun onStart() {
    }

    // Navigation methods
    fun openBuyPage() {
        // Navigate to buy page
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            MyBuyActivity::class.java
        )
        // Android requires this flag when an activity is started from a non-activity context such
        // as the application; without it startActivity throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openUserCloud() {
        // Navigate to user cloud
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            UserCloudActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Assigning flags replaces any flags already on the intent with this single one.
        context.startActivity(intent)
    }

    fun openMyDevices() {
        // Navigate to my devices
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            MyDevicesActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openMyFans() {
        // Navigate to my fans
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            MyFansActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openMyFollow() {
        // Navigate to my follow
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            MyFollowActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openUserMember() {
        // Navigate to user member page
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            UserMemberActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openMoneyChanger() {
        // Navigate to money changer
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            MoneyChangerActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openPrivacySettings() {
        // Navigate to privacy settings
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            PrivacySettingsActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openRegexTemplateInfo() {
        // Navigate to regex template info
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            RegexTemplateInfoActivity::class.java
        )
        // This uuid is the one loadUserProfile stored in MyApplication.uuid. Before a
        // successful profile load, it holds the uuid that MainActivity read from the user store.
        intent.putExtra("uuid", MyApplication.uuid)
        // name.value is read when the method runs, so before a successful profile load this sends
        // the "----" placeholder.
        intent.putExtra("name", name.value)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openMyRule() {
        // Navigate to my rule
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            MyRuleActivity::class.java
        )
        // Only this method and openRegexTemplateInfo attach the uuid; the other screens get no
        // extras from this class, apart from the balance sent by openMyBalance.
        intent.putExtra("uuid", MyApplication.uuid)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openMyShare() {
        // Navigate to my share
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            MyShareActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    // Data loading methods
    suspend fun loadUserProfile(uuid: String) {
        // Only the repository call runs on IO; execution then returns to the caller's dispatcher,
        // so the flow updates below happen there.
        val result = withContext(Dispatchers.IO) {
            userRepository.loadUserByUuid(uuid)
        }

        // Any result other than Success is ignored without an error, leaving earlier values or the
        // placeholders in place.
        if (result is Result.Success) {
            // The cast expects a UserShowResult payload; any other type throws ClassCastException
            // out of this suspend call.
            val userData = (result.data as UserShowResult).data
            mutableName.value = userData.name
            mutableDescription.value = userData.description
            mutableAvatar.value = userData.avatar
            mutableScore.value = userData.score
            // Overwrites the app-wide uuid with the one in the response, which the two
            // uuid-passing navigation methods read later.
            MyApplication.uuid = userData.uuid
        }
    }

    suspend fun loadUserStats() {
        // The repository call takes no argument, unlike loadUserProfile, which asks for a given
        // uuid.
        val result = withContext(Dispatchers.IO) {
            userRepository.getCurrentUser()
        }

        if (result is Result.Success) {
            // The cast expects a UserInfoResult payload; another type throws ClassCastException
            // here.
            val userData = (result.data as UserInfoResult).data
            // The score is copied again here, so a later successful stats load overwrites the
            // profile's score.
            mutableScore.value = userData.score
            mutableBalance.value = userData.balance
            // Stored as a raw Long; this class does not format or check it.
            mutableMemberDate.value = userData.memberDate
            mutableRuleCount.value = userData.ruleCount
            mutableFollowCount.value = userData.followCount
            mutableBuyCount.value = userData.buyCount
            mutableFans.value = userData.fans
            mutableShares.value = userData.shares
            // All nine fields are assigned one after another, so a collector may see some updated
            // values before the rest arrive.
            mutableTemplates.value = userData.templates
        }
    }

    fun openMyBalance() {
        // Navigate to my balance
        val context = MyApplication.instance
        val intent = Intent(
            MyApplication.instance,
            MyBalanceActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Sends the balance as it is when the method runs, which is 0 if loadUserStats has not yet
        // succeeded.
        intent.putExtra("balance", balance.value )
        context.startActivity(intent)
    }
}
