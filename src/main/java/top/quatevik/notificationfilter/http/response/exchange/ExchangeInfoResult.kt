/*
 * Gson fills an exchange response's code, giftAmount and memberDay from the JSON keys named in
 * SerializedName.
 */
package top.quatevik.notificationfilter.http.response.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeInfoResult(
    @SerializedName("code")
    val code: String,
    @SerializedName("giftAmount")
    val giftAmount: Int,
    @SerializedName("memberDay")
    val memberDay: Int,
)
