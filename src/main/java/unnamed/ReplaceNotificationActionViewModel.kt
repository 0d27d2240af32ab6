package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleFixedData
import top.quatevik.notificationfilter.data.export_and_import.RuleTipData

/**
 * The form of the fixed and tip pages (a replacement notification): title, subtitle, content and
 * channel. RuleFixedData and RuleTipData have the same fields, so one JSON serves both.
 */
class ReplaceNotificationActionViewModel {
    val title = MutableStateFlow(RuleFixedData().title)
    val subtitle = MutableStateFlow(RuleFixedData().subtitle)
    val content = MutableStateFlow(RuleFixedData().content)
    val channelId = MutableStateFlow(RuleFixedData().channel)

    fun load(json: String?) {
        val data = readConfig<RuleFixedData>(json) ?: return
        title.value = data.title
        subtitle.value = data.subtitle
        content.value = data.content
        channelId.value = data.channel
    }

    fun setTitle(value: String) { title.value = value }
    fun setSubtitle(value: String) { subtitle.value = value }
    fun setContent(value: String) { content.value = value }
    fun setChannelId(value: String) { channelId.value = value }

    fun toFixedNotification() = RuleFixedData(title.value, subtitle.value, content.value, channelId.value)

    fun toTipNotification() = RuleTipData(title.value, subtitle.value, content.value, channelId.value)

    /** The config JSON the page hands back. */
    fun getResult(): String = Gson().toJson(toFixedNotification())
}
