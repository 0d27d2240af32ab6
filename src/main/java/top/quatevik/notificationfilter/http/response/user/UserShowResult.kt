/*
 * User publish info response that wraps a code, a status and a user profile.
 */
package top.quatevik.notificationfilter.http.response.user

/**
 * 用户发布信息
 */
data class UserShowResult(
    val code: Int,
    val data: UserShowModel,
    val status: String
) {
    /**
     * Inner class, so each instance is tied to an outer UserShowResult; follow is mutable, the
     * other fields are not.
     */
    inner class UserShowModel(
        val avatar: String,
        val description: String,
        var follow: Boolean,
        val name: String,
        val score: Short,
        val uuid: String
    )
}
