/*
 * Shows, as plain text, the string resource named by the id it was built with.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class FilterLabelContent(
    private val id: Int
) {
    @Composable
    fun renderLabel() {
        Text(stringResource(id = id))
    }
}
