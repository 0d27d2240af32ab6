package unnamed

import android.graphics.drawable.Drawable

/**
 * A row of the notification tab's first page (PackageListLoader): a package's latest
 * notification, filtered ([isFilter]) or kept, with the app's label and icon.
 */
data class PackageItem(
    val id: Long,
    val packageId: Int,
    val title: String,
    val content: String,
    val iconPath: String,
    val appLabel: String,
    val label: String,
    val icon: Drawable,
    val isFilter: Boolean
)
