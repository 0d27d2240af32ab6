/*
 * Collects the shared state's opacity, scale and mode flows as Compose state and passes their
 * current values to BarrageStyleSettings. Its callbacks write changes back through the matching
 * setters.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

class SliderItemContent(
    private val state: RuleBarrageActionState
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val opacityValue = state.opacityState().collectAsState()
        val scaleValue = state.scaleState().collectAsState()
        val modeValue = state.modeState().collectAsState()

        // Arguments are positional: the values come as opacity, scale, mode, but the callbacks
        // come as mode, opacity, scale.
        BarrageStyleSettings(
            readOpacityValue(opacityValue),
            readScaleValue(scaleValue),
            readModeValue(modeValue),
            { state.setDisplayMode(it) },
            { state.setOpacity(it) },
            { state.setScale(it) }
        )
    }

    private companion object {
        /**
         * These casts throw if a value is null or not a Number.
         */
        private fun readOpacityValue(state: State<*>): Float = (state.value as Number).toFloat()
        private fun readScaleValue(state: State<*>): Float = (state.value as Number).toFloat()
        private fun readModeValue(state: State<*>): Int = (state.value as Number).toInt()
    }
}
