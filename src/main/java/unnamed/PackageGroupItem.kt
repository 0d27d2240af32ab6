/*
 * Draws one card for a package group that is paired with its package summaries. A shared
 * openGroupEdit lambda starts PackageGroupEditActivity with the group's id, and both the edit
 * button and the overflow chip use it. Each package chip starts PackageInfoActivity with that
 * package's id. Deletion is passed to the caller through deletePackageGroup, so this composable
 * changes no data itself.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageGroupEditActivity
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageInfoActivity

/**
 * One package group card (the source form of PackageGroupItemKt): the group's name, chips of its
 * first three packages (each opens the package's info; a fourth package adds a "load more" chip
 * that opens the group's editor), and the delete and edit buttons.
 */
@Composable
fun PackageGroupItem(packageGroup: Pair<PackageGroup, List<PackageSimpleModel>>, deletePackageGroup: () -> Unit) {
    val context = LocalContext.current
    // Defined once so that the overflow chip and the edit button send the same extra key,
    // packageGroupId, carrying the same id.
    val openGroupEdit = {
        context.startActivity(
            Intent(context, PackageGroupEditActivity::class.java).putExtra("packageGroupId", packageGroup.first.id)
        )
    }
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(25.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(packageGroup.first.name, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            // rememberScrollState keeps the chip row's horizontal scroll position across
            // recompositions, so a long row can be scrolled sideways without snapping back.
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                val packages = packageGroup.second
                // With 4 or more packages, only the first 3 get chips (for 5 packages, indices 0
                // to 2), and the chip below stands in for the rest. With 3 or fewer, all of them
                // are shown, and an empty list shows no chips.
                for (packageInfo in packages.subList(0, if (packages.size >= 4) 3 else packages.size)) {
                    AssistChip(
                        onClick = {
                            context.startActivity(Intent(context, PackageInfoActivity::class.java).putExtra("id", packageInfo.id))
                        },
                        label = { Text(packageInfo.name) },
                        modifier = Modifier.padding(horizontal = 4.dp),
                        shape = RoundedCornerShape(25.dp)
                    )
                }
                if (packages.size >= 4) {
                    AssistChip(
                        onClick = openGroupEdit,
                        label = { Text(stringResource(R.string.load_more)) },
                        modifier = Modifier.padding(horizontal = 4.dp),
                        shape = RoundedCornerShape(25.dp)
                    )
                }
            }
            // The buttons are packed against the right edge, with delete first and edit last.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The callback is passed through unchanged, so any confirmation before deleting is
                // up to the caller.
                TextButton(onClick = deletePackageGroup) { Text(stringResource(R.string.delete)) }
                Spacer(Modifier.width(8.dp))
                TextButton(onClick = openGroupEdit) { Text(stringResource(R.string.edit)) }
            }
        }
    }
}
