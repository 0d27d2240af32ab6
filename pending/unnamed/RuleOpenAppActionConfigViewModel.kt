/*
 * Holds the settings of a rule action that opens an activity in another app, and launch turns them
 * into an explicit Intent and starts it. The settings come from the constructor properties, and
 * the mutable ones can be changed before launch. equals and hashCode compare all ten properties,
 * so two configs are equal only if every setting matches. Any failure while building or starting
 * the Intent is shown as a Toast instead of being thrown.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

import top.quatevik.notificationfilter.R

class RuleOpenAppActionConfigViewModel(
    override val label: String,
    var action: String = Intent.ACTION_VIEW,
    val categories: Set<String> = setOf(),
    var activity: String,
    var data: String = "",
    var flags: List<Int> = listOf(Intent.FLAG_ACTIVITY_NEW_TASK),
    override val packageName: String,
    var type: String = "",
    override var config: String,
    override val isEnabled: Boolean = true
) : RuleActionConfigViewModel(), Labeled {
    /**
     * The activity name serves as the key, so two configs for the same activity share a key even
     * when their other settings differ.
     */
    override val key: String
        get() = activity

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RuleOpenAppActionConfigViewModel) return false
        if (label != other.label) return false
        if (action != other.action) return false
        if (categories != other.categories) return false
        if (activity != other.activity) return false
        if (data != other.data) return false
        if (flags != other.flags) return false
        if (packageName != other.packageName) return false
        if (type != other.type) return false
        if (config != other.config) return false
        return isEnabled == other.isEnabled
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + activity.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + config.hashCode()
        // Maps the Boolean to 1 or 0, so configs that differ only in isEnabled usually hash
        // differently.
        result = 31 * result + if (isEnabled) 1 else 0
        return result
    }

    override fun toString(): String = "RuleOpenAppActionConfigViewModel(label=$label, action=$action, categories=$categories, activity=$activity, data=$data, flags=$flags, packageName=$packageName, type=$type, config=$config, isEnabled=$isEnabled)"

    override fun launch(view: View) = try {
        val context = view.context
        val intent = Intent()
        // createRelative appends key to packageName when key starts with a dot, such as ".Main",
        // and otherwise treats key as a full class name.
        intent.component = ComponentName.createRelative(packageName, key)
        intent.action = action
        // The type must be set together with the data, because setting the data on its own clears
        // any type.
        if (type.isNotEmpty()) intent.setDataAndType(Uri.parse(data), type) else intent.data = Uri.parse(data)
        categories.forEach { intent.addCategory(it) }
        flags.forEach { intent.addFlags(it) }

        // config is a JSON array of objects mapping an extra name to a JSON string of {type: value}
        if (config.isNotEmpty()) {
            // For example, [{"count":"{\"int\":\"5\"}"}] adds an extra named count with the Int
            // value 5.
            val jsonArray = JSONArray(config)
            for (index in 0..<jsonArray.length()) {
                val jsonBundle = jsonArray[index] as JSONObject
                // Only the first key of each object is read, and any other keys are ignored.
                val argName = jsonBundle.keys().next()
                val arg = JSONObject(jsonBundle.getString(argName))
                val argType = arg.keys().next()
                val argValueString = arg.getString(argType)
                // Any type name not listed here keeps the value as a String.
                val value: Serializable = when (argType) {
                    "boolean" -> argValueString.toBoolean()
                    "byte" -> argValueString.toByte()
                    "short" -> argValueString.toShort()
                    "int" -> argValueString.toInt()
                    "float" -> argValueString.toFloat()
                    "long" -> argValueString.toLong()
                    "double" -> argValueString.toDouble()
                    else -> argValueString
                }

                intent.putExtra(argName, value)
            }
        }

        context.startActivity(intent)
    } catch (e: NumberFormatException) {
        // Parse errors from toByte, toInt and the other number conversions get the localized
        // prefix followed by the parser message.
        Toast.makeText(view.context, "${view.context.getString(R.string.type_fail_text)}${e.message}", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // Catches invalid JSON, entries that are not objects and failures to start the activity.
        Toast.makeText(view.context, e.message.toString(), Toast.LENGTH_SHORT).show()
    }
}
