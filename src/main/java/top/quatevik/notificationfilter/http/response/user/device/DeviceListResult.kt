/*
 * Holds the parsed JSON reply to a device list request. Gson maps each key named in
 * @SerializedName onto its property, and each element of the data array becomes one Data record.
 */
package top.quatevik.notificationfilter.http.response.user.device

import com.google.gson.annotations.SerializedName

/**
 * 获取设备列表请求结果
 */
data class DeviceListResult(
    /** 状态码 */
    @SerializedName("code")
    val code: Int,
    /** 信息 */
    @SerializedName("data")
    val data: List<Data>,
    /** 状态 */
    @SerializedName("status")
    val status: String
) {
    data class Data(
        /** 登录时间 */
        @SerializedName("date")
        val date: String,
        /** 设备名称 */
        @SerializedName("deviceName")
        val deviceName: String,
        /** 设备uuid */
        @SerializedName("deviceUuid")
        val deviceUuid: String,
        /** id */
        @SerializedName("id")
        val id: Int,
        /** 登录地址 */
        @SerializedName("location")
        val location: String,
        /** ip */
        @SerializedName("locationIp")
        val locationIp: String,
        /** 用户id */
        @SerializedName("userId")
        val userId: Int
    )
}
