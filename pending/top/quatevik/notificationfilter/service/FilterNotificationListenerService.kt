package top.quatevik.notificationfilter.service

import android.graphics.drawable.Icon
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.FilterRuleData
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.receiver.PackageStateReceiver
import top.quatevik.notificationfilter.receiver.ScreenBroadcastReceiver
import unnamed.AppRepository
import unnamed.LogUtils
import unnamed.NotificationCache
import unnamed.NotificationContent
import unnamed.NotificationParser
import unnamed.RuleRepository
import unnamed.RuleTextFormatter

class FilterNotificationListenerService : NotificationListenerService() {
    private val notificationCache by lazy { NotificationCache() }
    private val packageStateReceiver by lazy { PackageStateReceiver() }
    private val screenBroadcastReceiver by lazy { ScreenBroadcastReceiver() }
    var isFirstNotification = true
        private set

    companion object {
        // 保存服务实例的单例
        private var instance: FilterNotificationListenerService? = null

        // 通知记录 id 与对应通知
        val notificationHistory = mutableMapOf<Long, StatusBarNotification>()

        // 为 true 时执行动作前先格式化规则数据
        val isFormatEnabled = MutableStateFlow(false)

        /**
         * Updated for every notification that parses, including ones later ignored as empty or
         * summaries.
         */
        var lastPostedTime = 0L
            private set

        // 重新处理当前所有的活动通知
        val recoverNotifications: () -> Unit = {
            instance?.activeNotifications?.forEach { notification ->
                instance?.onNotificationPosted(notification)
            }
        }

        private fun onNotificationReceived() {
            lastPostedTime = System.currentTimeMillis()
        }
    }

    // 服务创建后保存实例
    override fun onCreate() {
        super.onCreate()
        // Stored after super.onCreate so recoverNotifications can reach the running listener; it
        // does nothing while this is null.
        instance = this
    }

    /**
     * Returns at once. The removal runs in its own scope, not the caller's, so cancelling the rule
     * coroutines does not stop a pending removal.
     */
    private suspend fun cancelNotificationDelayed(
        delayByTime: Int,
        service: FilterNotificationListenerService,
        sbn: StatusBarNotification,
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            // The delay is in seconds, so 5 waits 5000 ms. Zero or a negative value removes the
            // notification right away.
            delay(delayByTime * 1000L)
            service.cancelNotification(sbn.key)
            // The cache entry is keyed by the notification id, while the system cancel uses the
            // key.
            service.notificationCache.notifications.remove(sbn.id)
            cancel()
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        processNotification(this, sbn)
    }

    private fun processNotification(service: FilterNotificationListenerService, sbn: StatusBarNotification) {
        val packageName = sbn.packageName
        val uid = sbn.uid
        // A missing channel becomes empty, and an empty channel is never recorded in the app's
        // channel list.
        val channelId = sbn.notification.channelId ?: ""
        // Database and file work runs off the main thread, so this callback returns before any
        // rule is applied.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val app = AppRepository.getOrCreateApp(packageName, uid, service.packageManager)
                val appId = app.id
                val iconPath = MyApplication.iconCache.save(app.packageName, service.getNotificationIcon(sbn))
                val content = NotificationParser.parse(
                    service.applicationContext,
                    app.packageName,
                    app.recordEnabled,
                    sbn,
                )
                // The timestamp is set before the filter below, so ignored notifications also move
                // it.
                onNotificationReceived()
                // 忽略空通知、分组摘要以及前台服务的提示通知
                if (content.title.isEmpty() && content.text.isEmpty() ||
                    content.title == "GroupSummary" || content.text == "GroupSummary" ||
                    content.text == "点按即可了解详情或停止应用。"
                ) {
                    cancel()
                    return@launch
                }
                // Cleared only once a notification passes the filter.
                service.isFirstNotification = false
                // With recording off, every notification uses id 0, so notificationHistory holds
                // only the latest of them under that key.
                val historyId = if (app.recordEnabled) {
                    NotificationParser.insertHistory(appId, content, iconPath)
                } else {
                    0L
                }
                // Channels are stored as one string joined by ", ". An empty string must give an
                // empty list, not a list with one empty entry.
                val channels = if (app.channels.isEmpty()) emptyList() else app.channels.split(", ")
                // 记录新出现的通知渠道
                if (channelId.isNotEmpty() && !channels.contains(channelId)) {
                    // LinkedHashSet keeps the stored order and drops duplicates, so the new
                    // channel goes last.
                    val channelSet = LinkedHashSet<String>()
                    channelSet.addAll(channels)
                    channelSet.add(channelId)
                    // toString gives "[a, b, c]". Cutting the first and last character stores "a,
                    // b, c", which matches the split above.
                    val text = channelSet.toString()
                    app.channels = text.substring(1, text.length - 1)
                    MyApplication.database.appDao().update(app)
                    channelSet.clear()
                }
                notificationHistory[historyId] = sbn
                val rules = RuleRepository.getRules(appId)
                LogUtils.debug("============================================================================")
                LogUtils.debug("规则：" + rules.size)
                LogUtils.debug("\n\n\n")
                if (rules.isNotEmpty()) {
                    service.applyRules(rules, historyId, content, packageName, channelId, sbn)
                }
            } catch (e: Exception) {
                LogUtils.debug("============================================================================")
                LogUtils.error(e.toString())
                LogUtils.debug("\n\n\n")
                cancel()
            }
        }
    }

    private fun getNotificationIcon(sbn: StatusBarNotification): Icon? = sbn.notification.smallIcon

    private suspend fun applyRules(
        rules: List<FilterRuleData>,
        historyId: Long,
        content: NotificationContent,
        packageName: String,
        channelId: String,
        sbn: StatusBarNotification,
    ) = coroutineScope {
        // Each action of each rule runs as its own child coroutine. The wait is short because each
        // action only schedules its removal.
        rules.forEach { rule ->
            rule.actions.forEach { settings ->
                launchRuleAction(this, settings.delay, settings, rule, sbn, packageName, content, historyId)
            }
        }
    }

    private fun launchRuleAction(
        scope: CoroutineScope,
        delaySeconds: Short,
        settings: RuleActionSettingsModel,
        data: FilterRuleData,
        sbn: StatusBarNotification,
        packageName: String,
        content: NotificationContent,
        historyId: Long,
    ) {
        scope.launch {
            executeAction(
                delaySeconds,
                if (isFormatEnabled.value) {
                    // Formatting is done per action, because it depends on that action's event.
                    RuleTextFormatter.format(applicationContext, settings.event, data)
                } else {
                    data
                },
                sbn,
                packageName,
                content,
                historyId,
            )
        }
    }

    /**
     * Only the delay and the notification are used here. The formatted data and other arguments do
     * not affect the result.
     */
    private suspend fun executeAction(
        delaySeconds: Short,
        data: FilterRuleData,
        sbn: StatusBarNotification,
        packageName: String,
        content: NotificationContent,
        historyId: Long,
    ) {
        // 延迟指定秒数后移除通知
        cancelNotificationDelayed(delaySeconds.toInt(), this, sbn)
    }
}
