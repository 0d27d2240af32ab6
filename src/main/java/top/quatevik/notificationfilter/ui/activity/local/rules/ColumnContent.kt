/*
 * Renders a button, shown only when wider than 230 dp, that fires a burst of test notifications
 * and then saves the current test input. The click handler launches the notification loop in the
 * given scope and then writes the inputs to settings without waiting for the loop. The loop reads
 * packageState and the text states again on every pass, so edits made while it runs change the
 * later notifications.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import top.quatevik.notificationfilter.MyApplication
import unnamed.AppInfo

/**
 * Holds the states shared with the rule test screen. contentButtons goes to each notification as a
 * list but is saved as a set, so the saved copy loses order and duplicates.
 */
internal class ColumnContent(
    private val scope: CoroutineScope,
    private val iterationSlider: MutableState<Float>,
    private val packageState: MutableState<AppInfo?>,
    private val delaySlider: MutableState<Float>,
    private val buttonsState: MutableState<TextFieldValue>,
    private val titleState: MutableState<TextFieldValue>,
    private val subtitleState: MutableState<TextFieldValue>,
    private val contentState: MutableState<TextFieldValue>,
    private val contentButtons: MutableList<String>,
    private val activity: RuleTestActivity,
    private val cacheFileState: MutableState<File?>,
    private val tempFileState: MutableState<File?>,
    private val backupFileState: MutableState<File?>,
) {
    @androidx.compose.runtime.Composable
    fun renderColumn() {
        BoxWithConstraints {
            // Below 230 dp of available width nothing is drawn, so the button disappears in narrow
            // windows.
            if (maxWidth > 230.dp) {
                ExtendedFloatingActionButton(
                    onClick = {
                        scope.launch {
                            //开始通知
                            val df = DecimalFormat("#")
                            // CEILING with pattern "#" rounds each slider float up to a whole
                            // number: an iteration value of 2.3 gives 3 passes, 0 gives the empty
                            // range 1..0 and no notifications, and a delay value of 1.2 gives 2
                            // seconds.
                            df.roundingMode =
                                RoundingMode.CEILING
                            for (i: Int in 1..df.format(iterationSlider.value).toInt()) {
                                // The wait comes before each notification, so even the first one
                                // is delayed. A run lasts about iterations times delay seconds,
                                // for example 3 × 2 s = 6 s.
                                delay(
                                    df.format(delaySlider.value).toInt() * 1000L
                                )
                                val item =
                                    packageState.value
                                // With no package chosen, the pass is skipped but its delay still
                                // elapses.
                                if (item != null) {
                                    MyApplication.notificationHelper
                                        .showTestRuleNotification(
                                            cacheFileState.value,
                                            tempFileState.value,
                                            backupFileState.value,
                                            item,
                                            buttonsState.value.text,
                                            titleState.value.text,
                                            subtitleState.value.text,
                                            contentState.value.text,
                                            contentButtons,
                                            activity.applicationContext
                                        )
                                }
                            }
                        }
                        // Remember the last test input
                        val editor = MyApplication.settings.editor
                        packageState.value?.let {
                            // The id is written only when a package is chosen; otherwise the
                            // previously saved id stays in settings.
                            editor.putInt(
                                "test_rule_package_id",
                                it.id
                            )
                        }
                        editor.putString(
                            "test_rule_title",
                            titleState.value.text
                        )
                        editor.putString(
                            "test_rule_subtitle",
                            subtitleState.value.text
                        )
                        editor.putString(
                            "test_rule_content",
                            contentState.value.text
                        )
                        editor.putStringSet(
                            "test_rule_buttons",
                            contentButtons.toSet()
                        )
                        editor.apply()
                    },
                    content = {
                        extendedFabContent.invoke()
                    }
                )
            }
        }
    }
}
