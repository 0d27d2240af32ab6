package top.quatevik.notificationfilter.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The colour picker refuses text that is no colour, and returns the extra `color` when the user goes back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picker's alpha tiles draw real bitmaps
class ColorPickerActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun textThatIsNoColourIsRefusedAndBackReturnsTheColour() {
        val scenario = ActivityScenario.launchActivityForResult<ColorPickerActivity>(
            Intent(ApplicationProvider.getApplicationContext(), ColorPickerActivity::class.java)
                .putExtra("colorHex", "#FF2196F3").putExtra("resultCode", Activity.RESULT_OK)
        )
        rule.onNodeWithText("设置颜色", useUnmergedTree = true).performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("not a colour")
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        assertEquals("颜色错误！", ShadowToast.getTextOfLatestToast())

        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertTrue(scenario.result.resultData.getStringExtra("color")!!.matches(Regex("[0-9A-F]{8}")))
    }
}
