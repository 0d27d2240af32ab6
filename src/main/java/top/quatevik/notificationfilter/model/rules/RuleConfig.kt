/*
 * Holds rule configuration as a reassignable list of RuleSortModel entries, empty by default.
 */
package top.quatevik.notificationfilter.model.rules

data class RuleConfig(
    var sort: List<RuleSortModel> = listOf()
) {
}
