package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import coil.request.ImageRequest

/**
 * The icon and label of an installed app, read from the PackageManager; null (the icon) or the
 * package name (the label) when the app is not installed.
 */
class IconLoader(val context: Context, val packageName: String) {
    fun load(): Drawable? = try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun loadIcon(): Drawable? = load()

    fun loadLabel(): CharSequence = try {
        context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }

    /** A Coil request for the icon, for AsyncImage. */
    fun build(): ImageRequest = ImageRequest.Builder(context).data(load()).build()
}
