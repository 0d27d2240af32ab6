/*
 * Slider callback that stores each new value as the state's second slider value.
 */
package unnamed

internal class SliderChangeCallback(private val state: ActionSettingsState) : (Float) -> Unit {
    fun onValueChanged(value: Float): Unit {
        state.setSecondSliderValue(value)
    }

    override fun invoke(value: Float): Unit {
        onValueChanged(value)
    }
}
