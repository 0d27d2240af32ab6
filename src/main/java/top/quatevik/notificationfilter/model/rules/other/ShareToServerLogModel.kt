/*
 * Room entity for the share_to_server_log table: one row per request linked to a rule, holding
 * status, request and response headers and bodies as text, and creation time.
 */
package top.quatevik.notificationfilter.model.rules.other

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "share_to_server_log")
data class ShareToServerLogModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val rUid: String,                       // 关联到rule
    val status: Int,
    val requestHeader: String,
    val requestBody: String,
    val responseHeader: String,
    val responseBody: String,
    @ColumnInfo(name = "create_date")
    val createDate: Long,
)
