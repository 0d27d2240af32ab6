package top.quatevik.notificationfilter.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import top.quatevik.notificationfilter.ui.activity.server.publishCommunity
import top.quatevik.notificationfilter.ui.activity.server.showsText
import top.quatevik.notificationfilter.ui.activity.server.signIn
import top.quatevik.notificationfilter.ui.activity.server.startServer
import top.quatevik.notificationfilter.ui.activity.server.waitFor

/** The community tab: its pages list the community's rules and packages. */
@RunWith(RobolectricTestRunner::class)
class CommunityFragmentTest {
    private val server = startServer()

    @After
    fun stop() = server.close()

    @Test
    fun rulesAndPackagesPagesListTheCommunity() {
        publishCommunity()
        signIn("carol@example.org")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CommunityFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val pager = fragment.binding.viewPager

        pager.setCurrentItem(1, false)
        waitFor { listOf("Alice rule 1", "Alice rule 2", "Bob rule").all { showsText(pager, it) } }
        pager.setCurrentItem(2, false)
        waitFor { showsText(pager, "org.example.other") }
    }
}
