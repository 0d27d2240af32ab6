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

/** The mine tab: the signed-in user's profile and counters, and the screens its cards open. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val server = startServer()

    @After
    fun stop() = server.close()

    @Test
    fun showsTheSignedInUserAndOpensTheirRules() {
        signIn("mine@example.org")
        MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationBarView>(R.id.navView).selectedItemId = R.id.navigation_mine
        waitFor { true }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main2) as NavHostFragment
        val binding = DataBindingUtil.getBinding<UserInfoBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!

        waitFor { binding.titleText.text.toString() == userStore("name") }
        assertEquals(View.GONE, binding.profileCard.visibility)
        assertEquals("0 F", binding.footerText.text.toString())
        // The "My rules" card opens the user's published rules.
        binding.cardSeventh.performClick()
        val started = shadowOf(MyApplication.instance).nextStartedActivity
        assertEquals(MyRuleActivity::class.java.name, started.component?.className)
        assertEquals(userStore("uuid"), started.getStringExtra("uuid"))
    }
}
