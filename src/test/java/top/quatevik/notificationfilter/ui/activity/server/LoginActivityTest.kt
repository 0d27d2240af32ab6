package top.quatevik.notificationfilter.ui.activity.server

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun logIn(email: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.username.setText(email)
        activity.binding.password.setText(password)
        activity.binding.agreeState.isChecked = true
        // The login runs off the main thread, so callers wait for its result.
        activity.binding.login.performClick()
        return activity
    }

    @Test
    fun newUserThenTheSameUserAgain() {
        val server = startServer()
        // An unknown email signs up, hence the welcome toast.
        val first = logIn("ann@mail.test", "secret")
        waitFor { first.isFinishing }
        assertEquals("Welcome ann", ShadowToast.getTextOfLatestToast())
        val uuid = userStore("uuid")
        assertNotNull(userStore("token"))

        val again = logIn("ann@mail.test", "secret")
        waitFor { again.isFinishing }
        // A second login with the same email reuses the account, so the uuid is unchanged.
        assertEquals(uuid, userStore("uuid"))
        server.close()
    }

    @Test
    fun wrongPasswordIsRefusedAndEmptyPasswordCannotBeSent() {
        val server = startServer()
        // The account is created first with the password "secret", so "other" is a wrong password
        // rather than a new sign-up.
        signIn("bob@mail.test")
        val wrong = logIn("bob@mail.test", "other")
        waitFor { ShadowToast.getTextOfLatestToast() == "Login failed" }
        assertFalse(wrong.isFinishing)

        wrong.binding.password.setText("")
        // Clearing the password disables login at once, with no waiting.
        assertFalse(wrong.binding.login.isEnabled)
        assertEquals("Enter a password", wrong.binding.password.error.toString())
        assertTrue(wrong.binding.passwordResets.isEnabled)
        server.close()
    }
}
