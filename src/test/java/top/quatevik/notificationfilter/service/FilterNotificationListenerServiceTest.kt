/*
 * Robolectric tests of FilterNotificationListenerService that build StatusBarNotification objects,
 * register them as active on the service's shadow and call onNotificationPosted directly. Each
 * test stores a rule through storeRule, tied to the package row that start inserts, then looks for
 * the effect in the service's active notifications, the databases, shadowed system services,
 * started intents, windows or a local HTTP server. Because effects appear later, waitFor idles the
 * main looper and sleeps until a condition holds or ten seconds pass. Checks that something did
 * not happen first wait for the notification's history entry, then sleep 300 ms and assert it is
 * still active. start runs before each test and closeDatabases after it.
 */
package top.quatevik.notificationfilter.service

import android.app.Notification
import android.app.PendingIntent
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.view.WindowManager
import android.widget.TextView
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.DatabasesTest
import top.quatevik.notificationfilter.model.RuleDatabase
import top.quatevik.notificationfilter.model.rules.RuleEventModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleRangeModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleCopyActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenAppActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToServerActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBroadcastActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRingtoneActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleTipActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleVibrationActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleSaveActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleFixedActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RulePopupActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToAppActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenWidgetActionConfigModel
import top.quatevik.notificationfilter.service.rules.RuleOpenWidgetActionService
import unnamed.AppInfo
import unnamed.RuleImportExport
import top.quatevik.notificationfilter.ui.activity.local.rules.views
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleBroadcastModeActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.openFromDrawer
import top.quatevik.notificationfilter.ui.activity.local.rules.tapText
import top.quatevik.notificationfilter.ui.activity.local.task.openTaskEditor
import top.quatevik.notificationfilter.ui.activity.local.task.pick
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/** Notifications posted to the listener as the system posts them run the actions of the rules that match. */
@RunWith(RobolectricTestRunner::class)
class FilterNotificationListenerServiceTest {
    /**
     * The application from ApplicationProvider is MyApplication, whose databases and services the
     * tests read.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val pkg = context.packageName
    private lateinit var service: FilterNotificationListenerService
    /**
     * Row id of this app's package row; storeRule ties every rule to it unless a test relinks the
     * rule.
     */
    private var appId = 0
    /**
     * Gives each posted notification its own id, and with it its own key, so the active list and
     * the history can tell them apart.
     */
    private var nextId = 1

    @Before
    fun start() = runBlocking {
        // Called on the companion before the package row and service exist in each test.
        FilterNotificationListenerService.reloadRules()
        appId = MyApplication.packageDatabase().packageDao
            .insertPackage(AppInfo(0, "Shop", pkg, "", 0, true, false, false, true)).toInt()
        // Built anew for each test; the broadcast test builds a second one after binding its
        // player service.
        service = Robolectric.buildService(FilterNotificationListenerService::class.java).create().get()
    }

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    /** A rule of the app: its title pattern, and its events each with its action settings. */
    private fun storeRule(rUid: String, title: String, vararg events: Int, configure: suspend RuleDatabase.() -> Unit = {}) = runBlocking {
        val db = MyApplication.ruleDatabase()
        db.ruleDao.insertRule(RuleModel(rUid = rUid, ruleTitle = title))
        db.ruleRuntimeDao.insert(RuleRangeModel(rUid = rUid, range = 0))
        for (event in events) {
            db.ruleToastConfigDao.insert(RuleEventModel(rUid = rUid, event = event.toShort()))
            db.ruleActionSettingsDao.insert(RuleActionSettingsModel(rUid = rUid, event = event.toShort(), delay = 0))
        }
        db.ruleCustomDao.insertAllModels(RuleWithPackageModel(rUid = rUid, packageId = appId))
        // Runs last, so tests can delete and replace rows inserted above, such as the package link
        // or the action settings.
        db.configure()
    }

