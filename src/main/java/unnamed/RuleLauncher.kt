/*
 * Turns a stored rule page into an explicit Activity launch. launchRule reads the action, package
 * and activity from RulePageData and turns each config entry into a typed extra. Each extra's
 * value comes from RuleValueResolver, using the notification info, the rule output and the source.
 * It then starts the Activity. Failures go to recordFailure with the rule tag and id, code 1 for a
 * NullPointerException and 0 for anything else. launchRuleSilently starts the same target with no
 * extras and ignores every exception.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import java.io.Serializable
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData
import top.quatevik.notificationfilter.data.export_and_import.RulePageData

class RuleLauncher(val context: Context) : NotificationActionHandler {
    val preferences: SharedPreferences = MyApplication.settings.preferences

    // 按规则配置构建 Intent（附加带类型的参数）并启动目标 Activity，出错时记录失败信息
    suspend fun launchRule(
        ruleTag: String,
        ruleId: Long,
        data: RulePageData,
        outputData: RuleOutputData?,
        info: NotificationInfo?,
        source: String?
    ) {
        try {
            Intent().let {
                it.action = data.action
                // The context may not be an Activity, and starting an Activity from a non-Activity
                // context requires FLAG_ACTIVITY_NEW_TASK.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // createRelative prefixes the package when the class name starts with a dot, e.g.
                // ("com.a", ".Main") gives com.a/com.a.Main.
                it.component = ComponentName.createRelative(data.packageName, data.activity)
                if (data.config.isNotEmpty()) {
                    // Each element must be an object whose first key is the extra name and whose
                    // value is a JSON string holding one type-to-value pair. For example,
                    // [{"count":"{\"int\":\"5\"}"}] adds the extra count = 5 as an Int. Only the
                    // first key of each object is read. An empty object throws from next() and is
                    // reported through the generic catch.
                    val configArray = JSONArray(data.config)
                    for (i in 0 until configArray.length()) {
                        val configData = configArray[i] as JSONObject
                        val configKey = configData.keys().next()
                        val formatData = JSONObject(configData.getString(configKey))
                        val typeKey = formatData.keys().next()
                        val configValue = (formatData.getString(typeKey))
                        val resolved = RuleValueResolver.resolve(
                            info,
                            outputData,
                            configValue,
                            source
                        )
                        // An unknown type name keeps the resolved string. toBoolean never throws,
                        // since any text other than "true" (case-insensitive) becomes false. The
                        // numeric conversions throw NumberFormatException on bad text, e.g. "5.0"
                        // for int.
                        val value: Serializable = when (typeKey) {
                            "boolean" -> resolved.toBoolean()
                            "byte" -> resolved.toByte()
                            "short" -> resolved.toShort()
                            "int" -> resolved.toInt()
                            "long" -> resolved.toLong()
                            "float" -> resolved.toFloat()
                            "double" -> resolved.toDouble()
                            else -> resolved
                        }
                        it.putExtra(configKey, value)
                    }
                }
                context.startActivity(it)
            }
            // Suspends the caller for 100 ms, and only after a launch that did not throw.
            delay(100)
        } catch (e: NullPointerException) {
            recordFailure(ruleTag, ruleId, 1, e.toString())
        } catch (e: NumberFormatException) {
            // Conversion errors get code 0, with the localized type-failure text placed before the
            // exception text.
            recordFailure(
                ruleTag,
                ruleId,
                0,
                context.getString(R.string.type_fail_text) + e
            )
        } catch (e: Exception) {
            recordFailure(ruleTag, ruleId, 0, e.toString())
        }
    }

    suspend fun launchRuleSilently(data: RulePageData, showStatusEvent: ShowStatusEvent) {
        try {
            context.startActivity(Intent().apply {
                action = data.action
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                component = ComponentName.createRelative(data.packageName, data.activity)
            })
        } catch (_: Exception) {}
    }
}
