/*
 * Holds one rule's share-action settings (mode, countdown seconds, scope and
 * title/subtitle/content templates) alongside its id and rUid. toData copies only the
 * @Expose-marked settings into a RuleShareData.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleShareData

data class RuleShareActionConfigModel(
    var id: Int = 0,

    var rUid: String,

    // 1：倒计时；2：极光推送
    @Expose
    var type: Int = 1,

    @Expose
    // 分享倒计时（秒）
    var second: Int = 5,

    @Expose
    // 分享范围
    // 0：所有
    // 1：只分享应用消息
    var followType: Int = 0,

    @Expose
    // 分享模板
    // 标题
    var title: String = "\$t_all",

    @Expose
    // 副标题
    var subtitle: String = "\$s_all",

    @Expose
    // 内容
    var content: String = "\$c_all",

    ) {
    /**
     * Restores only the three templates to their defaults; type, second and followType keep their
     * current values.
     */
    fun reset() {
        title = "\$t_all"
        subtitle = "\$s_all"
        content = "\$c_all"
    }

    fun toData(): RuleShareData {
        // Argument order differs from field order: the templates come first, then type, second and
        // followType.
        return RuleShareData(title, subtitle, content, type, second, followType)
    }
}