    /**
     * Marks the notification active on the shadow before delivering it, so a cancel by the service
     * shows up as a missing key in activeNotifications.
     */
    private fun post(title: String, text: String = "text", build: Notification.Builder.() -> Unit = {}): StatusBarNotification {
        val notification = Notification.Builder(context, "offers").setContentTitle(title).setContentText(text)
            .setSmallIcon(R.drawable.ic_baseline_vertical_align_top).apply(build).build()
        // Uses this app's own package, uid and user handle, so the service links it to the row
        // made in start.
        val sbn = StatusBarNotification(pkg, pkg, nextId++, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn)
        return sbn
    }

    /**
     * Example: a condition that first holds after five passes returns after about 100 ms; one that
     * never holds fails the test with "timed out waiting for" and the given label.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Runs what is queued on the main looper, such as toasts and broadcast deliveries,
            // before each recheck.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun activeKeys() = service.activeNotifications.map { it.key }

    @Test
    fun matchingNotificationsAreRemovedAndRecordedOthersKept() {
        storeRule("r1", "Sale", 0)
        val first = post("Big Sale")
        val second = post("Sale ends today")
        val other = post("Weather")
        // Only the non-matching "Weather" post stays active.
        waitFor("the removal") { activeKeys() == listOf(other.key) }
        val notifications = MyApplication.notificationDatabase()
        // All three posts are recorded, including the one the rule did not touch.
        waitFor("the records") { runBlocking { notifications.notificationDao.countByAppId(appId) } == 3 }
        val recorded = runBlocking {
            // The history is keyed by the record's id; each record except the unmatched one lists
            // the rules that acted on it.
            FilterNotificationListenerService.notificationHistory.filterValues { it.key != other.key }.keys
                .map { notifications.notificationUseRuleDao.getRuleUids(it) }
        }
        assertEquals(listOf(listOf("r1"), listOf("r1")), recorded)
        assertTrue(first.key !in activeKeys() && second.key !in activeKeys())
        // The history's "Filtered" list holds what the rule acted on.
        assertEquals(2 to 1, runBlocking { notifications.notificationDao.run { countByPackage(appId, true) to countByPackage(appId, false) } })
    }

    /** A rule imported (the import screen's call) while the listener runs on other rules acts on the next notification. */
    @Test
    fun importedRuleActsAtOnce() {
        // This rule shows that the listener is already running when the import happens.
        storeRule("r0", "Weather", 19) { ruleMatchDao.insert(RuleToastActionConfigModel(rUid = "r0", text = "weather")) }
        storeRule("r1", "Sale", 0)
        val json = runBlocking {
            // Exported first, then deleted along with its package link, so it can only come back
            // through the import.
            RuleImportExport.exportToJson(RuleImportExport.loadAndCollectRulesFor("r1")).also {
                MyApplication.ruleDatabase().run { ruleDao.deleteByRUid("r1"); ruleCustomDao.deleteByRuleUid("r1") }
            }
        }
        post("Weather")
        waitFor("the weather rule") { ShadowToast.getTextOfLatestToast() == "weather" }
        // The import's answer is compared as a whole list before the next post.
        assertEquals(listOf(1, 1, 0), runBlocking { RuleImportExport.importFromJson(json) })
        val sale = post("Big Sale")
        waitFor("the removal") { sale.key !in activeKeys() }
    }

