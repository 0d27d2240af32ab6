package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import top.quatevik.notificationfilter.data.export_and_import.RuleAppData
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData

/**
 * The share-to-app action: inserts a row into the chosen app's content provider, at
 * content://<uriAuthority>/<sharePath>, with the values of the rule's config (entries
 * {key: "{type: value}"}, as the easy share's extras).
 */
class ShareToAppSender(private val context: Context) : NotificationActionHandler {
    suspend fun share(rUid: String, historyId: Long, app: RuleAppData, output: RuleOutputData, info: NotificationInfo, packageName: String) {
        try {
            val values = ContentValues()
            if (app.shareConfig.isNotEmpty()) {
                // Each key names a provider column. Its value is a template resolved like the
                // action's texts before it is converted.
                for (entry in RuleActionShareConfigViewModel.parseConfigs(app.shareConfig)) {
                    val key = entry.keyFlow.value.text
                    val type = entry.valueTypeFlow.value
                    val value = RuleValueResolver.resolve(info, output, entry.valueFlow.value.text, packageName)
                    // A value that does not parse as its type, such as "abc" for int, throws and
                    // fails the whole insert. boolean never throws: only "true", in any case,
                    // gives true.
                    when (type) {
                        "short" -> values.put(key, value.toShort())
                        "int" -> values.put(key, value.toInt())
                        "long" -> values.put(key, value.toLong())
                        "float" -> values.put(key, value.toFloat())
                        "double" -> values.put(key, value.toDouble())
                        "byte" -> values.put(key, value.toByte())
                        "boolean" -> values.put(key, value.toBoolean())
                        else -> values.put(key, value)
                    }
                }
            }
            // The path is resolved per notification, while the authority is used as stored.
            val path = RuleValueResolver.resolve(info, output, app.sharePath, packageName)
            context.contentResolver.insert(Uri.parse("content://" + app.uriAuthority + "/" + path), values)
        } catch (e: Exception) {
            // Any failure, from parsing to the provider insert, is recorded once with the rule and
            // history ids and is not rethrown.
            recordFailure(rUid, historyId, 0, e.toString())
        }
    }
}
