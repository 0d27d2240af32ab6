package unnamed

import android.app.Application
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.model.rules.RuleModel

/** One recorded rule error with its rule and the notification it ran on (RuleErrorPagingSource). */
data class RuleErrorListItem(
    val id: Long,
    val ruleModel: RuleModel,
    val notification: NotificationModel,
    val errorType: Short,
    val errorCode: Int,
    val errorMessage: String,
    val createDate: Long,
    val updateDate: Long,
    val state: Boolean,
    val application: Application
)
