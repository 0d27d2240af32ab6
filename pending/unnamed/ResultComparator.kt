/*
 * Compares two ActionSettingsState values by index(), so sorting puts lower indexes first.
 */
package unnamed

import java.util.Comparator

internal class ResultComparator : Comparator<ActionSettingsState> {
    override fun compare(o1: ActionSettingsState, o2: ActionSettingsState): Int {
        return o1.index().compareTo(other = o2.index())
    }
}
