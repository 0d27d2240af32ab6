package top.quatevik.notificationfilter.model.rules.other

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 规则错误信息
 * @property id Long
 * @property rUid String         关联的规则id
 * @property notificationId Long
 * @property errorType Short     错误类型
 * @property errorCode Int       错误码
 * @property errorMessage String 错误信息
 * @property createDate Long
 * @property updateDate Long
 * @property state Boolean       是否展示
 */
@Entity(tableName = "rule_error")
data class RuleErrorModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val rUid: String,
    val notificationId: Long,
    @ColumnInfo(name = "error_type")
    var errorType: Short,
    val errorCode: Int,
    val errorMessage: String,
    val createDate: Long,
    @ColumnInfo(name = "update_date")
    val updateDate: Long,
    var state: Boolean = true,      // 是否展示
)
