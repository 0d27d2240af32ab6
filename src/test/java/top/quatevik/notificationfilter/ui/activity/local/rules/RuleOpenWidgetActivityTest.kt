/*
 * Drives the widget action's screens under Robolectric, with a fake "Clock" widget provider
 * installed on the shadowed AppWidgetManager. A widget is picked on the settings screen, resized,
 * and accepted on the system bind screen. The bind screen is simulated by answering its result
 * intent, which makes the settings screen start the view activity. The tests then build that
 * activity from the started intent and find its AppWidgetHostView in the window. Back on the
 * settings screen returns the settings to the caller as Gson JSON, or a cancel when nothing was
 * bound.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.Activity
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData

/**
 * Each test runs against a fresh Robolectric application, so the provider it installs and any ids
 * bound on the shadow manager do not carry over to the next test.
 */
@RunWith(RobolectricTestRunner::class)
class RuleOpenWidgetActivityTest {
    /**
     * The rule is empty because every activity is built by Robolectric. It still finds the Compose
     * content those activities set, as long as they are resumed.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun pickedWidgetOpensInTheViewActivityWithItsSize() {
        val manager = installClockWidget()
        // The shadow manager is marked as allowed to bind widgets only in this test. The cancel
        // test and the editor test leave it off.
        shadowOf(manager).setAllowedToBindAppWidgets(true)

        // The rule editor opens the screen with the action's data.
        val intent = Intent(context, RuleOpenWidgetActivity::class.java).putExtra("data", Gson().toJson(RuleOpenWidgetData()))
        // setup() takes the activity through create, start and resume, so its Compose content
        // exists before the first node lookup.
        val activity = Robolectric.buildActivity(RuleOpenWidgetActivity::class.java, intent).setup().get()
        rule.onNodeWithContentDescription("Open widget").performClick()
        // The sheet lists the app's widgets; a tap binds the first one to the screen's widget id.
        rule.onNode(hasClickAction() and hasAnyAncestor(hasAnySibling(hasText("Notification Filter"))))
            .performSemanticsAction(SemanticsActions.OnClick)
        // The main list is the first of the two lists (the sheet's is the second).
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("Test"))
        // Once picked, the width slider starts at the provider's minWidth of 120. Its label shows
        // the value in pixels.
        rule.onNodeWithText("Width (120 px)").assertExists()
        // Alpha, width and height sliders, in this order.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[1].performSemanticsAction(SemanticsActions.SetProgress) { it(250f) }
        // Setting the width slider, the second of the three, to 250 updates its label at once.
        // That 250 is the value the later steps expect to travel to the view activity.
        rule.onNodeWithText("Width (250 px)").assertExists()

        // Tapping the entry named "Test" starts the system bind screen for a result rather than
        // opening the widget directly.
        rule.onNodeWithText("Test").performClick()
        val bind = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.action)
        // Answering the bind request with RESULT_OK stands in for the user accepting the bind
        // screen. That answer is what makes the settings screen start the view activity.
        shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_OK, null)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(RuleOpenWidgetViewActivity::class.java.name, view.component?.className)
        // The width reaches the view activity as an int extra. A default of 0 would show that the
        // extra is missing.
        assertEquals(250, view.getIntExtra("width", 0))

        val viewActivity = Robolectric.buildActivity(RuleOpenWidgetViewActivity::class.java, view).setup().get()
        // Waits for pending Compose and layout work, so the host view is attached and measured
        // before it is looked up.
        rule.waitForIdle()
        // single() fails unless exactly one AppWidgetHostView is in the window.
        val hostView = hostViews(viewActivity.window.decorView).single()
        // The host view must use the same id that the bind intent carried, which shows the screen
        // hands its bound id on unchanged.
        assertEquals(bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0), hostView.appWidgetId)
        assertEquals(provider, hostView.appWidgetInfo.provider)
        // The host view is laid out at the 250 px picked on the slider, not at the provider's
        // minimum of 120.
        assertEquals(250, hostView.width)

        // Back hands the settings to the editor.
        activity.onBackPressedDispatcher.onBackPressed()
        // Pressing back goes through the back-press dispatcher, which is where the screen sets its
        // result before it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the settings as Gson JSON under "data", the same key and format the
        // screen was opened with.
        val data = Gson().fromJson(shadowOf(activity).resultIntent.getStringExtra("data"), RuleOpenWidgetData::class.java)
        // Width 250 comes from the slider and height 80 from the provider's minHeight, since the
        // height slider was never moved. The location type is expected to stay at 5.
        assertEquals(listOf(hostView.appWidgetId, 250, 80, 5), listOf(data.widgetId, data.width, data.height, data.locationType))
    }

    /** The user cancels the system's bind screen: no widget is picked, and back hands the editor a cancel. */
    @Test
    fun cancelledBindLeavesNoWidget() {
        installClockWidget()
        val intent = Intent(context, RuleOpenWidgetActivity::class.java).putExtra("data", Gson().toJson(RuleOpenWidgetData()))
        val activity = Robolectric.buildActivity(RuleOpenWidgetActivity::class.java, intent).setup().get()
        rule.onNodeWithContentDescription("Open widget").performClick()
        rule.onNode(hasClickAction() and hasAnyAncestor(hasAnySibling(hasText("Notification Filter"))))
            .performSemanticsAction(SemanticsActions.OnClick)
        val bind = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.action)
        // Answering RESULT_CANCELED means no widget id is kept, so a later back press has nothing
        // to return.
        shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_CANCELED, null)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** A widget whose binding is gone (removed by its app, say) does not open: a toast says so. */
    @Test
    fun unboundWidgetShowsTheFailureAndCloses() {
        // Id 77 was never bound on the shadow manager, and no provider is installed in this test,
        // so the view activity finds no widget for the id.
        val intent = Intent(context, RuleOpenWidgetViewActivity::class.java).putExtra("id", 77).putExtra("location", 5)
        val viewActivity = Robolectric.buildActivity(RuleOpenWidgetViewActivity::class.java, intent).setup().get()
        // The toast text is compared literally, so it must match the app's string exactly.
        assertEquals("打开失败!", ShadowToast.getTextOfLatestToast())
        // The activity finishes on its own after the toast, without any user input.
        assertTrue(viewActivity.isFinishing)
    }

    /**
     * This is a getter, so each read fetches the application context of the current test's
     * application.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The component lives in this app's package. The class name is only recorded on the shadow,
     * and ComponentName equality compares package and class, which is how the host view's provider
     * is checked.
     */
    private val provider get() = ComponentName(context.packageName, "example.ClockWidget")

    /** An app (this one, for its icon) with one widget, "Clock", of at least 120 by 80 pixels. */
    private fun installClockWidget(): AppWidgetManager {
        val manager = AppWidgetManager.getInstance(context)
        // addInstalledProvider makes the provider visible to the manager's installed-provider
        // queries, which is where the picker lists widgets from.
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply {
            this.provider = this@RuleOpenWidgetActivityTest.provider
            // The label "Clock" is the text the editor's picker shows and the tests tap.
            // applicationInfo ties the provider to this app, whose label "Notification Filter"
            // heads the group in the sheet.
            providerInfo = ActivityInfo().apply { packageName = provider.packageName; name = provider.className; nonLocalizedLabel = "Clock"; applicationInfo = context.applicationInfo }
            icon = R.drawable.ic_back
            // The minimum size, 120 by 80, is the starting width and height that the tests assert.
            minWidth = 120
            minHeight = 80
        })
        // The application icon is set on the shadow package manager so the sheet can load an icon
        // for the app's group.
        shadowOf(context.packageManager).setApplicationIcon(context.packageName, context.getDrawable(R.drawable.ic_back))
        return manager
    }

    /** The rule editor's widget page: the picked widget, once bound, opens in the view activity at its size. */
    @Test
    fun editorsWidgetPageOpensThePickedWidget() {
        val manager = installClockWidget()
        // The editor is opened with type 0. Its widget page is reached from the "Open widget"
        // action's settings page, the first node with that content description.
        val editor = Robolectric.buildActivity(RuleEditActivity::class.java, Intent(context, RuleEditActivity::class.java).putExtra("type", 0)).setup().get()
        rule.onNodeWithText("Open widget").performScrollTo().performClick()
        rule.onAllNodesWithContentDescription("Action settings page")[0].performScrollTo().performClick()
        rule.onNode(hasClickAction() and hasText("Clock")).performSemanticsAction(SemanticsActions.OnClick)
        // This taps the clickable sibling of the "Clock" label, excluding the label itself.
        rule.onNode(hasClickAction() and hasAnySibling(hasText("Clock")) and !hasText("Clock")).performClick()

        // The system's bind screen binds the widget and answers OK.
        val bind = shadowOf(editor).nextStartedActivityForResult
        val id = bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        // Binding is not pre-allowed in this test, so the test binds the id itself before
        // answering OK, as the system screen would.
        shadowOf(manager).bindAppWidgetId(id, provider)
        shadowOf(editor).receiveResult(bind.intent, Activity.RESULT_OK, null)
        val view = Robolectric.buildActivity(RuleOpenWidgetViewActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        rule.waitForIdle()
        val hostView = hostViews(view.window.decorView).single()
        // The size was never changed, so the host view keeps the provider's minWidth of 120.
        assertEquals(listOf(id, 120), listOf(hostView.appWidgetId, hostView.width))
    }

    /**
     * Walks the view tree depth first and collects host views. It does not descend into a host
     * view it finds, so nested host views are not returned.
     */
    private fun hostViews(v: View): List<AppWidgetHostView> =
        if (v is AppWidgetHostView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { hostViews(v.getChildAt(it)) } else emptyList()
}
