package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import unnamed.PackageInfoComposables
import unnamed.j00

@Composable
fun DismissDialogContent(
    visible: MutableState<Boolean>
) {
    // remember keyed on visible reuses one action object until a different state holder is passed.
    j00.c(
        onClick = remember(visible) { HideDialogAction(visible) },
        content = PackageInfoComposables.dismissContent
    )
}
