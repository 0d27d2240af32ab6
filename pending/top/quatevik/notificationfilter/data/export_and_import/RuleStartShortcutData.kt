/*
 * Carries one exported start-shortcut rule and converts it into an ln1, with the enable state
 * supplied by the caller. Config is the only mutable field, so it can be reassigned before
 * toViewModel reads it.
 */
package top.quatevik.notificationfilter.data.export_and_import

import unnamed.ln1

data class RuleStartShortcutData(
    val label: String,
    val action: String,
    val categories: Set<String>,
    val activity: String,
    val data: String,
    val flags: Set<Int>,
    val packageName: String,
    val type: String,
    var config: String,
) {
    /**
     * Every field read is wrapped so that an exception yields an empty value: an empty string, set
     * or list.
     */
    fun toViewModel(enable: Boolean): ln1 {
        return ln1(
            label = try {
                label.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            action = try {
                action.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            categories = try {
                // The categories set is handed over as a set, unlike flags, which are turned into
                // a list.
                categories
            } catch (_: Exception) {
                setOf()
            },
            activity = try {
                activity.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            data = try {
                data.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            flags = try {
                // Each flag appears once in the list, since it comes from a set.
                flags.toList()
            } catch (_: Exception) {
                listOf()
            },
            packageName = try {
                packageName.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            type = try {
                this.type.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            config = try {
                config.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            enable = enable
        )
    }
}
