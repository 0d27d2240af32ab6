@file:JvmName("UrlUtils")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser (the help pages of the rule screens). */
fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // NEW_TASK lets a non-Activity context, such as the application, start the browser.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}
