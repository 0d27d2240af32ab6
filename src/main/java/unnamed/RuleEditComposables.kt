package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Source form of the rule edit screen's composable lambda singletons (RuleEditComposables.java,
 * lambda-1 and lambda-2 of RuleEditActivity.kt): the back arrow and the top bar's actions, which
 * hold nothing.
 */
object RuleEditComposables {
    /**
     * A null content description makes the arrow decorative, so screen readers skip it.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
    }

    /**
     * Empty, so the top bar shows no actions.
     */
    val topBarActions: @Composable RowScope.() -> Unit = {
    }
}
