package unnamed

import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData

/** The open-widget configs whose widget is on screen now; a widget view removes its own when it closes. */
object OpenWidgetRegistry {
    /**
     * A set, so adding an equal config twice keeps one entry. Null is accepted as an element.
     */
    val openedWidgets: MutableSet<RuleOpenWidgetData?> = HashSet()
}
