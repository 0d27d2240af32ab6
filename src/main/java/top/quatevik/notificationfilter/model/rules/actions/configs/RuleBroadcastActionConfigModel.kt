/*
 * Holds one rule's broadcast action settings. toData turns the scenes string into a list of scene
 * numbers and passes it along with the text to read.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleBroadcastData

data class RuleBroadcastActionConfigModel(
    var id: Int = 0,
    var rUid:String,
    /** 播放场景，以 ", " 分隔的场景编号 */
    @Expose var scenes: String,
    /** 朗读的内容 */
    @Expose var text:String = "\$t_all \$s_all \$c_all",
    /** 间隔朗读 */
    var isIntervalReading:Boolean = false,
){
    fun reset(){
        scenes = ""
        text = ""
    }

    fun toData(): RuleBroadcastData {
        val scenes = mutableListOf<Int>()
        if(this.scenes.isNotEmpty()){
            // The split is on ", " exactly, so "1, 3" gives [1, 3]. Any other separator, or a
            // non-numeric piece, makes toInt throw NumberFormatException.
            this.scenes.split(", ").forEach {
                scenes.add(it.toInt())
            }
        }
        return RuleBroadcastData(scenes,text)
    }
}
