/*
 * Launches an ACTION_SEND activity in another app, named by a rule item, with a text extra and
 * typed extras built from the item's JSON config. sendRuleWithRetry first passes the text and
 * every config value through RuleValueResolver with the notification, rule and old text. It sends
 * its failures to recordFailure. sendRule uses the item's text and config unchanged and shows its
 * failures as a toast.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleEasyData
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData

class RuleSender(val context: Context) : NotificationActionHandler {

    val preferences: SharedPreferences = MyApplication.settings.preferences

    val scope: CoroutineScope = MainScope()

    suspend fun sendRuleWithRetry(
        uuid: String,
        time: Long,
        item: RuleEasyData,
        rule: RuleOutputData,
        notification: NotificationInfo,
        oldText: String
    ) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, RuleValueResolver.resolve(notification, rule, item.text, oldText))
            // If item.activity starts with a dot, it is appended to the package name; otherwise it
            // is taken as the full class name.
            intent.component = ComponentName.createRelative(item.packageName, item.activity)
            // Starting an activity from a Context that is not an Activity requires this flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Each config entry is {key: "{type: value}"}; the value is converted to the declared extra type
            if (item.config.isNotEmpty()) {
                JSONArray(item.config).apply {
                    for (i in 0..<length()) {
                        val entry: JSONObject = this.get(i) as JSONObject
                        // Only the first key of each entry, and below, the first key of its value
                        // object, is read; any further keys are ignored.
                        val key = entry.keys().next()
                        val valueRaw = JSONObject(entry.getString(key))
                        val type = valueRaw.keys().next()
                        val value = valueRaw.getString(type).let {
                            RuleValueResolver.resolve(notification, rule, it, oldText)
                        }
                        // An entry such as {"count": "{\"int\": \"5\"}"} adds an Int extra 5, and
                        // an unknown type name falls back to a String extra. The "boolean" case
                        // never throws, since any text other than "true" in any letter case gives
                        // false.
                        intent.putExtra(key, when (type) {
                            "short" -> value.toShort()
                            "int" -> value.toInt()
                            "long" -> value.toLong()
                            "float" -> value.toFloat()
                            "double" -> value.toDouble()
                            "byte" -> value.toByte()
                            "boolean" -> value.toBoolean()
                            else -> value
                        })
                    }
                }
            }
            context.startActivity(intent)
            // Waits 200 ms after a successful launch before returning, so a caller that sends
            // several rules in sequence spaces the launches apart.
            delay(200L)
            return
        } catch (e: NumberFormatException) {
            // Failed numeric conversions get the type_fail_text prefix. JSON errors and failed
            // activity launches land in the general branch below with only the exception text.
            recordFailure(uuid, time, 0, context.getString(R.string.type_fail_text) + e)
        } catch (e: Exception) {
            recordFailure(uuid, time, 0, e.toString())
        }
    }

    /**
     * Builds the intent the same way as sendRuleWithRetry but without value resolution or the
     * post-launch delay.
     */
    suspend fun sendRule(
        item: RuleEasyData
    ) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, item.text)
            intent.component = ComponentName.createRelative(item.packageName, item.activity)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (item.config.isNotEmpty()) {
                JSONArray(item.config).apply {
                    for (i in 0..<length()) {
                        val entry: JSONObject = this.get(i) as JSONObject
                        val key = entry.keys().next()
                        val valueRaw = JSONObject(entry.getString(key))
                        val type = valueRaw.keys().next()
                        val value = valueRaw.getString(type)
                        intent.putExtra(key, when (type) {
                            "short" -> value.toShort()
                            "int" -> value.toInt()
                            "long" -> value.toLong()
                            "float" -> value.toFloat()
                            "double" -> value.toDouble()
                            "byte" -> value.toByte()
                            "boolean" -> value.toBoolean()
                            else -> value
                        })
                    }
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, including a bad config or an activity that cannot be found, ends here
            // as a short toast with the exception text.
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
