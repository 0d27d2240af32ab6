package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.Notification
import android.content.Context
import android.os.Process
import android.service.notification.StatusBarNotification
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnyAncestor
import android.app.Activity
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.quatevik.notificationfilter.model.DatabasesTest
import org.robolectric.shadows.ShadowLooper
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.service.FilterNotificationListenerService
import top.quatevik.notificationfilter.data.export_and_import.PackageData
import top.quatevik.notificationfilter.data.export_and_import.RuleCopyData
import top.quatevik.notificationfilter.data.export_and_import.RuleRemoveData
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RuleEditActivityTest {
    /** The databases outlive a test class: start from empty ones. */
    @Before
    fun clearDatabases() = runBlocking(Dispatchers.IO) {
        MyApplication.packageDatabase().clearAllTables(); MyApplication.ruleDatabase().clearAllTables()
    }

    @After
    fun closeDatabases() = DatabasesTest.closeAll()

    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun packageId(): Int = runBlocking {
        MyApplication.packageDatabase().packageDao.insertPackage(PackageData("Chat", "com.example.chat", 0).toModel()).toInt()
    }

    private fun launch(vararg extras: Pair<String, Any>): RuleEditActivity {
        val intent = Intent(context, RuleEditActivity::class.java)
        extras.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
            }
        }
        lateinit var activity: RuleEditActivity
        scenario = ActivityScenario.launch<RuleEditActivity>(intent).onActivity { activity = it }
        rule.waitForIdle()
        current = activity
        return activity
    }

    private fun savedRules(): List<RuleModel> = runBlocking { MyApplication.ruleDatabase().ruleDao.getAllRules() }

    /** The snackbar's message, once saving has ended. */
    private fun waitForText(text: String) = rule.waitUntil(5000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** A new rule of a package with a title pattern and two actions, each set on its page, is saved whole. */
    @Test
    fun createRuleWithTwoActions() {
        val packageId = packageId()
        launch("type" to 0, "packageId" to packageId)
        rule.onAllNodes(hasSetTextAction() and hasText("name")).onFirst().performTextReplacement("Chat rule")
        rule.onAllNodes(hasSetTextAction() and hasText("description")).onFirst().performTextReplacement("Removes chat ads")
        // The title condition is the second "Include" field (after the channel's).
        rule.onAllNodes(hasSetTextAction() and hasText("Include"))[1].performScrollTo().performTextReplacement("ad|promo")
        rule.onNodeWithText("Remove notification").performScrollTo().performClick()
        rule.onNodeWithText("Copy").performScrollTo().performClick()

        // The remove page: delay and "also ongoing" are handed back when the page is left.
        rule.onAllNodesWithContentDescription("Action settings page")[0].performScrollTo().performClick()
        rule.onNodeWithText("Also remove ongoing notifications").performClick()
        back()
        // The copy page: the text to copy.
        rule.onAllNodesWithContentDescription("Action settings page")[1].performScrollTo().performClick()
        rule.onAllNodes(hasSetTextAction() and hasText("Text to copy")).onFirst().performTextReplacement("\$t_all")
        back()

        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        val saved = runBlocking { savedRules()[0].toRuleInfoData() }
        assertEquals("Chat rule", saved.rule.ruleName)
        assertEquals("ad|promo", saved.rule.ruleTitle)
        assertEquals(listOf<Short>(0, 6), saved.event.map { it.event })
        assertEquals(true, Gson().fromJson(Gson().toJson(saved.remove!!.toData()), RuleRemoveData::class.java).fixed)
        assertEquals("\$t_all", saved.copy!!.toData().text)
        assertEquals(listOf(packageId), runBlocking {
            MyApplication.ruleDatabase().ruleCustomDao.findPackageIdsByRuleUid(saved.rule.rUid)
        })
    }

    /** A rule made to leave out one app runs on the others; a rule with no app runs on every app. */
    @Test
    fun excludeAndAllAppsRulesRunOnTheListener() {
        val other = "com.other"
        org.robolectric.Shadows.shadowOf(context.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = other
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = other; uid = 10_300 }
        })
        // A fresh process: no rules read yet (earlier tests' rules stay in the static list).
        FilterNotificationListenerService.reloadRules()
        val otherId = runBlocking { MyApplication.packageDatabase().packageDao.insertPackage(PackageData("Other", other, 0).toModel()).toInt() }
        for ((title, extras) in listOf("Promo" to arrayOf<Pair<String, Any>>("type" to 0, "packageId" to otherId), "Sale" to arrayOf<Pair<String, Any>>("type" to 0))) {
            launch(*extras)
            // The package mode chips come first: "Exclude" also labels text fields further down.
            if (extras.size == 2) rule.onAllNodesWithText("Exclude").onFirst().performClick()
            rule.onAllNodes(hasSetTextAction() and hasText("name")).onFirst().performTextReplacement(title)
            rule.onAllNodes(hasSetTextAction() and hasText("description")).onFirst().performTextReplacement("Removes $title")
            saveTitleRemover(title)
        }
        val service = org.robolectric.Robolectric.buildService(FilterNotificationListenerService::class.java).create().get()
        val posted = listOf(context.packageName, other).flatMap { pkg -> listOf("Promo day", "Sale now").map { title ->
            val notification = Notification.Builder(context, "offers").setContentTitle(title).setSmallIcon(R.drawable.ic_baseline_vertical_align_top).build()
            StatusBarNotification(pkg, pkg, title.length, null, if (pkg == other) 10_300 else Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L)
        } }
        posted.forEach { org.robolectric.Shadows.shadowOf(service).addActiveNotification(it); service.onNotificationPosted(it) }
        val end = System.currentTimeMillis() + 10_000
        while (service.activeNotifications.size > 1 && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(500)
        assertEquals(listOf("$other:Promo day"), service.activeNotifications.map { it.packageName + ":" + it.notification.extras.getString(Notification.EXTRA_TITLE) })
    }

    /** A rule saved with the switch beside Save untouched acts on the running listener's next notification. */
    @Test
    fun savedRuleActsOnTheRunningListener() {
        FilterNotificationListenerService.reloadRules()
        val packageId = runBlocking { MyApplication.packageDatabase().packageDao.insertPackage(PackageData("Self", context.packageName, 0).toModel()).toInt() }
        val service = Robolectric.buildService(FilterNotificationListenerService::class.java).create().get()
        // The first rule's notification loads the listener's rules; the second rule comes after.
        for (title in listOf("Old news", "Fresh idea")) {
            launch("type" to 0, "packageId" to packageId)
            setField("name", title)
            setField("description", "Removes $title")
            saveTitleRemover(title)
            val notification = Notification.Builder(context, "offers").setContentTitle("$title 1").setSmallIcon(R.drawable.ic_baseline_vertical_align_top).build()
            val sbn = StatusBarNotification(context.packageName, context.packageName, title.length, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L)
            org.robolectric.Shadows.shadowOf(service).addActiveNotification(sbn)
            service.onNotificationPosted(sbn)
            rule.waitUntil(10_000) { service.activeNotifications.isEmpty() }
        }
    }

    /** A notification that reaches the listener while a rule is being saved leaves the listener with the saved rule. */
    @Test
    fun notificationDuringASaveLeavesTheListenerWithTheSavedRule() {
        FilterNotificationListenerService.reloadRules()
        val packageId = runBlocking { MyApplication.packageDatabase().packageDao.insertPackage(PackageData("Self", context.packageName, 0).toModel()).toInt() }
        val service = Robolectric.buildService(FilterNotificationListenerService::class.java).create().get()
        var id = 0
        fun post(title: String) = StatusBarNotification(context.packageName, context.packageName, ++id, null, Process.myUid(), 0,
            Notification.Builder(context, "offers").setContentTitle(title).setSmallIcon(R.drawable.ic_baseline_vertical_align_top).build(),
            Process.myUserHandle(), null, 0L).also { shadowOf(service).addActiveNotification(it); service.onNotificationPosted(it) }
        for (title in listOf("Old news", "Fresh idea")) {
            launch("type" to 0, "packageId" to packageId)
            setField("name", title)
            setField("description", "Removes $title")
            if (title == "Old news") saveTitleRemover(title) else {
                // Another write to the rules holds the save back until the listener has read the rules for a notification of another kind.
                val held = CountDownLatch(1); val release = CountDownLatch(1)
                Thread { MyApplication.ruleDatabase().runInTransaction(Runnable { held.countDown(); release.await(10, TimeUnit.SECONDS) }) }.start()
                held.await()
                saveTitleRemover(title) {
                    post("Weather")
                    val end = System.currentTimeMillis() + 10_000
                    while (MyApplication.filterRules.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
                    release.countDown()
                    assertEquals(listOf("Old news"), MyApplication.filterRules.map { it.rule.ruleName })
                }
            }
        }
        val fresh = post("Fresh idea 1")
        rule.waitUntil(10_000) { fresh.key !in service.activeNotifications.map { it.key } }
    }

    /** A rule without a description is not saved; the editor says what is missing. */
    @Test
    fun missingDescriptionIsNotSaved() {
        launch("type" to 0)
        rule.onAllNodes(hasSetTextAction() and hasText("name")).onFirst().performTextReplacement("No description")
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        // The section title and the snackbar's "Rule information ..." message.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Rule information", substring = true).fetchSemanticsNodes().size == 2 }
        assertTrue(savedRules().isEmpty())
    }

    private fun openPageOf(event: String) {
        rule.onNodeWithText(event).performScrollTo().performClick()
        val pages = rule.onAllNodesWithContentDescription("Action settings page")
        pages[pages.fetchSemanticsNodes().size - 1].performScrollTo().performClick()
    }

    private fun setField(label: String, text: String) =
        rule.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performScrollTo().performTextReplacement(text)

    /**
     * Makes the open editor's rule remove notifications whose title holds [title], saves it and closes the editor;
     * [whileSaving] runs after the tap on Save, before waiting for the save to end.
     */
    private fun saveTitleRemover(title: String, whileSaving: () -> Unit = {}) {
        rule.onAllNodes(hasSetTextAction() and hasText("Include"))[1].performScrollTo().performTextReplacement(title)
        // The title is the part the rule reads (its chip comes before the title's fields).
        rule.onAllNodesWithText("Title").onFirst().performScrollTo().performClick()
        rule.onNodeWithText("Remove notification").performScrollTo().performClick()
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        whileSaving()
        waitForText("Rule created")
        scenario.close()
    }

    /** Each action page, opened once from the editor with a value set, hands its config to the saved rule. */
    @Test
    fun actionPagesHandTheirConfigsToTheRule() {
        launch("type" to 0)
        rule.onAllNodes(hasSetTextAction() and hasText("name")).onFirst().performTextReplacement("All actions")
        rule.onAllNodes(hasSetTextAction() and hasText("description")).onFirst().performTextReplacement("Every page")
        openPageOf("Share to bracelet"); rule.onNodeWithText("With the notification").performClick(); back()
        openPageOf("Click notification"); rule.onAllNodes(hasSetProgress()).onFirst().performSemanticsAction(SemanticsActions.SetProgress) { it(15f) }; back()
        openPageOf("Fixed notification"); setField("Title", "Fixed title"); back()
        openPageOf("Tip notification"); setField("Content", "Tip content"); back()
        openPageOf("Click notification button"); setField("Button texts", "Reply|Read"); back()
        openPageOf("Voice broadcast"); setField("Tip text", "New message"); back()
        openPageOf("Custom vibration"); setField("Vibration pattern", "0,500"); back()
        openPageOf("Popup notification"); setField("Subtitle", "Popup subtitle"); back()
        openPageOf("Toast"); setField("Text", "Toast text"); back()
        openPageOf("Save notification"); back()
        openPageOf("Barrage notification"); back()
        // The run settings of the first action: a delay.
        rule.onAllNodesWithContentDescription("Run settings")[0].performScrollTo().performClick()
        rule.onAllNodes(hasSetProgress()).onFirst().performSemanticsAction(SemanticsActions.SetProgress) { it(4f) }
        back()

        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        val saved = runBlocking { savedRules()[0].toRuleInfoData() }
        assertEquals(1, saved.share!!.toData().type)
        assertEquals(15, saved.click!!.toData().time)
        assertEquals("Fixed title", saved.fixed!!.toData().title)
        assertEquals("Tip content", saved.tip!!.toData().content)
        assertEquals(listOf("Reply", "Read"), saved.button!!.toData().buttonGroup)
        assertEquals("New message", saved.broadcast!!.toData().text)
        assertEquals("0,500", saved.vibration!!.toData().times)
        assertEquals("Popup subtitle", saved.popup!!.toData().subtitle)
        assertEquals("Toast text", saved.toast!!.toData().text)
        assertEquals(0, saved.save!!.toData().location)
        assertEquals("\$t_all", saved.barrage!!.toData().title)
        assertEquals(4, saved.actionSettings.first { it.event == 1.toShort() }.delay)
    }

    /** On a fresh install the tip page's switch shows the default tip channel: the app's channels exist from the start. */
    @Test
    fun theTipPageShowsTheDefaultChannel() {
        launch("type" to 0)
        openPageOf("Tip notification")
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Default - Tip notification").assertExists()
    }

    /** An action's run settings page: its help button (the top bar's last button) opens the page's documentation. */
    @Test
    fun runSettingsHelpOpensTheDocs() {
        launch("type" to 0)
        rule.onNodeWithText("Remove notification").performScrollTo().performClick()
        rule.onAllNodesWithContentDescription("Run settings")[0].performScrollTo().performClick()
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasAnyDescendant(hasText("Run settings", substring = true)))).onLast().performClick()
        assertEquals("http://docs.appguide.example/docs/tutorial-basics/rule/information/rule_action_settings",
            shadowOf(MyApplication.instance).nextStartedActivity.dataString)
    }

    /** The remove page's hour delay and the run settings' run count save the whole numbers set on their sliders. */
    @Test
    fun slidersSaveTheWholeNumbersSet() {
        MyApplication.settings.editor.putBoolean("remove_notification_show_status", true).apply()
        launch("type" to 0)
        setField("name", "Slow remover"); setField("description", "Removes later")
        // Seconds, minutes, then hours.
        openPageOf("Remove notification"); rule.onAllNodes(hasSetProgress())[2].performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }; back()
        // Delay, then the run count.
        rule.onAllNodesWithContentDescription("Run settings")[0].performScrollTo().performClick()
        rule.onAllNodes(hasSetProgress())[1].performSemanticsAction(SemanticsActions.SetProgress) { it(4f) }
        back()
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        val saved = runBlocking { savedRules()[0].toRuleInfoData() }
        assertEquals(2, saved.remove!!.toData().hour)
        assertEquals(4, saved.actionSettings.first { it.event == 0.toShort() }.runRandomCount)
    }

    /** A change made on an action page while it is still opening is what the page hands back. */
    @Test
    fun anEditMadeWhileThePageOpensIsKept() {
        launch("type" to 0)
        setField("name", "Remover"); setField("description", "Removes")
        openPageOf("Remove notification"); rule.onNodeWithText("Also remove ongoing notifications").performClick(); back()
        rule.waitForIdle()
        // The page is opened again and ticked off 100 ms later, while it still fades in.
        rule.mainClock.autoAdvance = false
        rule.onAllNodesWithContentDescription("Action settings page")[0].performScrollTo().performClick()
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("Also remove ongoing notifications").performSemanticsAction(SemanticsActions.OnClick)
        rule.mainClock.autoAdvance = true
        back()
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        assertEquals(false, runBlocking { savedRules()[0].toRuleInfoData() }.remove!!.toData().fixed)
    }

    /** A tip channel picked on the tip page (one without a description) stays when the page is opened again. */
    @Test
    fun theTipChannelPickedStays() {
        MyApplication.notificationManager.createNotificationChannel(android.app.NotificationChannel("tip_work", "Work", android.app.NotificationManager.IMPORTANCE_DEFAULT))
        launch("type" to 0)
        setField("name", "Work tips"); setField("description", "Tips at work")
        openPageOf("Tip notification")
        rule.onNode(isToggleable()).performClick()
        rule.onNode(hasClickAction() and hasAnyAncestor(hasText("Notification channel"))).performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("Work").performClick()
        back()
        rule.onAllNodesWithContentDescription("Action settings page")[0].performScrollTo().performClick()
        rule.onNodeWithText("Work").assertExists()
        back()
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        assertEquals("tip_work", runBlocking { savedRules()[0].toRuleInfoData() }.tip!!.toData().channel)
    }

    /** A shortcut picked from an app, whose intent has no category, is saved with its extras' types and values. */
    @Test
    fun aPickedShortcutKeepsItsExtras() {
        val target = ComponentName(context, RuleEditActivity::class.java)
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CREATE_SHORTCUT), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = target.packageName; name = target.className; nonLocalizedLabel = "Inbox shortcut"; applicationInfo = context.applicationInfo }
        })
        val editor = launch("type" to 0)
        setField("name", "Inbox"); setField("description", "Opens the inbox")
        openPageOf("Open shortcut")
        rule.onNodeWithText("Inbox shortcut").performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        val shortcut = Intent(Intent.ACTION_VIEW).setComponent(target).putExtra("count", 5).putExtra("silent", true)
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcut))
        back()
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        val saved = runBlocking { savedRules()[0].toRuleInfoData() }.shortcut!!.toData()
        assertEquals(emptySet<String>(), saved.categories)
        // Each row maps the extra's name to {type: value}.
        val extras = JSONArray(saved.config).let { rows ->
            (0 until rows.length()).map { rows.getJSONObject(it) }.associate { row -> row.keys().next().let { it to row.getString(it) } }
        }
        assertEquals(mapOf("count" to "{\"int\":\"5\"}", "silent" to "{\"boolean\":\"true\"}"), extras)
    }

    private fun hasSetProgress() = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)

    /** Saves a rule of every app that vibrates "0,500", set on its page by [page]; returns the listener, started as Android starts it. */
    private fun vibrationRule(page: () -> Unit): FilterNotificationListenerService {
        FilterNotificationListenerService.reloadRules()
        launch("type" to 0)
        setField("name", "Buzz"); setField("description", "Vibrates")
        openPageOf("Custom vibration"); setField("Vibration pattern", "0,500"); page(); back()
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        return Robolectric.buildService(FilterNotificationListenerService::class.java).create().get()
    }

    private fun FilterNotificationListenerService.post(title: String) = onNotificationPosted(StatusBarNotification(context.packageName, context.packageName, title.length,
        null, Process.myUid(), 0, Notification.Builder(context, "alarms").setContentTitle(title).setSmallIcon(R.drawable.ic_baseline_vertical_align_top).build(),
        Process.myUserHandle(), null, System.currentTimeMillis()))

    private val vibrator get() = org.robolectric.Shadows.shadowOf(context.getSystemService(android.os.Vibrator::class.java))

    /** The vibration page's count label is the count that the listener plays. */
    @Test
    fun vibrationPlaysTheCountItsLabelShows() {
        vibrationRule {
            // 2.9 lands on the slider's step 3, which the label shows.
            rule.onAllNodes(hasSetProgress()).onFirst().performSemanticsAction(SemanticsActions.SetProgress) { it(2.9f) }
            rule.onNodeWithText("Repeat(3s):").assertExists()
        }.post("Door")
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); vibrator.isVibrating }
        assertEquals(listOf(0L, 500, 0, 500, 0, 500), vibrator.pattern.toList())
    }

    /** The vibration page offers the three scenes the listener reads; "Vibrate only" alone vibrates in that ringer mode only. */
    @Test
    fun vibrationRunsOnlyInItsScenes() {
        val service = vibrationRule {
            rule.onNodeWithText("Normal").assertDoesNotExist()
            rule.onNodeWithText("Do not disturb").performClick(); rule.onNodeWithText("Silent").performClick()
        }
        val audio = context.getSystemService(android.media.AudioManager::class.java)
        audio.ringerMode = android.media.AudioManager.RINGER_MODE_NORMAL
        service.post("Ring")
        Thread.sleep(1000)
        assertTrue(!vibrator.isVibrating)
        audio.ringerMode = android.media.AudioManager.RINGER_MODE_VIBRATE
        service.post("Ring again")
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); vibrator.isVibrating }
    }

    /**
     * A rule of an app with the share-to-server action, set on its page (the rules tab's "create
     * rule" of the app opens the editor so), sends its request when the listener gets a matching
     * notification of the app.
     */
    @Test
    fun shareToServerRuleSendsItsRequest() {
        val received = LinkedBlockingQueue<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/hook") { exchange ->
            received.add(exchange.requestMethod + " " + exchange.requestHeaders.getFirst("X-Rule") + " " + exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        try {
            val packageId = runBlocking {
                MyApplication.packageDatabase().packageDao.insertPackage(PackageData("Self", context.packageName, 0).toModel()).toInt()
            }
            launch("type" to 0, "packageId" to packageId)
            setField("name", "Door alarm")
            setField("description", "Tells the server")
            rule.onAllNodes(hasSetTextAction() and hasText("Include"))[1].performScrollTo().performTextReplacement("Alarm")
            openPageOf("Share to server")
            rule.onNodeWithText("PUT").performScrollTo().performClick()
            setField("URL", "http://127.0.0.1:${server.address.port}/hook")
            setField("Headers (JSON object of names to values)", "{\"X-Rule\":\"\$t_all\"}")
            setField("Body", "title=\$t_all")
            back()
            rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
            waitForText("Rule created")

            val service = Robolectric.buildService(FilterNotificationListenerService::class.java).create().get()
            val notification = Notification.Builder(context, "alarms").setContentTitle("Alarm at door")
                .setSmallIcon(R.drawable.ic_baseline_vertical_align_top).build()
            service.onNotificationPosted(StatusBarNotification(context.packageName, context.packageName, 1, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis()))
            rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); received.isNotEmpty() }
            assertEquals("PUT Alarm at door title=Alarm at door", received.poll())
        } finally {
            server.stop(0)
        }
    }

    /** A saved rule opens from its rUid (type 2); a changed title is saved over it. */
    @Test
    fun editExistingRule() {
        launch("type" to 0)
        rule.onAllNodes(hasSetTextAction() and hasText("name")).onFirst().performTextReplacement("Old name")
        rule.onAllNodes(hasSetTextAction() and hasText("description")).onFirst().performTextReplacement("To edit")
        rule.onAllNodes(hasSetTextAction() and hasText("Include"))[1].performScrollTo().performTextReplacement("old")
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        val rUid = savedRules()[0].rUid

        scenario.close()
        launch("type" to 2, "rUid" to rUid)
        rule.onNodeWithText("Edit rule").assertExists()
        // The rule loads from the database after the screen shows.
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); rule.onAllNodes(hasText("Old name")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction() and hasText("Include"))[1].performScrollTo().performTextReplacement("new")
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule updated")
        assertEquals(1, savedRules().size)
        assertEquals("new", savedRules()[0].ruleTitle)
        assertEquals("To edit", savedRules()[0].ruleDescription)
    }

    /** A saved rule with a tip, opened and saved again, keeps its tip. */
    @Test
    fun reopenedRuleKeepsItsTip() {
        launch("type" to 0)
        setField("name", "Tip rule")
        setField("description", "Tells me")
        openPageOf("Tip notification"); setField("Content", "Tip content"); back()
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        val rUid = savedRules()[0].rUid

        scenario.close()
        launch("type" to 2, "rUid" to rUid)
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); rule.onAllNodes(hasText("Tip rule")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule updated")
        assertEquals("Tip content", runBlocking { savedRules()[0].toRuleInfoData() }.tip?.toData()?.content)
    }

    /** A rule made from a notification whose title holds ", " matches that title whole. */
    @Test
    fun ruleFromNotificationKeepsACommaInItsTitle() {
        val id = runBlocking {
            MyApplication.notificationDatabase().notificationDao.insert(
                NotificationModel(packageId = packageId(), title = "Hi, Tom", content = "See you", createDate = "1000"))
        }
        launch("type" to 1, "notificationId" to id)
        setField("description", "From a notification")
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        waitForText("Rule created")
        assertEquals("Hi, Tom|See you", savedRules()[0].ruleNotification)
    }

    /** A paid rule of another user does not open in the editor. */
    @Test
    fun paidRuleOfAnotherUserStaysLocked() {
        val rUid = "paid-rule"
        runBlocking {
            MyApplication.ruleDatabase().ruleDao.insertRule(RuleModel(rUid = rUid, uuid = "someone-else", ruleName = "Paid", price = 5))
        }
        // The screen may finish before a scenario hands it to the test: hold it from its creation.
        val activity = Robolectric.buildActivity(
            RuleEditActivity::class.java,
            Intent(context, RuleEditActivity::class.java).putExtra("type", 2).putExtra("rUid", rUid)
        ).setup().get()
        rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); activity.isFinishing }
    }

    private lateinit var current: RuleEditActivity
    private lateinit var scenario: ActivityScenario<RuleEditActivity>

    private fun back() {
        rule.waitForIdle()
        rule.runOnUiThread { current.onBackPressedDispatcher.onBackPressed() }
    }
}
