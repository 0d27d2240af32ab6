/*
 * Ends a login attempt started on LoginActivity. Every non-null result hides the progress bar and
 * re-enables the login button. It then reports an error as a toast or, on success, greets the
 * user, sets RESULT_OK for the caller and closes the activity.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import top.quatevik.notificationfilter.http.response.user.LoginResult

class LoginResultObserver(
                          private val loading:ProgressBar,
                          private val loginButton:Button,
                          val activity: LoginActivity
):Observer<Any?> {

    override fun onChanged(value: Any?) {
        onLoginResult(value as LoginResult?)
    }

    private fun onLoginResult(value:LoginResult?) {
        if (value == null)  return
        loading.visibility = View.GONE
        loginButton.isEnabled = true
        // Error and success are checked separately, so a result carrying both would show the error
        // toast and still finish.
        value.error?.let {
            activity.showToast(it)
        }
        value.success?.let {
            activity.showWelcome(it)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
