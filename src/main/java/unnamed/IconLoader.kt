package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/** An installed app's icon and name; the default activity icon when the app is not installed. */
class IconLoader(private val context: Context, private val packageName: String) {
    /**
     * Any failure, such as a package not installed, yields the default activity icon.
     */
    fun loadIcon(): Drawable = try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: Exception) {
        context.packageManager.defaultActivityIcon
    }

    fun loadLabel(): CharSequence = try {
        context.packageManager.let { it.getApplicationInfo(packageName, 0).loadLabel(it) }
    } catch (e: Exception) {
        // The package name stands in for the label.
        packageName
    }
}
