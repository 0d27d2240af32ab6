/*
 * Edits one task and stores it in the task database. onCreate binds a TaskViewModel to the layout
 * and wires the dropdowns and listeners. A coroutine then loads the task named by the "id" extra
 * and restores its operate text, time ranges, weekday chips and chosen rule. The callbacks write
 * straight into the shared task and ruleList state. onSaveClick checks the fields with
 * validateInputs, then updates or inserts the task, and keeps the new id so that later saves
 * update the same row.
 */
package top.quatevik.notificationfilter.ui.activity.local.task

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.RuleSimpleInfo
import top.quatevik.notificationfilter.ui.activity.BaseActivity

import unnamed.ActivityTaskEditBinding
import unnamed.TaskViewModel

class TaskEditActivity : BaseActivity() {
    /**
     * The first access, in onCreate, inflates the layout and makes it the content view, so the
     * binding is only usable from onCreate onward.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTaskEditBinding>(this, R.layout.activity_task_edit)
    }
    /**
     * Edited state shared by every callback; task.type 0 is the kind that needs a rule and enables
     * operate options.
     */
    private val task = TaskViewModel()
    /**
     * Holds rules in the same order as the rule dropdown items, so a dropdown position indexes
     * straight into this list.
     */
    private val ruleList = mutableListOf<RuleSimpleInfo.RuleSimple>()

