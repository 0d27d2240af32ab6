package top.quatevik.notificationfilter.data.export_and_import

import com.google.gson.annotations.SerializedName

/**
 * 通知通道数据类
 *
 * 用于表示 Android 的通知通道（NotificationChannel）的配置。
 */
data class NotificationChannelData(
    @SerializedName("name") val name: String,                  // 通知通道的显示名称
    @SerializedName("description") val description: String,    // 通知通道的描述信息
    @SerializedName("channel") val channel: String,            // 通知通道的标识符
    @SerializedName("lockscreenVisibility") val lockscreenVisibility: Int, // 锁屏下的通知可见性
    @SerializedName("importance") val importance: Int,         // 通知的重要性
    @SerializedName("light") val light: Boolean,               // 是否启用通知灯
    @SerializedName("vibration") val vibration: Boolean,       // 是否启用震动
    @SerializedName("badge") val badge: Boolean,               // 是否显示角标
    @SerializedName("bypassDnd") val bypassDnd: Boolean        // 是否可以绕过“请勿打扰”模式
)
