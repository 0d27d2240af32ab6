package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RuleToggleHandler(
    private val scope: CoroutineScope,
    private val showStatusState: MutableState<Boolean>,
    private val rule: BarrageSettings,
    private val contextState: Lazy<BarrageOverlayManager>
) : Function2<Boolean, ShowStatusEvent?, Unit> {

    fun onRuleChanged(
        value: Boolean,
        event: ShowStatusEvent?
    ) {
        // The status is written before the null check, so a dismissal without an event still
        // updates it.
        showStatusState.value = value
        event ?: return
        // The preview runs in the given scope so the caller is not blocked; the overlay manager is
        // fetched inside the coroutine, so it is first needed only when an event arrives.
        scope.launch {
            contextState.value.showBarrageView(
                rule.toData(),
                event.packageName,
                event.title,
                event.subtitle,
                event.content
            )
        }
    }

    override fun invoke(
        value: Boolean,
        event: ShowStatusEvent?
    ) {
        onRuleChanged(value, event)
    }
}
