/*
 * Slider callback that writes each new value into the state's first slider value.
 */
package unnamed

internal class SliderValueSetter(private val state: ActionSettingsState) : (Float) -> Unit {
    fun setValue(value: Float): Unit {
        state.setFirstSliderValue(value)
    }

    override fun invoke(value: Float): Unit {
        setValue(value)
    }
}
