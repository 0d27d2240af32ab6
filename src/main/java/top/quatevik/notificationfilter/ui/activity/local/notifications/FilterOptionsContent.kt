/*
 * Draws three fixed filter chips as a single-choice group over a shared Int state. Tapping a chip
 * stores its position in that state, and the check icon appears only on the chip whose position
 * matches the current value.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R

class FilterOptionsContent(
    private val state: MutableState<Int>,
    private val count: Int
) {
    @Composable
    fun renderOptions() {
        // The state holds positions, so 0 is all, 1 filtered and 2 unfiltered; any other value
        // leaves all three chips unchecked.
        listOf(R.string.all, R.string.filtered, R.string.unfiltered)
            .forEachIndexed { index, resId ->
                AssistChip(
                    onClick = { state.value = index },
                    label = { Text(stringResource(id = resId)) },
                    modifier = Modifier.padding(horizontal = 4.dp),
                    leadingIcon = { if (state.value == index) Icon(Icons.Default.Check, null) },
                    trailingIcon = null,
                    shape = RoundedCornerShape(25.dp)
                )
            }
    }
}
