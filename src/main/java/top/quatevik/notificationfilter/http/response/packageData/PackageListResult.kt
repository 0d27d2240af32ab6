/*
 * Gson fills one package list entry from the JSON keys given in each SerializedName, which here
 * match the property names.
 */
package top.quatevik.notificationfilter.http.response.packageData

import com.google.gson.annotations.SerializedName

/**
 * name is the only var, so only it can be changed after parsing.
 */
data class PackageListResult(
    @SerializedName("followCount")
    val followCount: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("ruleCount")
    val ruleCount: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("uid")
    val uid: Int
)
