/*
 * Holds the barrage action settings as plain data and converts them into a
 * RuleBarrageActionConfigModel for a given rule uid, with empty text fields replaced by their
 * defaults and the nested style stored as a JSON string.
 */
package top.quatevik.notificationfilter.data.export_and_import

import com.google.gson.Gson

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel

data class RuleBarrageData(
    val position: Int = 0,
    val speed: Int = 5,
    val time: Int = 2,
    var title: String = "\$t_all",
    val subtitle: String = "\$s_all",
    var content: String = "\$c_all",
    var style: RuleBarrageActionConfigModel.RuleBarrageStyle = RuleBarrageActionConfigModel.RuleBarrageStyle(
        background = RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageBackgroundStyle(),
    ),
) {
    /**
     * Passes a literal 0 first, then rUid, and serializes the style object with Gson, so the model
     * keeps the style as text.
     */
    fun toModel(rUid: String): RuleBarrageActionConfigModel = RuleBarrageActionConfigModel(
        0,
        rUid,
        try { position } catch (_: Exception) { 0 },
        try { speed } catch (_: Exception) { 5 },
        try { time } catch (_: Exception) { 2 },
        try { title.ifEmpty { "\$t_all" } } catch (_: Exception) { "\$t_all" },
        try { subtitle.ifEmpty { "\$s_all" } } catch (_: Exception) { "\$s_all" },
        try { content.ifEmpty { "\$c_all" } } catch (_: Exception) { "\$c_all" },
        Gson().toJson(style),
    )
}
