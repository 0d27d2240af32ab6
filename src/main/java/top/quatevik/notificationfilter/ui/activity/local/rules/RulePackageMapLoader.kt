/*
 * Fills a caller-owned map from one snapshot of the regex-template DataStore, inverted so that
 * each stored value's string maps to its preference key's name.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import unnamed.DataStores

internal class RulePackageMapLoader(
    private val context: Context,
    private val map: MutableMap<String, Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 只读取第一份数据，以值为键记录对应的键名
        DataStores.getRegexTemplateDataStore(context).data.first { preferences ->
            preferences.asMap().forEach { (key, value) ->
                map[value.toString()] = key.name
            }
            // Returning true makes first() stop at the first emission. When two keys share a value
            // string, the one iterated later wins.
            true
        }
    }
}
