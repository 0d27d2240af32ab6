/*
 * User info response where a code and status string wrap a Data payload of account counters.
 */
package top.quatevik.notificationfilter.http.response.user

/**
 * 用户信息
 */
data class UserInfoResult (
    val code: Int,
    val data: Data,
    val status: String
){
    /**
     * Every field is non-null; score is a Short, while balance and memberDate are Long.
     */
    data class Data(
        val balance: Long,
        val memberDate: Long,
        val buyCount: Int,
        val fans: Int,
        val shares: Int,
        val templates: Int,
        val followCount: Int,
        val ruleCount: Int,
        val score: Short
    )
}
