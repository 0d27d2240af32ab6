package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication

internal fun updateRecordEnabled(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

internal fun updateSaveEnabled(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

/**
 * UI state changes at once; the database write follows in the scope and may finish later.
 */
internal fun onRecordToggle(scope: CoroutineScope, flag: MutableState<Boolean>, activity: PackageInfoActivity, value: Boolean) {
    updateRecordEnabled(flag, value)
    scope.launch {
        val dao = MyApplication.packageDatabase.packageDao()
        val appInfo = activity.packageModel
        // Mutates the shared packageModel in place, so the save toggle's later update also carries
        // this value.
        appInfo.recordEnabled = value
        dao.update(appInfo)
    }
}

internal fun onSaveToggle(scope: CoroutineScope, flag: MutableState<Boolean>, activity: PackageInfoActivity, value: Boolean) {
    updateSaveEnabled(flag, value)
    scope.launch {
        val dao = MyApplication.packageDatabase.packageDao()
        val appInfo = activity.packageModel
        appInfo.saveEnabled = value
        dao.update(appInfo)
    }
}
