package unnamed

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.user.LoginResult

/**
 * The login screen's state: the form check after each edit, and the result of a login through
 * [UserAuthRepository].
 */
class LoginViewModel(private val userAuthRepository: UserAuthRepository) : ViewModel() {

    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    fun login(username: String, password: String) {
        viewModelScope.launch {
            // The repository runs on IO. The result is assigned back on viewModelScope's main
            // dispatcher, where LiveData.value must be set.
            val result = withContext(Dispatchers.IO) { userAuthRepository.login(username, password) }
            // Every result other than Success is shown as the same login_failed message.
            _loginResult.value = if (result is Result.Success) {
                LoginResult(success = result.data)
            } else {
                LoginResult(error = R.string.login_failed)
            }
        }
    }

    /** The login is sent with an email; the user has to agree to the terms first. */
    fun loginDataChanged(username: String, password: String, agreed: Boolean) {
        _loginForm.value = when {
            // The username is checked first, so at most one error shows. Valid fields without
            // agreement give no error but leave isDataValid false.
            !Patterns.EMAIL_ADDRESS.matcher(username).matches() -> LoginFormState(usernameError = R.string.invalid_username)
            password.isBlank() -> LoginFormState(passwordError = R.string.invalid_password)
            else -> LoginFormState(isDataValid = agreed)
        }
    }
}

class LoginViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(UserAuthRepository()) as T
}
