/*
 * Stores widget display settings as import/export data: display and location type, alpha, size,
 * position, widget id, and package and class names. It maps them onto a
 * RuleOpenWidgetActionConfigModel for a rule uid. Every field has a default used by the
 * no-argument constructor, and toModel reuses that default as a fallback.
 */
package top.quatevik.notificationfilter.data.export_and_import

import androidx.annotation.Keep
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenWidgetActionConfigModel

/**
 * 不可调整顺序
 */
@Keep
data class RuleOpenWidgetData(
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
     * Each field is read inside its own try, and a read that throws is replaced by its constructor
     * default (0, 5, 100, 300, 300, 0, 0, 0, "", ""). Values are not range-checked and empty
     * strings are kept, so alpha = 250 or packageName = "" pass through unchanged.
     */
    fun toModel(rUid: String): RuleOpenWidgetActionConfigModel {
        return RuleOpenWidgetActionConfigModel(
            rUid = rUid,
            displayType = try {
                displayType
            } catch (ignored: Exception) {
                0
            },
            locationType = try {
                locationType
            } catch (ignored: Exception) {
                5
            },
            alpha = try {
                alpha
            } catch (ignored: Exception) {
                100
            },
            width = try {
                width
            } catch (ignored: Exception) {
                300
            },
            height = try {
                height
            } catch (ignored: Exception) {
                300
            },
            x = try {
                x
            } catch (ignored: Exception) {
                0
            },
            y = try {
                y
            } catch (ignored: Exception) {
                0
            },
            widgetId = try {
                widgetId
            } catch (ignored: Exception) {
                0
            },
            packageName = try {
                packageName
            } catch (ignored: Exception) {
                ""
            },
            className = try {
                className
            } catch (ignored: Exception) {
                ""
            }
        )
    }
}
