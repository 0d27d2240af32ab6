package top.quatevik.notificationfilter.ui.activity.server

import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubs.WebDavStandIn
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.ActivityUserCloudBinding
import unnamed.DavFileAdapter

@RunWith(RobolectricTestRunner::class)
class UserCloudActivityTest {

    @Test
    fun aMemberBacksUpListsAndDeletes() {
        val server = startServer()
        signIn("eve@mail.test")
        server.credit("eve@mail.test", 200)
        // The stored user is refreshed after the 200 credit, so the cloud screen sees the
        // membership and stays open.
        runBlocking { MyApplication.userRepository.fetchUser() }
        val dav = WebDavStandIn("eve", "pw")
        val url = dav.start() + "/"

        val activity = Robolectric.buildActivity(UserCloudActivity::class.java).setup().get()
        val binding = bindingOf<ActivityUserCloudBinding>(activity)
        binding.urlInput.setText(url)
        binding.usernameInput.setText("eve")
        binding.passwordInput.setText("pw")
        binding.loginButton.performClick()
        val list = binding.contentLayout.recyclerView
        // The list's adapter is set only after the WebDAV login succeeds.
        waitFor { list.adapter != null }
        val adapter = list.adapter as DavFileAdapter

        binding.toolbar.menu.performIdentifierAction(R.id.backUp, 0)
        // Both are awaited: the file on the server and the row in the adapter.
        waitFor { dav.files().size == 1 && adapter.items.any { !it.isDirectory } }
        assertTrue(dav.files()[0].startsWith("/notificationFilter/3.0.0 - 4.0.00 - "))

        // Exact measure and layout make the RecyclerView create the view holder looked up next.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val index = adapter.items.indexOfFirst { !it.isDirectory }
        val row = list.findViewHolderForAdapterPosition(index) as DavFileAdapter.FileViewHolder
        row.binding.more.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's item listener is called directly, as a tap on Delete would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.delete))
        // Deletion is done once the server has no file and the list shows no file row.
        waitFor { dav.files().isEmpty() && adapter.items.none { !it.isDirectory } }
        assertEquals(0, dav.files().size)
        dav.close()
        server.close()
    }
}
