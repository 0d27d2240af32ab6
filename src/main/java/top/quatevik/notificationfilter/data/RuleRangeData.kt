package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.MyApplication
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import top.quatevik.notificationfilter.R
import unnamed.FilterRuleViewModel

/** The match modes of a rule's text conditions (its `rule*Type` columns). */
object RuleRangeData {
    /** The mode names, by the mode number that a rule stores. */
    val modes: List<String>
        get() = MyApplication.instance.resources.getStringArray(R.array.rule_match_modes).toList()

    /** The parts of a notification a rule can read, by the code rules store (ruleRange.range). */
    val rangeCodes: List<Short> = listOf(0, 4, 1, 3)

    /** Their names, at the same index. */
    val rangeNames: List<Int> = listOf(R.string.range_title, R.string.range_subtitle, R.string.range_content, R.string.range_buttons)

    /** A checkable chip per part in [group]; the checked ones are the parts [filter] looks for. */
    fun initRuleRange(group: ChipGroup, filter: FilterRuleViewModel) {
        // Cleared first, so a second call does not add the chips twice.
        group.removeAllViews()
        // The codes are in display order, not numeric order. Subtitle (code 4) is the second chip,
        // and rangeNames must follow the same order.
        rangeCodes.forEachIndexed { index, range ->
            group.addView(Chip(group.context).apply {
                setText(rangeNames[index])
                isCheckable = true
                // Checked before the listener exists, so the initial state leaves filter.ranges
                // unchanged.
                isChecked = range in filter.ranges
                setOnCheckedChangeListener { _, checked -> if (checked) filter.ranges.add(range) else filter.ranges.remove(range) }
            })
        }
    }
}
