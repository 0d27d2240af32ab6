package top.quatevik.notificationfilter.model

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel
import unnamed.AppInfo
import unnamed.Task

/** A row written through each database's DAOs, reached as the app reaches them, reads back. */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {

    @After
    fun closeDatabases() = closeAll()

    @Test
    fun eachDatabaseStoresAndReadsBack() = runBlocking {
        // Reached through MyApplication, the way the app reaches it, so the same builder and
        // singleton are used.
        val rules = MyApplication.ruleDatabase()
        rules.ruleDao.insertRule(RuleModel(rUid = "r1", ruleName = "rule one"))
        // Uses the same rUid as the rule above, so the link and the action config point at that
        // rule.
        rules.ruleCustomDao.insertAll(listOf(RuleWithPackageModel(rUid = "r1", packageId = 7)))
        rules.ruleMatchDao.insert(RuleToastActionConfigModel(rUid = "r1", text = "hi"))
        assertEquals("rule one", rules.ruleDao.getRuleByRUid("r1")!!.ruleName)
        assertEquals(listOf(7), rules.ruleCustomDao.findPackageIdsByRuleUid("r1"))
        assertEquals("hi", rules.ruleMatchDao.findByRUid("r1")!!.text)

        val packages = MyApplication.packageDatabase().packageDao
        packages.insertPackage(AppInfo(0, "App", "a.b", "", 0, true, false, false, true))
        assertEquals("App", packages.getPackageByPackageName("a.b")!!.name)

        val notifications = MyApplication.notificationDatabase().notificationDao
        // insert returns the new row's id, and getById reads the row back with it.
        val id = notifications.insert(NotificationModel(packageId = 3, title = "t", channelId = "c"))
        assertEquals("t", notifications.getById(id)!!.title)
        assertEquals(listOf("c"), notifications.getAllChannelIds())

        val tasks = MyApplication.taskDatabase().taskDao
        // The returned id is what findById needs; the task is not looked up by name.
        val taskId = tasks.insert(Task(name = "task"))
        assertEquals("task", tasks.findById(taskId)!!.name)
    }

    companion object {
        /** Each test gets a new application: its databases are opened again for it. */
        fun closeAll() {
            // Closed before the field is nulled, so the old connection is released and the next
            // call opens a new one for the new application.
            RuleDatabase.INSTANCE?.close(); RuleDatabase.INSTANCE = null
            PackageDatabase.instance?.close(); PackageDatabase.instance = null
            NotificationDatabase.instance?.close(); NotificationDatabase.instance = null
            TaskDatabase.INSTANCE?.close(); TaskDatabase.INSTANCE = null
        }
    }
}
