package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.ui.activity.ColorPickerActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the colour picker's alpha tiles draw real bitmaps
class RuleBarrageActionPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    /** The rule editor, on a new rule's barrage page scrolled to the title style; the switch shows the text, font and background sections. */
    private fun openBarragePage(): RuleEditActivity {
        // Type 0 opens the editor on a new rule.
        val intent = Intent(ApplicationProvider.getApplicationContext(), RuleEditActivity::class.java).putExtra("type", 0)
        val editor = Robolectric.buildActivity(RuleEditActivity::class.java, intent).setup().get()
        // Each field is found by its "name" or "description" text together with a text-input
        // action.
        rule.onAllNodes(hasSetTextAction() and hasText("name")).onFirst().performTextReplacement("Barrage rule")
        rule.onAllNodes(hasSetTextAction() and hasText("description")).onFirst().performTextReplacement("Shows a barrage")
        rule.onNodeWithText("Barrage notification").performScrollTo().performClick()
        rule.onAllNodesWithContentDescription("Action settings page")[0].performScrollTo().performClick()
        // The only toggleable node is the switch; turning it on shows the text, font and
        // background sections.
        rule.onNode(isToggleable()).performClick()
        // The page is a lazy list; the colour fields exist only once it is scrolled to that
        // heading.
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("标题样式"))
        return editor
    }

    /** From the rule editor: the title colour from the colour picker and the speed are saved with the rule. */
    @Test
    fun pickedColourAndSpeedAreSavedWithTheRule() {
        val editor = openBarragePage()
        // The first "#000000" is the title's default start colour.
        rule.onAllNodesWithText("#000000")[0].performSemanticsAction(SemanticsActions.OnClick)
        // The editor starts the picker for a result.
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(ColorPickerActivity::class.java.name, pick.intent.component?.className)
        // The title's start colour: result code 10; the picker hands back the colour it shows.
        assertEquals(10, pick.intent.getIntExtra("resultCode", 0))
        // The picker hands back eight digits without "#"; the saved colour gets the "#": FFFF0000
        // is saved as #FFFF0000.
        shadowOf(editor).receiveResult(pick.intent, 10, Intent().putExtra("color", "FFFF0000"))

        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("显示方式："))
        // The speed slider is the one whose range is 3 to 20.
        rule.onNode(SemanticsMatcher("speed") { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == 3f..20f })
            .performSemanticsAction(SemanticsActions.SetProgress) { it(12f) }
        // Back leaves the action page for the editor, where Save stores the rule.
        rule.runOnUiThread { editor.onBackPressedDispatcher.onBackPressed() }

        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); rule.onAllNodesWithText("Rule created").fetchSemanticsNodes().isNotEmpty() }
        val saved = runBlocking { MyApplication.ruleDatabase().ruleDao.getAllRules()[0].toRuleInfoData() }
        val barrage = saved.barrage!!.toData()
        assertEquals(12, barrage.speed)
        // The title's entry is the fontStyle entry with displayType 1.
        assertEquals("#FFFF0000", barrage.style.fontStyle.first { it.displayType == 1 }.startColor)
    }

    /** The title's default colour (six digits) taken to the colour picker and back untouched stays as it was. */
    @Test
    fun anUntouchedDefaultColourComesBackAsGiven() {
        val editor = openBarragePage()
        rule.onAllNodesWithText("#000000")[0].performSemanticsAction(SemanticsActions.OnClick)
        val pick = shadowOf(editor).nextStartedActivityForResult
        // This time the picker runs for real instead of having its result faked.
        val picker = ActivityScenario.launchActivityForResult<ColorPickerActivity>(pick.intent)
        rule.waitForIdle()
        // The sliders take their initial colour when they are drawn, as on a screen.
        picker.onActivity { val screen = it.window.decorView; screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))) }
        rule.waitForIdle()
        // Back closes the picker, which sets the result read below.
        picker.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        shadowOf(editor).receiveResult(pick.intent, picker.result.resultCode, picker.result.resultData)
        rule.waitForIdle()
        // Six digits go in and the same six come back, with no alpha added.
        assertEquals("000000", picker.result.resultData.getStringExtra("color"))
    }
}
