/*
 * Holds a fixed string and draws it as a plain Material Text, callable as a composable lambda
 * through invoke.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class WidgetLabelText(private val text: String) {
    @Composable
    fun renderWidgetLabel() {
        Text(text)
    }

    @Composable
    operator fun invoke() {
        return renderWidgetLabel()
    }

}
