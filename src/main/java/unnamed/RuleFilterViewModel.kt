/*
 * Holds the rule list's search and filter choices. reset runs at construction and fills every list
 * with all its known codes plus -1, so a fresh filter hides nothing. The getter functions read the
 * same fields back for the query, with searchField and sortOrder turning the stored choices into a
 * column name and a 0 or 1 order.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.RuleEventData
import top.quatevik.notificationfilter.data.RuleRangeData

/**
 * The rule search of the rules tab and of a package's rule list (RuleFilterDialog): the text,
 * where it is looked for, the order, the parts, events and match types a shown rule has.
 */
class RuleFilterViewModel {
    val searchContent = MutableStateFlow("")

    /** 0 the rule's name, 1 its description (R.array.rule_search_status). */
    var searchStatus = 0

    /** Off: A to Z; on: Z to A. */
    var optionChecked = false

    /** 0 all rules; 1 by use, 2 by locking, 3 by automatic upgrade, 4 by upload, each with [enabled]. */
    var model = 0
    var enabled = true

    /** The parts (ranges) a shown rule has one of; -1 also shows the rules without any. */
    val ranges = mutableListOf<Short>()

    /** The events a shown rule's actions must be among; -1 stands for no event. */
    val events = mutableListOf<Short>()

    /** The match types shown: 0 and 1 both at first. */
    val matchTypes = mutableListOf<Short>()

    /** With only match type 1: the notifications whose rules are shown (-1: rules no notification used). */
    val notificationIds = mutableListOf<Short>()

    init {
        reset()
    }

    fun reset() {
        searchContent.value = ""
        searchStatus = 0
        optionChecked = false
        model = 0
        enabled = true
        notificationIds.clear()
        ranges.clear()
        // Appending -1 keeps rules that have no range visible by default.
        ranges.addAll(RuleRangeData.rangeCodes + (-1).toShort())
        events.clear()
        // Appending -1 likewise keeps rules that have no event visible by default.
        events.addAll(RuleEventData.eventList + (-1).toShort())
        matchTypes.clear()
        matchTypes.addAll(listOf(0, 1))
    }

    fun keyword() = searchContent.value
    /**
     * Any value other than 1 searches the name.
     */
    fun searchField() = if (searchStatus == 1) "description" else "name"
    fun sortOrder() = if (optionChecked) 1 else 0
    fun ruleModel() = model
    fun modelEnabled() = enabled
    fun ruleSet(): List<Short> = events
    fun statusFilters(): List<Short> = matchTypes
    fun selectedIds(): List<Short> = notificationIds

    /**
     * A new set is built on each read, so duplicate codes collapse and later list changes show up.
     */
    val ruleRange: Set<Short> get() = ranges.toSet()
    val ruleEvent: Set<Short> get() = events.toSet()
}
