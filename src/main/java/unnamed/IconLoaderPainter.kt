package unnamed

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap

/** The app's icon as a Compose painter, or null when the app is not installed. */
fun IconLoader.getIconPainter(): Painter? = loadIcon()?.let { BitmapPainter(it.toBitmap().asImageBitmap()) }

/** The app's label (its package name when the app is not installed). */
fun IconLoader.getAppName(): String? = loadLabel().toString()
