/*
 * Shows app widget providers in a horizontal, lazily composed row, each as a 100dp rounded card
 * holding its preview image, with its label underneath. Tapping a card passes that provider to
 * onSelect. Every image is loaded from the resources of the single package named by packageName,
 * so the listed widgets are expected to come from that package.
 */
package unnamed

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun WidgetRow(widgets: List<AppWidgetProviderInfo>, context: Context, onSelect: (AppWidgetProviderInfo) -> Unit, packageName: String) {
    LazyRow {
        widgets.forEach { widget ->
            item(widget.provider) {
                Column(
                    modifier = Modifier.padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    ElevatedCard(modifier = Modifier.size(100.dp), shape = RoundedCornerShape(25.dp)) {
                        // The click target is this inner column, so tapping the label below the
                        // card does nothing.
                        Column(modifier = Modifier
                            .fillMaxWidth(1f)
                            .clickable {
                                onSelect(widget)
                            }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                            // This throws NameNotFoundException if packageName is not installed,
                            // and it runs again on every recomposition of the item.
                            val resource = context.packageManager.getResourcesForApplication(packageName)
                            // Fall back to the widget icon when no preview image is set
                            val icon = if (widget.previewImage <= 0) widget.icon else widget.previewImage
                            // The id is resolved against that package's resources, so an id from
                            // another package fails here.
                            val drawable: Drawable = resource.getDrawable(icon, context.theme)
                            // The image has no content description because the label below names
                            // the widget.
                            AsyncImage(model = drawable, contentDescription = null)
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    val label = widget.loadLabel(context.packageManager)
                    Text(text = label, style = appTypography.titleSmall)
                }
            }
        }
    }
}
