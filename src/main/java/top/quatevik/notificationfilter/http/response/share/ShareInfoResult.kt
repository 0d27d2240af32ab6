/*
 * Share details record; constructor defaults fileId to empty and count to 5.
 */
package top.quatevik.notificationfilter.http.response.share

data class ShareInfoResult(
    val fileId: String = "",
    val password: String,
    val type: Int,
    val versionCode: Int,
    val count: Int = 5,
    val remotePath: String
)
