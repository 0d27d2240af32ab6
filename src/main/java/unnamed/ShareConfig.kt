package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** One row that an action sends: a key, its type (when the action uses types) and its value. */
data class ShareConfigItem(val key: String, val type: String = "", val value: String = "")

/** The rows of RuleActionShareConfigActivity, stored as a JSON array in an action's config. */
object ShareConfig {
    fun toJson(items: List<ShareConfigItem>): String = Gson().toJson(items)

    /** An empty or unreadable config gives no rows. */
    fun fromJson(json: String): List<ShareConfigItem> = try {
        Gson().fromJson<List<ShareConfigItem>>(json, object : TypeToken<List<ShareConfigItem>>() {}.type) ?: listOf()
    } catch (e: Exception) {
        listOf()
    }
}
