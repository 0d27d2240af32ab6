/*
 * Adds the given day value to the selected set if it is absent and removes it otherwise, so
 * repeated calls alternate.
 */
package unnamed

class ToggleSelectionAction(
    private val settings: RuleSettings,
    private val value: Int,
) : () -> Unit {
    override fun invoke() {
        val selection = settings.selectedDays()
        if (selection.contains(value)) {
            selection.remove(value)
        } else {
            selection.add(value)
        }
    }
}
