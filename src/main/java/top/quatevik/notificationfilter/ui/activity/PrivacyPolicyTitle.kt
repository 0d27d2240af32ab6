/*
 * Picks the top-bar title from the shared policy state: the policy title while the policy is
 * shown, then the permissions title.
 */
package top.quatevik.notificationfilter.ui.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import top.quatevik.notificationfilter.R

@Composable
internal fun PrivacyPolicyTitle(isPrivacyPolicy: MutableState<Boolean>) {
    //顶部导航栏的标题部分
    if (isPrivacyPolicy.value) {
        Text(text = stringResource(R.string.privacy_policy))
    } else {
        Text(text = stringResource(R.string.app_premission))
    }
}
