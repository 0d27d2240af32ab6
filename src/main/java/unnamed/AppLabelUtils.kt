package unnamed

import android.content.Context
import android.text.format.DateUtils

/** Labels shown in the notification lists. */
object AppLabelUtils {
    /** The installed app's name, or the package name when it is not installed. */
    fun getAppLabel(context: Context, packageName: String): String =
        IconLoader(context, packageName).loadLabel().toString()

    /** A post time in milliseconds (as text) as the date and time of day. */
    fun formatTime(context: Context, time: String): String =
        DateUtils.formatDateTime(context, time.toLong(), DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
}
