package top.quatevik.notificationfilter.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.ui.activity.server.MyRuleActivity
import top.quatevik.notificationfilter.ui.activity.server.signIn
import top.quatevik.notificationfilter.ui.activity.server.startServer
import top.quatevik.notificationfilter.ui.activity.server.userStore
import top.quatevik.notificationfilter.ui.activity.server.waitFor
import unnamed.UserInfoBinding

/** The mine page: the signed-in user's profile and counters, and the screens its cards open. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val server = startServer()

    @After
    fun stop() = server.close()

    @Test
    fun showsTheSignedInUserAndOpensTheirRules() {
        signIn("mine@example.org")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<UserInfoBinding>(fragment.requireView())!!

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
