/*
 * Builds the centred top app bar. The same policy state goes to both the title and the navigation
 * button, so they switch together. The bar uses the scroll behaviour whose nested-scroll
 * connection InitActivity's Scaffold attaches.
 */
package top.quatevik.notificationfilter.ui.activity

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.CenterAlignedTopAppBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScaffoldContent(scaffoldScrollBehavior: TopAppBarScrollBehavior, isPrivacyPolicy: MutableState<Boolean>, activity: InitActivity) {
    CenterAlignedTopAppBar(
        title = { PrivacyPolicyTitle(isPrivacyPolicy) },
        navigationIcon = { PrivacyPolicyButton(isPrivacyPolicy, activity) },
        scrollBehavior = scaffoldScrollBehavior
    )
}