    /** Four notifications of an app not yet known, posted at once: each is recorded and each meets the rule for all apps. */
    @Test
    fun burstFromANewAppIsRecordedWhole() {
        val fresh = "com.fresh"
        // The app is installed with uid 10_200, matching the uid of the notifications posted
        // below, but it has no package row yet.
        shadowOf(context.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = fresh
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = fresh; uid = 10_200 }
        })
        storeRule("r1", "Deal", 0) {
            ruleCustomDao.deleteByRuleUid("r1")
            // The relink to package id 0 is what the comment above calls the rule for all apps.
            ruleCustomDao.insertAllModels(RuleWithPackageModel(rUid = "r1", packageId = 0))
        }
        val notification = Notification.Builder(context, "offers").setContentTitle("Deal").setSmallIcon(R.drawable.ic_baseline_vertical_align_top).build()
        val burst = (1..4).map { StatusBarNotification(fresh, fresh, it, null, 10_200, 0, notification, Process.myUserHandle(), null, 0L) }
        burst.forEach { shadowOf(service).addActiveNotification(it) }
        // All four are delivered before any waiting, so the service handles the burst while the
        // new app's package row is still being made.
        burst.forEach { service.onNotificationPosted(it) }
        waitFor("the removals") { activeKeys().none { key -> burst.any { it.key == key } } }
        // A single row for the app, user 0, must exist, and all four records are counted under it
        // as filtered.
        val freshId = runBlocking { MyApplication.packageDatabase().packageDao.findPackage(fresh, 0)!!.id }
        assertEquals(4, runBlocking { MyApplication.notificationDatabase().notificationDao.countByPackage(freshId, true) })
    }

    /** An action for an unlocked screen waits while the screen is off (ScreenBroadcastReceiver) and runs once it is unlocked. */
    @Test
    fun actionRunsOnlyInItsScreenState() {
        storeRule("r1", "Sale", 0) {
            ruleActionSettingsDao.deleteByRUid("r1")
            // Replaces the default settings row with one restricted by screen type.
            ruleActionSettingsDao.insert(RuleActionSettingsModel(rUid = "r1", event = 0, delay = 0, screenType = "1"))
        }
        try {
            // The broadcast is idled through, so the screen-off state is in place before the post.
            context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
            shadowOf(Looper.getMainLooper()).idle()
            val dark = post("Sale 1")
            // Once the notification is in the history, the service has matched it; the sleep gives
            // a wrongly run action time to remove it.
            waitFor("the record") { FilterNotificationListenerService.notificationHistory.values.any { it.key == dark.key } }
            Thread.sleep(300)
            assertTrue(dark.key in activeKeys())
        } finally {
            // Sent in finally, so the screen state goes back to unlocked whether or not the checks
            // pass.
            context.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val lit = post("Sale 2")
        waitFor("the removal") { lit.key !in activeKeys() }
    }

    /** An action for portrait only waits while the device is held in landscape and runs once it is upright again. */
    @Test
    fun actionRunsOnlyInItsOrientation() {
        storeRule("r1", "Sale", 0) {
            ruleActionSettingsDao.deleteByRUid("r1")
            ruleActionSettingsDao.insert(RuleActionSettingsModel(rUid = "r1", event = 0, delay = 0, screenType = "0, 1, 2, 4"))
        }
        // Switches the device configuration to landscape for the post that follows, and "+port"
        // below turns it back.
        RuntimeEnvironment.setQualifiers("+land")
        val turned = post("Sale 1")
        waitFor("the record") { FilterNotificationListenerService.notificationHistory.values.any { it.key == turned.key } }
        Thread.sleep(300)
        assertTrue(turned.key in activeKeys())
        RuntimeEnvironment.setQualifiers("+port")
        val upright = post("Sale 2")
        waitFor("the removal") { upright.key !in activeKeys() }
    }

    @Test
    fun disabledRuleDoesNothing() {
        storeRule("r1", "Sale", 0) { ruleDao.setUseByRUid("r1", false) }
        // Reloaded after the flag is written, so the service works from the disabled rule.
        FilterNotificationListenerService.reloadRules()
        val sbn = post("Big Sale")
        waitFor("the history") { FilterNotificationListenerService.notificationHistory.values.any { it.key == sbn.key } }
        Thread.sleep(300)
        assertEquals(listOf(sbn.key), activeKeys())
    }

    /** A rule task made on the task screen switches its rule off in its time range; the rule then no longer acts. */
    @Test
    fun ruleOffTaskStopsTheRuleInItsTimeRange() {
        storeRule("r1", "Sale", 0)
        openTaskEditor().run {
            taskName.editText!!.setText("Quiet hours")
            pick(taskType, 0); pick(operate, 1)
            // The rule picker loads its entries asynchronously; picking before the one stored rule
            // arrives would select nothing.
            waitFor("the rules") { (rule.editText as MaterialAutoCompleteTextView).adapter?.count == 1 }
            pick(rule, 0)
            // Out of its time range (two hours from now) the task does nothing.
            val hour = (java.time.LocalTime.now().hour + 2) % 24
            // Example: at 22:30 the hour is 0, giving "00:00-00:59", which lies outside the
            // current time, so the rule keeps acting on the first post.
            runTimeRanges.setText("%02d:00-%02d:59".format(hour, hour))
            save.performClick()
        }
        val tasks = MyApplication.taskDatabase().taskDao
        waitFor("the task") { runBlocking { tasks.findByType(0) }.size == 1 }
        val first = post("Big Sale")
        waitFor("the removal") { first.key !in activeKeys() }
        // Reopens the saved task by its name and widens it to the whole day, which puts it in
        // range at once.
        openTaskEditor("Quiet hours").run { runTimeRanges.setText("00:00-23:59"); save.performClick() }
        waitFor("the new range") { runBlocking { tasks.findByType(0) }.single().runTimeRanges == "00:00-23:59" }
        val second = post("Sale ends today")
        // The task has switched the rule off in the database before the absence of a removal is
        // checked.
        waitFor("the rule off") { runBlocking { MyApplication.ruleDatabase().ruleDao.getRuleByRUid("r1") }?.isUse == false }
        Thread.sleep(300)
        assertTrue(second.key in activeKeys())
    }

    /** A burst posted while a rule task switching its rule on is in range: each notification meets the rule. */
    @Test
    fun burstWhileRuleTaskInRangeIsMatchedWhole() {
        // Starts disabled, so only the task can make it act.
        storeRule("r1", "Sale", 0) { ruleDao.setUseByRUid("r1", false) }
        openTaskEditor().run {
            taskName.editText!!.setText("Sale days")
            pick(taskType, 0); pick(operate, 0)
            waitFor("the rules") { (rule.editText as MaterialAutoCompleteTextView).adapter?.count == 1 }
            pick(rule, 0)
            runTimeRanges.setText("00:00-23:59")
            save.performClick()
        }
        waitFor("the task") { runBlocking { MyApplication.taskDatabase().taskDao.findByType(0) }.size == 1 }
        val first = post("Sale 0")
        waitFor("the first removal") { first.key !in activeKeys() }
        // Twenty posts in a row while the task keeps the rule on; each must be removed.
        val burst = (1..20).map { post("Sale $it") }
        waitFor("the removals") { activeKeys().none { key -> burst.any { it.key == key } } }
    }

    /** A dual-app copy (user 10) gets its own package row, and its notifications are recorded under it. */
    @Test
    fun dualAppCopyGetsItsOwnRow() {
        val notification = Notification.Builder(context, "offers").setContentTitle("Copy").setSmallIcon(R.drawable.ic_baseline_vertical_align_top).build()
        // Builds the uid as user id times 100000 plus this app's id. Example: own uid 10123 gives
        // 1010123 under user 10.
        val sbn = StatusBarNotification(pkg, pkg, nextId++, null, 10 * 100000 + Process.myUid() % 100000, 0, notification, android.os.UserHandle.of(10), null, System.currentTimeMillis())
        // Never added to the active list, because the test checks only the package rows and
        // records.
        service.onNotificationPosted(sbn)
        val dao = MyApplication.packageDatabase().packageDao
        waitFor("the copy's row") { runBlocking { dao.findPackage(pkg, 10) } != null }
        val copyId = runBlocking { dao.findPackage(pkg, 10)!!.id }
        waitFor("the record") { runBlocking { MyApplication.notificationDatabase().notificationDao.countByAppId(copyId) } == 1 }
        // The user-0 row made in start keeps its id.
        assertEquals(appId, runBlocking { dao.findPackage(pkg, 0)!!.id })
    }

    @Test
    fun copyAndToastShowTheRuleText() {
        storeRule("r1", "Code", 6, 19) {
            // Title placeholder: "Code 1234" plus "!" gives "Code 1234!".
            ruleTitleDao.insert(RuleCopyActionConfigModel(rUid = "r1", tip = false, text = "\$t_all!"))
            // Text placeholder: "got " plus the content text gives "got from bank".
            ruleMatchDao.insert(RuleToastActionConfigModel(rUid = "r1", text = "got \$c_all"))
        }
        post("Code 1234", "from bank")
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        waitFor("the copy") { clipboard.primaryClip?.getItemAt(0)?.text == "Code 1234!" }
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "got from bank" }
    }

    @Test
    fun clickButtonAndOpenPageStartTheirIntents() {
        storeRule("r1", "Call", 2, 7, 8) {
            ruleOpenWidgetConfigDao.insert(
                top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickButtonActionConfigModel(rUid = "r1", buttons = "Answer")
            )
            // The open-app config carries one entry that the test expects as the int extra "n" of
            // value 5 on the VIEW intent.
            ruleLogDao.insert(RuleOpenAppActionConfigModel(rUid = "r1", name = "Dialer", packageName = "com.dialer", activity = ".Main", flags = "", config = """[{"n":"{\"int\":\"5\"}"}]"""))
        }
        val open = PendingIntent.getActivity(context, 1, Intent("open.chat"), PendingIntent.FLAG_IMMUTABLE)
        val answer = PendingIntent.getActivity(context, 2, Intent("answer.call"), PendingIntent.FLAG_IMMUTABLE)
        post("Call from Ann") {
            setContentIntent(open)
            addAction(Notification.Action.Builder(null, "Answer", answer).build())
        }
        val started = mutableListOf<Intent>()
        waitFor("three started activities") {
            // Each call pops one started activity, so every started one is drained into the list
            // at each pass; the count then reaches exactly three.
            generateSequence { shadowOf(MyApplication.instance).nextStartedActivity }.forEach { started.add(it) }
            started.size == 3
        }
        assertEquals(setOf("open.chat", "answer.call", "android.intent.action.VIEW"), started.map { it.action }.toSet())
        assertEquals(5, started.single { it.action == "android.intent.action.VIEW" }.getIntExtra("n", 0))
    }

    @Test
    fun sendToServerPostsTheRuleBodyToItsUrl() {
        val received = java.util.concurrent.LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port, which the rule's URL reads back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/hook") { exchange ->
            received.add(exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        try {
            storeRule("r1", "Alarm", 14) {
                ruleStatusDao.insertConfig(
                    RuleShareToServerActionConfigModel(rUid = "r1", method = "POST", url = "http://127.0.0.1:${server.address.port}/hook", headerConfig = "", dataConfig = "title=\$t_all")
                )
            }
            post("Alarm at door")
            // Blocks up to ten seconds for the request, instead of waiting in a loop.
            assertEquals("POST title=Alarm at door", received.poll(10, java.util.concurrent.TimeUnit.SECONDS))
            // After the request, the rule's log page for r1 must hold at least one entry.
            waitFor("the log") { runBlocking { MyApplication.ruleDatabase().ruleWidgetDao.pageQuery("r1", 0, 10) }.isNotEmpty() }
        } finally {
            // Stopped in finally, so the port is freed even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun tipIsPostedAndItsTapOpensTheOriginal() {
        storeRule("r1", "Parcel", 5) { ruleExtraDao.insert(RuleTipActionConfigModel(rUid = "r1", title = "Tip: \$t_all")) }
        post("Parcel arrived") { setContentIntent(PendingIntent.getActivity(context, 1, Intent("open.parcel"), PendingIntent.FLAG_IMMUTABLE)) }
        val manager = shadowOf(MyApplication.notificationManager)
        waitFor("the tip") { manager.allNotifications.isNotEmpty() }
        // Exactly one notification is expected: the tip, not the original, which the test posts on
        // the service's shadow only.
        val tip = manager.allNotifications.single()
        assertEquals("Tip: Parcel arrived", tip.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("tip_default", tip.channelId)
        // The tip's tap intent, as saved in its PendingIntent, is started by hand in
        // OpenOtherAppNotificationService to act out the tap.
        val tap = shadowOf(tip.contentIntent).savedIntent
        Robolectric.buildService(OpenOtherAppNotificationService::class.java, tap).create().startCommand(0, 1)
        assertEquals("open.parcel", shadowOf(MyApplication.instance).nextStartedActivity.action)
    }

    /** The tap on a tip whose original opens nothing (no content intent) takes the tip away and opens nothing. */
    @Test
    fun tipTapOfANotificationWithoutContentIntentOpensNothing() {
        storeRule("r1", "Parcel", 5) { ruleExtraDao.insert(RuleTipActionConfigModel(rUid = "r1", title = "Tip: \$t_all")) }
        post("Parcel arrived")
        val manager = shadowOf(MyApplication.notificationManager)
        waitFor("the tip") { manager.allNotifications.isNotEmpty() }
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        Robolectric.buildService(OpenOtherAppNotificationService::class.java, tap).create().startCommand(0, 1)
        // Null means no activity was started at all.
        assertEquals(null, shadowOf(MyApplication.instance).nextStartedActivity)
    }

    /** A chat notification that shows the user's own message (a message without a sender) is recorded. */
    @Test
    fun chatWithOwnMessageIsRecorded() {
        val me = android.app.Person.Builder().setName("Me").build()
        // The message's sender is given as a null Person, as for the user's own messages.
        post("Chat") { style = Notification.MessagingStyle(me).addMessage("On my way", System.currentTimeMillis(), null as android.app.Person?) }
        waitFor("the record") { runBlocking { MyApplication.notificationDatabase().notificationDao.countByAppId(appId) } == 1 }
    }

    @Test
    fun testRuleButtonShowsItsTip() {
        // Built and started at once; the toast is expected with nothing left to wait for.
        Robolectric.buildService(TestRuleService::class.java, Intent().putExtra("tip", "button one")).create().startCommand(0, 1)
        assertEquals("button one", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun broadcastSpeaksVibrationVibratesRingtonePlays() {
        val player = Robolectric.buildService(PlayRingtoneService::class.java).create().get()
        // Lets the binding to PlayRingtoneService return the real player's binder.
        shadowOf(MyApplication.instance).setComponentNameAndServiceForBindService(
            android.content.ComponentName(context, PlayRingtoneService::class.java), player.onBind(Intent())
        )
        // Rebuilt after the binding is registered, so this service's bind can reach the player.
        service = Robolectric.buildService(FilterNotificationListenerService::class.java).create().get()
        waitFor("the player's binding") { FilterNotificationListenerService.ringtoneController != null }
        // zen_mode 0 leaves do not disturb off for the scenes checked here.
        android.provider.Settings.Global.putInt(context.contentResolver, "zen_mode", 0)
        // Gives the ringtone file a 1000 ms duration, so the shadow player can prepare and play
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/ring.ogg"), ShadowMediaPlayer.MediaInfo(1000, 0))
        storeRule("r1", "Doorbell", 9, 11, 12) {
            ruleRemoveConfigDao.insert(RuleBroadcastActionConfigModel(rUid = "r1", scenes = "0, 1, 2", text = "ring \$c_all"))
            ruleSortDao.insert(RuleVibrationActionConfigModel(rUid = "r1", scenes = "0, 1, 2", times = "0, 300, 100, 300", count = 2))
            ruleDateDao.insert(RuleRingtoneActionConfigModel(rUid = "r1", scenes = "0, 1, 2", path = "/ring.ogg"))
        }
        post("Doorbell", "front door")
        waitFor("the speech") { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } == "ring front door" }
        val vibrator = shadowOf(context.getSystemService(android.os.Vibrator::class.java))
        waitFor("the vibration") { vibrator.isVibrating }
        // The rule's own pattern, played its count of times.
        assertEquals(listOf(0L, 300, 100, 300, 0, 300, 100, 300), vibrator.pattern.toList())
        waitFor("the ringtone") { FilterNotificationListenerService.ringtoneController?.isPlaying() == true }
    }

    /** A broadcast-mode task speaks the events the broadcast-mode screen replaces, in its scenes, until a task turns it off. */
    @Test
    fun broadcastModeTaskSpeaksReplacedEventsUntilTurnedOff() {
        storeRule("r1", "Code", 6, 19) {
            ruleTitleDao.insert(RuleCopyActionConfigModel(rUid = "r1", tip = false, text = "\$t_all!"))
            ruleMatchDao.insert(RuleToastActionConfigModel(rUid = "r1", text = "got \$c_all"))
            // An empty broadcast config; the spoken text comes from the events the broadcast mode
            // replaces.
            ruleRemoveConfigDao.insert(RuleBroadcastActionConfigModel(rUid = "r1", scenes = "", text = ""))
        }
        // The copy is no longer replaced, and do not disturb leaves the scenes (vibrate only stays).
        openFromDrawer(R.id.rule_broadcast_mode, RuleBroadcastModeActivity::class.java).run {
            // Taps the copy and do-not-disturb entries in the broadcast-mode screen.
            tapText(this, getString(R.string.copy)); tapText(this, getString(R.string.do_not_disturb_mode))
        }
        // Puts the device in vibrate-only mode, the scene the comment above keeps.
        context.getSystemService(android.media.AudioManager::class.java).ringerMode = android.media.AudioManager.RINGER_MODE_VIBRATE
        openTaskEditor().run {
            taskName.editText!!.setText("Speak")
            pick(taskType, 1); pick(operate, 0)
            runTimeRanges.setText("00:00-23:59")
            save.performClick()
        }
        val tasks = MyApplication.taskDatabase().taskDao
        waitFor("the task") { runBlocking { tasks.findByType(1) }.size == 1 }
        post("Code 1234", "from bank")
        // The toast's text is spoken while the task is on, and the copy still runs below.
        waitFor("the speech") { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } == "got from bank" }
        waitFor("the copy") { context.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text == "Code 1234!" }
        // Turned off by the task, the toast shows again.
        openTaskEditor("Speak").run { pick(operate, 1); save.performClick() }
        // The task must be saved as off before the next post, which brings the toast back.
        waitFor("the task off") { runBlocking { tasks.findByType(1) }.single().operate == 1 }
        post("Code 5678", "from bank")
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "got from bank" }
    }

    @Test
    fun saveAddsARowToTheRuleSpreadsheet() {
        storeRule("r1", "Invoice", 18) {
            // Location 0 with one "Title" column filled from the title placeholder.
            ruleSaveConfigDao.insert(RuleSaveActionConfigModel(rUid = "r1", location = 0, config = """[{"Title":"{\"string\":\"${'$'}t_all\"}"}]"""))
        }
        post("Invoice 7")
        // The workbook is expected at files/action/save/r1.xlsx under the app's files directory.
        val file = java.io.File(context.filesDir, "action/save/r1.xlsx")
        // Reads within runCatching, because the file may be absent or still being written while
        // polling.
        val read = { runCatching { org.apache.poi.xssf.usermodel.XSSFWorkbook(file).getSheetAt(0) }.getOrNull() }
        waitFor("the spreadsheet") { read()?.getRow(1) != null }
        val sheet = read()!!
        // Row 0 holds the column names, and each saved notification adds a row below them.
        assertEquals("Title", sheet.getRow(0).getCell(0).stringCellValue)
        assertEquals("Invoice 7", sheet.getRow(1).getCell(0).stringCellValue)
    }

    @Test
    fun shareFixedAndPopupPostTheirNotifications() {
        storeRule("r1", "Parcel", 1, 4, 15) {
            ruleEventDao.insert(RuleShareActionConfigModel(rUid = "r1", type = 1, title = "Band: \$t_all"))
            fixedConfigDao.insert(RuleFixedActionConfigModel(rUid = "r1", title = "Pinned: \$t_all"))
            ruleFilterDao.insert(RulePopupActionConfigModel(rUid = "r1", title = "Popup: \$t_all"))
        }
        val original = post("Parcel arrived") { setContentIntent(PendingIntent.getActivity(context, 1, Intent("open.parcel"), PendingIntent.FLAG_IMMUTABLE)) }
        val manager = shadowOf(MyApplication.notificationManager)
        // The share, the popup and the fixed notification, each on its own channel.
        waitFor("three notifications") { manager.allNotifications.size == 3 }
        val byChannel = manager.allNotifications.associateBy { it.channelId }
        val title = { channel: String -> byChannel.getValue(channel).extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        assertEquals("Band: Parcel arrived", title("notification_channel_share_notification"))
        assertEquals("Popup: Parcel arrived", title("notification_channel_urgent"))
        assertEquals("Pinned: Parcel arrived", title("fixed_default"))
        // The fixed notification is ongoing.
        assertTrue(byChannel.getValue("fixed_default").flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The share follows the original away; a tap on the fixed one takes it away and opens the original.
        service.onNotificationRemoved(original)
        Robolectric.buildService(OpenOtherAppNotificationService::class.java, shadowOf(byChannel.getValue("fixed_default").contentIntent).savedIntent)
            .create().startCommand(0, 1)
        // Only the popup remains after the removal and the tap.
        assertEquals(listOf("notification_channel_urgent"), manager.allNotifications.map { it.channelId })
        assertEquals("open.parcel", shadowOf(MyApplication.instance).nextStartedActivity.action)
    }

    /** A content provider of another app that keeps what it is given. */
    class NotesProvider : android.content.ContentProvider() {
        /**
         * Every insert is kept in call order, with its uri and values, for the assertions.
         */
        val inserted = mutableListOf<Pair<android.net.Uri, android.content.ContentValues>>()
        /**
         * Returns the uri it was given.
         */
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = uri.also { inserted.add(uri to values!!) }
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: android.net.Uri) = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun shareToAppInsertsIntoTheAppsProvider() {
        // Registered under the authority "com.notes", which the rule's uriAuthority names.
        val provider = Robolectric.buildContentProvider(NotesProvider::class.java).create("com.notes").get()
        storeRule("r1", "Memo", 13) {
            ruleSpecDao.insert(RuleShareToAppActionConfigModel(rUid = "r1", packageName = "com.notes", uriAuthority = "com.notes", sharePath = "notes",
                shareConfig = """[{"title":"{\"string\":\"${'$'}t_all\"}"},{"pages":"{\"int\":\"3\"}"}]"""))
        }
        post("Memo: milk")
        waitFor("the insert") { provider.inserted.isNotEmpty() }
        val (uri, values) = provider.inserted.single()
        assertEquals("content://com.notes/notes", uri.toString())
        assertEquals("Memo: milk", values.getAsString("title"))
        // Stored as an int, not as text, following the entry's declared type.
        assertEquals(3, values.get("pages"))
    }

    @Test
    fun barrageAndFloatingWidgetShowOverOtherApps() {
        // Allows drawing over other apps, which both the barrage and the floating widget need.
        ShadowSettings.setCanDrawOverlays(true)
        val widgets = AppWidgetManager.getInstance(context)
        val provider = ComponentName(pkg, "example.ClockWidget")
        // A fake widget provider, installed and then bound to the fixed id 7, which the rule
        // names.
        shadowOf(widgets).addInstalledProvider(AppWidgetProviderInfo().apply {
            this.provider = provider
            providerInfo = ActivityInfo().apply { packageName = pkg; name = provider.className }
        })
        shadowOf(widgets).setAllowedToBindAppWidgets(true)
        val widgetId = 7
        widgets.bindAppWidgetIdIfAllowed(widgetId, provider)
        storeRule("r1", "Goal", 10, 22) {
            ruleWithPackageDao.insert(RuleBarrageActionConfigModel(rUid = "r1", position = 1, title = "Barrage: \$t_all"))
            ruleBackupDao.insertAndReturnId(RuleOpenWidgetActionConfigModel(rUid = "r1", displayType = 1, widgetId = widgetId, width = 200, height = 100))
        }
        post("Goal 1:0")
        var started: Intent? = null
        waitFor("the widget service") {
            generateSequence { shadowOf(MyApplication.instance).nextStartedService }
                .firstOrNull { it.component?.className == RuleOpenWidgetActionService::class.java.name }?.let { started = it }
            started != null
        }
        // The captured intent is run in the service by hand.
        Robolectric.buildService(RuleOpenWidgetActionService::class.java, started).create().startCommand(0, 1)
        // Collects every view in every window the shadow window manager holds, nested views
        // included, so the barrage text and the widget host can be found.
        val shown = { Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views.flatMap { views(it) } }
        waitFor("the barrage") { shown().any { (it as? TextView)?.text == "Barrage: Goal 1:0" } }
        // Exactly one widget host is shown, and it carries the bound id.
        assertEquals(widgetId, shown().filterIsInstance<AppWidgetHostView>().single().appWidgetId)
    }
}
