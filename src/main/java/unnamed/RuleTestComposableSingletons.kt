package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.R

/** The shared composable parts of the rule test fields (clear icon, channel label). */
object RuleTestComposableSingletons {
    /**
     * A null content description marks the icon as decorative, so screen readers announce nothing
     * for it.
     */
    val buttonIcon: @Composable () -> Unit = { Icon(Icons.Default.Clear, null) }
    val contentLabel: @Composable () -> Unit = { Text(stringResource(R.string.test_rule_channel)) }
}
