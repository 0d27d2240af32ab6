/*
 * Composable content for one app's card. A header row shows the loaded icon and label, and a
 * horizontal lazy row below it lists that app's widgets as tappable 100dp preview tiles with their
 * labels underneath. Tapping a tile passes its provider info to onSelected. The class holds no
 * state of its own, so each recomposition redraws from the given loader and list.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.appwidget.AppWidgetProviderInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import unnamed.IconLoaderResult

/**
 * A data class that implements the composable ColumnScope lambda type, so an instance can be
 * handed over as column content. The receiver p1 is never used, and the content lays itself out in
 * its own Column.
 */
internal data class WidgetSelectCard(
    val loader: IconLoaderResult,
    val widgets: List<AppWidgetProviderInfo>,
    val activity: RuleOpenWidgetActivity,
    val onSelected: (AppWidgetProviderInfo) -> Unit,
    private val title: String,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            // 应用图标与名称
            Row(horizontalArrangement = Arrangement.Start) {
                AsyncImage(
                    model = loader.icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = loader.label.toString(),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // 该应用提供的小部件
            LazyRow {
                // Items are keyed by each provider's ComponentName. A list containing the same
                // provider twice would produce duplicate keys, which LazyRow rejects at runtime.
                widgets.forEach { info ->
                    item(key = info.provider) {
                        Column(
                            modifier = Modifier.padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            ElevatedCard(
                                modifier = Modifier.size(100.dp),
                                shape = RoundedCornerShape(25.dp),
                            ) {
                                // The clickable sits on the full-size Box, so the whole rounded
                                // tile is the touch target, not just the image.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clickable { onSelected(info) },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // loadPreviewImage returns null when the provider declares no
                                    // preview, and in that case the provider icon is shown
                                    // instead. The density argument 0 asks for the default
                                    // density. Both loads run again on every recomposition.
                                    AsyncImage(
                                        model = info.loadPreviewImage(activity, 0) ?: info.loadIcon(activity, 0),
                                        contentDescription = title,
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            // The label is resolved through the package manager on each
                            // recomposition.
                            Text(
                                text = info.loadLabel(activity.packageManager),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    }

}
