package top.quatevik.notificationfilter.ui.activity.server

import android.os.Looper
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.ServerStandIn
import top.quatevik.notificationfilter.MyApplication
import unnamed.ApiClient
import unnamed.DataStores
import unnamed.UserAuthRepository

/** Starts the server stand-in and points the app at it (as ProgramStart does). */
fun startServer(): ServerStandIn = ServerStandIn().also {
    MyApplication.settings.editor.putString(ApiClient.BASE_URL_KEY, it.start() + "/").commit()
}

/** Runs the main looper until the condition holds (the network calls run on other threads). */
fun waitFor(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

fun signIn(email: String) = runBlocking { UserAuthRepository().login(email, "secret") }

fun userStore(key: String): String? =
    runBlocking { DataStores.getUserDataStore(MyApplication.instance).data.first()[stringPreferencesKey(key)] }
