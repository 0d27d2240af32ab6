package top.quatevik.notificationfilter.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The colour picker returns the picked colour in the extra `color` when the user goes back. */
@RunWith(RobolectricTestRunner::class)
class ColorPickerActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun picker(hex: String) = ActivityScenario.launchActivityForResult<ColorPickerActivity>(
        Intent(ApplicationProvider.getApplicationContext(), ColorPickerActivity::class.java)
            .putExtra("colorHex", hex).putExtra("resultCode", Activity.RESULT_OK)
    )

    private fun typeHex(hex: String) {
        rule.onNodeWithText("设置颜色", useUnmergedTree = true).performClick()
        rule.onNodeWithText("FF2196F3").performTextReplacement(hex)
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
    }

    @Test
    fun aTypedColourIsReturned() {
        val scenario = picker("#FF2196F3")
        rule.onNodeWithText("#FF2196F3").assertExists()
        typeHex("FF00C853")
        rule.onNodeWithText("#FF00C853").assertExists()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertEquals("FF00C853", scenario.result.resultData.getStringExtra("color"))
    }

    @Test
    fun textThatIsNoColourKeepsTheColour() {
        val scenario = picker("FF2196F3")
        typeHex("not a colour")
        assertEquals("颜色错误！", ShadowToast.getTextOfLatestToast())
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals("FF2196F3", scenario.result.resultData.getStringExtra("color"))
    }
}
