package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RuleToggleHandler(
    private val scope: CoroutineScope,
    private val showStatusState: MutableBoolState,
    private val rule: ActionRule,
    private val contextState: LazyHolder<PreviewRuleSaver>
) : Function2<Boolean, ShowStatusEvent?, Unit> {

    fun onRuleChanged(
        value: Boolean,
        event: ShowStatusEvent?
    ) {
        // The status is written before the null check, so a dismissal without an event still
        // updates it.
        writeShowStatus(showStatusState, value)
        event ?: return
        // Saving runs in the given scope so the caller is not blocked; the saver is fetched inside
        // the coroutine, so it is first needed only when an event arrives.
        scope.launch {
            readContextValue(contextState).save(
                rule.id,
                event.title,
                event.subtitle,
                event.content,
                event.packageName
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
