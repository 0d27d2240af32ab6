package top.quatevik.notificationfilter.service

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ServerStandIn
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.rules.RuleModel
import unnamed.ApiClient
import unnamed.RuleImportExport
import unnamed.UserAuthRepository

/** Every hour a member's local rules are checked against the community, and newer versions are downloaded. */
@RunWith(RobolectricTestRunner::class)
class AutoUpgradeRuleServiceTest {
    private val server = ServerStandIn()

    @After
    fun stop() {
        server.close()
        // Cleared on the IO dispatcher rather than the main thread, so the next test starts with
        // no rules.
        runBlocking(Dispatchers.IO) { MyApplication.ruleDatabase().clearAllTables() }
    }

    /**
     * Builds the upload body for rule r1 under the given name: version code 0, no ranges, events
     * or package ids, and the rule info collected from the local database.
     */
    private fun push(name: String) = JsonObject().apply {
        val detailed = JsonObject().apply {
            addProperty("rUid", "r1"); addProperty("name", name); addProperty("description", "")
            addProperty("price", 0); addProperty("matchType", 0); addProperty("versionCode", 0)
        }
        add("simple", JsonObject().apply { add("detailed", detailed); add("ranges", JsonArray()); add("events", JsonArray()) })
        add("packageIds", JsonArray())
        add("ruleInfo", Gson().toJsonTree(runBlocking { RuleImportExport.loadAndCollectRulesFor("r1") }))
    }.toString()

    @Test
    fun aNewerCommunityVersionIsDownloaded() {
        MyApplication.settings.editor.putString(ApiClient.BASE_URL_KEY, server.start() + "/").commit()
        val dao = MyApplication.ruleDatabase().ruleDao
        runBlocking(Dispatchers.IO) {
            MyApplication.ruleDatabase().clearAllTables()
            UserAuthRepository().login("author@example.org", "secret")
            dao.insertRule(RuleModel(rUid = "r1", ruleName = "Sale"))
            MyApplication.apiClient.post("api/v1/rule", push("Sale"))
            // The rule is posted twice, first new and then to its own path; the test then expects
            // the download to bring version code 1.
            MyApplication.apiClient.post("api/v1/rule/r1", push("Sale"))
        }
        server.userByEmail("author@example.org").memberUntil = -1
        Robolectric.buildService(AutoUpgradeRuleService::class.java).create().startCommand(0, 1)
        // Advances the main looper's clock by the hour between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        // The download finishes on other threads, so real time is polled for up to 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { dao.getRuleByRUid("r1")?.versionCode } != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, runBlocking { dao.getRuleByRUid("r1")?.versionCode })
    }
}
