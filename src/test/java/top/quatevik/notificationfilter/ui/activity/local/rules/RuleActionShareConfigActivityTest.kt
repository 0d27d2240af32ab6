/*
 * Robolectric tests of the share-config editor. Each test builds a launch intent holding a config
 * list serialized by RuleActionShareConfigViewModel.serializeConfigs, launches the screen for a
 * result, edits rows through Compose and then presses back. Pressing back is what hands the result
 * over, so scenario.result is read only after it.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextRange
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RuleActionShareConfigViewModel

@RunWith(RobolectricTestRunner::class)
class RuleActionShareConfigActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** A row added and filled in comes back, with the stored one, under the caller's result code. */
    @Test
    fun addedRowIsReturned() {
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), RuleActionShareConfigActivity::class.java)
            .putExtra("resultCode", 17.toShort())
            .putExtra("position", 3)
            .putExtra("config", RuleActionShareConfigViewModel.serializeConfigs(listOf(RuleActionShareConfigViewModel("title", valueString = "\$t_all"))))
            .putExtra("keyLabel", "Cell")
            .putExtra("variable", "\$t_all = .+")
        // Launching for a result is what makes scenario.result available once the screen ends.
        val scenario = ActivityScenario.launchActivityForResult<RuleActionShareConfigActivity>(intent)
        rule.onAllNodesWithContentDescription("Add a row").onLast().performClick()
        // The row just added is the last one, so its Value field is the last match; the expected
        // key "Cell2" is the keyLabel extra followed by 2, since this row comes second after the
        // stored one.
        rule.onAllNodes(hasSetTextAction() and hasText("Value")).onLast().performTextReplacement("\$c_all")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        val result = scenario.result
        assertEquals(17, result.resultCode)
        // The position extra must come back unchanged, so the caller can tell which entry the
        // result belongs to.
        assertEquals(3, result.resultData.getIntExtra("position", 0))
        // Stored in the form the action handlers read: each key holds {type: value}.
        assertEquals(
            "[{\"title\":{\"string\":\"\$t_all\"}},{\"Cell2\":{\"string\":\"\$c_all\"}}]",
            result.resultData.getStringExtra("config")
        )
    }

    /** A variable picked from the value's menu replaces the text selected in the value. */
    @Test
    fun variableReplacesSelection() {
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), RuleActionShareConfigActivity::class.java)
            .putExtra("config", RuleActionShareConfigViewModel.serializeConfigs(listOf(RuleActionShareConfigViewModel("title", valueString = "Hello world"))))
            .putExtra("variable", "\$t_all = .+")
        val scenario = ActivityScenario.launchActivityForResult<RuleActionShareConfigActivity>(intent)
        val value = hasSetTextAction() and hasText("Value")
        // Selects characters 6 to 10 of "Hello world", the word "world", since the end of the
        // range is exclusive.
        rule.onNode(value).performTextInputSelection(TextRange(6, 11))
        // The value's trailing icons: clear, then the variable menu.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(value)).onLast().performClick()
        // The menu's entry comes from the variable extra given at launch.
        rule.onNodeWithText("\$t_all").performClick()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // "world" is replaced, giving "Hello " followed by the variable.
        assertEquals("[{\"title\":{\"string\":\"Hello \$t_all\"}}]", scenario.result.resultData.getStringExtra("config"))
    }
}
