package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R

/** The match modes of a rule's text conditions (its `rule*Type` columns). */
object RuleRangeData {
    /** The mode names, by the mode number that a rule stores. */
    val modes: List<String>
        get() = MyApplication.instance.resources.getStringArray(R.array.rule_match_modes).toList()
}
