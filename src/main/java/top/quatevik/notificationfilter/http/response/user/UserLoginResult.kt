package top.quatevik.notificationfilter.http.response.user

import com.google.gson.annotations.SerializedName

//登录
data class UserLoginResult (
    @SerializedName("code")val code:Int,
    @SerializedName("data")val data:UserLoginResultData,
    @SerializedName("status")val status:String
)
