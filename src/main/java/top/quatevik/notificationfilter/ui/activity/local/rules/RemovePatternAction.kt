/*
 * Removes one given pattern from the shared pattern list.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.runtime.snapshots.SnapshotStateList

class RemovePatternAction(
    private val patterns: SnapshotStateList<String>,
    private val pattern: String
) : () -> Unit {

    /**
     * remove drops only the first equal entry and does nothing when none matches.
     */
    override fun invoke() { patterns.remove(pattern) }
}
