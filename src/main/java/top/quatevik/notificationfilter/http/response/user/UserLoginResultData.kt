/*
 * Login payload with profile fields and a token, each read by Gson from the JSON key of the same
 * name.
 */
package top.quatevik.notificationfilter.http.response.user

import com.google.gson.annotations.SerializedName

data class UserLoginResultData (
    @SerializedName("avatar")val avatar:String,
    @SerializedName("description")val description:String,
    @SerializedName("name")val name:String,
    @SerializedName("token")val token:String,
    @SerializedName("uuid")val uuid:String
)
