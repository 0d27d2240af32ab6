package top.quatevik.notificationfilter.ui.activity.server

import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import top.quatevik.notificationfilter.model.rules.RuleModel
import unnamed.ActivityUserCloudBinding
import unnamed.DataStores
import unnamed.DavFileAdapter

@RunWith(RobolectricTestRunner::class)
class UserCloudActivityTest {
    /** The cloud store is one per process, so it outlives a test: each test starts signed out of the cloud. */
    @After
    fun signOutOfCloud() {
        // Dropping every key, including those openCloud writes, means no stored url or credentials
        // reach the next test's screen.
        runBlocking { DataStores.getCloudDataStore(MyApplication.instance).edit { it.clear() } }
    }

    @Test
    fun aMemberBacksUpListsAndDeletes() {
        val server = startServer()
        signIn("eve@mail.test")
        // fetchUser runs after the credit, so its read of the user comes after the server holds
        // it; openCloud keeps the same order.
        server.credit("eve@mail.test", 200)
        runBlocking { MyApplication.userRepository.fetchUser() }
        val dav = WebDavStandIn("eve", "pw")
        val url = dav.start() + "/"
        // As after a logout, the name stays stored: once the screen shows it, its first read of the store is done and
        // cannot blank what is typed next.
        runBlocking { DataStores.getCloudDataStore(MyApplication.instance).edit { it[stringPreferencesKey("username")] = "eve" } }

        val activity = Robolectric.buildActivity(UserCloudActivity::class.java).setup().get()
        val binding = bindingOf<ActivityUserCloudBinding>(activity)
        waitFor { binding.usernameInput.text.toString() == "eve" }
        binding.urlInput.setText(url)
        binding.usernameInput.setText("eve")
        binding.passwordInput.setText("pw")
        binding.loginButton.performClick()
        val list = binding.contentLayout.recyclerView
        // The adapter stays null until the screen sets it, so the cast below must wait for it.
        waitFor { list.adapter != null }
        val adapter = list.adapter as DavFileAdapter

        binding.toolbar.menu.performIdentifierAction(R.id.backUp, 0)
        waitFor { dav.files().size == 1 && adapter.items.any { !it.isDirectory } }
        // Only this fixed prefix under notificationFilter is checked; the rest of the backup's
        // name is not.
        assertTrue(dav.files()[0].startsWith("/notificationFilter/3.0.0 - 4.0.00 - "))

        // Without a measure and layout there are no child views, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val index = adapter.items.indexOfFirst { !it.isDirectory }
        val row = list.findViewHolderForAdapterPosition(index) as DavFileAdapter.FileViewHolder
        row.binding.more.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is not tapped on screen; its listener is called directly with the delete item.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.delete))
        waitFor { dav.files().isEmpty() && adapter.items.none { !it.isDirectory } }
        assertEquals(0, dav.files().size)
        dav.close()
        server.close()
    }

    /** The stand-in at its root holds notificationFilter/a with the folder b (holding note) and three files. */
    private fun cloudWithFolders(dav: WebDavStandIn): String {
        val url = dav.start() + "/"
        val client = OkHttpSardine().apply { setCredentials("eve", "pw") }
        val file = java.io.File.createTempFile("cloud", ".zip").apply { writeText("content") }
        // Parents come before children, because a WebDAV MKCOL fails when its parent collection is
        // missing.
        client.createDirectory(url + "notificationFilter")
        client.createDirectory(url + "notificationFilter/a")
        client.createDirectory(url + "notificationFilter/a/b")
        client.put(url + "notificationFilter/a/b/note", file, null)
        for (name in listOf("x1", "x2", "x3")) client.put(url + "notificationFilter/a/$name", file, null)
        return url
    }

    /**
     * [email] opens the cloud screen on a stand-in holding [cloudWithFolders]; [steps] run once its list shows the root's
     * two entries, and both stand-ins are closed whatever happens.
     */
    private fun withFolders(email: String, steps: (RecyclerView, DavFileAdapter) -> Unit) {
        val server = startServer()
        val dav = WebDavStandIn("eve", "pw")
        try {
            val list = openCloud(server, email, cloudWithFolders(dav)).contentLayout.recyclerView
            val adapter = list.adapter as DavFileAdapter
            waitFor { adapter.items.size == 2 }
            assertEquals(listOf("a", "robolectric"), cloudRows(list))
            steps(list, adapter)
        } finally {
            dav.close()
            server.close()
        }
    }

    @Test
    fun aFolderInsideAFolderOpens() = withFolders("fay@mail.test") { list, adapter ->
        tapCloudRow(list, "a")
        // Each tap loads a new listing asynchronously, so b can only be tapped once it has
        // arrived.
        waitFor { adapter.items.any { it.name == "b" } }
        tapCloudRow(list, "b")
        waitFor { adapter.items.any { it.name == "note" } }
        // cloudFolder is read statically from the activity and holds the folder now shown.
        assertTrue(UserCloudActivity.cloudFolder.endsWith("notificationFilter/a/b"))
    }

    @Test
    fun aFolderWithMoreEntriesTellsTheListItsCount() = withFolders("gus@mail.test") { list, adapter ->
        // The item count the list is told, followed as RecyclerView follows it
        var told = adapter.itemCount
        // Like RecyclerView, the observer resets the count on a full change and adjusts it by each
        // range. For example, from 2 items, removing 2 and inserting 5 gives 5, but a notice of
        // only 2 inserted would give 2.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })

        tapCloudRow(list, "a")
        waitFor { adapter.items.size == 5 }
        // The 5 items are "..", folder b, and the files x1 to x3.
        assertEquals(5, told)
        assertEquals(listOf("..", "b", "x1", "x2", "x3"), cloudRows(list))
    }

    @Test
    fun anEmptyFolderShowsNoRows() = withFolders("hal@mail.test") { list, adapter ->
        tapCloudRow(list, "robolectric")
        waitFor { UserCloudActivity.cloudFolder.endsWith("/robolectric") && adapter.items.isEmpty() }
        // The list is empty from the request's start: let the listing come in
        repeat(10) { waitFor { true }; Thread.sleep(25) }
        assertEquals(emptyList<String>(), cloudRows(list))
    }

    @Test
    fun removingDuplicatesKeepsADifferentBackupOfTheSameSize() {
        val server = startServer()
        val dav = WebDavStandIn("eve", "pw")
        try {
            // The rule is stored before the screen opens, so every backup contains it.
            runBlocking(Dispatchers.IO) { MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = "r1", ruleName = "Rule ab")) }
            val binding = openCloud(server, "ivy@mail.test", dav.start() + "/")
            val adapter = binding.contentLayout.recyclerView.adapter as DavFileAdapter
            fun backUp(count: Int) {
                binding.toolbar.menu.performIdentifierAction(R.id.backUp, 0)
                waitFor { dav.files().size == count && adapter.items.count { !it.isDirectory } == count }
            }
            // The second backup holds the same rules as the first; the third holds the renamed rule,
            // at the same byte size
            backUp(1)
            backUp(2)
            runBlocking(Dispatchers.IO) {
                val dao = MyApplication.ruleDatabase().ruleDao
                // "Rule ab" becomes "Rule ba", with the same letters and length, so the backup's
                // content changes while its byte size stays the same.
                dao.updateRule(dao.getRuleByRUid("r1")!!.copy(ruleName = "Rule ba"))
            }
            backUp(3)
            val (first, _, changed) = dav.files()
            // All three backups share one contentLength, so comparing by size alone would treat
            // all of them as duplicates.
            assertEquals(1, adapter.items.filter { !it.isDirectory }.map { it.contentLength }.distinct().size)

            binding.toolbar.menu.performIdentifierAction(R.id.removeDuplication, 0)
            waitFor { dav.files().size < 3 && adapter.items.count { !it.isDirectory } == dav.files().size }
            // Only the second backup, identical to the first, is gone; the first and the changed
            // third remain, in that order.
            assertEquals(listOf(first, changed), dav.files())
        } finally {
            dav.close()
            server.close()
        }
    }
}
