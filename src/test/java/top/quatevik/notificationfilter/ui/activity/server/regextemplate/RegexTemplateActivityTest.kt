package top.quatevik.notificationfilter.ui.activity.server.regextemplate

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.android.material.appbar.MaterialToolbar
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleRegexTemplateManageActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.template.TemplateInfoResult
import top.quatevik.notificationfilter.ui.activity.server.signIn
import top.quatevik.notificationfilter.ui.activity.server.startServer
import unnamed.DataStores

/** Regex templates from the community: browse who shared, view one user's templates, download one. */
@RunWith(RobolectricTestRunner::class)
class RegexTemplateActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Each test builds its own server; stop() closes it after the test.
     */
    private val server = startServer()

    @After
    fun stop() = server.close()

    /**
     * Each poll moves the main looper on by one 16 ms frame, so posted work and frame callbacks
     * run, for up to 10 s.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSharedTemplateIsDownloadedIntoTheLocalTemplates() {
        // The author shares one template, "Digits" for \d+, so the community lists one sharer with
        // one template.
        signIn("author@example.org")
        runBlocking { MyApplication.templateRepository.syncTemplates(listOf(TemplateInfoResult(0, "Digits", "\\d+"))) }
        // The reader signs in afterwards, so the download goes into the reader's local templates.
        signIn("reader@example.org")
        // Cleared so that the final check can only pass through the download.
        runBlocking { DataStores.getRegexTemplateDataStore(MyApplication.instance).edit { it.clear() } }

        // The regex template screen's download item opens the community's templates.
        val manage = Robolectric.buildActivity(RuleRegexTemplateManageActivity::class.java).setup().get()
        // Runs the download menu item as a tap would.
        manage.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.download, 0)
        lateinit var list: Activity
        // Launches the exact intent the manage screen started.
        ActivityScenario.launch<RegexTemplateActivity>(shadowOf(manage).nextStartedActivity).onActivity { list = it }
        // The sharer's row shows their template count.
        waitForText("1 templates")
        rule.onNodeWithText("1 templates").performClick()
        val info = shadowOf(list).nextStartedActivity
        assertEquals(RegexTemplateInfoActivity::class.java.name, info.component?.className)
        ActivityScenario.launch<RegexTemplateInfoActivity>(info)
        waitForText("Digits")
        rule.onNodeWithText("Download").performClick()
        // Local templates are keyed by the regex, with the name as value: \d+ maps to "Digits".
        rule.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            runBlocking { DataStores.getRegexTemplateDataStore(MyApplication.instance).data.first() }[stringPreferencesKey("\\d+")] == "Digits"
        }
    }
}
