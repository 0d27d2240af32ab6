package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.RuleEventData

/**
 * The rules tab's search: the text and the field it is looked for in, the order, a state filter,
 * the events a rule must be within, and the rule match types shown.
 */
class RuleFilterViewModel {
    val searchContent = MutableStateFlow("")

    /** "name" or "description". */
    val field = MutableStateFlow("name")

    /** 0 ascending, 1 descending. */
    val order = MutableStateFlow(0)

    /** 0 all rules; 1 by use, 2 by locking, 3 by automatic upgrade, 4 by upload, each with [enabled]. */
    val model = MutableStateFlow(0)
    val enabled = MutableStateFlow(true)

    /** The events a shown rule's actions must be among (all, and no event, at first). */
    val events = MutableStateFlow(RuleEventData.eventList + (-1).toShort())

    /** The match types shown: 0 and 1 both at first. */
    val matchTypes = MutableStateFlow(listOf<Short>(0, 1))

    /** With only match type 1: the notifications whose rules are shown (-1: rules no notification used). */
    val notificationIds = MutableStateFlow(listOf<Short>())

    fun keyword() = searchContent.value
    fun searchField() = field.value
    fun sortOrder() = order.value
    fun ruleModel() = model.value
    fun modelEnabled() = enabled.value
    fun ruleSet() = events.value
    fun statusFilters() = matchTypes.value
    fun selectedIds() = notificationIds.value
}
