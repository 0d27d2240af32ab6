package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.ui.activity.ColorPickerActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity

@RunWith(RobolectricTestRunner::class)
class RuleBarrageActionPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    /** From the rule editor: the title colour from the colour picker and the speed are saved with the rule. */
    @Test
    fun pickedColourAndSpeedAreSavedWithTheRule() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RuleEditActivity::class.java).putExtra("type", 0)
        val editor = Robolectric.buildActivity(RuleEditActivity::class.java, intent).setup().get()
        rule.onAllNodes(hasSetTextAction() and hasText("name")).onFirst().performTextReplacement("Barrage rule")
        rule.onAllNodes(hasSetTextAction() and hasText("description")).onFirst().performTextReplacement("Shows a barrage")
        rule.onNodeWithText("Barrage notification").performScrollTo().performClick()
        rule.onAllNodesWithContentDescription("Action settings page")[0].performScrollTo().performClick()

        // The switch shows the text, font and background sections.
        rule.onNode(isToggleable()).performClick()
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("标题样式"))
        rule.onAllNodesWithText("#000000")[0].performSemanticsAction(SemanticsActions.OnClick)
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(ColorPickerActivity::class.java.name, pick.intent.component?.className)
        // The title's start colour: result code 10; the picker hands back the colour it shows.
        assertEquals(10, pick.intent.getIntExtra("resultCode", 0))
        shadowOf(editor).receiveResult(pick.intent, 10, Intent().putExtra("color", "FFFF0000"))

        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("显示方式："))
        rule.onNode(SemanticsMatcher("speed") { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == 3f..20f })
            .performSemanticsAction(SemanticsActions.SetProgress) { it(12f) }
        rule.runOnUiThread { editor.onBackPressedDispatcher.onBackPressed() }

        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); rule.onAllNodesWithText("Rule created").fetchSemanticsNodes().isNotEmpty() }
        val saved = runBlocking { MyApplication.ruleDatabase().ruleDao.getAllRules()[0].toRuleInfoData() }
        val barrage = saved.barrage!!.toData()
        assertEquals(12, barrage.speed)
        assertEquals("#FFFF0000", barrage.style.fontStyle.first { it.displayType == 1 }.startColor)
    }
}
