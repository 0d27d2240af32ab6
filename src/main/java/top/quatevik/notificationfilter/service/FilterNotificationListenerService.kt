/*
 * Takes each posted notification, records its app, icon, text and channel on an IO coroutine, and
 * then runs the actions of the rules that match it. onNotificationPosted hands the notification to
 * processNotification. That method skips empty and summary notifications, applies the due schedule
 * tasks, filters the app's rules with RuleMatcher, saves history and calls applyRules. applyRules
 * launches one child coroutine for each action setting whose run time and screen condition hold,
 * and executeAction waits out that action's delay before dispatching on its event number to a
 * lazily built helper. The companion object gives the rest of the app access to the running
 * listener. onCreate and onDestroy register and unregister the receivers and bind or unbind the
 * ringtone service, whose binder is kept in ringtoneController.
 */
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
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.data.export_and_import.RuleButtonData
import top.quatevik.notificationfilter.data.export_and_import.RuleToastData
import top.quatevik.notificationfilter.data.export_and_import.RuleFixedData
import top.quatevik.notificationfilter.data.export_and_import.RulePopupData
import top.quatevik.notificationfilter.data.export_and_import.RuleShareData
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.FilterRuleData
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.receiver.PackageStateReceiver
import top.quatevik.notificationfilter.receiver.ScreenBroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import top.quatevik.notificationfilter.data.export_and_import.RuleBroadcastData
import top.quatevik.notificationfilter.utils.TextToSpeechUtils
import android.content.IntentFilter
import android.util.Log
import android.widget.Toast
import java.util.Collections
import top.quatevik.notificationfilter.model.notifications.NotificationUseRuleModel
import unnamed.AppRepository
import unnamed.BarrageOverlayManager
import unnamed.OpenWidgetRegistry
import top.quatevik.notificationfilter.service.rules.RuleOpenWidgetActionService
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleOpenWidgetViewActivity
import unnamed.ClickTipPresenter
import unnamed.RuleCopyActionHandler
import unnamed.FixedNotificationSender
import unnamed.NotificationInfo
import unnamed.NotificationRepository
import unnamed.NotificationRuleHandler
import unnamed.OverlayTipManager
import unnamed.PopUpEventViewModel
import unnamed.PopupViewModel
import unnamed.RequestSender
import unnamed.RuleBroadcastHelper
import unnamed.RuleExcelExporter
import unnamed.RuleLauncher
import unnamed.RuleMatcher
import unnamed.RuleSender
import unnamed.RuleValueResolver
import unnamed.ScheduleFilter
import unnamed.ShareNotificationSender
import unnamed.ShareToAppSender
import unnamed.ShortcutLauncher
import unnamed.TipNotificationPoster

