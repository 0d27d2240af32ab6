package top.quatevik.notificationfilter.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
        // launchActivityForResult is needed for scenario.result to hold what the activity returns;
        // the resultCode extra is the code it returns with.
        val scenario = ActivityScenario.launchActivityForResult<ColorPickerActivity>(
            Intent(ApplicationProvider.getApplicationContext(), ColorPickerActivity::class.java)
                .putExtra("colorHex", "#FF2196F3").putExtra("resultCode", Activity.RESULT_OK)
        )
        // useUnmergedTree finds the label even when its text is merged into a parent's semantics.
        rule.onNodeWithText("设置颜色", useUnmergedTree = true).performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("not a colour")
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        // The exact toast text is the only visible sign that the entry was refused.
        assertEquals("颜色错误！", ShadowToast.getTextOfLatestToast())

        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        // The returned colour is eight upper-case hex digits with no leading '#', unlike the
        // colorHex extra.
        assertTrue(scenario.result.resultData.getStringExtra("color")!!.matches(Regex("[0-9A-F]{8}")))
    }

    /** A colour handed in as the barrage page hands it (its background chip) and left untouched comes back unchanged. */
    @Test
    fun anUntouchedColourComesBackUnchanged() {
        // 40 is not RESULT_OK, so the returned code must come from the extra and not be fixed.
        val scenario = ActivityScenario.launchActivityForResult<ColorPickerActivity>(
            Intent(ApplicationProvider.getApplicationContext(), ColorPickerActivity::class.java)
                .putExtra("colorHex", "#FF00897B").putExtra("resultCode", 40)
        )
        rule.waitForIdle()
        // The sliders take their initial colour when they are drawn, as on a screen.
        scenario.onActivity { val screen = it.window.decorView; screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))) }
        rule.waitForIdle()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals(40, scenario.result.resultCode)
        // "#FF00897B" goes in and "FF00897B" comes out: the '#' is dropped and the digits are
        // unchanged.
        assertEquals("FF00897B", scenario.result.resultData.getStringExtra("color"))
    }
}
