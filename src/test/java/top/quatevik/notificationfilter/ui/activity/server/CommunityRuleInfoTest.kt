package top.quatevik.notificationfilter.ui.activity.server

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.ServerStandIn
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.RuleModel
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.http.response.user.UserShowResult
import unnamed.ActivityCommunityUserInfoBinding
import unnamed.ApiClient
import unnamed.RuleImportExport
import unnamed.RuleInfoBinding
import unnamed.UserAuthRepository

/** A community rule's detail: buying a priced rule and downloading it, scoring, following the author. */
@RunWith(RobolectricTestRunner::class)
class CommunityRuleInfoTest {
    private val server = ServerStandIn()

    @Before
    fun startServer() {
        MyApplication.settings.editor.putString(ApiClient.BASE_URL_KEY, server.start() + "/").commit()
        // Tables are emptied before and after each test, so no rule from another test is present.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { MyApplication.ruleDatabase().clearAllTables() }
    }

    @After
    fun stopServer() {
        server.close()
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { MyApplication.ruleDatabase().clearAllTables() }
    }

    /**
     * The condition is checked before any idling, so one that already holds returns at once.
     * check() throws after 10 s.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** The author publishes a local rule priced 5 and leaves the buyer an empty database. */
    private fun publishPricedRule() = runBlocking {
        UserAuthRepository().login("author@example.org", "secret")
        // The local rule must exist because the push's ruleInfo is collected from it.
        MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = "r1", ruleName = "Paid rule", ruleDescription = "For sale", price = 5))
        val detailed = JsonObject().apply {
            addProperty("rUid", "r1"); addProperty("name", "Paid rule"); addProperty("description", "")
            addProperty("price", 5); addProperty("matchType", 0); addProperty("versionCode", 0)
        }
        val push = JsonObject().apply {
            add("simple", JsonObject().apply { add("detailed", detailed); add("ranges", JsonArray()); add("events", JsonArray()) })
            add("packageIds", JsonArray())
            add("ruleInfo", Gson().toJsonTree(RuleImportExport.loadAndCollectRulesFor("r1")))
        }
        MyApplication.apiClient.post("api/v1/rule", push.toString())
        // The local copy is removed after the push, so the buyer starts without it and later
        // lookups show only what import stores.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { MyApplication.ruleDatabase().clearAllTables() }
        // Every call from here on is made as the buyer.
        UserAuthRepository().login("buyer@example.org", "secret")
    }

    @Test
    fun aPricedRuleIsBoughtWithBalanceThenDownloadedWithItsPrice() {
        publishPricedRule()
        val activity = Robolectric.buildActivity(
            CommunityRuleInfoActivity::class.java,
            Intent(MyApplication.instance, CommunityRuleInfoActivity::class.java).putExtra("rUid", "r1")
        ).setup().get()
        val binding = bindingOf<RuleInfoBinding>(activity)
        // The mask's hiding marks the end of the load, and the buy button marks a rule not yet
        // bought.
        until { binding.buyFab.visibility == View.VISIBLE && binding.maskPage.visibility == View.GONE }
        // Before the purchase the page shows the rule's name and description, but it cannot be downloaded.
        assertEquals("Paid rule" to "For sale", binding.ruleNameText.text.toString() to binding.ruleDescriptionText.text.toString())
        assertEquals("Buy", binding.buyFab.text.toString())
        binding.importFab.performClick()
        // Nothing visible changes here, so the test sleeps a fixed time and then checks that no
        // rule was stored.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertNull(runBlocking { MyApplication.ruleDatabase().ruleDao.getRuleByRUid("r1") })

        // Balance 0: the server refuses, nothing can be downloaded.
        binding.buyFab.performClick()
        // A refusal leaves the page as it was, so again there is no condition to wait for.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.buyFab.visibility)
        // The refused purchase took nothing from a balance of 0.
        assertEquals(0L, server.userByEmail("buyer@example.org").balance)

        server.credit("buyer@example.org", 12)
        binding.buyFab.performClick()
        until { binding.importFab.visibility == View.VISIBLE }
        // 12 credited minus the price of 5 leaves 7.
        assertEquals(7L, server.userByEmail("buyer@example.org").balance)

        // Buying alone stores no local rule; only the import does.
        assertNull(runBlocking { MyApplication.ruleDatabase().ruleDao.getRuleByRUid("r1") })
        binding.importFab.performClick()
        until { runBlocking { MyApplication.ruleDatabase().ruleDao.getRuleByRUid("r1") } != null }
        // The price stays, so that the editor keeps the rule locked for the buyer.
        assertEquals(5.toShort(), runBlocking { MyApplication.ruleDatabase().ruleDao.getRuleByRUid("r1") }!!.price)
    }

    private fun openRule(rUid: String): Pair<CommunityRuleInfoActivity, RuleInfoBinding> {
        // After publishing, a third account signs in, so the viewer is neither author.
        publishCommunity()
        signIn("carol@example.org")
        val activity = Robolectric.buildActivity(
            CommunityRuleInfoActivity::class.java,
            Intent(MyApplication.instance, CommunityRuleInfoActivity::class.java).putExtra("rUid", rUid)
        ).setup().get()
        val binding = bindingOf<RuleInfoBinding>(activity)
        until { binding.maskPage.visibility == View.GONE }
        return activity to binding
    }

    /** A free rule is scored once: the bar then shows the rule's score and takes no more. */
    @Test
    fun aRuleIsScored() {
        val (_, binding) = openRule("b1")
        assertEquals(false, binding.ruleRatingBar.isIndicator)
        // The listener is called directly with fromUser true, as a user's drag would report it.
        binding.ruleRatingBar.onRatingBarChangeListener.onRatingChanged(binding.ruleRatingBar, 4f, true)
        // The bar turns into an indicator once the score is taken.
        until { binding.ruleRatingBar.isIndicator }
        // The only score given is 4, so the rule's score shows 4.
        assertEquals(4f, binding.ruleRatingBar.rating)
    }

    /** The rule's author is opened from the rule and followed. */
    @Test
    fun theAuthorIsOpenedAndFollowed() {
        val (activity, binding) = openRule("b1")
        binding.toUserInfo.performClick()
        val user = Robolectric.buildActivity(CommunityUserInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val userBinding = bindingOf<ActivityCommunityUserInfoBinding>(user)
        // The click listener is awaited as well, since the button may show before its handler is
        // set.
        until { userBinding.followButton.visibility == View.VISIBLE && userBinding.followButton.hasOnClickListeners() }
        userBinding.followButton.performClick()
        until { userBinding.followButton.visibility == View.GONE && userBinding.unfollowButton.visibility == View.VISIBLE }
        // Page 1 of the viewer's list holds only the author of b1 after the follow.
        assertEquals(listOf("bob"), runBlocking { MyApplication.userRepository.loadBlockedList(userStore("uuid")!!, 1) }
            .map { (it as UserShowResult.UserShowModel).name })
    }
}
