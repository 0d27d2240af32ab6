/*
 * Carries a fixed action's title, subtitle, content and channel as import/export data, with
 * placeholder defaults, and converts them into a RuleFixedActionConfigModel for a rule uid.
 */
package top.quatevik.notificationfilter.data.export_and_import

import androidx.annotation.Keep
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleFixedActionConfigModel

/**
 * 不可调整顺序
 */
@Keep
data class RuleFixedData(
    var title: String = "\$t_all",
    val subtitle: String = "\$s_all",
    var content: String = "\$c_all",
    val channel: String = "fixed_default",
) {

    /**
     * Each field is read inside a try, so a read that throws gives that field's default, and
     * ifEmpty then swaps an empty string for the same default; for example title = "" becomes
     * "$t_all", while a single space is kept.
     */
    fun toModel(rUid: String): RuleFixedActionConfigModel {
        return RuleFixedActionConfigModel(
            rUid = rUid, title = try {
                title
            } catch (e: Exception) {
                "\$t_all"
            }.ifEmpty { "\$t_all" }, subtitle = try {
                subtitle
            } catch (e: Exception) {
                "\$s_all"
            }.ifEmpty { "\$s_all" }, content = try {
                content
            } catch (e: Exception) {
                "\$c_all"
            }.ifEmpty { "\$c_all" }, channel = try {
                channel
            } catch (e: Exception) {
                "fixed_default"
            }.ifEmpty { "fixed_default" }
        )
    }
}
