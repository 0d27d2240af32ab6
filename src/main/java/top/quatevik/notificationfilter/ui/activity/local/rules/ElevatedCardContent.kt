/*
 * Builds a clickable card for one widget provider and returns it as a composable that takes a card
 * modifier and a content modifier and chains them. A tap passes the provider to addWidget. The
 * card shows the provider's preview image, or its icon when none is set, drawn from the resources
 * of packageName.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.annotation.SuppressLint
import android.appwidget.AppWidgetProviderInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@SuppressLint("DiscouragedApi")
@Composable
internal fun ElevatedCardContent(addWidget: (AppWidgetProviderInfo) -> Unit, it: AppWidgetProviderInfo, context: RuleOpenWidgetActivity, packageName: String) = @Composable { cardModifier: Modifier, contentModifier: Modifier ->
    ElevatedCard(elevation = CardDefaults.cardElevation(4.dp), modifier = cardModifier.then(contentModifier)) {
        // The click handler sits on the column, which fills the card's width, so a tap anywhere
        // across the card reaches addWidget.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { addWidget(it) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The drawable ids below are looked up in packageName's resources, so the caller must
            // pass the package that owns this provider; getResourcesForApplication throws if that
            // package is not installed.
            val resources = context.packageManager.getResourcesForApplication(packageName)

            val previewImage = it.previewImage

            // Fall back to the widget icon when no preview image is set
            AsyncImage(
                model = resources.getDrawable(if (previewImage <= 0) it.icon else previewImage, context.theme),
                contentDescription = null
            )
        }
    }
}
