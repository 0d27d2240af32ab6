/*
 * Renders a small close button for one search keyword. Tapping it removes the keyword from the
 * shared list and saves the remaining keywords to the package record in the database.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication

@Composable
fun SearchKeywordChip(
    scope: CoroutineScope,
    keywords: SnapshotStateList<String>,
    keyword: String,
    activity: PackageInfoActivity
) {
    IconButton(
        {
            scope.launch {
                // Removes only the first matching entry if the keyword appears more than once.
                keywords.remove(keyword)
                // Stored as the list's text without the surrounding brackets
                val keywordText = keywords.toList().toString()
                // E.g. the remaining ["a", "b"] prints as "[a, b]" and is saved through
                // setChannels as "a, b".
                activity.packageModel.setChannels(
                    keywordText.subSequence(
                        1,
                        keywordText.length - 1
                    ).toString()
                )
                // Writes the changed packageModel back through the package DAO.
                MyApplication.packageDatabase().packageDao.updatePackage(activity.packageModel)
            }
        },
        Modifier.size(16.dp)
    ) {
        Icon(Icons.Default.Close, null)
    }
}
