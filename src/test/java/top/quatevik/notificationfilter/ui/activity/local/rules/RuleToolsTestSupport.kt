package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.MainActivity

/** Taps a row of MainActivity's drawer, as a user does, and starts the screen it opens. */
fun <T : Activity> openFromDrawer(itemId: Int, screen: Class<T>): T {
    // Both flags are written and committed before MainActivity is built, so that its setup already
    // reads them.
    MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // This runs the drawer row's handler as a tap does. Robolectric only records the activity it
    // starts and does not launch it.
    main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(itemId, 0)
    val intent = shadowOf(main).nextStartedActivity
    // A null intent or a null component throws here, so a row that started nothing fails at this
    // line.
    assertTrue("drawer opened ${intent.component}", intent.component!!.className == screen.name)
    // The recorded intent is handed on, so the screen gets the same extras the drawer gave it.
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Runs the main looper (and waits for the database threads) until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    // The deadline is 15 s, polled every 20 ms. Each pass first runs the main looper, so posted
    // results can reach the views.
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    // After the deadline the condition is checked once more, so a timeout fails with this message.
    assertTrue("condition not reached", done())
}

/** [v] and every view under it. */
fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** The semantics nodes of a Compose screen (and its dialogs' windows are left out). */
fun composeNodes(activity: Activity): List<SemanticsNode> {
    // Only the activity's decor view is walked. Each ViewRootForTest under it is a Compose host.
    // Nodes are read unmerged, so a text inside a button is its own node.
    return views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
}

/** The texts on a Compose screen, text fields' contents included. */
fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { n ->
    listOfNotNull(n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "), n.config.getOrNull(SemanticsProperties.EditableText)?.text)
}

/** Types [text] into the text field labelled [label]. */
fun typeInto(activity: Activity, label: String, text: String) {
    // first() throws when no node shows the label. The label is a child of its field, so the walk
    // climbs to the nearest ancestor that takes SetText.
    var node: SemanticsNode? = composeNodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
    while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
    // The !! fails the test when no ancestor takes text.
    node!!.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
    // Idling lets recomposition with the new text run before the caller reads the screen.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the clickable node that holds [text], as a finger on it does. */
fun tapText(activity: Activity, text: String) {
    var node: SemanticsNode? = composeNodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    // The text node itself is rarely clickable, so the walk climbs to the nearest ancestor with
    // OnClick.
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idle()
}
