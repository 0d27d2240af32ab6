/*
 * Shows a scrollable dump of a stored notification as name/value rows, with a close button at the
 * top. The selected item's key names a file under the activity's data directory at
 * notification/full. That file is read as JSON, and each top-level member becomes a row, except
 * "notification". The members of "notification" are listed in turn, and its "extras" member is
 * expanded the same way. The close callback also runs when no item or key is selected.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * onClick closes the view, state holds the selected item and is read on each composition, and
 * activity supplies the data directory.
 */
class MoreNotificationsContent(private val onClick: () -> Unit,
                               private val state: MutableState<Notification.NotificationItem?>,
                               private val activity: NotificationActivity):(Composer, Int)->Unit {
    // A composable lambda is compiled to a (Composer, Int) function, so invoke can hand its arguments on
    private val content: @Composable () -> Unit = { renderMoreContent() }

    @Composable
    fun renderMoreContent() {

        val context = activity

        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            IconButton(onClick = onClick) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }

            // Reading state.value during composition makes this block recompose when the selection
            // changes; a null item gives a null key and takes the close path below.
            val rs = state.value

            val contentTemp = rs?.key

            if (contentTemp.isNullOrEmpty()) {
                onClick()
            } else {
                val baseDir = File("${context.dataDir.absolutePath}/notification/full")
                // For key abc, the file read is <dataDir>/notification/full/abc.
                val dir = File("${baseDir.path}/${contentTemp}")
                // A key such as ../x resolves to notification/x and fails the isInside check. In
                // that case, or when the file is missing, only the close button is shown.
                if (isInside(baseDir, dir) && dir.exists() && rs?.key != null) {

                    val contentJson = JSONObject(File(dir.path).readText(Charset.defaultCharset()))
                    val keys = contentJson.keys()

                    while (keys.hasNext()) {
                        val key = keys.next()

                        // Members appear in the JSON object's own key order, and getString renders
                        // non-string values as text.
                        if (key != "notification") {
                            Row {
                                // The weights split the width left after the 8 dp spacer 40 to 60
                                // between name and value, so long values wrap in the wider column.
                                Text(text = key, modifier = Modifier.weight(0.4f).padding(vertical = 8.dp))
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(text = contentJson.getString(key), modifier = Modifier.weight(0.6f).padding(vertical = 8.dp))
                            }
                        } else {
                            // The notification value is parsed again as its own JSON object, so
                            // its members become rows at the same level rather than one text blob.
                            val notificationJson = JSONObject(contentJson.getString(key))
                            val keys = notificationJson.keys()

                            while (keys.hasNext()) {
                                val key = keys.next()

                                if (key != "extras") {
                                    Row {
                                        Text(text = key, modifier = Modifier.weight(0.4f).padding(vertical = 8.dp))
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Text(text = notificationJson.getString(key), modifier = Modifier.weight(0.6f).padding(vertical = 8.dp))
                                    }
                                } else {
                                    // Extras are expanded one level further; their values are
                                    // shown as text without further parsing.
                                    val extrasJson = JSONObject(notificationJson.getString(key))
                                    val keys = extrasJson.keys()

                                    while (keys.hasNext()) {
                                        val key = keys.next()

                                        Row {
                                            Text(text = key, modifier = Modifier.weight(0.4f).padding(vertical = 8.dp))
                                            Spacer(modifier = Modifier.width(8.dp))
                                            Text(text = extrasJson.getString(key), modifier = Modifier.weight(0.6f).padding(vertical = 8.dp))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun isInside(base: File, file: File): Boolean {
        val basePath = base.canonicalPath + File.separator
        // The separator is appended so that neither the base itself nor a sibling such as full2/x
        // matches; only canonical paths strictly below base pass.
        return file.canonicalPath.startsWith(basePath)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
