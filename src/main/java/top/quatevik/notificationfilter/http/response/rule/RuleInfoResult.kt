/*
 * Holds the JSON reply for one rule as Gson parses it: code and status wrap a body that links the
 * rule's price and score to its packages, source and user.
 */
package top.quatevik.notificationfilter.http.response.rule

import com.google.gson.annotations.SerializedName

data class RuleInfoResult(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("status")
    val status: String
) {
    data class Data(
        val packages: List<Package>,
        val rule: Rule,
        val source: String,
        val user: User
    )

    data class Package(
        val id: Long,
        val logo: String,
        val name: String,
        val packageName: String,
        val uid: Int
    )

    data class Rule(
        val buy: Boolean,
        val score: Int,
        val price: Int,
        val versionCode: Int
    )

    data class User(
        val avatar: String,
        val description: String,
        val follow: Boolean,
        val isScore: Boolean,
        val name: String,
        val score: Int,
        val uuid: String
    )
}
