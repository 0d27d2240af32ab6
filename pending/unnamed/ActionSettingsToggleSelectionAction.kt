/*
 * Toggles one id in the state's selected-id list, adding it when absent and removing it when
 * present.
 */
package unnamed

internal class ActionSettingsToggleSelectionAction(
    private val state: ActionSettingsState,
    private val id: Int
) : () -> Unit {
    fun toggleSelection(): Unit {
        // The list is copied so the stored value only changes through setSelectedIds.
        val current = state.selectedIds().value.toMutableList()
        if (current.contains(element = id)) {
            current.remove(element = id)
        } else {
            current.add(element = id)
        }
        state.setSelectedIds(current)
    }

    override fun invoke(): Unit {
        toggleSelection()
    }
}
