package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.MainActivity

/** Taps a row of MainActivity's drawer, as a user does, and starts the screen it opens. */
fun <T : Activity> openFromDrawer(itemId: Int, screen: Class<T>): T {
    MyApplication.settings.editor.putBoolean("isNewbieTips", true).putBoolean("ignoreUpdate", true).commit()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(itemId, 0)
    val intent = shadowOf(main).nextStartedActivity
    assertTrue("drawer opened ${intent.component}", intent.component!!.className == screen.name)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Runs the main looper (and waits for the database threads) until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    assertTrue("condition not reached", done())
}

fun startScreen(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