    init {
        // Set before onCreate runs; onSaveClick clears it only after a save completes.
        super.interceptBack = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        binding.task = task
        binding.lifecycleOwner = this
        (binding.taskType.editText as MaterialAutoCompleteTextView).also {
            it.setSimpleItems(R.array.task_type)
            it.setOnItemClickListener(::onTaskTypeSelected)
        }
        (binding.operate.editText as MaterialAutoCompleteTextView).also {
            it.setSimpleItems(R.array.task_operate_rule)
            it.setOnItemClickListener(::onOperateRuleSelected)
        }
        binding.runTimeRanges.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Example: "08:00-12:00, 25:00-26:00, 08:00-12:00" yields the set {08:00-12:00},
            // because the invalid hour fails the regex and the duplicate is dropped. Non-empty
            // text with no match returns early, keeping the old value and chips, while empty text
            // stores "" and removes every chip.
            override fun afterTextChanged(s: Editable?) {
                val timeRanges = mutableSetOf<String>()
                if (s.toString().isNotEmpty()) {
                    // Hours accept 00 to 23 and minutes 00 to 59; each range must be written as
                    // HH:MM-HH:MM with two-digit fields.
                    val regex = """(20|21|22|23|[0-1]\d):([0-5]\d)-(20|21|22|23|[0-1]\d):([0-5]\d)"""
                    val r = regex.toRegex()
                    r.findAll(s.toString()).forEach {
                        timeRanges += it.value
                    }
                    if (timeRanges.isEmpty()) {
                        return
                    }
                }
                val r = timeRanges.toString()
                // The set keeps first-seen order, and stripping the brackets from "[a, b]" stores
                // "a, b".
                task.runTimeRanges = r.substring(1, r.lastIndex)
                // regenerating chip
                binding.runTimeRangesContainer.removeAllViews()
                timeRanges.forEach { timeRange ->
                    binding.runTimeRangesContainer.addView(Chip(binding.runTimeRangesContainer.context).apply {
                        text = timeRange
                    })
                }
            }
        })
        binding.save.setOnClickListener(::onSaveClick)
        lifecycleScope.launch {
            // An id of 0 means a new task; any other id must exist, because findById's result is
            // force-unwrapped.
            val tId = intent.getLongExtra("id", 0L)
            if (tId != 0L) {
                task.updateFrom(MyApplication.taskDatabase().taskDao.findById(tId)!!)
                val operate = (binding.operate.editText as MaterialAutoCompleteTextView)
                operate.also {
                    // task.operate is used as an index into task_operate_rule, so a loaded task
                    // must hold a valid position there.
                    operate.setText(
                        resources.getStringArray(R.array.task_operate_rule)[task.operate],
                        false
                    )
                }
                binding.operateOptions.isEnabled = task.operate == 1
                // This setText triggers afterTextChanged, which rebuilds the time chips and
                // rewrites task.runTimeRanges from the loaded text.
                binding.runTimeRanges.setText(task.runTimeRanges)
                // Bumps the same status counter that the type and operate callbacks bump after
                // changing the task.
                task.status.value++
            }
            // runDateRanges holds weekday indices joined by ", ", as collectExecDates writes them.
            // For example, "0, 1, 2, 3, 4" gives five items and selects the Monday-to-Friday
            // preset.
            val dates = if (task.runDateRanges.isNotEmpty()) {
                task.runDateRanges.split(", ")
            } else {
                listOf()
            }
            // Each preset needs both the exact size and every index, so a partial set such as "0,
            // 1, 2" checks no preset.
            if (dates.size == 7 && dates.containsAll(listOf("0", "1", "2", "3", "4", "5", "6"))) {
                binding.execDatePresets.check(R.id.allDate)
            }
            if (dates.size == 5 && dates.containsAll(listOf("0", "1", "2", "3", "4"))) {
                binding.execDatePresets.check(R.id.mondayToFridayDate)
            }
            if (dates.size == 2 && dates.containsAll(listOf("5", "6"))) {
                binding.execDatePresets.check(R.id.saturdayAndSundayDate)
            }
            // The listener is attached after the preset is checked, so restoring the preset does
            // not reset the day chips.
            binding.execDatePresets.setOnCheckedStateChangeListener(::onExecDateChecked)
            // regenerating chip
            binding.execDateContainer.removeAllViews()
            binding.execDateContainer.let {
                for ((index, name) in binding.execDateContainer.resources.getStringArray(R.array.exec_date).withIndex()) {
                    it.addView(Chip(it.context).apply {
                        isClickable = true
                        isCheckable = true
                        // A chip's position in exec_date is the number stored for it. An empty
                        // list checks every day.
                        isChecked = dates.isEmpty() || dates.contains(index.toString())
                        text = name
                    })
                }
            }
            // The listener is attached after the chips are built, so building them does not
            // overwrite runDateRanges.
            binding.execDateContainer.setOnCheckedStateChangeListener(::collectExecDates)
            (binding.rule.editText as MaterialAutoCompleteTextView).also { textView ->
                ruleList.clear()
                val ruleDB = MyApplication.ruleDatabase().ruleDao
                ruleList.addAll(ruleDB.getAllSimpleInfos())
                textView.setSimpleItems(ruleList.map { it.name }.toTypedArray())
                textView.setOnItemClickListener(::onRuleSelected)
                // Fills the rule field with the name of the rule whose rUid matches; if none
                // matches, the field stays blank while task.rUId keeps its value.
                if (task.rUId.isNotEmpty()) {
                    ruleList.forEach {
                        if (it.rUid == task.rUId) {
                            (binding.rule.editText as MaterialAutoCompleteTextView).also { view ->
                                view.setText(it.name, false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Only position 0 enables operate options and the rule fields; other types switch the operate
     * list to the broadcast-mode array.
     */
    private fun onTaskTypeSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        task.type = position
        task.status.value++
        val taskType = position == 0
        binding.operateOptions.isEnabled = taskType
        binding.ruleContainer.isEnabled = taskType
        binding.rule.isEnabled = taskType
        (binding.operate.editText as MaterialAutoCompleteTextView).also {
            it.setSimpleItems(
                if (taskType) {
                    R.array.task_operate_rule
                } else {
                    R.array.task_operate_rule_broadcast_mode
                }
            )
        }
    }

    private fun onOperateRuleSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        task.operate = position
        task.status.value++
        if (task.type == 0) {
            // Within type 0, operate options are on only for operate position 1; other types leave
            // them unchanged.
            binding.operateOptions.isEnabled = position == 1
        }
    }

    /**
     * Returns true when any field fails. Every check runs, so all failing fields show their error
     * together, and a rule is required only for type 0.
     */
    private fun validateInputs(): Boolean {
        var hasError = false
        // Validate task name
        if (task.name.value.toString().trim().isEmpty()) {
            binding.taskName.apply {
                isErrorEnabled = true
                error = getString(R.string.not_null)
            }
            hasError = true
        } else {
            binding.taskName.isErrorEnabled = false
        }

        // Validate operate rule
        if (task.operate == -1) {
            binding.operate.apply {
                isErrorEnabled = true
                error = getString(R.string.not_null)
            }
            hasError = true
        } else {
            binding.operate.isErrorEnabled = false
        }

        // Validate rule selection for execution type
        if (task.type == 0) {
            if (task.rUId.isEmpty()) {
                binding.rule.apply {
                    isErrorEnabled = true
                    error = getString(R.string.not_null)
                }
                hasError = true

            } else {
                binding.rule.isErrorEnabled = false
            }
        }

        return hasError
    }

    private fun onSaveClick(view: View) {
        if (validateInputs()) {
            return
        }

        lifecycleScope.launch {
            // An id above zero is an existing row, loaded in onCreate from the "id" extra or
            // kept from the first save; otherwise a new row is inserted.
            if (task.id > 0L) {
                MyApplication.taskDatabase().taskDao.update(task.toTask())
            } else {
                // Storing the row id returned by insert makes the next save take the update
                // branch.
                task.id = MyApplication.taskDatabase().taskDao.insert(task.toTask())
            }
            Snackbar.make(binding.root, R.string.save_success, Snackbar.LENGTH_SHORT)
                .setAnchorView(view).show()
            // Leaving the screen is no longer intercepted once the task is saved.
            super.interceptBack = false
            cancel()
        }
    }

    /**
     * An empty list means the preset was unchecked, so the day chips stay as they are. Otherwise
     * every chip is cleared and the preset's days are rechecked, which fires collectExecDates.
     * subList(5, 7) needs at least seven day chips.
     */
    private fun onExecDateChecked(group: ChipGroup, checkedIds: List<Int>) {
        if (checkedIds.isEmpty()) {
            return
        }
        // cancel check
        binding.execDateContainer.children.forEach {
            (it as Chip).isChecked = false
        }
        with(binding.execDateContainer.children.toList()) {
            when (checkedIds[0]) {
                // check all dates
                R.id.allDate -> {
                    binding.execDateContainer.children.forEach {
                        (it as Chip).isChecked = true
                    }
                }
                // monday to friday
                R.id.mondayToFridayDate -> {
                    subList(0, 5).forEach {
                        (it as Chip).isChecked = true
                    }
                }
                // check Saturday and Sunday
                R.id.saturdayAndSundayDate -> {
                    subList(5, 7).forEach {
                        (it as Chip).isChecked = true
                    }
                }
            }
        }
    }

    /**
     * Ignores checkedIds and scans every chip. For example, chips 0, 2 and 4 checked give "[0, 2,
     * 4]", stored as "0, 2, 4". No chip checked stores "", which onCreate reads back as all days.
     */
    private fun collectExecDates(group: ChipGroup, checkedIds: List<Int>) {
        val checkedDates = mutableListOf<Int>()
        for (i in 0..<group.childCount) {
            if ((group.getChildAt(i) as Chip).isChecked) {
                checkedDates.add(i)
            }
        }
        val r = checkedDates.toString()
        task.runDateRanges = r.substring(1, r.lastIndex)
    }

    private fun onRuleSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position matches the order of ruleList, which filled the dropdown.
        task.rUId = ruleList[position].rUid
    }
}
