package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.rules.RuleEventModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel

/** Rules exported to JSON and imported on a device without them come back whole. */
@RunWith(RobolectricTestRunner::class)
class RuleImportExportTest {

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    private suspend fun storeRule(rUid: String, name: String, packageId: Int) {
        val rules = MyApplication.ruleDatabase()
        rules.ruleDao.insertRule(RuleModel(rUid = rUid, ruleName = name))
        // Events are stored through ruleToastConfigDao and read back through it at the end.
        rules.ruleToastConfigDao.insert(RuleEventModel(rUid = rUid, event = 17))
        rules.ruleMatchDao.insert(RuleToastActionConfigModel(rUid = rUid, text = "toast of $name"))
        // Type 1 is checked after the import to show that the link's type survives.
        rules.ruleCustomDao.insertAllModels(RuleWithPackageModel(rUid = rUid, type = 1, packageId = packageId))
    }

    private suspend fun clearAll() = withContext(Dispatchers.IO) {
        MyApplication.ruleDatabase().clearAllTables()
        MyApplication.packageDatabase().clearAllTables()
    }

    @Test
    fun exportedRulesImportWhole() = runBlocking {
        val packageId = MyApplication.packageDatabase().packageDao
            .insertPackage(AppInfo(0, "Mail", "com.mail", "", 0, true, false, false, true)).toInt()
        storeRule("r1", "first", packageId)
        storeRule("r2", "second", packageId)
        // All rules are exported before anything is cleared.
        val json = RuleImportExport.exportToJson(RuleImportExport.loadAllRules())
        // Both databases are emptied, so the import must bring back the package as well as the
        // rules.
        clearAll()

        // For these two rules imported into empty databases, importFromJson returns [2, 1, 0].
        assertEquals(listOf(2, 1, 0), RuleImportExport.importFromJson(json))
        val rules = MyApplication.ruleDatabase()
        // Sorted, because the order of the imported rules is not part of the check.
        assertEquals(listOf("first", "second"), rules.ruleDao.getAllRules().map { it.ruleName }.sorted())
        for ((rUid, name) in listOf("r1" to "first", "r2" to "second")) {
            assertEquals("toast of $name", rules.ruleMatchDao.findByRUid(rUid)!!.text)
            assertEquals(listOf<Short>(17), rules.ruleToastConfigDao.findAllByRUid(rUid).map { it.event })
            val link = rules.ruleCustomDao.findByRuleUid(rUid).single()
            assertEquals(1, link.type)
            // The link is followed by the id it holds after the import, and the package is checked
            // by its name.
            assertEquals("com.mail", MyApplication.packageDatabase().packageDao.findPackageById(link.packageId)!!.packageName)
        }
    }

    @Test
    fun unreadableImportChangesNothing() = runBlocking {
        storeRule("r1", "first", 0)
        // Truncated JSON returns [0, 0, 0] and writes nothing.
        assertEquals(listOf(0, 0, 0), RuleImportExport.importFromJson("{\"rules\": [{\"rule\": "))
        assertEquals(listOf("first"), MyApplication.ruleDatabase().ruleDao.getAllRules().map { it.ruleName })
        // The rule's package link is still there as well.
        assertEquals(1, MyApplication.ruleDatabase().ruleCustomDao.findByRuleUid("r1").size)
    }
}
