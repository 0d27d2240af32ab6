/*
 * Replaces the rule's selected day values with one of three fixed presets, chosen by the preset
 * number.
 */
package unnamed

class SelectDaysPresetAction(
    val preset: Int,
    val settings: RuleSettings,
) : () -> Unit {
    override fun invoke() {
        // Each branch clears before adding, so the result is exactly the preset; preset 2 leaves
        // only 5 and 6. Any other number changes nothing.
        when (preset) {
            0 -> {
                settings.selectedDays().clear()
                settings.selectedDays().addAll(
                    listOf(
                        0, 1, 2, 3, 4, 5, 6,
                    )
                )
            }

            1 -> {
                settings.selectedDays().clear()
                settings.selectedDays().addAll(
                    listOf(
                        0, 1, 2, 3, 4,
                    )
                )
            }

            2 -> {
                settings.selectedDays().clear()
                settings.selectedDays().addAll(
                    listOf(
                        5, 6
                    )
                )
            }
        }
    }
}
