/*
 * Holds one editable key, value-type and value row of a share-rule configuration as StateFlows for
 * Compose text fields, and converts between a JSON string and a list of such rows. parseConfigs
 * reads a JSON array whose objects each map one key to a one-entry type-to-value object.
 * serializeConfigs writes rows back in the same shape and returns "" when nothing is written,
 * which parseConfigs turns back into one blank row.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * As a data class, equality and copy use only the three constructor values, not the flows' current
 * contents.
 */
data class RuleActionShareConfigViewModel(
    val keyString: String = "",
    val valueType: String = "string",
    val valueString: String = ""
) : ViewModel() {
    /**
     * Fields start with the cursor at offset 0.
     */
    private val mutableKeyFlow = MutableStateFlow(TextFieldValue(keyString, TextRange(0, 0)))
    val keyFlow: StateFlow<TextFieldValue> = mutableKeyFlow.asStateFlow()

    private val mutableValueTypeFlow = MutableStateFlow(valueType)
    val valueTypeFlow: StateFlow<String> = mutableValueTypeFlow.asStateFlow()

    private val mutableValueFlow = MutableStateFlow(TextFieldValue(valueString, TextRange(0, 0)))
    val valueFlow: StateFlow<TextFieldValue> = mutableValueFlow.asStateFlow()

    fun setKey(shareKey: TextFieldValue) {
        mutableKeyFlow.value = shareKey
    }

    fun setValueType(shareType: String) {
        mutableValueTypeFlow.value = shareType
    }

    fun setValue(shareValue: TextFieldValue) {
        mutableValueFlow.value = shareValue
    }

    companion object {
        fun parseConfigs(configs: String): List<RuleActionShareConfigViewModel> {
            val result = ArrayList<RuleActionShareConfigViewModel>()
            // Empty input gives one blank row so there is always a row to edit.
            if (configs.isEmpty()) {
                result.add(RuleActionShareConfigViewModel())
                return result
            }

            try {
                val jsonConfigs = JSONArray(configs)
                for (i in 0 until jsonConfigs.length()) {
                    // A non-object element, or any later failure, ends parsing silently, returning
                    // the rows built so far. Only the first key of each object is read.
                    val jsonConfig = jsonConfigs[i] as JSONObject
                    val jsonConfigKey = jsonConfig.keys().next()
                    val jsonConfigEntryString = jsonConfig.getString(jsonConfigKey)
                    // getString gives the inner object's text either way it was stored. For
                    // example, [{"name":{"string":"abc"}}] yields key "name", type "string" and
                    // value "abc".
                    val jsonConfigEntryJSON = JSONObject(jsonConfigEntryString)
                    val jsonConfigEntryKeysIterator = jsonConfigEntryJSON.keys()
                    val jsonConfigEntryType = jsonConfigEntryKeysIterator.next()
                    val jsonConfigEntryValue = jsonConfigEntryJSON.getString(jsonConfigEntryType)
                    result.add(
                        RuleActionShareConfigViewModel(
                            keyString = jsonConfigKey,
                            valueType = jsonConfigEntryType,
                            valueString = jsonConfigEntryValue
                        )
                    )
                }
            } catch (e: Exception /* ignored */) {
            }

            return result
        }

        fun serializeConfigs(configs: List<RuleActionShareConfigViewModel>): String {
            return JSONArray().apply {
                configs.forEach {
                    // A row is skipped only when both key and value text are empty; a type alone
                    // does not keep it.
                    if (it.keyFlow.value.text.isEmpty() && it.valueFlow.value.text.isEmpty()) {
                        return@forEach
                    }
                    val jsonConfig = JSONObject().apply {
                        put(
                            it.keyFlow.value.text,
                            JSONObject().apply {
                                put(
                                    it.valueTypeFlow.value,
                                    it.valueFlow.value.text
                                )
                            }
                        )
                    }
                    this.put(jsonConfig)
                }
            }.let {
                // An empty array becomes "" rather than "[]".
                if (it.length() == 0) {
                    return@let ""
                }
                return@let it.toString()
            }
        }
    }
}
