package top.quatevik.notificationfilter.ui.activity.server

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.fragment.UserInfoSettingsFragment
import unnamed.MyDevicesBinding

@RunWith(RobolectricTestRunner::class)
class ProfileAndDevicesTest {

    @Test
    fun aMemberRenamesAndTheProfileShowsIt() {
        val server = startServer()
        signIn("fay@mail.test")
        server.credit("fay@mail.test", 200)
        // The stored user is refreshed after the credit, before the settings screen reads it.
        runBlocking { MyApplication.userRepository.fetchUser() }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = UserInfoSettingsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val name = fragment.findPreference<Preference>("userName")!!
        // The summary fills asynchronously from the stored user.
        waitFor { name.summary == "fay" }

        name.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputLayout>(R.id.inputLayout).editText!!.setText("Fay Smith")
        dialog.findViewById<Button>(R.id.save).performClick()
        // The local store updates first. The server's name and the summary are checked after it.
        waitFor { userStore("name") == "Fay Smith" }
        assertEquals("Fay Smith", server.userByEmail("fay@mail.test").name)
        waitFor { name.summary == "Fay Smith" }
        server.close()
    }

    @Test
    fun twoSignedInDevicesAreListed() {
        val server = startServer()
        // Each sign-in uses a different deviceUuid, so the server records two devices for one
        // account.
        MyApplication.settings.editor.putString("deviceUuid", "phone").commit()
        signIn("gus@mail.test")
        MyApplication.settings.editor.putString("deviceUuid", "tablet").commit()
        signIn("gus@mail.test")
        val activity = Robolectric.buildActivity(MyDevicesActivity::class.java).setup().get()
        val binding = bindingOf<MyDevicesBinding>(activity)
        // The count text is awaited before the adapter is read, since both fill after the list
        // loads.
        waitFor { binding.countText.text.toString() == "2/5" }
        assertEquals(2, binding.refreshAndMore.recyclerView.adapter!!.itemCount)
        server.close()
    }
}
