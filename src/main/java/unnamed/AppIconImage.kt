package unnamed

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * App icon at 24dp. Coil draws the icon drawable that IconLoader loads for the
 * package name.
 */
class AppIconImage(
    val context: Context,
    val appInfo: AppInfo,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        AsyncImage(
            model = IconLoader(
                context = context,
                packageName = appInfo.packageName,
            )
                .loadIcon(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
}
