package top.quatevik.notificationfilter.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.MainActivity
import top.quatevik.notificationfilter.ui.activity.server.MyRuleActivity
import top.quatevik.notificationfilter.ui.activity.server.signIn
import top.quatevik.notificationfilter.ui.activity.server.startServer
import top.quatevik.notificationfilter.ui.activity.server.userStore
import top.quatevik.notificationfilter.ui.activity.server.waitFor
import unnamed.UserInfoBinding
import unnamed.ApiClient
import unnamed.CommunityUserItemBinding
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.runBlocking
import top.quatevik.notificationfilter.ui.activity.server.CommunityUserInfoActivity
import top.quatevik.notificationfilter.ui.activity.server.MyFollowActivity
import top.quatevik.notificationfilter.ui.activity.server.PrivacySettingsActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import top.quatevik.notificationfilter.ui.activity.server.bindingOf
import top.quatevik.notificationfilter.ui.activity.server.clickText
import unnamed.ActivityCommunityUserInfoBinding
import unnamed.CommunityUserInfoBinding
import unnamed.ActivityMyFollowBinding
import unnamed.CommunityRuleAdapter
import unnamed.CommunityUserAdapter
import unnamed.ItemViewPagerUserInfoBinding

/** The mine tab: the signed-in user's profile and counters, and the screens its cards open. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val server = startServer()

    @After
    fun stop() = server.close()

    /** The mine tab of MainActivity, as the signed-in user sees it. */
    private fun openTab(): UserInfoBinding {
        MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationBarView>(R.id.navView).selectedItemId = R.id.navigation_mine
        waitFor { true }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main2) as NavHostFragment
        return DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    @Test
    fun showsTheSignedInUserAndOpensTheirRules() {
        signIn("mine@example.org")
        val binding = openTab()

        waitFor { binding.titleText.text.toString() == userStore("name") }
        assertEquals(View.GONE, binding.profileCard.visibility)
        assertEquals("0 F", binding.footerText.text.toString())
        // The "My rules" card opens the user's published rules.
        binding.cardSeventh.performClick()
        val started = shadowOf(MyApplication.instance).nextStartedActivity
        assertEquals(MyRuleActivity::class.java.name, started.component?.className)
        assertEquals(userStore("uuid"), started.getStringExtra("uuid"))
    }

    /**
     * dave publishes 12 rules and follows 11 users (more than a server page of 10 each); the
     * signed-in user follows dave. Returns My follows, opened from the mine tab.
     */
    private fun openFollows(): MyFollowActivity {
        val followed = (1..11).map { signIn("user$it@example.org"); userStore("uuid")!! }
        signIn("dave@example.org")
        val dave = userStore("uuid")!!
        runBlocking {
            followed.forEach { MyApplication.userRepository.queryUser(it) }
            for (i in 1..12) MyApplication.apiClient.post("api/v1/rule", """{"simple":{"detailed":{"rUid":"d$i","name":"Dave rule $i",""" +
                """"description":"","price":0,"matchType":0,"versionCode":0},"ranges":[],"events":[]},"packageIds":[],"ruleInfo":{"rules":[]}}""")
        }
        signIn("mine@example.org")
        runBlocking { MyApplication.userRepository.queryUser(dave) }
        return openMyFollows()
    }

    /** My follows, opened from the mine tab's card. */
    private fun openMyFollows(): MyFollowActivity {
        openTab().cardEighth.performClick()
        return Robolectric.buildActivity(MyFollowActivity::class.java, shadowOf(MyApplication.instance).nextStartedActivity).setup().get()
    }

    /** dave's page, opened from his row in My follows' users tab. */
    private fun openDavesPage(): CommunityUserInfoActivity {
        val follows = openFollows()
        val pager = bindingOf<ActivityMyFollowBinding>(follows).viewPager
        pager.setCurrentItem(1, false)
        waitFor { clickText(pager, "dave") }
        return Robolectric.buildActivity(CommunityUserInfoActivity::class.java, shadowOf(follows).nextStartedActivity).setup().get()
    }

    /**
     * My follows opens (its tabs are joined once its pages are in) and its users tab pages as the
     * user scrolls: all 13 followed users, past a server page of 10.
     */
    @Test
    fun myFollowsPagesAllTheFollowedUsers() {
        val followed = (1..13).map { signIn("user$it@example.org"); userStore("uuid")!! to userStore("name")!! }
        signIn("mine@example.org")
        runBlocking { followed.forEach { MyApplication.userRepository.queryUser(it.first) } }
        val follows = bindingOf<ActivityMyFollowBinding>(openMyFollows())
        assertEquals(listOf("Apps", "Users"), (0 until follows.tabLayout.tabCount).map { follows.tabLayout.getTabAt(it)!!.text.toString() })
        val pager = follows.viewPager
        pager.setCurrentItem(1, false)
        lateinit var users: RecyclerView
        waitFor { pages(pager).firstOrNull { it.list.adapter is CommunityUserAdapter && it.list.adapter!!.itemCount > 0 }?.also { users = it.list } != null }
        users.scrollToPosition(users.adapter!!.itemCount - 1)
        waitFor { users.adapter!!.itemCount == 13 }
        assertEquals(followed.map { it.second }, (users.adapter as CommunityUserAdapter).snapshot().map { it!!.name })
    }

    /** An unfollow in My follows, tapped when the server cannot be reached, says that it failed. */
    @Test
    fun anUnfollowThatCannotReachTheServerSaysItFailed() {
        signIn("user1@example.org")
        val followed = userStore("uuid")!!
        signIn("mine@example.org")
        runBlocking { MyApplication.userRepository.queryUser(followed) }
        val pager = bindingOf<ActivityMyFollowBinding>(openMyFollows()).viewPager
        pager.setCurrentItem(1, false)
        lateinit var users: RecyclerView
        waitFor { pages(pager).firstOrNull { it.list.adapter is CommunityUserAdapter && it.list.childCount > 0 }?.also { users = it.list } != null }
        MyApplication.settings.editor.putString(ApiClient.BASE_URL_KEY, "http://127.0.0.1:1/").commit()
        DataBindingUtil.getBinding<CommunityUserItemBinding>(users.getChildAt(0))!!.unfollowButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == MyApplication.instance.getString(R.string.cancel_follow_fail) }
    }

    /** A followed user's page pages through all their rules and all the users they follow. */
    @Test
    fun aUsersPageListsAllTheirRulesAndFollows() {
        val userPager = bindingOf<ActivityCommunityUserInfoBinding>(openDavesPage()).pager
        waitFor { pages(userPager).firstOrNull()?.list?.adapter?.itemCount == 12 }
        val rules = pages(userPager).first()
        assertEquals((1..12).map { "Dave rule $it" }, (rules.list.adapter as CommunityRuleAdapter).snapshot().map { it!!.ruleName })
        assertEquals(View.GONE, rules.maskPage.visibility)
        userPager.setCurrentItem(1, false)
        waitFor { pages(userPager).any { it.list.adapter is CommunityUserAdapter && it.list.adapter!!.itemCount == 11 } }
    }

    /** A followed user's page shows the user with an empty description hidden, and only the unfollow button. */
    @Test
    fun aFollowedUsersPageShowsOnlyUnfollow() {
        val user = bindingOf<CommunityUserInfoBinding>(openDavesPage())
        waitFor { user.loading.visibility == View.GONE }
        assertEquals("dave", user.nameText.text.toString())
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(user.descriptionText, user.followButton, user.unfollowButton).map { it.visibility })
    }

    /** A user page started without a user closes instead of crashing. */
    @Test
    fun aUserPageWithoutAUserCloses() {
        val intent = android.content.Intent(MyApplication.instance, CommunityUserInfoActivity::class.java)
        assertEquals(true, Robolectric.buildActivity(CommunityUserInfoActivity::class.java, intent).setup().get().isFinishing)
    }

    /**
     * A privacy switch turned off stays off, on the screen and on the server, when the screen is
     * recreated (a rotation) and another switch is turned off.
     */
    @Test
    fun aPrivacySwitchStaysOffWhenTheScreenIsRecreated() {
        signIn("mine@example.org")
        openTab().cardFirst.performClick()
        val privacy = Robolectric.buildActivity(PrivacySettingsActivity::class.java, shadowOf(MyApplication.instance).nextStartedActivity).setup()
        fun switch(key: String) = (privacy.get().supportFragmentManager.findFragmentById(R.id.settings) as? PreferenceFragmentCompat)
            ?.findPreference<SwitchPreferenceCompat>(key)
        fun saved(key: String) = server.userByEmail("mine@example.org").privacy.get(key)?.asBoolean
        waitFor { switch("isShowFans")?.isChecked == true }
        switch("isShowFans")!!.performClick()
        waitFor { saved("isShowFans") == false }
        privacy.recreate()
        waitFor { switch("isShowRules") != null }
        switch("isShowRules")!!.performClick()
        waitFor { saved("isShowRules") == false }
        assertEquals(listOf(false, false), listOf(switch("isShowFans")!!.isChecked, saved("isShowFans")))
    }

    /** The shown pages of a user page. */
    private fun pages(pager: ViewPager2): List<ItemViewPagerUserInfoBinding> {
        val inner = pager.getChildAt(0) as RecyclerView
        return (0 until inner.childCount).mapNotNull { DataBindingUtil.getBinding<ItemViewPagerUserInfoBinding>(inner.getChildAt(it)) }
    }
}
