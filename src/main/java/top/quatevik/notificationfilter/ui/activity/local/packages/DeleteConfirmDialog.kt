/*
 * Supplies the delete dialog's confirm button and title. Confirming launches a coroutine in the
 * given scope. That coroutine calls the rule and package DAO deletes for notifyId when
 * isStoreEnable is set, and the notification DAO delete plus folder removal when isNotifyText is
 * set. It then hides the dialog and finishes the activity.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

@Composable
fun DeleteConfirmDialog(
    coroutineScope: CoroutineScope,
    isStoreEnable: Boolean,
    notifyId: Int,
    isNotifyText: Boolean,
    ac: PackageInfoActivity,
    visible: MutableState<Boolean> // 来自外部控制显示的变量
) {
    // Disables the button once the coroutine starts, so further taps can't launch another deletion
    // while it runs.
    val confirmLocked = remember { mutableStateOf(false) }

    TextButton(
        // 确认按钮的点击事件处理
        onClick = {
            coroutineScope.launch {
                confirmLocked.value = true
                // 用户确认要删除后执行的操作
                if (isStoreEnable) {
                    MyApplication.ruleDatabase().ruleCustomDao.deleteByPackageId(notifyId)
                    MyApplication.packageDatabase().packageDao.deleteById(notifyId)
                }
                // Runs whether or not isStoreEnable is set. For notifyId 7 the folder
                // <dataDir>/notification/7 is removed, and a false result from deleteRecursively
                // is ignored.
                if (isNotifyText) {
                    MyApplication.notificationDatabase().notificationDao.deleteByPackageId(notifyId)
                    // 删除通知文本文件
                    File(ac.dataDir.absolutePath + "/notification/" + notifyId).deleteRecursively()
                }
                visible.value = false
                // Inside launch this cancels only the launched coroutine's job, not the passed
                // scope. finish() still runs because no suspension point follows.
                cancel()
                ac.finish()
            }
        },
        enabled = !confirmLocked.value,
        content = { Text(stringResource(android.R.string.ok)) }
    )
}

/** The delete dialog's title. */
@Composable
fun DeleteDialogTitle() {
    Text(stringResource(R.string.delete))
}
