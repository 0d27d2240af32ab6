package unnamed

/**
 * The user signed in by a login: the server's uuid and the name to greet. The login result, the
 * repository and the welcome toast all hand this one class on.
 */
data class LoggedInUser(val userId: String, val displayName: String)
