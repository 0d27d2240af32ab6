/*
 * Defines the top-bar button labelled exit, which has two roles. While the privacy policy is
 * shown, it accepts the policy: it hides the text and stores isPrivacyPolicy = true, so later
 * launches go straight to the permission list. Once the policy has been accepted, it closes
 * InitActivity.
 */
package top.quatevik.notificationfilter.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

@Composable
internal fun PrivacyPolicyButton(isPrivacyPolicy: MutableState<Boolean>, activity: InitActivity) {
    //顶部导航栏 左侧图标按钮
    IconButton(onClick = {
        if (isPrivacyPolicy.value) {
            // Changing the shared state first swaps the title, the list and the next button at
            // once; the stored flag only matters on the next launch.
            isPrivacyPolicy.value = false
            MyApplication.preferenceHelper.editor.putBoolean("isPrivacyPolicy", true).apply()
        } else {
            activity.finish()
        }
    }) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(text = stringResource(R.string.exit))
        }
    }
}
