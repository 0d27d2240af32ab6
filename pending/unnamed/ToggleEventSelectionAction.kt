/*
 * Toggles one event type in the selected list and also adds or removes its RuleAction entries.
 * Each of the two lists is flipped based on its own current contents.
 */
package unnamed

class ToggleEventSelectionAction(private var selectedTypes: MutableList<Short>, private var type: Short, private var actions: MutableList<RuleAction>): () -> Unit {
    override fun invoke() {
        toggleEventSelection()
    }

    fun toggleEventSelection(){
        if (selectedTypes.contains(type)){
            selectedTypes.remove(type)
        }else {
            selectedTypes.add(type)
        }
        // Matches are collected first so that removal happens after the loop finishes, not while
        // actions is being iterated.
        var actionItem = mutableListOf<RuleAction>()
        actions.forEach { action ->
            if (action.type == type){
                actionItem.add(action)
            }
        }
        // When no action has this type, one new RuleAction is added; otherwise every action with
        // it is removed.
        if (actionItem.isEmpty()){
            actions.add(RuleAction(type))
        }else {
            actions.removeAll(actionItem)
        }
    }
}
