package top.quatevik.notificationfilter.ui.activity.server

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.databinding.ActivityUserMemberBinding
import unnamed.MoneyChangerBinding

@RunWith(RobolectricTestRunner::class)
class MembershipTest {

    /** Opens the member screen and waits until it shows the user's balance from the server. */
    private fun memberScreen(expected: Long): Pair<UserMemberActivity, ActivityUserMemberBinding> {
        val activity = Robolectric.buildActivity(UserMemberActivity::class.java).setup().get()
        // The private balance field is read by reflection. At 0 it equals its starting value, so
        // the button text is awaited too.
        val balance = UserMemberActivity::class.java.getDeclaredField("balance").apply { isAccessible = true }
        waitFor { balance.getLong(activity) == expected && (expected > 0 || activity.findViewById<android.widget.TextView>(R.id.sponsorButton).text == "Get balance") }
        return activity to bindingOf(activity)
    }

    @Test
    fun buyingNeedsBalanceAndMembershipOpensTheCloud() {
        val server = startServer()
        signIn("cat@mail.test")

        val closed = Robolectric.buildActivity(UserCloudActivity::class.java).setup().get()
        waitFor { closed.isFinishing }
        // A non-member is sent from the cloud screen to the member screen, which then finishes.
        assertEquals(UserMemberActivity::class.java.name, shadowOf(closed).nextStartedActivity.component!!.className)

        val (poor, poorBinding) = memberScreen(0)
        poorBinding.sponsorButton.performClick()
        val next: Intent = shadowOf(poor).nextStartedActivity
        assertEquals(MyBalanceActivity::class.java.name, next.component!!.className)
        // The balance is forwarded as an extra. The default of -1 tells a missing extra apart from
        // 0.
        assertEquals(0L, next.getLongExtra("balance", -1))
        assertEquals(0L, server.userByEmail("cat@mail.test").memberDate())

        server.credit("cat@mail.test", 200)
        val (_, binding) = memberScreen(200)
        binding.sponsorButton.performClick()
        // With 200 credited, the click makes the account a member and the balance drops to 0.
        waitFor { server.userByEmail("cat@mail.test").memberDate() > 0 }
        assertEquals(0L, server.userByEmail("cat@mail.test").balance)

        val open = Robolectric.buildActivity(UserCloudActivity::class.java).setup().get()
        // There is nothing to wait for here. The looper runs 20 times 25 ms apart, so a finish
        // would have happened.
        repeat(20) { waitFor { true }; Thread.sleep(25) }
        assertFalse(open.isFinishing)
        server.close()
    }

    @Test
    fun aCodeIsRedeemedOnce() {
        val server = startServer()
        signIn("dan@mail.test")
        val code = server.createCode(50, 3)
        val activity = Robolectric.buildActivity(MoneyChangerActivity::class.java).setup().get()
        val binding = bindingOf<MoneyChangerBinding>(activity)
        // The field still holds the code for the second click below.
        binding.amountField.editText!!.setText(code)
        binding.exchangeButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Code redeemed" }
        assertEquals(50L, server.userByEmail("dan@mail.test").balance)
        assertTrue(server.userByEmail("dan@mail.test").memberDate() > 2 * 86400)

        binding.exchangeButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Could not redeem the code" }
        // Redeeming the same code again is refused, and the balance stays 50.
        assertEquals(50L, server.userByEmail("dan@mail.test").balance)
        server.close()
    }
}
