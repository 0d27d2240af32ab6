/*
 * Holds one entry of a rule listing as Gson parses it, with the rule's name, description, price,
 * star count, owner summary and covered packages.
 */
package top.quatevik.notificationfilter.http.response.rule

import com.google.gson.annotations.SerializedName

/**
 * The packages reuse the Package shape from RuleInfoResult, so list and detail replies share one
 * package model.
 */
data class RuleListResult(
    @SerializedName("buy")
    val buy: Boolean,
    @SerializedName("packages")
    val packages: List<RuleInfoResult.Package>,
    @SerializedName("price")
    val price: Short,
    @SerializedName("rUid")
    val rUid: String,
    @SerializedName("ruleDescription")
    val ruleDescription: String,
    @SerializedName("ruleName")
    val ruleName: String,
    @SerializedName("star")
    val star: Long,
    @SerializedName("user")
    val user: User
) {
    data class User(
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("uuid")
        val uuid: String
    )
}
