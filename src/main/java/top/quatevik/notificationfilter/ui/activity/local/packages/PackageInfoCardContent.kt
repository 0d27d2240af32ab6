/*
 * Shows a package's card with two switches, for recording and for saving its notifications.
 * Flipping a switch first updates the remembered UI state. It then launches a coroutine in the
 * caller's scope that writes the new value onto the activity's shared package model and persists
 * the whole model through updatePackage. The card reads activity.packageModel as soon as it is
 * composed, so it must not be shown until the loader has assigned that field.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

internal fun updateRecordEnabled(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

internal fun updateSaveEnabled(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

/**
 * The switch state changes before the launched write, so the switch moves at once and does not
 * wait for the database.
 */
internal fun onRecordToggle(scope: CoroutineScope, flag: MutableState<Boolean>, activity: PackageInfoActivity, value: Boolean) {
    updateRecordEnabled(flag, value)
    scope.launch {
        val dao = MyApplication.packageDatabase().packageDao
        val appInfo = activity.packageModel
        // This changes the same model object the activity holds, so later reads of
        // activity.packageModel see the new value even before the update is stored.
        appInfo.isRecordNotification = value
        // The whole model is written back, so any other changes already made to it are saved too.
        dao.updatePackage(appInfo)
    }
}

internal fun onSaveToggle(scope: CoroutineScope, flag: MutableState<Boolean>, activity: PackageInfoActivity, value: Boolean) {
    updateSaveEnabled(flag, value)
    scope.launch {
        val dao = MyApplication.packageDatabase().packageDao
        val appInfo = activity.packageModel
        appInfo.isSaveNotification = value
        dao.updatePackage(appInfo)
    }
}

/**
 * The package's card: its name and package name, and the switches that record its notifications
 * and save them, each stored on the package at once.
 */
@Composable
fun PackageInfoCardContent(activity: PackageInfoActivity, scope: CoroutineScope) {
    val packageModel = activity.packageModel
    // remember takes the model's value only on first composition. After that, the switch follows
    // this state and not the model.
    val recordEnabled = remember { mutableStateOf(packageModel.isRecordNotification) }
    val saveEnabled = remember { mutableStateOf(packageModel.isSaveNotification) }
    Column(Modifier.padding(16.dp)) {
        Text(packageModel.displayName, style = MaterialTheme.typography.titleMedium)
        Text(packageModel.packageName, style = MaterialTheme.typography.bodySmall)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.record_notification), Modifier.weight(1f))
            Switch(recordEnabled.value, { onRecordToggle(scope, recordEnabled, activity, it) })
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.save_notification), Modifier.weight(1f))
            Switch(saveEnabled.value, { onSaveToggle(scope, saveEnabled, activity, it) })
        }
    }
}
