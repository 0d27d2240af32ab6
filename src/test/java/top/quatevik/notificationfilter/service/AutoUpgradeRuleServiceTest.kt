package top.quatevik.notificationfilter.service

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.community.PushRuleData
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.ui.activity.server.pushRule
import top.quatevik.notificationfilter.ui.activity.server.signIn
import top.quatevik.notificationfilter.ui.activity.server.startServer
import top.quatevik.notificationfilter.ui.activity.server.startWorkManager
import top.quatevik.notificationfilter.ui.activity.server.waitFor
import unnamed.RuleImportExport
import java.util.concurrent.TimeUnit

/** The automatic rule upgrade: hourly, a member's local rules that have a newer community version are downloaded again. */
@RunWith(RobolectricTestRunner::class)
class AutoUpgradeRuleServiceTest {
    private val server = startServer()
    private val dao get() = MyApplication.ruleDatabase().ruleDao

    @After
    fun stop() = server.close()

    @Test
    fun aRuleIsUpgradedAfterItsNewVersionIsPushed() {
        startWorkManager()
        runBlocking(Dispatchers.IO) { MyApplication.ruleDatabase().clearAllTables() }
        signIn("member@example.org")
        server.credit("member@example.org", 200)
        runBlocking { MyApplication.userRepository.fetchUser() }
        runBlocking(Dispatchers.IO) { dao.insertRule(RuleModel(rUid = "r1", ruleName = "Old name")) }
        pushRule("r1")

        // Version 1 comes from another device: the same push, renamed.
        val push = runBlocking(Dispatchers.IO) {
            Gson().toJson(PushRuleData(dao.getDetailedInfoByRUid("r1")!!.toRuleDetailedInfo(), emptyList(), RuleImportExport.loadAndCollectRulesFor("r1")))
        }
        runBlocking { MyApplication.ruleRepository.pushRuleData(push.replace("Old name", "New name"), "r1") }

        val service = Robolectric.buildService(AutoUpgradeRuleService::class.java).create().startCommand(0, 1)
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS)
        waitFor { runBlocking(Dispatchers.IO) { dao.getRuleByRUid("r1") }?.ruleName == "New name" }
        assertEquals(1, runBlocking(Dispatchers.IO) { dao.getRuleByRUid("r1") }!!.versionCode)
        service.destroy()
    }
}
