/*
 * Pushes each login form validation state onto the screen. The observed value enables the login
 * button and shows field errors as string resources looked up through the activity. It also turns
 * the password reset button on only when the username has no error.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import unnamed.LoginFormState

class FormStateObserver(
                        private val loginButton:Button,
                        private val usernameField:EditText,
                        val activity: LoginActivity,
                        private val passwordResetsButton: MaterialButton,
                        private val passwordField:EditText
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The LiveData delivers values untyped, so this cast sets the expected payload; a non-null
        // value of another type would throw here.
        applyFormState(value as LoginFormState?)
    }

    private fun applyFormState(value:LoginFormState?) {
        if (value == null)  return
        loginButton.isEnabled = value.isDataValid

        value.usernameError?.let {
            val usernameError = it
            usernameField.error = activity.getString(usernameError)
            passwordResetsButton.isEnabled = false
        }?: run {
            passwordResetsButton.isEnabled = true
        }
        value.passwordError?.let {
            passwordField.error = activity.getString(it)
        }
    }
}
