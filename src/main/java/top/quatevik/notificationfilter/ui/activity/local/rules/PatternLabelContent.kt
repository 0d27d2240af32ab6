/*
 * A composable that displays one pattern string unchanged as a Text element.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PatternLabelContent(
    private val pattern: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() { Text(pattern) }
}
