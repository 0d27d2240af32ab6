package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The private cloud's sign-in: the WebDAV folder URL, the user and password typed on the screen,
 * and whether the screen is signed in. Set from any thread (the login runs on Dispatchers.IO).
 */
class UserCloudInfoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts signed out with empty fields; a StateFlow's value may be set from any thread.
     */
    val isLogin = MutableStateFlow(false)
    val url = MutableStateFlow("")
    val username = MutableStateFlow("")
    val password = MutableStateFlow("")
}
