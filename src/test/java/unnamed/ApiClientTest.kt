package unnamed

import android.accounts.AuthenticatorException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ServerStandIn
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.Result
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    /** The mask page tells these apart: not signed in (login panel) and a server that is down. */
    @Test
    fun errorsSurfaceAsTheExceptionsTheScreensTellApart() {
        val server = ServerStandIn()
        // Set before any UserApi is built, with a trailing slash on the base URL.
        MyApplication.settings.editor.putString(ApiClient.BASE_URL_KEY, server.start() + "/").commit()
        // Without a sign-in, the server refuses the request as an AuthenticatorException.
        val notSignedIn = UserApi().userInfo()
        assertTrue(notSignedIn.toString(), (notSignedIn as Result.Error).exception is AuthenticatorException)
        // With the server closed, the next call cannot connect.
        server.close()
        val down = UserApi().userInfo()
        assertTrue(down.toString(), (down as Result.Error).exception is ConnectException)
    }
}
