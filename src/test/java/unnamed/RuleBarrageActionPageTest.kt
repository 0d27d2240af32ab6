package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData
import top.quatevik.notificationfilter.ui.activity.ColorPickerActivity

@RunWith(RobolectricTestRunner::class)
class RuleBarrageActionPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun titleColourFromThePickerAndSpeedAreReturned() {
        var result: String? = null
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { RuleBarrageActionPage("", mapOf("\$t_all" to "\$t_all")) { result = it } }
        // The switch shows the text, font and background sections.
        rule.onNode(isToggleable()).performClick()
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("标题样式"))
        rule.onAllNodesWithText("#000000")[0].performSemanticsAction(SemanticsActions.OnClick)

        val pick = shadowOf(host).nextStartedActivityForResult
        assertEquals(ColorPickerActivity::class.java.name, pick.intent.component?.className)
        // The title's start colour: result code 10, as the picker hands it back.
        assertEquals(10, pick.intent.getIntExtra("resultCode", 0))
        shadowOf(host).receiveResult(pick.intent, 10, Intent().putExtra("color", "FFFF0000"))

        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("显示方式："))
        rule.onNode(SemanticsMatcher("speed") { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == 3f..20f })
            .performSemanticsAction(SemanticsActions.SetProgress) { it(12f) }
        host.onBackPressedDispatcher.onBackPressed()

        val data = Gson().fromJson(result, RuleBarrageData::class.java)
        assertEquals(12, data.speed)
        assertEquals("#FFFF0000", data.style.fontStyle.first { it.displayType == 1 }.startColor)
    }
}
