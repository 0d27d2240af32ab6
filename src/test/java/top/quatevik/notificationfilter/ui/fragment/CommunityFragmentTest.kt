package top.quatevik.notificationfilter.ui.fragment

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.MainActivity
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.ui.activity.server.CommunityPackageInfoActivity
import top.quatevik.notificationfilter.ui.activity.server.PackageRuleActivity
import top.quatevik.notificationfilter.ui.activity.server.bindingOf
import top.quatevik.notificationfilter.ui.activity.server.clickText
import unnamed.ActivityCommunityPackageInfoBinding
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.quatevik.notificationfilter.ui.activity.server.publishCommunity
import top.quatevik.notificationfilter.ui.activity.server.showsText
import top.quatevik.notificationfilter.ui.activity.server.signIn
import top.quatevik.notificationfilter.ui.activity.server.startServer
import top.quatevik.notificationfilter.ui.activity.server.waitFor

/** The community tab: its pages list the community's rules and packages, whose rows open their pages. */
// A tall screen, so that each page shows all its rows.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class CommunityFragmentTest {
    /**
     * Each test builds its own server; stop() closes it.
     */
    private val server = startServer()

    @After
    fun stop() = server.close()

    private fun openTab(): Pair<MainActivity, ViewPager2> {
        // The tests expect this to leave three rules, "Alice rule 1", "Alice rule 2" and "Bob
        // rule", and the packages org.example.one and org.example.other.
        publishCommunity()
        signIn("carol@example.org")
        // commit() writes before it returns, so MainActivity is built with both flags already set.
        MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationBarView>(R.id.navView).selectedItemId = R.id.navigation_community
        // A condition that is already true still idles the looper once, so the navigation
        // completes.
        waitFor { true }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main2) as NavHostFragment
        // The tab's fragment is the nav host's primary navigation fragment.
        return main to (host.childFragmentManager.primaryNavigationFragment as CommunityFragment).binding.viewPager
    }

    @Test
    fun rulesAndPackagesPagesListTheCommunity() {
        val (_, pager) = openTab()
        // Page 1 lists rules and page 2 packages; false jumps straight there without animating.
        pager.setCurrentItem(1, false)
        waitFor { listOf("Alice rule 1", "Alice rule 2", "Bob rule").all { showsText(pager, it) } }
        pager.setCurrentItem(2, false)
        waitFor { showsText(pager, "org.example.one") && showsText(pager, "org.example.other") }
    }

    /** A package's row opens its page, whose rules button lists the package's community rules. */
    @Test
    fun aPackageOpensWithItsRules() {
        val (activity, pager) = openTab()
        pager.setCurrentItem(2, false)
        // clickText is retried until the row is shown and clicked.
        waitFor { clickText(pager, "org.example.one") }
        val info = Robolectric.buildActivity(CommunityPackageInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val binding = bindingOf<ActivityCommunityPackageInfoBinding>(info)
        // A listener on the button shows the package page has loaded.
        waitFor { binding.packageRulesButton.hasOnClickListeners() }
        binding.packageRulesButton.performClick()
        val rules = Robolectric.buildActivity(PackageRuleActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        waitFor { showsText(rules.window.decorView, "Alice rule 1") && showsText(rules.window.decorView, "Bob rule") }
        // Only rules for org.example.one are listed; "Alice rule 2" is not one of them.
        assertFalse(showsText(rules.window.decorView, "Alice rule 2"))
    }
}
