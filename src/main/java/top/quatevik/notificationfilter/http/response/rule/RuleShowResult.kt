/*
 * Holds a short rule summary as Gson parses it, with the keys of RuleListResult except packages
 * and user.
 */
package top.quatevik.notificationfilter.http.response.rule

import com.google.gson.annotations.SerializedName

/**
 * star is an Int here but a Long in RuleListResult.
 */
data class RuleShowResult(
    @SerializedName("buy")
    val buy: Boolean,
    @SerializedName("price")
    val price: Short,
    @SerializedName("rUid")
    val rUid: String,
    @SerializedName("ruleDescription")
    val ruleDescription: String,
    @SerializedName("ruleName")
    val ruleName: String,
    @SerializedName("star")
    val star: Int
)
