/*
 * Composable callback that shows the app's name as plain text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class AppNameText(
    val appInfo: AppInfo,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        Text(
            text = appInfo.name,
        )
}
