/*
 * Converts imported test notification records into models bound to one rule. It resolves each
 * record's package name and uid to a local package id through the package database. Only the
 * fields marked Expose carry notification content; id and rUid lack it.
 */
package top.quatevik.notificationfilter.model.rules

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleTestNotificationData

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
         * Suspends because the package lookup is a database call. The result keeps the input's
         * order and size, and every model gets the same rUid.
         */
        suspend fun toModels(
            rUid: String,
            list: List<RuleTestNotificationData>
        ): List<RuleTestNotificationModel> {
            return list.map {
                RuleTestNotificationModel(
                    rUid = rUid,
                    packageId = try {
                        // If the package is missing from the database or the lookup fails,
                        // packageId is 0 and the import carries on.
                        MyApplication.packageDatabase().packageDao.getPackageId(it.packageData.packageName, it.packageData.uid) ?: 0
                    } catch (_: Exception) {
                        0
                    },
                    channel = try {
                        // An exception while reading a text field gives an empty string, so one
                        // bad field does not stop the import.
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
