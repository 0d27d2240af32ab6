package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.PackageData
import top.quatevik.notificationfilter.data.export_and_import.RuleCopyData
import top.quatevik.notificationfilter.data.export_and_import.RuleRemoveData
import top.quatevik.notificationfilter.model.rules.RuleModel

@RunWith(RobolectricTestRunner::class)
class RuleEditActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun packageId(): Int = runBlocking {
        MyApplication.packageDatabase().packageDao.insertPackage(PackageData("Chat", "com.example.chat", 0).toModel()).toInt()
    }

    private fun launch(vararg extras: Pair<String, Any>): RuleEditActivity {
        val intent = Intent(context, RuleEditActivity::class.java)
        extras.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
            }
        }
        lateinit var activity: RuleEditActivity
        ActivityScenario.launch<RuleEditActivity>(intent).onActivity { activity = it }
        rule.waitForIdle()
        current = activity
        return activity
    }

    private fun savedRules(): List<RuleModel> = runBlocking { MyApplication.ruleDatabase().ruleDao.getAllRules() }

    /** The snackbar's message, once saving has ended. */
    private fun waitForText(text: String) = rule.waitUntil(5000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** A new rule of a package with a title pattern and two actions, each set on its page, is saved whole. */
    @Test
    fun createRuleWithTwoActions() {
        val packageId = packageId()
        launch("type" to 0, "packageId" to packageId)
        rule.onAllNodes(hasSetTextAction() and hasText("name")).onFirst().performTextReplacement("Chat rule")
        rule.onAllNodes(hasSetTextAction() and hasText("description")).onFirst().performTextReplacement("Removes chat ads")
        // The title condition is the second "Include" field (after the channel's).
        rule.onAllNodes(hasSetTextAction() and hasText("Include"))[1].performScrollTo().performTextReplacement("ad|promo")
        rule.onNodeWithText("Remove notification").performScrollTo().performClick()
        rule.onNodeWithText("Copy").performScrollTo().performClick()

        // The remove page: delay and "also ongoing" are handed back when the page is left.
        rule.onAllNodesWithContentDescription("Action settings page")[0].performScrollTo().performClick()
        rule.onNodeWithText("Also remove ongoing notifications").performClick()
        back()
        // The copy page: the text to copy.
        rule.onAllNodesWithContentDescription("Action settings page")[1].performScrollTo().performClick()
        rule.onAllNodes(hasSetTextAction() and hasText("Text to copy")).onFirst().performTextReplacement("\$t_all")
        back()

        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        val saved = runBlocking { savedRules()[0].toRuleInfoData() }
        assertEquals("Chat rule", saved.rule.ruleName)
        assertEquals("ad|promo", saved.rule.ruleTitle)
        assertEquals(listOf<Short>(0, 6), saved.event.map { it.event })
        assertEquals(true, Gson().fromJson(Gson().toJson(saved.remove!!.toData()), RuleRemoveData::class.java).fixed)
        assertEquals("\$t_all", saved.copy!!.toData().text)
        assertEquals(listOf(packageId), runBlocking {
            MyApplication.ruleDatabase().ruleCustomDao.findPackageIdsByRuleUid(saved.rule.rUid)
        })
    }

    /** A rule without a description is not saved; the editor says what is missing. */
    @Test
    fun missingDescriptionIsNotSaved() {
        launch("type" to 0)
        rule.onAllNodes(hasSetTextAction() and hasText("name")).onFirst().performTextReplacement("No description")
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        // The section title and the snackbar's "Rule information ..." message.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Rule information", substring = true).fetchSemanticsNodes().size == 2 }
        assertTrue(savedRules().isEmpty())
    }

    private lateinit var current: RuleEditActivity

    private fun back() = rule.runOnUiThread { current.onBackPressedDispatcher.onBackPressed() }
}
