package top.quatevik.notificationfilter.model.notifications

/** A row of `notification` (notifications.db), columns in table order. */
data class NotificationModel(
    var id: Long = 0,
    var notificationId: Int = 0,
    var packageId: Int = 0,
    var template: String = "",
    var title: String = "",
    var subtitle: String = "",
    var content: String = "",
    var smallIcon: String = "",
    var largeIcon: String = "",
    var buttons: String = "",
    var progress: String = "",
    var summaryText: String = "",
    var picture: String = "",
    var chat: String = "",
    var channelId: String = "",
    var createDate: String = "",
    var isFilter: Boolean = false,
    var sourcePath: String = ""
)

/** A row of `notificationUseRule`: notification [notificationId] matched rule [rUid]. */
data class NotificationUseRuleModel(var id: Long = 0, var notificationId: Long, var rUid: String)