class FilterNotificationListenerService : NotificationListenerService() {
    /**
     * Each helper is built on its first access, so an event that no rule uses never builds its
     * helper.
     */
    private val notificationCache by lazy { unnamed.NotificationCache() }
    private val ruleHandler by lazy { NotificationRuleHandler(this) }
    private val clickTipPresenter by lazy { ClickTipPresenter(this) }
    private val overlayTipManager by lazy { OverlayTipManager(this) }
    private val clipboardHelper by lazy { RuleCopyActionHandler(this) }
    private val ruleLauncher by lazy { RuleLauncher(this) }
    private val ruleSender by lazy { RuleSender(this) }
    private val shortcutLauncher by lazy { ShortcutLauncher(this) }
    private val requestSender by lazy { RequestSender(this) }
    private val shareSender by lazy { ShareNotificationSender() }
    private val fixedSender by lazy { FixedNotificationSender(this) }
    private val shareToAppSender by lazy { ShareToAppSender(this) }
    private val popupViewModel by lazy { PopupViewModel(this) }
    private val barrageManager by lazy { BarrageOverlayManager(this) }
    private val tipPoster by lazy { TipNotificationPoster(this) }
    private val excelExporter by lazy { RuleExcelExporter(this) }
    /**
     * This is kept as a Lazy object rather than a delegate so that onDestroy can ask
     * isInitialized() and shut the engine down only if a broadcast action created it.
     */
    private val textToSpeechLazy = lazy { TextToSpeechUtils(this) }
    /**
     * Fills the companion's ringtoneController once the bindService call in onCreate connects, and
     * clears it on disconnect. Until then, ringtone actions (event 11) do nothing because of the
     * safe call.
     */
    private val ringtoneConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            ringtoneController = binder as? PlayRingtoneService.LocalBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            ringtoneController = null
        }
    }
    private val packageStateReceiver by lazy { PackageStateReceiver() }
    private val screenBroadcastReceiver by lazy { ScreenBroadcastReceiver() }
    /**
     * Set to false by the first notification that passes the empty and summary check. Other code
     * can read it, but only this class writes it.
     */
    var isFirstNotification = true
        private set

    companion object {
        // 保存服务实例的单例
        private var instance: FilterNotificationListenerService? = null

        // 通知记录 id 与对应通知
        val notificationHistory: MutableMap<Long, StatusBarNotification> =
            Collections.synchronizedMap(mutableMapOf<Long, StatusBarNotification>())

        /** The bound ringtone player (PlayRingtoneService), while the listener runs. */
        var ringtoneController: PlayRingtoneService.LocalBinder? = null

        /** Counts the tip notifications posted (TipNotificationPoster). */
        var counter = 0

        /** Rules are read again on the next notification after a rule is saved. */
        fun reloadRules() = MyApplication.filterRules.clear()

        fun setRulesChanged(changed: Boolean) {
            if (changed) reloadRules()
        }

        /**
         * These accessors return null or do nothing while no listener instance is alive, since
         * each goes through instance with a safe call.
         */
        val activeNotifications: Array<StatusBarNotification>? get() = instance?.activeNotifications

        /** The snoozed notifications, while the listener runs (the notification tab's second page). */
        val snoozedNotifications: Array<StatusBarNotification>? get() = instance?.snoozedNotifications

        fun snooze(key: String, durationMs: Long) = instance?.snoozeNotification(key, durationMs)

        fun cancel(key: String) = instance?.cancelNotification(key)

        // 为 true 时执行动作前先格式化规则数据
        val isFormatEnabled = MutableStateFlow(false)

        /**
         * Wall-clock time of the last notification whose content was parsed. It is set even when
         * that notification is then skipped as empty.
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
        // Stored first so the companion's accessors can reach this listener. onDestroy clears it
        // only while it still points here, so a newer instance is not wiped.
        instance = this
        // Screen on/off can only be received by a receiver registered at run time.
        registerReceiver(screenBroadcastReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        })
        // Package broadcasts carry a package: URI, so the filter needs the "package" data scheme
        // to match them.
        registerReceiver(packageStateReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        })
        // BIND_AUTO_CREATE creates PlayRingtoneService if it is not running. The binder arrives
        // later, through ringtoneConnection.
        bindService(Intent(this, PlayRingtoneService::class.java), ringtoneConnection, BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        // These calls pair with the registrations and the bind made in onCreate. Unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        unregisterReceiver(screenBroadcastReceiver)
        unregisterReceiver(packageStateReceiver)
        unbindService(ringtoneConnection)
        if (textToSpeechLazy.isInitialized()) textToSpeechLazy.value.shutdown()
        if (instance == this) instance = null
        super.onDestroy()
    }

    /**
     * Returns at once. The wait runs in a new Default-dispatcher scope that is not tied to the
     * caller, so cancelling the caller does not stop it. For example, delayByTime 5 waits 5000 ms,
     * then cancels the notification by key and removes sbn.id from the cache.
     */
    internal suspend fun cancelNotificationDelayed(
        delayByTime: Int,
        service: FilterNotificationListenerService,
        sbn: StatusBarNotification,
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            delay(delayByTime * 1000L)
            service.cancelNotification(sbn.key)
            service.notificationCache.notifications.remove(sbn.id)
            cancel()
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        processNotification(this, sbn)
    }

    /**
     * Only the share sender reacts to a removal, keyed by the removed notification's key.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        shareSender.onOriginalRemoved(sbn.key)
    }

    private fun processNotification(service: FilterNotificationListenerService, sbn: StatusBarNotification) {
        val packageName = sbn.packageName
        val uid = sbn.uid
        // A notification without a channel gets an empty id, which the channel-recording step
        // below skips.
        val channelId = sbn.notification.channelId ?: ""
        // Each notification gets its own IO scope, so notifications are processed concurrently and
        // in no guaranteed order. An exception is logged and ends only this notification's work.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val app = AppRepository.getOrCreateApp(packageName, uid, service.packageManager)
                val appId = app.id
                val iconPath = MyApplication.iconCache.save(app.packageName, service.getNotificationIcon(sbn))
                val content = NotificationRepository.parseStatusBarNotification(
                    service.applicationContext,
                    app.packageName,
                    app.isRecordNotification,
                    sbn,
                )
                onNotificationReceived()
                // 忽略空通知、分组摘要以及前台服务的提示通知
                if (content.title.isEmpty() && content.content.isEmpty() ||
                    content.title == "GroupSummary" || content.content == "GroupSummary" ||
                    content.content == "点按即可了解详情或停止应用。"
                ) {
                    // cancel() ends this coroutine's own scope, and return@launch leaves the
                    // block, so nothing is saved and no rule runs.
                    cancel()
                    return@launch
                }
                service.isFirstNotification = false
                // The due tasks switch rules or broadcast mode before the rules run.
                val tasks = MyApplication.taskDatabase().taskDao.let { it.findByType(0) + it.findByType(1) }
                tasks.forEach { ScheduleFilter.processRule(it) }
                ScheduleFilter.updateRules(tasks)
                // Only the enabled rules of the app and its groups whose conditions hold run.
                val rules = MyApplication.ruleRepository.getRules(appId).filter { RuleMatcher.matches(it, content) }
                // With recording off, every notification uses id 0, so notificationHistory holds
                // only the latest of them under that key. A notification that rules act on is
                // recorded as filtered.
                val historyId = if (app.isRecordNotification) {
                    NotificationRepository.saveSimpleNotification(appId, content, iconPath, rules.isNotEmpty())
                } else {
                    0L
                }
                // Channels are stored as one ", "-joined string. For example, "a, b" plus the new
                // channel "c" gives the set [a, b, c], whose toString is "[a, b, c]"; stripping
                // the brackets leaves "a, b, c".
                val channels = if (app.channels.isEmpty()) emptyList() else app.channels.split(", ")
                // 记录新出现的通知渠道
                if (channelId.isNotEmpty() && !channels.contains(channelId)) {
                    val channelSet = LinkedHashSet<String>()
                    channelSet.addAll(channels)
                    channelSet.add(channelId)
                    val text = channelSet.toString()
                    app.channels = text.substring(1, text.length - 1)
                    MyApplication.packageDatabase().packageDao.updatePackage(app)
                    channelSet.clear()
                }
                // With recording off, this overwrites the entry under key 0 on every notification.
                notificationHistory[historyId] = sbn
                Log.d(TAG, "规则：" + rules.size)
                // Links each matching rule to the saved record. Id 0 is skipped because nothing
                // was saved.
                if (historyId != 0L) rules.forEach {
                    MyApplication.notificationDatabase().notificationUseRuleDao.insert(NotificationUseRuleModel(notificationId = historyId, rUid = it.rule.rUid))
                }
                if (rules.isNotEmpty()) {
                    // Suspends until every action launched by applyRules has finished, delays
                    // included.
                    service.applyRules(rules, historyId, content, packageName, channelId, sbn)
                }
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
                cancel()
            }
        }
    }

    private fun getNotificationIcon(sbn: StatusBarNotification): Icon? = sbn.notification.smallIcon

    /**
     * coroutineScope makes this call wait for all of its child launches. An exception in one
     * action cancels its siblings and reaches the catch in processNotification.
     */
    private suspend fun applyRules(
        rules: List<FilterRuleData>,
        historyId: Long,
        content: NotificationInfo,
        packageName: String,
        channelId: String,
        sbn: StatusBarNotification,
    ) = coroutineScope {
        rules.forEach { rule ->
            rule.actionSettings.filter {
                RuleMatcher.isRunTime(it.runDateRanges, it.runTimeRanges) && it.checkScreenType()
            }.forEach { settings ->
                launchRuleAction(this, settings.delay, settings, rule, sbn, packageName, content, historyId)
            }
        }
    }

    /**
     * isFormatEnabled is read when the launched coroutine starts. When it is true, both the event
     * and the rule data go through RuleBroadcastHelper.
     */
    private fun launchRuleAction(
        scope: CoroutineScope,
        delaySeconds: Int,
        settings: RuleActionSettingsModel,
        data: FilterRuleData,
        sbn: StatusBarNotification,
        packageName: String,
        content: NotificationInfo,
        historyId: Long,
    ) {
        scope.launch {
            executeAction(
                delaySeconds,
                // In broadcast mode the replaced actions are spoken instead (event 9).
                if (isFormatEnabled.value) RuleBroadcastHelper.INSTANCE.mapBroadcastMode(settings.event) else settings.event,
                if (isFormatEnabled.value) {
                    RuleBroadcastHelper.INSTANCE.applyBroadcastRule(applicationContext, settings.event, data)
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

    /** Waits the action's delay, then runs the handler of its event. */
    private suspend fun executeAction(
        delaySeconds: Int,
        event: Short,
        data: FilterRuleData,
        sbn: StatusBarNotification,
        packageName: String,
        content: NotificationInfo,
        historyId: Long,
    ) {
        // A delay of 3 waits 3000 ms, and 0 runs at once. Each action waits in its own coroutine,
        // so actions of one rule with different delays run independently.
        delay(delaySeconds * 1000L)
        val rUid = data.rule.rUid
        val output = data.output
        // Resolves a template against the notification content, the rule's output and the package
        // name.
        val text = { template: String -> RuleValueResolver.resolve(content, output, template, packageName) }
        // An event without a branch here, such as 3, 20 or 21, does nothing.
        when (event.toInt()) {
            0 -> ruleHandler.applyRemoveRule(data, historyId, this, content, sbn)
            1 -> shareSender.share(sbn, data.share ?: RuleShareData(), output, content, packageName)
            2 -> clickTipPresenter.showClickTip(rUid, data.click, sbn, historyId, content, output, packageName)
            4 -> fixedSender.postNotification(historyId, data.fixed ?: RuleFixedData(), output, content, packageName)
            // The history id is passed both as a Long and truncated to an Int.
            5 -> tipPoster.postNotification(packageName, sbn.notification, historyId, historyId.toInt(), output, data.tip, content)
            // Clipboard, toast and barrage work switches to the main dispatcher, while the other
            // handlers run on the IO thread.
            6 -> withContext(Dispatchers.Main) { clipboardHelper.copyNotificationText(data.copy, output, content, packageName) }
            7 -> overlayTipManager.showButtonTips(rUid, data.button ?: RuleButtonData(), historyId, sbn.notification.actions, output, content, packageName)
            8 -> data.page?.let { ruleLauncher.launchRule(rUid, historyId, it, output, content, packageName) }
            9 -> (data.broadcast ?: RuleBroadcastData()).let {
                textToSpeechLazy.value.speakForScenes(it.scenes.toMutableList(), text(it.text))
            }
            10 -> data.barrage?.let { barrage ->
                // Without the overlay permission the failure is recorded as a missing permission.
                if (!android.provider.Settings.canDrawOverlays(this)) {
                    ruleHandler.recordFailure(rUid, historyId)
                } else withContext(Dispatchers.Main) {
                    barrageManager.showBarrageView(barrage, packageName, text(barrage.title), text(barrage.subtitle), text(barrage.content))
                }
            }
            // While the ringtone service is not bound, ringtoneController is null and nothing
            // plays.
            11 -> data.ringtone?.let { ringtoneController?.playForScenes(it) }
            12 -> data.vibration?.let { MyApplication.vibrationController.vibrateForScenes(it) }
            13 -> data.app?.let { shareToAppSender.share(rUid, historyId, it, output, content, packageName) }
            14 -> data.server?.let { requestSender.sendRequest(rUid, historyId, content, it, output, packageName) }
            15 -> (data.popup ?: RulePopupData()).let { popup ->
                popupViewModel.showPopup(PopUpEventViewModel(text(popup.title), text(popup.subtitle), text(popup.content), packageName, sbn))
            }
            16 -> data.easy?.let { ruleSender.sendRuleWithRetry(rUid, historyId, it, output, content, packageName) }
            17 -> data.shortcut?.let { shortcutLauncher.launchShortcutWithRetry(rUid, historyId, it, output, content, packageName) }
            18 -> excelExporter.exportRules(rUid, historyId, data.save, output, content, packageName)
            19 -> withContext(Dispatchers.Main) {
                Toast.makeText(this@FilterNotificationListenerService, text((data.toast ?: RuleToastData()).text), Toast.LENGTH_SHORT).show()
            }
            // Display type 1 floats the widget over other apps; otherwise it opens in its own
            // screen, once while that screen shows it (OpenWidgetRegistry).
            22 -> data.openWidget?.let { widget ->
                val intent = Intent().putExtra("id", widget.widgetId).putExtra("location", widget.locationType)
                    .putExtra("alpha", widget.alpha.toFloat()).putExtra("width", widget.width).putExtra("height", widget.height)
                if (widget.displayType == 1) {
                    startService(intent.setClass(this, RuleOpenWidgetActionService::class.java))
                } else if (OpenWidgetRegistry.openedWidgets.add(widget)) {
                    startActivity(intent.setClass(this, RuleOpenWidgetViewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }
}

private const val TAG = "FilterNotification"
