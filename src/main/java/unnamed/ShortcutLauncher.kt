/*
 * Builds an Intent from RuleShortcutData and starts an activity with it. Both entry points set the
 * action, categories, component, data, flags, package, type and typed extras in the same order.
 * launchShortcutWithRetry first resolves each extra's value through RuleValueResolver against the
 * notification and rule, and passes any failure message to recordFailure. launchShortcutWithToast
 * uses the extra values verbatim and shows any failure as a short toast. Both suspend for 200 ms
 * after a successful start.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import java.io.Serializable
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData
import top.quatevik.notificationfilter.data.export_and_import.RuleShortcutData

class ShortcutLauncher(private val context: Context) : NotificationActionHandler {
    private val prefs: SharedPreferences =
        MyApplication.settings.preferences
    private val scope = kotlinx.coroutines.MainScope()

    suspend fun launchShortcutWithRetry(
        fromBlacklistName: String,
        fromBlacklistId: Long,
        shortcutData: RuleShortcutData,
        ruleData: RuleOutputData,
        notificationInfo: NotificationInfo,
        intPath: String,
    ) {
        val blacklistName = fromBlacklistName
        val blacklistId = fromBlacklistId
        try {
            //set action
            val shortcutLaunchIntent = Intent(shortcutData.action)

            //set categories
            for (i in shortcutData.categories) {
                shortcutLaunchIntent.addCategory(i)
            }

            //set packageName
            if (shortcutData.packageName.isNotEmpty() && shortcutData.activity.isNotEmpty()) {
                val componentName =
                    ComponentName(shortcutData.packageName, shortcutData.activity)
                shortcutLaunchIntent.component = componentName
            }

            //set data
            if (shortcutData.data.isNotEmpty()) {
                shortcutLaunchIntent.data = Uri.parse(shortcutData.data)
            }

            //set flags
            shortcutLaunchIntent.flags =
                if (shortcutData.flags.isEmpty()) Intent.FLAG_ACTIVITY_NEW_TASK else shortcutData.flags.toList()[0]
                    .toInt()

            //set package
            if (shortcutData.packageName.isNotEmpty()) {
                // Runs after flags are assigned. Empty flags give exactly FLAG_ACTIVITY_NEW_TASK,
                // which Android requires when context is not an Activity; otherwise only the first
                // element, converted with toInt, becomes the whole flag set.
                shortcutLaunchIntent.`package` = shortcutData.packageName
            }

            //set type
            if (shortcutData.type.isNotEmpty()) {
                // Intent.setType clears any data set earlier, so when both data and type are
                // non-empty only the type survives.
                shortcutLaunchIntent.type = shortcutData.type
            }

            //set config
            if (shortcutData.config.isNotEmpty()) {
                // config is a JSON array of single-key objects. Each key is the extra name, and
                // each value is a string holding another JSON object whose one key names the type.
                // Example: [{"count":"{\"int\":\"5\"}"}] adds extra count = 5 as an Int. Only the
                // first key of each object is read, and an empty object throws, which the generic
                // catch handles.
                val jsonArray =
                    JSONArray(shortcutData.config)
                for (i in 0..<jsonArray.length()) {
                    val jsonObject =
                        jsonArray[i] as JSONObject
                    val intentKeyName =
                        jsonObject.keys().next() as String
                    val valueObject =
                        JSONObject(jsonObject.getString(intentKeyName))
                    val type =
                        valueObject.keys().next() as String

                    // The raw value is transformed using the notification, the rule and intPath
                    // before any type conversion.
                    val value = RuleValueResolver.resolve(
                        notificationInfo,
                        ruleData,
                        valueObject.getString(type),
                        intPath,
                    )

                    // An empty resolved value adds no extra for that key.
                    if (value.isNotEmpty()) {
                        // Unknown type names fall back to the String value. toBoolean never throws
                        // and gives false for anything other than true in any case. The numeric
                        // conversions throw NumberFormatException, for example "int" with "abc".
                        val extra: Serializable = when (type) {
                            "boolean" -> value.toBoolean()
                            "short" -> value.toShort()
                            "int" -> value.toInt()
                            "long" -> value.toLong()
                            "float" -> value.toFloat()
                            "double" -> value.toDouble()
                            "byte" -> value.toByte()
                            else -> value
                        }
                        shortcutLaunchIntent.putExtra(intentKeyName, extra)
                    }
                }
            }
            context.startActivity(shortcutLaunchIntent)

            delay(200)
        } catch (e: NumberFormatException) {
            // This catch must stay before the Exception catch, since NumberFormatException is a
            // subclass. Type errors get the localized prefix, while JSON, cast and activity-start
            // errors use only toString.
            val msg =
                context.getString(R.string.type_fail_text) + e
            recordFailure(blacklistName, blacklistId, 0, msg)
        } catch (e: Exception) {
            val msg =
                e.toString()
            recordFailure(blacklistName, blacklistId, 0, msg)
        }
    }

    /**
     * Same intent construction as launchShortcutWithRetry, but without value resolution; every
     * failure, including NumberFormatException, is reported as a toast.
     */
    suspend fun launchShortcutWithToast(shortcutData: RuleShortcutData) {
        try {
            //set action
            val shortcutLaunchIntent = Intent(shortcutData.action)

            //set categories
            for (i in shortcutData.categories) {
                shortcutLaunchIntent.addCategory(i)
            }

            //set packageName
            if (shortcutData.packageName.isNotEmpty() && shortcutData.activity.isNotEmpty()) {
                val componentName =
                    ComponentName(shortcutData.packageName, shortcutData.activity)
                shortcutLaunchIntent.component = componentName
            }

            //set data
            if (shortcutData.data.isNotEmpty()) {
                shortcutLaunchIntent.data = Uri.parse(shortcutData.data)
            }

            //set flags
            shortcutLaunchIntent.flags =
                if (shortcutData.flags.isEmpty()) Intent.FLAG_ACTIVITY_NEW_TASK else shortcutData.flags.toList()[0]
                    .toInt()

            //set package
            if (shortcutData.packageName.isNotEmpty()) {
                shortcutLaunchIntent.`package` = shortcutData.packageName
            }

            //set type
            if (shortcutData.type.isNotEmpty()) {
                shortcutLaunchIntent.type = shortcutData.type
            }

            //set config
            if (shortcutData.config.isNotEmpty()) {
                val jsonArray =
                    JSONArray(shortcutData.config)
                for (i in 0..<jsonArray.length()) {
                    val jsonObject =
                        jsonArray[i] as JSONObject
                    val intentKeyName =
                        jsonObject.keys().next() as String
                    val valueObject =
                        JSONObject(jsonObject.getString(intentKeyName))
                    val type =
                        valueObject.keys().next() as String
                    // Used exactly as stored, so placeholders or paths in config are not expanded
                    // here.
                    val value =
                        valueObject.getString(type)
                    if (value.isNotEmpty()) {
                        val extra: Serializable = when (type) {
                            "boolean" -> value.toBoolean()
                            "short" -> value.toShort()
                            "int" -> value.toInt()
                            "long" -> value.toLong()
                            "float" -> value.toFloat()
                            "double" -> value.toDouble()
                            "byte" -> value.toByte()
                            else -> value
                        }
                        shortcutLaunchIntent.putExtra(intentKeyName, extra)
                    }
                }
            }
            context.startActivity(shortcutLaunchIntent)

            delay(200)
        } catch (e: Exception) {
            // Any exception from building or starting the intent ends up here; the 200 ms delay is
            // skipped on failure.
            val toast = Toast.makeText(
                context,
                e.toString(),
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
    }

}
