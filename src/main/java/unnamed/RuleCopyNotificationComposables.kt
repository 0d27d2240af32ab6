package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R

/**
 * Source form of the copy page's composable singletons (RuleCopyNotificationComposables.java):
 * the title, the back and help icons, the bottom bar's spacer and the test button's label and icon.
 */
object RuleCopyNotificationComposables {
    @Composable
    fun getCopyTitleComposable() = Text(stringResource(R.string.copy_notification))

    /**
     * A null content description marks the arrow as decorative, so screen readers skip it.
     */
    @Composable
    fun getCopyNavIconComposable() = Icon(Icons.AutoMirrored.Filled.ArrowBack, null)

    /**
     * Also decorative: no content description is given.
     */
    @Composable
    fun getCopyIconComposable() = Icon(Icons.AutoMirrored.Filled.Help, null)

    /**
     * Only a width is set, so this gap separates neighbours in a row and adds no height.
     */
    @Composable
    fun getBottomBarSpacerComposable() = Spacer(Modifier.width(8.dp))

    @Composable
    fun getFabTextComposable() = Text(stringResource(R.string.test_action))

    /**
     * Icons.Default is the same icon set as Icons.Filled.
     */
    @Composable
    fun getFabIconComposable() = Icon(Icons.Default.PlayArrow, null)
}
