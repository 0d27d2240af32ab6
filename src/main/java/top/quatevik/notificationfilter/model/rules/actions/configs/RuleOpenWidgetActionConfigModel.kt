/*
 * Holds a rule's widget-display settings (display and location types, alpha, size, position,
 * widget id, package and class) with defaults, linked to a rule by rUid.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData

data class RuleOpenWidgetActionConfigModel(
    var id: Int = 0,
    var rUid: String,
    var displayType: Int = 0,
    var locationType: Int = 5,
    var alpha: Int = 100,
    var width: Int = 300,
    var height: Int = 300,
    var x: Int = 0,
    var y: Int = 0,
    var widgetId: Int = 0,
    var packageName: String = "",
    var className: String = ""
) {
    /**
     * Copies every field except id and rUid, in declaration order, into RuleOpenWidgetData for
     * export.
     */
    fun toData(): RuleOpenWidgetData {
        return RuleOpenWidgetData(
            displayType,
            locationType,
            alpha,
            width,
            height,
            x,
            y,
            widgetId,
            packageName,
            className
        )
    }
}
