package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextRange
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData

@RunWith(RobolectricTestRunner::class)
class RuleBarrageActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** The rule's variables go into the title, a line is dropped, and back hands both to the editor. */
    @Test
    fun editsComeBackInTheResult() {
        val activity = openWithSender()

        // The title field's first button opens the variables; a pick goes in at the cursor.
        rule.onAllNodes(hasClickAction() and hasParent(hasText("\$t_all")), useUnmergedTree = true)[0].performClick()
        rule.onNodeWithText("Sender").performClick()
        // Subtitle off: its line and its font style go.
        rule.onAllNodesWithText("副标题")[0].performSemanticsAction(SemanticsActions.OnClick)
        activity.onBackPressedDispatcher.onBackPressed()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val data = Gson().fromJson(shadowOf(activity).resultIntent.getStringExtra("data"), RuleBarrageData::class.java)
        assertEquals(listOf(0, 1, 3), data.style.displayType)
        assertEquals(listOf(1, 3), data.style.fontStyle.map { it.displayType })
        assertEquals("\$sender\$t_all", data.title)
    }

    /** A variable picked while text is selected in the title replaces that text. */
    @Test
    fun variableReplacesTheSelectedTitleText() {
        val activity = openWithSender()
        rule.onAllNodes(hasSetTextAction() and hasText("\$t_all"))[0].performTextReplacement("From nobody")
        rule.onNode(hasSetTextAction() and hasText("From nobody")).performTextInputSelection(TextRange(5, 11))
        rule.onAllNodes(hasClickAction() and hasParent(hasText("From nobody")), useUnmergedTree = true)[0].performClick()
        rule.onNodeWithText("Sender").performClick()
        activity.onBackPressedDispatcher.onBackPressed()

        val data = Gson().fromJson(shadowOf(activity).resultIntent.getStringExtra("data"), RuleBarrageData::class.java)
        assertEquals("From \$sender", data.title)
    }

    /** Opens the screen for a rule with the variable $sender, switched on and scrolled to its title ($t_all). */
    private fun openWithSender(): RuleBarrageActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RuleBarrageActivity::class.java)
            .putExtra("data", Gson().toJson(RuleBarrageData()))
            .putExtra("variable", "// Sender\n\$sender = (.*)")
        val activity = Robolectric.buildActivity(RuleBarrageActivity::class.java, intent).setup().get()
        rule.onNode(isToggleable()).performClick()
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("\$t_all"))
        return activity
    }
}
