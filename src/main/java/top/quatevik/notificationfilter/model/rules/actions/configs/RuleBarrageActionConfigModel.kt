/*
 * Holds one rule's barrage action settings, tied to the rule by rUid, with the style stored as a
 * JSON string. reset puts the display fields back to their defaults. toData builds a
 * RuleBarrageData from these fields and parses style into the nested RuleBarrageStyle tree.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData

data class RuleBarrageActionConfigModel(
    var id: Int = 0,
    var rUid: String,
    @Expose var position: Int = 0,
    @Expose var speed:Int = 5,
    @Expose var time:Int = 2,
    @Expose var title:String = "\$t_all",
    @Expose var subtitle:String = "\$s_all",
    @Expose var content:String = "\$c_all",
    @Expose var style:String = ""

) {
    /**
     * Restores the constructor defaults for the display fields only. id, rUid and style are left
     * untouched, so a custom style survives a reset.
     */
    fun reset(){
        position = 0
        speed = 5
        time = 2
        title = "\$t_all"
        subtitle = "\$s_all"
        content = "\$c_all"
    }
    fun toData():RuleBarrageData{
        return RuleBarrageData(
            position, speed, time, title, subtitle, content,try {
                if(style.isNotEmpty()){
                    Gson().fromJson(style,RuleBarrageStyle::class.java)
                }else{
                    RuleBarrageStyle(background = RuleBarrageStyle.RuleBarrageBackgroundStyle())
                }
            } catch (e:Exception){
                RuleBarrageStyle(background = RuleBarrageStyle.RuleBarrageBackgroundStyle())
            }
        )
    }

    /**
     * 弹幕的样式状态
     */
    data class RuleBarrageStyle(
        /** 使用的样式 */
        var type:Int = 0,
        var displayType:List<Int> =  listOf(0,1,2,3),
        var fontStyle:List<RuleBarrageFontStyle> = listOf(
            RuleBarrageFontStyle(1),
            RuleBarrageFontStyle(2),
            RuleBarrageFontStyle(3)
        ),
        var background: RuleBarrageBackgroundStyle
    ) {
        /**
         * 弹幕背景
         */
        data class RuleBarrageBackgroundStyle(
            var color:String = "#00000000", // 颜色
        )

        /**
         * 弹幕样式
         */
        data class RuleBarrageFontStyle(
            var displayType:Int = 0,
            var size:Int = 10, // 显示的字体大小
            var weight:Int = 0,  // 字重
            var types:List<Int> = emptyList(),
            var startColor:String = "#FF000000",
            var endColor:String = "#FF000000"
        )
    }

}
