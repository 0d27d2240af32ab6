/*
 * Toggles the range at rangeList[index] in data.rangeSelection: an entry that is present is
 * removed, and an absent one is added.
 */
package unnamed

import top.quatevik.notificationfilter.data.RuleRangeData

class ToggleRangeSelectionAction(private var data: RuleData, private var index: Int): () -> Unit {
    override fun invoke() {
        toggleRangeSelection()
    }

    fun toggleRangeSelection(){
        // index must lie within RuleRangeData.rangeList or the lookup throws.
        if (data.rangeSelection.contains(RuleRangeData.rangeList[index])){
            data.rangeSelection.remove(RuleRangeData.rangeList[index])
        }else {
            data.rangeSelection.add(RuleRangeData.rangeList[index])
        }
    }
}
