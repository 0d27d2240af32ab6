package top.quatevik.notificationfilter.model.rules

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleTestNotificationData
import unnamed.ChannelPickerViewModel

data class RuleTestNotificationModel(
    var id: Int = 0,

    /**
     * 关联规则, 不导出
     */
    var rUid: String,

    @Expose val packageId: Int,

    @Expose val channel: String,
    @Expose val title: String,
    @Expose val subtitle: String,
    @Expose val content: String,
    @Expose val buttons: String,
) {
    companion object {
        /**
         * Builds one test notification per picked item, all tied to rUid; an empty set gives an
         * empty list.
         */
        suspend fun toMutableList(rUid: String, list: Set<ChannelPickerViewModel>): MutableList<RuleTestNotificationModel> {
            return list.map { viewModel ->
                val buttonGroup = viewModel.buttonGroup.value.toString()
                // Stays 0 when the title has no "(number)" suffix, so toInt failures are
                // swallowed.
                var uid: Int = 0
                try {
                    // 取出 "名称(uid)" 中括号内的 uid
                    uid = viewModel.title.value
                        .replace(Regex(".+\\("), "")
                        .replace(")", "")
                        .toInt()
                } catch (_: Exception) {}
                // The uid is parsed before this lookup because getPackageId needs it alongside the
                // package text.
                val packageId = MyApplication.database().packageDao().getPackageId(viewModel.text.value, uid)
                val channel = viewModel.channelName.value
                val title = viewModel.content.value
                val subtitle = viewModel.tag.value
                val content = viewModel.query.value
                // "[a, b]" from toString becomes "a, b"; a string shorter than two characters
                // would make substring throw.
                RuleTestNotificationModel(
                    rUid = rUid,
                    packageId = packageId,
                    channel = channel,
                    title = title,
                    subtitle = subtitle,
                    content = content,
                    // 去掉集合 toString() 结果首尾的方括号
                    buttons = buttonGroup.substring(1, buttonGroup.length - 1),
                )
            }.toMutableList()
        }

        /**
         * Imported rules carry no local id or rUid, so both are supplied here; a failed package
         * lookup falls back to packageId 0.
         */
        suspend fun toModels(
            rUid: String,
            list: List<RuleTestNotificationData>
        ): List<RuleTestNotificationModel> {
            return list.map {
                RuleTestNotificationModel(
                    rUid = rUid,
                    packageId = try {
                        MyApplication.database().packageDao().getPackageId(it.packageData.packageName, it.packageData.uid)
                    } catch (_: Exception) {
                        0
                    },
                    channel = try {
                        // Each text field falls back to "" if reading it throws, so one bad field
                        // never drops the whole record.
                        it.channel.ifEmpty { "" }
                    } catch (_: Exception) {
                        ""
                    },
                    title = try {
                        it.title.ifEmpty { "" }
                    } catch (_: Exception) {
                        ""
                    },
                    subtitle = try {
                        it.subtitle.ifEmpty { "" }
                    } catch (_: Exception) {
                        ""
                    },
                    content = try {
                        it.content.ifEmpty { "" }
                    } catch (_: Exception) {
                        ""
                    },
                    buttons = try {
                        it.buttonGroup.ifEmpty { "" }
                    } catch (_: Exception) {
                        ""
                    },
                )
            }
        }
    }
}
