package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** One row that an action sends: a key, its type (when the action uses types) and its value. */
data class ShareConfigItem(val key: String, val type: String = "", val value: String = "")

/**
 * The rows of RuleActionShareConfigActivity, stored in an action's config in the form the action
 * handlers read (RuleLauncher, RuleSender, ShortcutLauncher, ExportColumn): a JSON array of
 * objects, each with the row's key holding the JSON text of an object from its type ("string"
 * when the row has none) to its value, e.g. [{"count":"{\"int\":\"5\"}"}].
 */
object ShareConfig {
    fun toJson(items: List<ShareConfigItem>): String = JSONArray().apply {
        items.forEach { item ->
            put(JSONObject().put(item.key, JSONObject().put(item.type.ifEmpty { "string" }, item.value).toString()))
        }
    }.toString()

    /** An empty or unreadable config gives no rows. */
    fun fromJson(json: String): List<ShareConfigItem> = try {
        val entries = JSONArray(json)
        (0 until entries.length()).map {
            val entry = entries.getJSONObject(it)
            val key = entry.keys().next()
            val typed = JSONObject(entry.getString(key))
            val type = typed.keys().next()
            ShareConfigItem(key, type, typed.getString(type))
        }
    } catch (e: Exception) {
        listOf()
    }
}
