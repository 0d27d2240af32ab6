/*
 * Login outcome: a logged-in user or an integer error, each defaulting to null.
 */
package top.quatevik.notificationfilter.http.response.user

import unnamed.LoggedInUser

data class LoginResult(
    val success: LoggedInUser?=null,
    val error: Int?=null
)
