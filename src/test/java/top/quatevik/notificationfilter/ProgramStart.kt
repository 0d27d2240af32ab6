package top.quatevik.notificationfilter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The program's start command (README): runs the app under Robolectric, its host. It launches the
 * manifest's launcher activity, follows the activities that each one starts, prints every activity
 * reached with the texts on its screen, and saves a PNG of the last screen. Taps are given with
 * -Dstart.click="text1,text2": each is tapped, in order, on the screen where it first shows.
 * It is not a test (surefire runs it only when named: -Dtest=ProgramStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<MyApplication>()
        // The stand-ins of the outside services (README "Stand-ins"), and the settings that point the app at them.
        MyApplication.settings.editor.putString(unnamed.ApiClient.BASE_URL_KEY, stubs.ServerStandIn().start() + "/")
            .putString("updateUrl", stubs.UpdateStandIn("3.0.0", "", ByteArray(0)).start() + "/latest").commit()
        // The same user and password are written to the cloud store below, so the app can log in
        // to this server.
        val dav = stubs.WebDavStandIn("user", "password").start() + "/"
        // Blocks until the store is written, so the first activity already reads these values.
        kotlinx.coroutines.runBlocking {
            unnamed.DataStores.getCloudDataStore(context).edit {
                it[stringPreferencesKey("url")] = dav
                it[stringPreferencesKey("username")] = "user"
                it[stringPreferencesKey("password")] = "password"
            }
        }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // first() throws if the manifest has no launcher activity; with several, the first one
        // found is used.
        val info = context.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var intent: Intent? = Intent(launcher).setClassName(context, info.name)
        // An unset property gives [""]; the filter drops blanks. Example: " a, ,b " gives [a, b].
        val clicks = ArrayDeque(System.getProperty("start.click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() })
        var last: Activity? = null
        var steps = 0
        // At most 20 activities: steps is compared before it grows, so it runs for 0 to 19. This
        // stops a loop of activities that keep starting each other.
        while (intent != null && steps++ < 20) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            last = activity
            // Settled before printing, so the texts are those shown after the looper has run.
            var next = settle(activity)
            println("== ${cls.name}")
            texts(activity).forEach { println("   $it") }
            // Taps only while no activity has been started. A text that is not found stops tapping
            // here and stays queued for the next screen.
            while (next == null && clicks.isNotEmpty() && tap(activity, clicks.first())) {
                println("   [tapped \"${clicks.removeFirst()}\"]")
                next = settle(activity)
                // Texts are printed again only if the tap kept the same activity; a new one prints
                // its own.
                if (next == null) texts(activity).forEach { println("   $it") }
            }
            // Only intents for this package are followed. An intent with no component has a null
            // package here, so it counts as leaving the app, which keeps the component!! above
            // from failing.
            intent = next?.takeIf { it.component?.packageName == context.packageName }
            if (next != null && intent == null) println("-> leaves the app: $next")
        }
        last?.let { screenshot(it) }
    }

    /** Runs the main looper until the activity starts another one or stays still for a while. */
    private fun settle(activity: Activity): Intent? {
        // Up to 40 rounds of 50 ms, about 2 s. nextStartedActivity takes the intent off the queue,
        // so each start is seen only once.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * The window comes first and a showing dialog last; tap reverses this so the top window is
     * searched first.
     */
    private fun roots(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun texts(activity: Activity): List<String> = roots(activity).flatMap { root ->
        views(root).flatMap { v ->
            when {
                // Compose content is read through its semantics tree, because its text is not held
                // in child views.
                v is ViewRootForTest -> semantics(v).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
                // isShown excludes views that are hidden themselves or sit inside a hidden parent.
                v is TextView && v.isShown && v.text.isNotBlank() -> listOf(v.text.toString())
                else -> emptyList()
            }
        }
    }

    private fun tap(activity: Activity, text: String): Boolean {
        for (root in roots(activity).reversed()) for (v in views(root)) {
            if (v is ViewRootForTest) {
                // semantics is sorted top first, so among equal texts the highest one on screen is
                // tapped.
                val node = semantics(v).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                var target = node
                // Climbs to the nearest ancestor that has a click action, since text nodes often
                // carry none.
                while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
                target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return true }
            } else if (v is TextView && v.isShown && v.text.toString() == text) {
                var target: View? = v
                // Climbs to the nearest clickable parent. If performClick reports no listener, the
                // search goes on with later views.
                while (target != null && !target.isClickable) target = target.parent as? View
                if (target?.performClick() == true) return true
            }
        }
        return false
    }

    private fun semantics(root: ViewRootForTest): List<SemanticsNode> =
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).sortedBy { it.boundsInRoot.top }

    /**
     * Compose roots are not entered; their content is read through semantics instead.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup && v !is ViewRootForTest) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        // Fixed size so the PNG does not depend on the host's screen.
        val w = 1080; val h = 2160
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // A dialog on top is drawn over the dimmed screen, centred, as it shows.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            dialog.measure(View.MeasureSpec.makeMeasureSpec(w * 9 / 10, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
            dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
            // 0x99 alpha is about 60% black, laid over the screen behind the dialog.
            canvas.drawColor(0x99000000.toInt())
            // Centred: a dialog 972 wide gets (1080 - 972) / 2 = 54 px from the left.
            canvas.translate((w - dialog.measuredWidth) / 2f, (h - dialog.measuredHeight) / 2f)
            dialog.draw(canvas)
        }
        // -Dstart.png sets the path; without it the file goes to target/last-screen.png.
        val file = File(System.getProperty("start.png") ?: "target/last-screen.png").absoluteFile
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
