package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.security.MessageDigest

/**
 * Stores notification images as PNG files under files/icon/<package>/, named by their content,
 * so one image is stored once. Each save returns the file's path ("" when there is no image).
 */
class IconCache(private val context: Context) {
    fun save(packageName: String, icon: Icon?): String =
        icon?.loadDrawable(context)?.let { saveDrawable(packageName, it) } ?: ""

    fun saveDrawable(packageName: String, drawable: Drawable): String = saveBitmap(packageName, drawable.toBitmap())

    fun saveBitmap(packageName: String, bitmap: Bitmap): String {
        val bytes = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // MD5 of the PNG bytes as lowercase hex, two digits per byte, e.g. byte -1 gives "ff", so
        // names are 32 characters.
        val name = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        val file = File(context.filesDir, "icon/$packageName/$name.png")
        // Same content gives the same name, so an existing file is kept as is.
        if (!file.exists()) {
            file.parentFile!!.mkdirs()
            file.writeBytes(bytes)
        }
        return file.absolutePath
    }

    /** An action button's icon, a drawable of the posting app. */
    fun saveActionIcon(sourcePackage: String, packageName: String, resId: Int): String {
        // Throws if sourcePackage is not installed or resId is absent; nothing here catches it.
        val drawable = context.packageManager.getResourcesForApplication(sourcePackage).getDrawable(resId, null)
        return saveDrawable(packageName, drawable)
    }

    /** Deletes a stored image file. */
    fun evict(path: String) {
        if (path.isNotEmpty()) File(path).delete()
    }
}
