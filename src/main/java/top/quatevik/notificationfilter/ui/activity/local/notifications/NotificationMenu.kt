/*
 * Builds the dropdown menu for one entry of the notification list: drawMenu composes one
 * DropdownMenuItem per string id, and each click first closes the menu, then acts on the held
 * NotificationItem. Actions either start activities with the item's package and notification ids,
 * re-post or open the notification, or launch app, using the live Android Notification from
 * FilterNotificationListenerService.notificationHistory when it is cached and the stored item's
 * data otherwise. The two delete actions run as coroutines in scope and report back through
 * onDelete and the bottom sheet state. With a null notification a click only closes the menu.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.service.FilterNotificationListenerService
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleTestActivity
import unnamed.IconLoader

/**
 * 菜单构建器
 *
 * @property expanded 下拉菜单是否展开状态
 * @property notification 通知
 * @property context [Context]
 * @property activity 上下文
 * @property scope 协程作用域
 * @property onDelete 删除后的回调
 * @property callback 通知列表回调
 * @property mode 通知列表模式
 */
@OptIn(ExperimentalMaterialApi::class)
class NotificationMenu(private val expanded: MutableState<Boolean>,
                       private val notification: Notification.NotificationItem?,
                       private val context: Context,
                       private val activity: NotificationActivity,
                       private val scope: CoroutineScope,
                       private val onDelete: () -> Unit,
                       private val callback: BottomSheetScaffoldState,
                       private val mode: Int) {

    /**
     * 构建菜单内容
     */
    @Composable
    fun drawMenu() {

        // Each resource id is both the entry's label and the key matched in the click handler
        // below, and list order is display order; an id added here without a matching branch only
        // closes the menu when clicked.
        val menuItems = listOf(R.string.create_rule, R.string.rule_test, R.string.restore_notice, R.string.open_app,
        R.string.open_notification, R.string.delete_current, R.string.delete_identical)

        for (item in menuItems) {
            // Each entry gets its own click lambda capturing its id, so the when below picks the
            // branch for that entry alone.
            DropdownMenuItem(
                onClick = {
                    //关闭菜单
                    expanded.value = false
                    //空值检测
                    if (notification == null) {
                        // Returns from the onClick lambda only; the menu was already closed above,
                        // so the click still has a visible effect.
                        return@DropdownMenuItem
                    }
                    //进行对应操作
                    when (item) {
                        // Opens the rule editor prefilled from this notification, passing type 1
                        // plus the package and notification ids as extras.
                        R.string.create_rule -> {
                            val toRuleEditIntent = Intent(context, RuleEditActivity::class.java)
                            toRuleEditIntent.putExtra("type", 1)
                            toRuleEditIntent.putExtra("packageId", notification.app.id)
                            toRuleEditIntent.putExtra("notificationId", notification.id)
                            // The context may not be an Activity, and starting an activity from a
                            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                            toRuleEditIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(toRuleEditIntent)
                        }
                        // Opens the rule tester for this notification with the same package and
                        // notification id extras as the editor, without a type.
                        R.string.rule_test -> {
                            val ruleTestIntent = Intent(context, RuleTestActivity::class.java)
                            ruleTestIntent.putExtra("packageId", notification.app.id)
                            ruleTestIntent.putExtra("notificationId", notification.id)
                            ruleTestIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(ruleTestIntent)
                        }
                        // Re-posts the notification through notificationHelper, copying buttons,
                        // icons and intents from the cached original when present, or rebuilding
                        // them from the stored item when it is not.
                        R.string.restore_notice -> {
                            //获取包名
                            val appName = notification.app.packageName
                            //加载App图标资源
                            val appIconLoader = IconLoader(context, appName)
                            //获取通知
                            val realNotification = FilterNotificationListenerService.notificationHistory[notification.id]
                            // Maps button title to the intent it fires; it becomes buttonGroup, so
                            // a repeated title keeps only the last intent and HashMap does not
                            // keep button order.
                            val map = HashMap<String, PendingIntent>()
                            //按钮列表
                            if (realNotification == null) {
                                // Without the original, every button with a non-empty title is
                                // rebuilt to open the app instead of doing its own action; buttons
                                // with empty titles are dropped.
                                val noticesTemp = notification.notification.buttons
                                noticesTemp.forEach {
                                    if (!TextUtils.isEmpty(it.title)) {
                                        val intent =
                                            context.packageManager.getLaunchIntentForPackage(
                                                appName
                                            )
                                        // The package may have no launcher activity, in which case
                                        // getLaunchIntentForPackage returns null and the else
                                        // branch builds a bare ACTION_MAIN intent limited to that
                                        // package.
                                        if (intent != null) {
                                            intent.action = appName
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            map[it.title] =
                                                MyApplication.notificationHelper.createPendingIntent(intent)
                                        } else {
                                            val intentNew = Intent()
                                            intentNew.`package` = appName
                                            intentNew.action = Intent.ACTION_MAIN
                                            intentNew.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            map[it.title] =
                                                MyApplication.notificationHelper.createPendingIntent(intentNew)
                                        }
                                    }
                                }
                            } else {
                                // With the original cached, its own action intents are reused
                                // under their titles.
                                try {
                                    val actions =
                                        realNotification.notification.actions
                                    // A notification without actions gives a null array, so
                                    // forEach throws NullPointerException; the catch leaves the
                                    // map empty and the re-post goes ahead with no buttons.
                                    actions.forEach {
                                        map[it.title.toString()] = it.actionIntent
                                    }
                                } catch (e: NullPointerException) {
                                    //Do nothing
                                }
                            }
                            //获取小图标资源id（Icon.getResId 需要 API 28）
                            val smallIconRes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                // Icon.getResId and getResPackage need API 28; the icon is reused
                                // only when it is a resource of this app's own package, because
                                // the id is resolved against this app's resources when re-posted.
                                realNotification?.notification?.smallIcon?.takeIf {
                                    it.type == Icon.TYPE_RESOURCE && it.resPackage == context.packageName
                                }
                            } else {
                                null
                            }
                            // Example: an original whose small icon is a resource of another
                            // package, or any original on a device below API 28, gives a null
                            // smallIconRes and falls back to the restore drawable.
                            val smallIconId =
                                if (smallIconRes != null) {
                                    smallIconRes.resId
                                } else {
                                    //重制按钮
                                    R.drawable.ic_baseline_settings_backup_restore
                                }
                            //获取大图标
                            val largeIcon: Drawable? = if (realNotification == null) {
                                appIconLoader.loadIcon()
                            } else {
                                try {
                                    realNotification.notification.getLargeIcon().loadDrawable(context)
                                } catch (e: NullPointerException) {
                                    null
                                }
                            }
                            // These three are all null when the notification is not cached, so the
                            // re-posted notification then has no tap, full-screen or delete
                            // intent.
                            val normalIntent = realNotification?.notification?.contentIntent
                            val notifyIntent = realNotification?.notification?.fullScreenIntent
                            val deleteIntent = realNotification?.notification?.deleteIntent
                            // Title and content come from the stored item even when the original
                            // is cached; the second argument is the app label from IconLoader.
                            MyApplication.notificationHelper.showNotification(
                                notification.notification.title,
                                appIconLoader.loadLabel().toString(),
                                notification.notification.content,
                                smallIconId,
                                largeIcon,
                                normalIntent,
                                notifyIntent,
                                deleteIntent,
                                buttonGroup = map
                            )
                        }
                        // Fires the cached notification's tap intent, falling back to opening the
                        // app.
                        R.string.open_notification -> {
                            //发送消息
                            val realNotification =
                                FilterNotificationListenerService.notificationHistory[notification.id]
                            // Without a cached original nothing can be sent, so the app is
                            // launched instead and the handler returns.
                            if (realNotification == null) {
                                //如果通知为空，打开App
                                try {
                                    context.startActivity(
                                        context.packageManager.getLaunchIntentForPackage(
                                            notification.app.packageName
                                        )
                                    )
                                } catch (e: Exception) {
                                    // Any exception while starting the app ends here with the
                                    // open_failure toast.
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.open_failure),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                return@DropdownMenuItem
                            }
                            //发送失败时打开App并移除缓存的通知
                            try {
                                // Throws when contentIntent is null or the PendingIntent can no
                                // longer be sent.
                                realNotification.notification.contentIntent.send()
                            } catch (ignored: Exception) {
                                // Unlike the branch above, a missing launch intent is skipped
                                // silently here through ?.let, with no toast.
                                context.packageManager.getLaunchIntentForPackage(
                                    notification.app.packageName
                                )?.let { context.startActivity(it) }
                                // Two-argument remove drops the entry only while the id still maps
                                // to this same notification, so an entry stored again under the id
                                // since the lookup is kept.
                                FilterNotificationListenerService.notificationHistory
                                    .remove(notification.id, realNotification)
                            }
                        }
                        // Same launch and toast handling as the uncached path of
                        // open_notification, without looking up the cache.
                        R.string.open_app -> {
                            //打开对应应用的App
                            try {
                                context.startActivity(
                                    context.packageManager.getLaunchIntentForPackage(
                                        notification.app.packageName
                                    )
                                )
                            } catch (e: Exception) {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.open_failure),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        R.string.delete_current -> {
                            // The deletion is a suspend call, so it is launched in scope and runs
                            // after the click handler has returned.
                            scope.launch {
                                deleteCurrentNotification(
                                    notification = notification,
                                    onDelete = onDelete,
                                    callback = callback
                                )
                            }
                        }
                        // mode is passed through unchanged to choose which other notifications
                        // count as identical to this one.
                        R.string.delete_identical -> {
                            scope.launch {
                                deleteIdenticalNotifications(
                                    mode = mode, notification = notification,
                                    onDelete = onDelete, callback = callback
                                )
                            }
                        }
                    }
                }, content = {
                    MenuItemLabel(labelRes = item).drawItemContent()
                })
        }
    }
}

/** Deletes the notification, then runs [onDelete] and collapses the sheet ([callback]). */
@OptIn(ExperimentalMaterialApi::class)
suspend fun deleteCurrentNotification(notification: Notification.NotificationItem, onDelete: () -> Unit, callback: BottomSheetScaffoldState) =
    DialogDismissCoroutine(notification, onDelete, callback).startCoroutine()

/** Deletes every notification that shares the value of the grouping column [mode] with this one. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun deleteIdenticalNotifications(mode: Int, notification: Notification.NotificationItem, onDelete: () -> Unit, callback: BottomSheetScaffoldState) =
    DeleteNotificationCoroutine(mode, notification, onDelete, callback).startCoroutine()
