package unnamed

/**
 * The login form's check: a string resource for each field that is wrong, and whether the form
 * may be sent.
 */
data class LoginFormState(
    val usernameError: Int? = null,
    val passwordError: Int? = null,
    val isDataValid: Boolean = false
)
