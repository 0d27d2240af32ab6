package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's text styles: the material3 defaults. */
val appTypography = Typography()

/** The app's Compose theme: the material3 light or dark colour scheme, following the system. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // The scheme follows the system dark-mode setting at each composition, so changing the setting
    // switches it. Both schemes are material3's fixed default palettes; no colours are taken from
    // the wallpaper.
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(),
        typography = appTypography,
        content = content
    )
}

/** Status icon of a granted permission. */
val Icons.Filled.grantedIcon: ImageVector get() = Icons.Filled.CheckCircle

/** Status icon of a missing permission. */
val Icons.Filled.deniedIcon: ImageVector get() = Icons.Filled.Error

/** The arrow at the end of a row that opens something. */
val Icons.Filled.trailingIcon: ImageVector get() = Icons.Filled.ChevronRight
