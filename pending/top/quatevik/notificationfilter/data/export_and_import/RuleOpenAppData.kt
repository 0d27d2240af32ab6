/*
 * Carries one exported open-app rule and converts it into an ek1, taking the enable state from the
 * caller instead of from the exported data.
 */
package top.quatevik.notificationfilter.data.export_and_import

import unnamed.ek1

data class RuleOpenAppData(
    val name: String,
    val packageName: String,
    val activity: String,
    val data: String,
    val action: String,
    val type: String,
    val flags: Set<Int>,
    val config: String,
) {
    /**
     * Any exception while reading a field yields an empty string, or an empty list for flags, so
     * one bad field does not abort the conversion.
     */
    fun toViewModel(enable: Boolean): ek1 {
        return ek1(
            name = try { name.ifEmpty { "" } } catch (_: Exception) { "" },
            action = try { action.ifEmpty { "" } } catch (_: Exception) { "" },
            activity = try { activity.ifEmpty { "" } } catch (_: Exception) { "" },
            data = try { data.ifEmpty { "" } } catch (_: Exception) { "" },
            flags = try { flags.toList() } catch (_: Exception) { listOf() },
            packageName = try { packageName.ifEmpty { "" } } catch (_: Exception) { "" },
            type = try { this@RuleOpenAppData.type.ifEmpty { "" } }
            catch (_: Exception) { "" },
            config = try {
                config.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            enable = enable,
        )
    }
}
