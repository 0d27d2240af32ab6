/*
 * Wires the controls of a rule editor to a shared ListViewModel and previews the rule by querying
 * stored notifications with it. The init functions first fill chip groups, dropdowns and lists
 * from the view model's current values, then attach listeners that write the user's edits back.
 * Rule text edits are checked by isValidRegex, which uses getRegexError, before RuleTextConverter
 * merges a field and its exclusion field into one rule string. The rule text, mode, range and
 * channel controls and the load-more button bump the file-level refreshCounter. The load-more
 * button also grows queryLimit, which queryNotifications uses as its row limit when it builds a
 * WHERE clause from the view model and fills a RuleListAdapter. loadChannel is a suspending step
 * that reads channel ids from the database and mirrors chip choices into the channel text fields.
 */
@file:JvmName("RuleManageActivityUtilsKt")

package top.quatevik.notificationfilter.utils.rule

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.DataSetObserver
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.view.children
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.data.RuleEventData
import top.quatevik.notificationfilter.data.RuleRangeData
import top.quatevik.notificationfilter.model.notifications.NotificationButtonModel
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleOpenWidgetActivity
import unnamed.ActivityRuleManageBaseBinding
import unnamed.AutoCompleteAdapter
import unnamed.ListViewModel
import unnamed.NotificationDatabaseHelper
import unnamed.NotificationItem
import unnamed.ObservableValue
import unnamed.RuleEasyShareActionConfigAdapter
import unnamed.RuleEventItem
import unnamed.RuleListAdapter
import unnamed.RuleReplaceActionConfigAdapter
import unnamed.RuleStartShortcutActionConfigAdapter
import unnamed.RuleTextConverter
import unnamed.RuleValueResolver
import unnamed.StateFactory
import unnamed.Subscriber
import java.util.regex.PatternSyntaxException

/**
 * Maximum number of rows queryNotifications requests. It starts at 2 and grows by 2 on each press
 * of the load-more button, so after three presses the query asks for 8 rows. It lives at file
 * level, so every caller of these functions shares it.
 */
var queryLimit = 2

/**
 * Change counter that the rule fields, mode dropdowns, range and channel chips and the load-more
 * button increment after they change rule state. Only the fact that it changed matters; the number
 * itself is never read for meaning here.
 */
val refreshCounter: ObservableValue<Int> = StateFactory.create(0)

/**
 * Returns an empty string when the text compiles as a Kotlin Regex. Otherwise it returns the
 * regex_error string with its #n placeholder replaced by the error index and its #c placeholder
 * replaced by the text after the first line of the exception message.
 */
fun getRegexError(context: Context, error: String): String {
    return try {
        error.toRegex()
        ""
    } catch (e: PatternSyntaxException) {
        // The match runs from "index " to the end of that line, because dot does not cross a
        // newline, and the prefix is then removed. A message line ending in "near index 4"
        // therefore gives "4".
        val char = "index .*".toRegex().find(e.message.toString())?.value?.replace("index ", "")
        // Takes the two lines that follow the description. In the standard PatternSyntaxException
        // message these are the pattern and the caret marker line. The leading newline stays in
        // the result.
        val str = "\\n.*\\n.*".toRegex().find(e.message.toString())?.value
        // Both lookups are forced non-null, so an exception raised while building the message
        // leaves this function. isValidRegex catches it and shows the generic error text instead.
        context.getString(R.string.regex_error).replace("#n", char!!)
            .replace("#c", str!!)
    }
}

/**
 * Marks each enabled rule range whose text is empty as required. Range codes map to fields as 0
 * for title, 4 for subtitle, 1 for content and 3 for button; this function checks no other code in
 * ruleRanges.
 */
fun validateRuleInputs(binding: ActivityRuleManageBaseBinding, viewModel: ListViewModel) {
    if (viewModel.ruleRanges.value.contains(0.toShort())) {
        showNotNullError(viewModel.ruleTitle.value, binding.range.ruleTitle)
    }
    if (viewModel.ruleRanges.value.contains(4.toShort())) {
        showNotNullError(viewModel.ruleSubTitle.value, binding.range.ruleSubTitle)
    }
    if (viewModel.ruleRanges.value.contains(1.toShort())) {
        showNotNullError(viewModel.ruleContent.value, binding.range.ruleContent)
    }
    if (viewModel.ruleRanges.value.contains(3.toShort())) {
        showNotNullError(viewModel.ruleButton.value, binding.range.ruleButton)
    }
}

/**
 * Binds both notification preview lists to the view model and lets the user swipe entries out of
 * the test list. Only the test list gets the touch helper; the draft list has none.
 */
fun initNotificationLists(
    binding: ActivityRuleManageBaseBinding,
    viewModel: ListViewModel,
    testRuleNotificationAdapter: RuleListAdapter,
    draftRuleNotificationAdapter: RuleListAdapter,
) {
    testRuleNotificationAdapter.bindViewModel(viewModel)
    binding.test.testRuleNotificationList.layoutManager =
        WrapContentLinearLayoutManager(binding.test.testRuleNotificationList.context)
    binding.test.testRuleNotificationList.adapter = testRuleNotificationAdapter
    draftRuleNotificationAdapter.bindViewModel(viewModel)
    binding.test.draftRuleNotificationList.layoutManager =
        WrapContentLinearLayoutManager(binding.test.draftRuleNotificationList.context)
    binding.test.draftRuleNotificationList.adapter = draftRuleNotificationAdapter
    // Swipes in either horizontal direction remove an item. The same directions are given for
    // dragging, and onMove accepts every move without changing the data.
    val mIth = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The one adapter position read here is used both for removing from the backing list
            // and for the removal notification, so the two stay in step.
            val position = viewHolder.bindingAdapterPosition
            testRuleNotificationAdapter.notifications.removeAt(position)
            // The view model gets a new set copied from the remaining items, and the change count
            // grows by one per swipe whatever the set contents are.
            viewModel.testNotificationSet.value = testRuleNotificationAdapter.notifications.toSet()
            viewModel.testNotificationChangeCount.value = viewModel.testNotificationChangeCount.value + 1
            // The item is removed from the data before notifyItemRemoved, so the adapter already
            // reports the smaller size when RecyclerView asks.
            testRuleNotificationAdapter.notifyItemRemoved(position)
        }
    })
    mIth.attachToRecyclerView(binding.test.testRuleNotificationList)
    // Each press widens the query by two rows and bumps refreshCounter. Nothing in this listener
    // runs the query itself.
    binding.test.loadMore.setOnClickListener {
        queryLimit += 2
        refreshCounter.value = refreshCounter.value + 1
    }
}

/**
 * Restores the editor's "other" section from the view model and installs listeners that keep the
 * view model in sync with later edits. The caller supplies the audio and shortcut result
 * subscribers, the coroutine scope that collects the action config flows, and the provider list
 * with its adapter for the authority suggestions.
 */
fun initOtherView(
    binding: ActivityRuleManageBaseBinding,
    packageManager: PackageManager,
    registerForActivityResult: Subscriber,
    registerForActivityResultShortcut: Subscriber,
    lifecycleScope: LifecycleCoroutineScope,
    viewModel: ListViewModel,
    providers: MutableList<String>,
    providerAdapter: ArrayAdapter<String>,
    ruleOpenAppActionConfigAdapter: RuleReplaceActionConfigAdapter,
    ruleEasyShareActionConfigAdapter: RuleEasyShareActionConfigAdapter,
    ruleStartShortcutActionConfigAdapter: RuleStartShortcutActionConfigAdapter,
) {
    // The as? cast gives null when the edit text is not an AutoCompleteTextView. In that case the
    // provider drop-down is just not opened after loading.
    val providerAuthorityView = binding.other.providerAuthority.editText as? AutoCompleteTextView
    binding.other.providerAuthority.editText?.setText(viewModel.providerAuthority.value)
    // Inserts a comma at the cursor of the comma-separated list field.
    binding.other.commaListInput.setStartIconOnClickListener {
        binding.other.commaListInput.editText?.let { editText ->
            editText.editableText?.insert(editText.selectionStart, ",")
        }
    }
    binding.other.openAppActionConfigList.adapter = ruleOpenAppActionConfigAdapter
    binding.other.openAppActionConfigList.layoutManager =
        WrapContentLinearLayoutManager(binding.other.openAppActionConfigList.context)
    // The collection runs while lifecycleScope is active and passes each emitted config list to
    // the adapter's submitList.
    lifecycleScope.launch {
        viewModel.openAppActionConfigs.collect { ruleOpenAppActionConfigAdapter.submitList(it) }
    }
    // The three AutoCompleteAdapter pickers below share one pattern. Positions stored in the view
    // model seed selectedPositions, getItem maps each position to an item, and the field shows
    // those items joined by ", ".
    val dataSetAdapterC = AutoCompleteAdapter(binding.other.optionPicker, binding.other.optionPicker.context)
    binding.other.optionPicker.setAdapter(dataSetAdapterC)
    dataSetAdapterC.selectedPositions.clear()
    dataSetAdapterC.selectedPositions.addAll(viewModel.selectedOptions)
    dataSetAdapterC.selectedPositions.forEach {
        dataSetAdapterC.selectedItems.add(dataSetAdapterC.getItem(it))
    }
    // A list's toString gives "[a, b]"; cutting off the first and last character leaves "a, b". An
    // empty selection turns "[]" into an empty string.
    binding.other.optionPicker.setText(
        dataSetAdapterC.selectedItems.toString().substring(1, dataSetAdapterC.selectedItems.toString().length - 1)
    )
    // Both callbacks replace viewModel.selectedOptions with the adapter's selectedPositions
    // instead of merging them, so the view model matches the picker after every data set
    // notification.
    dataSetAdapterC.registerDataSetObserver(object : DataSetObserver() {
        override fun onChanged() {
            viewModel.selectedOptions.clear()
            viewModel.selectedOptions.addAll(dataSetAdapterC.selectedPositions)
            super.onChanged()
        }

        override fun onInvalidated() {
            viewModel.selectedOptions.clear()
            viewModel.selectedOptions.addAll(dataSetAdapterC.selectedPositions)
            super.onInvalidated()
        }
    })
    // Opens the system document picker, limited to openable audio files. The result arrives
    // through the Subscriber the caller registered, not in this function.
    binding.other.selectAudio.setOnClickListener {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "audio/*"
        registerForActivityResult.launch(intent)
    }
    // Same seeding pattern for the music picker, restored from viewModel.selectedMusic.
    val dataSetAdapterMusic = AutoCompleteAdapter(binding.other.musicPicker, binding.other.musicPicker.context)
    binding.other.musicPicker.setAdapter(dataSetAdapterMusic)
    dataSetAdapterMusic.selectedPositions.clear()
    dataSetAdapterMusic.selectedPositions.addAll(viewModel.selectedMusic)
    dataSetAdapterMusic.selectedPositions.forEach {
        dataSetAdapterMusic.selectedItems.add(dataSetAdapterMusic.getItem(it))
    }
    binding.other.musicPicker.setText(
        dataSetAdapterMusic.selectedItems.toString()
            .substring(1, dataSetAdapterMusic.selectedItems.toString().length - 1)
    )
    // Same two-way copy as the options picker, this time into viewModel.selectedMusic.
    dataSetAdapterMusic.registerDataSetObserver(object : DataSetObserver() {
        override fun onChanged() {
            viewModel.selectedMusic.clear()
            viewModel.selectedMusic.addAll(dataSetAdapterMusic.selectedPositions)
            super.onChanged()
        }

        override fun onInvalidated() {
            viewModel.selectedMusic.clear()
            viewModel.selectedMusic.addAll(dataSetAdapterMusic.selectedPositions)
            super.onInvalidated()
        }
    })
    // Inserts a space at the cursor of the space-separated list field.
    binding.other.spaceListInput.setStartIconOnClickListener {
        binding.other.spaceListInput.editText?.let { editText ->
            editText.editableText?.insert(editText.selectionStart, " ")
        }
    }
    // Same seeding pattern for the notification channel picker, restored from
    // viewModel.selectedNotificationChannels.
    val dataSetAdapterNotificationChannelId =
        AutoCompleteAdapter(binding.other.notificationChannelPicker, binding.other.notificationChannelPicker.context)
    binding.other.notificationChannelPicker.setAdapter(dataSetAdapterNotificationChannelId)
    dataSetAdapterNotificationChannelId.selectedPositions.clear()
    dataSetAdapterNotificationChannelId.selectedPositions.addAll(viewModel.selectedNotificationChannels)
    dataSetAdapterNotificationChannelId.selectedPositions.forEach {
        dataSetAdapterNotificationChannelId.selectedItems.add(dataSetAdapterNotificationChannelId.getItem(it))
    }
    binding.other.notificationChannelPicker.setText(
        dataSetAdapterNotificationChannelId.selectedItems.toString()
            .substring(1, dataSetAdapterNotificationChannelId.selectedItems.toString().length - 1)
    )
    // Same two-way copy, into viewModel.selectedNotificationChannels.
    dataSetAdapterNotificationChannelId.registerDataSetObserver(object : DataSetObserver() {
        override fun onChanged() {
            viewModel.selectedNotificationChannels.clear()
            viewModel.selectedNotificationChannels.addAll(dataSetAdapterNotificationChannelId.selectedPositions)
            super.onChanged()
        }

        override fun onInvalidated() {
            viewModel.selectedNotificationChannels.clear()
            viewModel.selectedNotificationChannels.addAll(dataSetAdapterNotificationChannelId.selectedPositions)
            super.onInvalidated()
        }
    })
    // The button stays disabled while the provider list is rebuilt and is enabled again at the end
    // of the coroutine.
    binding.other.loadProviders.setOnClickListener { button ->
        lifecycleScope.launch {
            // Collects the authorities of the installed content providers for the suggestion list.
            button.isEnabled = false
            providers.clear()
            // A null process name asks the package manager for providers without limiting them to
            // one process. Entries with a null authority are dropped. The adapter is told about
            // the change before the drop-down opens, so it shows the new list.
            providers.addAll(packageManager.queryContentProviders(null, 0, 0).mapNotNull { it.authority })
            providerAdapter.notifyDataSetChanged()
            providerAuthorityView?.showDropDown()
            button.isEnabled = true
        }
    }
    // The request method dropdown is filled from rule_request_methods and shows the stored method.
    // This function attaches no listener to it.
    val modeAdapterRuleRequestMethods =
        binding.other.requestMethod.editText as? MaterialAutoCompleteTextView
    if (modeAdapterRuleRequestMethods != null) {
        modeAdapterRuleRequestMethods.setSimpleItems(
            modeAdapterRuleRequestMethods.resources.getStringArray(
                R.array.rule_request_methods
            )
        )
        // Passing false as the filter flag sets the text without filtering the suggestions or
        // opening them.
        modeAdapterRuleRequestMethods.setText(viewModel.requestMethod.value, false)
    }
    binding.other.easyShareActionConfigList.adapter = ruleEasyShareActionConfigAdapter
    binding.other.easyShareActionConfigList.layoutManager =
        WrapContentLinearLayoutManager(binding.other.easyShareActionConfigList.context)
    lifecycleScope.launch {
        viewModel.easyShareActionConfigs.collect { ruleEasyShareActionConfigAdapter.submitList(it) }
    }
    binding.other.startShortcutActionConfigList.adapter = ruleStartShortcutActionConfigAdapter
    binding.other.startShortcutActionConfigList.layoutManager =
        WrapContentLinearLayoutManager(binding.other.startShortcutActionConfigList.context)
    lifecycleScope.launch {
        viewModel.startShortcutActionConfigs.collect { ruleStartShortcutActionConfigAdapter.submitList(it) }
    }
    // The shortcut adapter also receives the view model and the shortcut result subscriber, after
    // its list collection has started.
    ruleStartShortcutActionConfigAdapter.bindViewModel(viewModel)
    ruleStartShortcutActionConfigAdapter.bindLauncher(registerForActivityResultShortcut)
    val modeAdapterSaveNotificationLocation =
        binding.other.saveNotificationLocation.editText as? MaterialAutoCompleteTextView
    if (modeAdapterSaveNotificationLocation != null) {
        val saveNotificationLocationMode =
            modeAdapterSaveNotificationLocation.resources.getStringArray(
                R.array.rule_save_notification_location
            )
        modeAdapterSaveNotificationLocation.setSimpleItems(saveNotificationLocationMode)
        // The stored index picks the label, so saveNotificationLocation must lie within the
        // rule_save_notification_location array or indexing throws. Item clicks store the chosen
        // position back.
        modeAdapterSaveNotificationLocation.setText(
            saveNotificationLocationMode[viewModel.saveNotificationLocation], false
        )
        modeAdapterSaveNotificationLocation.setOnItemClickListener { _, _, position, _ ->
            viewModel.saveNotificationLocation = position
        }
    }
    // Keeps lowerBoundSlider's maximum one below the upper slider's value. With the upper slider
    // at 10 the lower maximum becomes 9; if the lower slider already sits at 9 or higher, it is
    // also moved down by one.
    binding.other.upperBoundSlider.addOnChangeListener { _, value, _ ->
        // The lower slider must stay below the upper slider's value.
        val max = value - 1
        if (binding.other.lowerBoundSlider.value < max) {
            binding.other.lowerBoundSlider.valueTo = max
        } else {
            binding.other.lowerBoundSlider.valueTo = max
            binding.other.lowerBoundSlider.value += -1f
        }
    }
    // execDate is a ", "-joined list of day indices such as "0, 1, 2, 3, 4". A preset is marked
    // only when the stored days are exactly its set, because both the size and the members must
    // match.
    val dateArray = viewModel.execDate.split(", ")
    if (dateArray.size == 7 && dateArray.containsAll(listOf("0", "1", "2", "3", "4", "5", "6"))) {
        // These checks run before the preset listener is attached and before the day chips are
        // rebuilt. They only select a preset chip and do not change any day chip.
        binding.other.execDatePresets.check(R.id.allDate)
    }
    if (dateArray.size == 5 && dateArray.containsAll(listOf("0", "1", "2", "3", "4"))) {
        binding.other.execDatePresets.check(R.id.mondayToFridayDate)
    }
    if (dateArray.size == 2 && dateArray.containsAll(listOf("5", "6"))) {
        binding.other.execDatePresets.check(R.id.saturdayAndSundayDate)
    }
    // Selecting a preset first unchecks every day chip and then checks that preset's range. Each
    // chip change fires the day container's listener below, which rewrites execDate. When no
    // preset is left selected, the listener returns and the day chips stay as they are.
    binding.other.execDatePresets.setOnCheckedStateChangeListener { _, checkedIds ->
        if (checkedIds.isEmpty()) {
            return@setOnCheckedStateChangeListener
        }
        binding.other.execDateContainer.children.forEach { (it as Chip).isChecked = false }
        val list = binding.other.execDateContainer.children.toList()
        when (checkedIds[0]) {
            R.id.allDate -> binding.other.execDateContainer.children.forEach { (it as Chip).isChecked = true }
            // Chips 0 to 4 form the weekday preset and chips 5 and 6 the weekend preset. This
            // relies on exec_date listing seven entries in that order.
            R.id.mondayToFridayDate -> list.subList(0, 5).forEach {
                (it as Chip).isChecked = true
            }
            R.id.saturdayAndSundayDate -> list.subList(5, 7).forEach { (it as Chip).isChecked = true }
        }
    }
    // The day chips are rebuilt on every call, one per exec_date entry. A chip starts checked when
    // its index, as a string, appears in the stored day list.
    binding.other.execDateContainer.removeAllViews()
    binding.other.execDateContainer.resources.getStringArray(R.array.exec_date).forEachIndexed { index, mode ->
        val chip = Chip(binding.other.execDateContainer.context)
        chip.isClickable = true
        chip.isCheckable = true
        chip.isChecked =
            if (dateArray.isEmpty()) true else dateArray.contains(index.toString())
        chip.text = mode
        binding.other.execDateContainer.addView(chip)
    }
    // Records the indices of all checked day chips in child order. Checking chips 0, 2 and 5
    // stores "0, 2, 5", and unchecking them all stores an empty string.
    binding.other.execDateContainer.setOnCheckedStateChangeListener { group, _ ->
        val checkedId = mutableListOf<Int>()
        for (index in 0 until group.childCount) {
            val child = group.getChildAt(index)
            if ((child as Chip).isChecked) checkedId.add(index)
        }
        viewModel.execDate = checkedId.toString().substring(1, checkedId.toString().length - 1)
    }
    // Only afterTextChanged has a body; the other two callbacks exist because TextWatcher requires
    // them.
    binding.other.execTime.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            sequence: CharSequence?, start: Int, before: Int, count: Int
        ) {
        }

        override fun afterTextChanged(sequence: Editable?) {
            // Matches 24-hour slots of the form HH:MM-HH:MM, with hours 00 to 23 and minutes 00 to
            // 59, and ignores anything between slots. The input "08:00-12:00;13:30-18:00" gives
            // two slots, while "24:00-01:00" gives none.
            val match =
                "(20|21|22|23|[0-1]\\d):([0-5]\\d)-(20|21|22|23|[0-1]\\d):([0-5]\\d)".toRegex()
                    .findAll(sequence.toString())
            val resultTimeSlot = mutableListOf<String>()
            for (result in match) {
                resultTimeSlot.add(result.value)
            }
            // When nothing matches, execTime and the chips keep their previous values, so a
            // half-typed slot does not clear the stored schedule.
            if (resultTimeSlot.isNotEmpty()) {
                // The slots are stored as "08:00-12:00, 13:30-18:00", and one chip per slot
                // replaces all earlier chips.
                viewModel.execTime =
                    resultTimeSlot.toString().substring(1, resultTimeSlot.toString().length - 1)
                binding.other.execTimeContainer.removeAllViews()
                resultTimeSlot.forEach {
                    val chip = Chip(binding.other.execTimeContainer.context)
                    chip.text = it
                    binding.other.execTimeContainer.addView(chip)
                }
            }
        }
    })
    // The text is set after the watcher is attached, so the stored schedule passes through
    // afterTextChanged and builds its chips.
    binding.other.execTime.editText?.setText(viewModel.execTime)
}

/**
 * Builds the match-type chips, whose ids equal their index in rule_match_type. It also builds the
 * rule-range chips, whose ids are string resource ids from RuleRangeData.ruleRange and whose range
 * codes come from RuleRangeData.rangeList at the same index.
 */
fun initMatchTypeChips(binding: ActivityRuleManageBaseBinding, viewModel: ListViewModel) {
    binding.range.matchTypeContainer.resources.getStringArray(R.array.rule_match_type).forEachIndexed { index, mode ->
        val chip = Chip(binding.range.matchTypeContainer.context)
        chip.id = index
        chip.text = mode
        chip.isCheckable = true
        chip.isClickable = true
        chip.isChecked = viewModel.matchType.value == index
        binding.range.matchTypeContainer.addView(chip)
    }
    // Because the chip ids are indices, the first checked id is stored directly as the match type.
    binding.range.matchTypeContainer.setOnCheckedStateChangeListener { _, checkedIds ->
        viewModel.matchType.value = checkedIds[0]
    }
    binding.range.ruleRangeContainer.removeAllViews()
    RuleRangeData.ruleRange.forEachIndexed { index, i ->
        val chip = Chip(binding.range.ruleRangeContainer.context)
        // The same resource id serves as the chip id and as the chip's text, and check(i) below
        // relies on that id.
        chip.id = i
        chip.setText(i)
        chip.isChecked = true
        chip.isCheckable = true
        // Each toggle assigns a new HashSet built from the current codes instead of changing the
        // current set, then bumps refreshCounter.
        chip.setOnCheckedChangeListener { _, isChecked ->
            val set = HashSet<Short>()
            set.addAll(viewModel.ruleRanges.value)
            if (isChecked) {
                set.add(RuleRangeData.rangeList[index])
            } else {
                set.remove(RuleRangeData.rangeList[index])
            }
            viewModel.ruleRanges.value = set
            refreshCounter.value = refreshCounter.value + 1
        }
        binding.range.ruleRangeContainer.addView(chip)
        // check runs after addView because the group can only check a chip it already contains.
        if (viewModel.ruleRanges.value.contains(RuleRangeData.rangeList[index])) {
            binding.range.ruleRangeContainer.check(i)
        }
    }
}

/**
 * Attaches a watcher to each rule field and to its exclusion field. Each watcher rebuilds the
 * combined rule from both fields with that field's current mode, so editing either side writes the
 * same view-model value.
 */
fun initRuleTextWatchers(binding: ActivityRuleManageBaseBinding, viewModel: ListViewModel) {
    binding.range.ruleChannel.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                // When validation returns false or throws, the watcher returns before touching the
                // view model, so the last accepted rule stays in place. Every watcher below
                // follows the same rule.
                if (!isValidRegex(binding.range.ruleChannel, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            // The arguments are the mode, the include text and the exclusion text, always in that
            // order. The exclusion watcher below passes the same three values, so the result does
            // not depend on which field changed.
            viewModel.ruleChannel.value = RuleTextConverter.build(
                viewModel.ruleChannelMode, editable.toString(),
                binding.range.ruleChannelNot.editText?.editableText.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    binding.range.ruleChannelNot.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.ruleChannelNot, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.ruleChannel.value = RuleTextConverter.build(
                viewModel.ruleChannelMode,
                binding.range.ruleChannel.editText?.editableText.toString(), editable.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    // This pair writes notificationRule, which queryNotifications reads when the match type is 0.
    binding.range.notificationRule.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.notificationRule, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.notificationRule.value = RuleTextConverter.build(
                viewModel.notificationRuleMode, editable.toString(),
                binding.range.notificationRuleNot.editText?.editableText.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    binding.range.notificationRuleNot.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.notificationRuleNot, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.notificationRule.value = RuleTextConverter.build(
                viewModel.notificationRuleMode,
                binding.range.notificationRule.editText?.editableText.toString(), editable.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    // This pair writes ruleTitle, which queryNotifications reads when range code 0 is enabled.
    binding.range.ruleTitle.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.ruleTitle, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.ruleTitle.value = RuleTextConverter.build(
                viewModel.ruleTitleMode, editable.toString(),
                binding.range.ruleTitleNot.editText?.editableText.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    binding.range.ruleTitleNot.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.ruleTitleNot, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.ruleTitle.value = RuleTextConverter.build(
                viewModel.ruleTitleMode,
                binding.range.ruleTitle.editText?.editableText.toString(), editable.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    // This pair writes ruleSubTitle, which is queried when range code 4 is enabled.
    binding.range.ruleSubTitle.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.ruleSubTitle, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.ruleSubTitle.value = RuleTextConverter.build(
                viewModel.ruleSubTitleMode, editable.toString(),
                binding.range.ruleSubTitleNot.editText?.editableText.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    binding.range.ruleSubTitleNot.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.ruleSubTitleNot, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.ruleSubTitle.value = RuleTextConverter.build(
                viewModel.ruleSubTitleMode,
                binding.range.ruleSubTitle.editText?.editableText.toString(), editable.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    // This pair writes ruleContent, which is queried when range code 1 is enabled.
    binding.range.ruleContent.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.ruleContent, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.ruleContent.value = RuleTextConverter.build(
                viewModel.ruleContentMode, editable.toString(),
                binding.range.ruleContentNot.editText?.editableText.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    binding.range.ruleContentNot.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.ruleContentNot, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.ruleContent.value = RuleTextConverter.build(
                viewModel.ruleContentMode,
                binding.range.ruleContent.editText?.editableText.toString(), editable.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    // This pair writes ruleButton, which is queried when range code 3 is enabled.
    binding.range.ruleButton.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.ruleButton, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.ruleButton.value = RuleTextConverter.build(
                viewModel.ruleButtonMode, editable.toString(),
                binding.range.ruleButtonNot.editText?.editableText.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
    binding.range.ruleButtonNot.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            try {
                if (!isValidRegex(binding.range.ruleButtonNot, editable.toString())) return
            } catch (e: Exception) {
                return
            }
            viewModel.ruleButton.value = RuleTextConverter.build(
                viewModel.ruleButtonMode,
                binding.range.ruleButton.editText?.editableText.toString(), editable.toString()
            )
            refreshCounter.value = refreshCounter.value + 1
        }
    })
}

/**
 * Fills the six mode dropdowns with RuleRangeData.modes and restores each stored mode. The last
 * mode, at index modeDescriptions.size - 1, is the only one that shows the exclusion field and
 * uses the "contain" hint; choosing any other mode hides the exclusion field.
 */
fun initModeDropdowns(binding: ActivityRuleManageBaseBinding, viewModel: ListViewModel) {
    // Hard cast: the mode field's edit text must be a MaterialAutoCompleteTextView, or this throws
    // ClassCastException. Every dropdown below has the same requirement.
    val modeAdapterChannel = binding.range.ruleChannelMode.editText as MaterialAutoCompleteTextView
    val ruleChannel = binding.range.ruleChannel
    val ruleChannelNot = binding.range.ruleChannelNot
    val notificationChannelNot = binding.range.notificationChannelNot
    modeAdapterChannel.setSimpleItems(RuleRangeData.modes.toTypedArray())
    modeAdapterChannel.setText(RuleRangeData.modes[viewModel.ruleChannelMode], false)
    // At start-up only the last mode changes the layout. For the other modes the exclusion field
    // keeps its layout visibility and the hint keeps its default.
    if (viewModel.ruleChannelMode == RuleRangeData.modeDescriptions.size - 1) {
        ruleChannel.hint = modeAdapterChannel.context.getString(R.string.contain)
        ruleChannelNot.visibility = View.VISIBLE
        notificationChannelNot.visibility = View.VISIBLE
    }
    // A selection stores the mode, updates the helper text, hint and exclusion visibility, then
    // rebuilds the rule from the current field texts. Because build takes the mode as input,
    // changing only the mode still rewrites the stored rule and bumps refreshCounter.
    modeAdapterChannel.setOnItemClickListener { _, _, position, _ ->
        viewModel.ruleChannelMode = position
        val description = RuleRangeData.modeDescriptions[position]
        ruleChannel.helperText = description
        ruleChannelNot.helperText = description
        ruleChannel.hint =
            if (position == RuleRangeData.modeDescriptions.size - 1) modeAdapterChannel.context.getString(
                R.string.contain
            ) else modeAdapterChannel.context.getString(R.string.rule_text)
        ruleChannelNot.visibility =
            if (position == RuleRangeData.modeDescriptions.size - 1) View.VISIBLE else View.GONE
        // For the channel pair, the exclusion chip group filled by loadChannel is shown and hidden
        // together with the exclusion field.
        notificationChannelNot.visibility =
            if (position == RuleRangeData.modeDescriptions.size - 1) View.VISIBLE else View.GONE
        val c = RuleTextConverter.build(
            position, ruleChannel.editText?.editableText.toString(),
            ruleChannelNot.editText?.editableText.toString()
        )
        viewModel.ruleChannel.value = c
        refreshCounter.value = refreshCounter.value + 1
    }
    // Same wiring for the notification rule pair. In the non-last case it falls back to the
    // rule_text hint, as the channel dropdown does.
    val modeAdapterNotificationChannelId = binding.range.notificationRuleMode.editText as MaterialAutoCompleteTextView
    val notificationRule = binding.range.notificationRule
    val notificationRuleNot = binding.range.notificationRuleNot
    modeAdapterNotificationChannelId.setSimpleItems(RuleRangeData.modes.toTypedArray())
    modeAdapterNotificationChannelId.setText(RuleRangeData.modes[viewModel.notificationRuleMode], false)
    if (viewModel.notificationRuleMode == RuleRangeData.modeDescriptions.size - 1) {
        notificationRule.hint = modeAdapterNotificationChannelId.context.getString(R.string.contain)
        notificationRuleNot.visibility = View.VISIBLE
    }
    modeAdapterNotificationChannelId.setOnItemClickListener { _, _, position, _ ->
        viewModel.notificationRuleMode = position
        val description = RuleRangeData.modeDescriptions[position]
        notificationRule.helperText = description
        notificationRule.hint =
            if (position == RuleRangeData.modeDescriptions.size - 1) modeAdapterNotificationChannelId.context.getString(
                R.string.contain
            ) else modeAdapterNotificationChannelId.context.getString(R.string.rule_text)
        notificationRuleNot.helperText = description
        notificationRuleNot.visibility =
            if (position == RuleRangeData.modeDescriptions.size - 1) View.VISIBLE else View.GONE
        val c = RuleTextConverter.build(
            position, notificationRule.editText?.editableText.toString(),
            notificationRuleNot.editText?.editableText.toString()
        )
        viewModel.notificationRule.value = c
        refreshCounter.value = refreshCounter.value + 1
    }
    val modeAdapterTitle = binding.range.ruleTitleMode.editText as MaterialAutoCompleteTextView
    val ruleTitle = binding.range.ruleTitle
    val ruleTitleNot = binding.range.ruleTitleNot
    modeAdapterTitle.setSimpleItems(RuleRangeData.modes.toTypedArray())
    modeAdapterTitle.setText(RuleRangeData.modes[viewModel.ruleTitleMode], false)
    if (viewModel.ruleTitleMode == RuleRangeData.modeDescriptions.size - 1) {
        ruleTitle.hint = modeAdapterTitle.context.getString(R.string.contain)
        ruleTitleNot.visibility = View.VISIBLE
    }
    modeAdapterTitle.setOnItemClickListener { _, _, position, _ ->
        viewModel.ruleTitleMode = position
        val description = RuleRangeData.modeDescriptions[position]
        ruleTitle.helperText = description
        ruleTitleNot.helperText = description
        // The title, subtitle, content and button dropdowns fall back to the rule_sub_title hint
        // for modes other than the last.
        ruleTitle.hint =
            if (position == RuleRangeData.modeDescriptions.size - 1) modeAdapterTitle.context.getString(
                R.string.contain
            ) else modeAdapterTitle.context.getString(R.string.rule_sub_title)
        ruleTitleNot.visibility =
            if (position == RuleRangeData.modeDescriptions.size - 1) View.VISIBLE else View.GONE
        val c = RuleTextConverter.build(
            position, ruleTitle.editText?.editableText.toString(),
            ruleTitleNot.editText?.editableText.toString()
        )
        viewModel.ruleTitle.value = c
        refreshCounter.value = refreshCounter.value + 1
    }
    val modeAdapterSubTitle = binding.range.ruleSubTitleMode.editText as MaterialAutoCompleteTextView
    val ruleSubTitle = binding.range.ruleSubTitle
    val ruleSubTitleNot = binding.range.ruleSubTitleNot
    modeAdapterSubTitle.setSimpleItems(RuleRangeData.modes.toTypedArray())
    modeAdapterSubTitle.setText(RuleRangeData.modes[viewModel.ruleSubTitleMode], false)
    if (viewModel.ruleSubTitleMode == RuleRangeData.modeDescriptions.size - 1) {
        ruleSubTitle.hint = modeAdapterSubTitle.context.getString(R.string.contain)
        ruleSubTitleNot.visibility = View.VISIBLE
    }
    modeAdapterSubTitle.setOnItemClickListener { _, _, position, _ ->
        viewModel.ruleSubTitleMode = position
        val description = RuleRangeData.modeDescriptions[position]
        ruleSubTitle.helperText = description
        ruleSubTitleNot.helperText = description
        ruleSubTitle.hint =
            if (position == RuleRangeData.modeDescriptions.size - 1) modeAdapterSubTitle.context.getString(
                R.string.contain
            ) else modeAdapterSubTitle.context.getString(R.string.rule_sub_title)
        ruleSubTitleNot.visibility =
            if (position == RuleRangeData.modeDescriptions.size - 1) View.VISIBLE else View.GONE
        val c = RuleTextConverter.build(
            position, ruleSubTitle.editText?.editableText.toString(),
            ruleSubTitleNot.editText?.editableText.toString()
        )
        viewModel.ruleSubTitle.value = c
        refreshCounter.value = refreshCounter.value + 1
    }
    val modeAdapterContent = binding.range.ruleContentMode.editText as MaterialAutoCompleteTextView
    val ruleContent = binding.range.ruleContent
    val ruleContentNot = binding.range.ruleContentNot
    modeAdapterContent.setSimpleItems(RuleRangeData.modes.toTypedArray())
    modeAdapterContent.setText(RuleRangeData.modes[viewModel.ruleContentMode], false)
    if (viewModel.ruleContentMode == RuleRangeData.modeDescriptions.size - 1) {
        ruleContent.hint = modeAdapterContent.context.getString(R.string.contain)
        ruleContentNot.visibility = View.VISIBLE
    }
    modeAdapterContent.setOnItemClickListener { _, _, position, _ ->
        viewModel.ruleContentMode = position
        val description = RuleRangeData.modeDescriptions[position]
        ruleContent.helperText = description
        ruleContentNot.helperText = description
        ruleContent.hint =
            if (position == RuleRangeData.modeDescriptions.size - 1) modeAdapterContent.context.getString(
                R.string.contain
            ) else modeAdapterContent.context.getString(R.string.rule_sub_title)
        ruleContentNot.visibility =
            if (position == RuleRangeData.modeDescriptions.size - 1) View.VISIBLE else View.GONE
        val c = RuleTextConverter.build(
            position, ruleContent.editText?.editableText.toString(),
            ruleContentNot.editText?.editableText.toString()
        )
        viewModel.ruleContent.value = c
        refreshCounter.value = refreshCounter.value + 1
    }
    val modeAdapterButtons = binding.range.ruleButtonMode.editText as MaterialAutoCompleteTextView
    val ruleButton = binding.range.ruleButton
    val ruleButtonNot = binding.range.ruleButtonNot
    modeAdapterButtons.setSimpleItems(RuleRangeData.modes.toTypedArray())
    modeAdapterButtons.setText(RuleRangeData.modes[viewModel.ruleButtonMode], false)
    if (viewModel.ruleButtonMode == RuleRangeData.modeDescriptions.size - 1) {
        ruleButton.hint = modeAdapterButtons.context.getString(R.string.contain)
        ruleButtonNot.visibility = View.VISIBLE
    }
    modeAdapterButtons.setOnItemClickListener { _, _, position, _ ->
        viewModel.ruleButtonMode = position
        val description = RuleRangeData.modeDescriptions[position]
        ruleButton.helperText = description
        ruleButtonNot.helperText = description
        ruleButton.hint =
            if (position == RuleRangeData.modeDescriptions.size - 1) modeAdapterButtons.context.getString(
                R.string.contain
            ) else modeAdapterButtons.context.getString(R.string.rule_sub_title)
        ruleButtonNot.visibility =
            if (position == RuleRangeData.modeDescriptions.size - 1) View.VISIBLE else View.GONE
        val c = RuleTextConverter.build(
            position, ruleButton.editText?.editableText.toString(),
            ruleButtonNot.editText?.editableText.toString()
        )
        viewModel.ruleButton.value = c
        refreshCounter.value = refreshCounter.value + 1
    }
}

/**
 * Adds a start-icon popup that lists the view model's regex templates. The menu is filled once,
 * during this call, while the empty check runs on every click, so templates added to the view
 * model later do not appear in it.
 */
fun initRegexTemplate(layout: TextInputLayout, viewModel: ListViewModel) {
    val popupMenu =
        PopupMenu(layout.context, layout, 0, 0, R.style.Widget_Material3_PopupMenu)
    layout.setStartIconOnClickListener {
        if (viewModel.regexTemplates.isEmpty()) {
            Toast.makeText(layout.context, R.string.tips_regex_template_null, Toast.LENGTH_SHORT)
                .show()
            return@setStartIconOnClickListener
        }
        popupMenu.show()
    }
    viewModel.regexTemplates.forEachIndexed { index, regexTemplate ->
        popupMenu.menu.add(index, index, index, regexTemplate.second.toString())
    }
    popupMenu.setOnMenuItemClickListener {
        // Inserts the chosen template's text at the current cursor position of the layout's edit
        // text.
        layout.editText?.text?.insert(
            layout.editText?.selectionStart ?: 0, viewModel.regexTemplates[it.itemId].first.text
        )
        true
    }
}

/**
 * Rebuilds the event chips. Each chip id is the event's name string resource id, and its index in
 * RuleEventData's parallel eventList and eventIcon arrays comes from indexOf. Toggling a chip
 * keeps selectedEvents (the codes) and viewModel.events (the items) in step.
 */
fun initEventChips(binding: ActivityRuleManageBaseBinding, viewModel: ListViewModel) {
    binding.event.eventContainer.removeAllViews()
    RuleEventData.eventName.forEachIndexed { _, e ->
        val index = RuleEventData.eventName.indexOf(e)
        val chip = Chip(binding.event.eventContainer.context)
        chip.id = e
        chip.setText(e)
        chip.isChecked = true
        chip.isCheckable = true
        chip.setChipIconResource(RuleEventData.eventIcon[index])
        // Only the barrage and open-widget events get a chevron icon, and tapping it opens that
        // event's settings screen.
        if (e == R.string.barrage_notification || e == R.string.open_widget_action) {
            chip.isCloseIconVisible = true
            chip.setCloseIconResource(R.drawable.ic_baseline_chevron_right)
            chip.setOnCloseIconClickListener {
                when (e) {
                    // The barrage screen receives the app, rule and custom variable texts joined
                    // by newlines under "variable", and the current barrage settings as JSON under
                    // "data". The open-widget screen receives only its JSON.
                    R.string.barrage_notification -> viewModel.barrageLauncher.launch(
                        Intent(
                            chip.context, RuleBarrageActivity::class.java
                        ).putExtra(
                            "variable", "${viewModel.appVariableText.value}\n${viewModel.ruleVariableText.value}\n${
                                viewModel.customVariableText.value
                            }"
                        ).putExtra("data", Gson().toJson(viewModel.barrageData))
                    )
                    R.string.open_widget_action -> viewModel.openWidgetLauncher.launch(
                        Intent(
                            chip.context, RuleOpenWidgetActivity::class.java
                        ).putExtra("data", Gson().toJson(viewModel.openWidgetData))
                    )
                }
            }
        }
        chip.setOnCheckedChangeListener { _, isChecked ->
            val set = HashSet<Short>()
            set.addAll(viewModel.selectedEvents.value)
            // The item's fourth argument is false only for event code 3.
            val eventData = RuleEventItem(
                chip.context.getString(e),
                RuleEventData.eventList[index],
                RuleEventData.eventIcon[index],
                RuleEventData.eventList[index] != 3.toShort()
            )
            if (isChecked) {
                set.add(RuleEventData.eventList[index])
                // The item is added only when no existing entry has the same display name, so
                // checking a chip again does not create a duplicate.
                if (!viewModel.events.map { eventData1 -> eventData1.name }
                        .contains(chip.context.getString(e))) viewModel.events.add(
                    eventData
                )
            } else {
                set.remove(RuleEventData.eventList[index])
                // The loop runs over a copy, so removeAt can change the original list without a
                // ConcurrentModificationException. The positions come from the copy.
                viewModel.events.toMutableList().forEachIndexed { eventIndex, eventData1 ->
                    if (eventData1.name == chip.context.getString(e)) viewModel.events.removeAt(
                        eventIndex
                    )
                }
            }
            // This test reads the selection as it was before this toggle. When that selection was
            // non-empty, code -1 is dropped from the new set.
            if (viewModel.selectedEvents.value.isNotEmpty()) {
                set.remove((-1).toShort())
            }
            viewModel.selectedEvents.value = set
        }
        binding.event.eventContainer.addView(chip)
        // A chip is checked only after it has joined the group, and only when its code is already
        // in selectedEvents.
        if (viewModel.selectedEvents.value.contains(RuleEventData.eventList[index])) {
            binding.event.eventContainer.check(e)
        }
    }
}

/**
 * Each click rebuilds the variable list from the global variable text in shared preferences plus
 * the app, rule and custom variable texts. It then shows the names in a popup, and picking one
 * inserts that variable's value at the cursor.
 */
fun initVariableMenu(layout: TextInputLayout, viewModel: ListViewModel) {
    layout.setStartIconOnClickListener {
        val popupMenu =
            PopupMenu(layout.context, layout, 0, 0, R.style.Widget_Material3_PopupMenu)
        // The default text is used both when the key is missing and when getString returns null.
        val variable = MyApplication.sharedPreferenceUtils.sharedPreferences.getString(
            "global_variable_text", layout.context.getString(R.string.global_variable_default_text)
        ) ?: layout.context.getString(R.string.global_variable_default_text)
        val lines =
            "${variable}\n${viewModel.appVariableText.value}\n${viewModel.ruleVariableText.value}\n${viewModel.customVariableText.value}"
                .split("\n")
        val map = mutableMapOf<String, String>()
        // Lines are read in pairs: a "// name" comment line followed by a " = value" line.
        for (i in 0..lines.size step 2) {
            // The range 0..lines.size includes its end, so this guard skips the final step
            // whenever that step lands exactly on lines.size.
            if (i < lines.size) {
                val comment = RuleValueResolver.extractComment(lines[i])
                val assignment = RuleValueResolver.extractAssignment(lines[i])
                // A line counts as a name line when extractComment returns text and
                // extractAssignment returns none. Its "// " prefix is removed to form the key.
                var key =
                    if (comment.isNotEmpty() && assignment.isEmpty()) comment.replace("// ", "") else ""
                var value: String
                // A value-only line with no name before it uses its own value as the key too.
                if (comment.isEmpty() && assignment.isNotEmpty()) {
                    if (key.isEmpty()) {
                        key = assignment.replace(" = ", "")
                    }
                    value = assignment.replace(" = ", "")
                } else {
                    value = ""
                }
                // Line i+1 is read as the partner of line i. Suppose "// a" gives only a comment
                // and " = 1" gives only an assignment. Line i sets key "a" with an empty value,
                // previousKey keeps "a", line i+1 supplies value "1", and so map["a"] = "1".
                if (i + 1 < lines.size) {
                    var previousKey = ""
                    // A complete pair found on line i alone is stored at once, and the value is
                    // reset so that line i+1 starts fresh.
                    if (key.isNotEmpty() && value.isNotEmpty()) {
                        map[key] = value
                        value = ""
                    } else {
                        previousKey = key
                    }
                    val nextComment = RuleValueResolver.extractComment(lines[i + 1])
                    val nextAssignment = RuleValueResolver.extractAssignment(lines[i + 1])
                    key = if (nextComment.isNotEmpty() && nextAssignment.isEmpty()) {
                        nextComment.replace("// ", "")
                    } else {
                        previousKey
                    }
                    if (nextComment.isEmpty() && nextAssignment.isNotEmpty()) {
                        if (key.isEmpty()) {
                            key = nextAssignment.replace(" = ", "")
                        }
                        value = nextAssignment.replace(" = ", "")
                    }
                }
                // Stores the last key found. A name without a value is stored with an empty value.
                // A repeated key overwrites the earlier value but keeps its first position,
                // because mutableMapOf keeps insertion order.
                map[key] = value
            }
        }
        // The view model's list is replaced in map order. The menu ids are list indices, and the
        // click handler checks them against the list size before reading.
        viewModel.variables.clear()
        viewModel.variables.addAll(map.toList())
        viewModel.variables.forEachIndexed { index, variablePair ->
            popupMenu.menu.add(index, index, index, variablePair.first)
        }
        popupMenu.setOnMenuItemClickListener {
            if (it.itemId < viewModel.variables.size) {
                layout.editText?.text?.insert(
                    layout.editText?.selectionStart ?: 0, viewModel.variables[it.itemId].second
                )
            }
            true
        }
        popupMenu.show()
    }
}

/**
 * Shows the not_null error on the layout when the text is null or empty, and turns the error state
 * off otherwise.
 */
fun showNotNullError(s: String?, textInputLayout: TextInputLayout) {
    if (TextUtils.isEmpty(s)) {
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = textInputLayout.context.getString(R.string.not_null)
    } else {
        textInputLayout.isErrorEnabled = false
    }
}

/**
 * Rebuilds the two channel chip groups from the channel ids the database holds for the selected
 * packages, and mirrors chip toggles into the channel and exclusion text fields as "|"-joined
 * lists. For a global rule it returns at once.
 */
suspend fun loadChannel(binding: ActivityRuleManageBaseBinding, viewModel: ListViewModel) {
    if (viewModel.isGlobal) return
    // parse gives the include part at position 0 and, when there is one, the exclude part at
    // position 1.
    val channelRule = RuleTextConverter.parse(viewModel.ruleChannelMode, viewModel.ruleChannel.value)
    val channelIds = linkedSetOf<String>()
    val channelGroups = linkedSetOf<String>()
    if (!viewModel.isGlobal) channelGroups.addAll(
        MyApplication.database.notificationDao()
            .getChannelIdsByPackageIds(viewModel.packageIds.value.toSet())
    )
    else channelGroups.addAll(MyApplication.database.notificationDao().getAllChannelIds())
    // Each stored value is a ", "-joined list of channel ids. The linked set removes duplicates
    // and keeps the order in which ids are first seen.
    channelGroups.forEach {
        channelIds.addAll(it.split(", "))
    }
    binding.range.notificationChannel.removeAllViews()
    if (channelIds.isNotEmpty()) binding.range.ruleChannel.editText?.setText("")
    channelIds.forEachIndexed { index, s ->
        val chip = Chip(binding.range.notificationChannel.context)
        chip.id = index
        chip.text = s
        chip.isCheckable = true
        // Checking a chip appends "|id", or just the id when the field is empty. Unchecking
        // removes every "|" segment equal to the id, so with the text "a|b", unchecking "a" leaves
        // "b".
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.range.ruleChannel.editText?.let { editText ->
                editText.setText(
                    if (editText.editableText.toString().isNotEmpty())
                        "${editText.editableText}|$s"
                    else s
                )
            }
            else binding.range.ruleChannel.editText?.let { editText ->
                val text = binding.range.ruleChannel.editText?.editableText.toString()
                editText.setText(text.split("|").filter { it != s }.joinToString("|"))
            }
            refreshCounter.value = refreshCounter.value + 1
        }
        binding.range.notificationChannel.addView(chip)
        // A chip starts checked when its id occurs anywhere in the stored include text.
        if (channelRule[0].contains(s)) binding.range.notificationChannel.check(index)
    }
    if (channelRule[0].isNotEmpty()) binding.range.ruleChannel.editText?.setText(channelRule[0])
    binding.range.notificationChannelNot.removeAllViews()
    // The exclusion group repeats the same steps with position 1 of the parsed rule and the
    // exclusion field.
    if (channelIds.isNotEmpty()) binding.range.ruleChannelNot.editText?.setText("")
    channelIds.forEachIndexed { index, s ->
        val chip = Chip(binding.range.notificationChannelNot.context)
        chip.id = index
        chip.text = s
        chip.isCheckable = true
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.range.ruleChannelNot.editText?.let { editText ->
                editText.setText(
                    if (editText.editableText.toString().isNotEmpty())
                        "${editText.editableText}|$s"
                    else s
                )
            }
            else binding.range.ruleChannelNot.editText?.let { editText ->
                val text = binding.range.ruleChannelNot.editText?.editableText.toString()
                editText.setText(text.split("|").filter { it != s }.joinToString("|"))
            }
            refreshCounter.value = refreshCounter.value + 1
        }
        binding.range.notificationChannelNot.addView(chip)
        // Position 1 is read only when parse returned more than one part.
        if (channelRule.size > 1 && channelRule[1].contains(s)) binding.range.notificationChannelNot.check(index)
    }
    if (channelRule.size > 1 && channelRule[1].isNotEmpty()) binding.range.ruleChannelNot.editText?.setText(channelRule[1])
}

/**
 * Runs the preview query for the rule being edited against the local notification table and passes
 * up to queryLimit rows to the adapter. When an enabled rule field shows an error, it returns
 * before querying and before clearing the adapter's list.
 */
suspend fun queryNotifications(
    application: Application,
    viewModel: ListViewModel,
    binding: ActivityRuleManageBaseBinding,
    adapter: RuleListAdapter,
) {
    val range = binding.range
    // Match type 0 needs only the notification rule to be free of errors. Match type 1 needs each
    // field whose range code is enabled to be free of errors.
    if (viewModel.matchType.value == 0) {
        if (!range.notificationRule.error.isNullOrEmpty()) {
            return
        }
    }
    if (viewModel.matchType.value == 1) {
        if (viewModel.ruleRanges.value.contains(0.toShort())) {
            if (!range.ruleTitle.error.isNullOrEmpty()) return
        }
        if (viewModel.ruleRanges.value.contains(4.toShort())) {
            if (!range.ruleSubTitle.error.isNullOrEmpty()) return
        }
        if (viewModel.ruleRanges.value.contains(1.toShort())) {
            if (!range.ruleContent.error.isNullOrEmpty()) return
        }
        if (viewModel.ruleRanges.value.contains(3.toShort())) {
            if (!range.ruleButton.error.isNullOrEmpty()) return
        }
    }
    // The list is cleared only after all the error checks have passed.
    adapter.notifications.clear()
    val value = arrayListOf<String>()
    var whereSQL = ""
    // Package ids go into the SQL text as a comma list taken from the list's toString. For
    // example, [3, 7] becomes "packageId  in (3, 7) and ", or "packageId not in (3, 7) and " in
    // package match mode 1. Every other condition uses ? placeholders, and their values are added
    // to value in the same order.
    if (!viewModel.isGlobal) whereSQL = "packageId ${if (viewModel.packageMatchMode.value == 1) "not" else ""} in (${
        viewModel.packageIds.value.toString().replace("[", "").replace("]", "")
    }) and "
    if (viewModel.ruleChannel.value.isNotEmpty()) {
        whereSQL += "channelId regexp(?) and "
        // Modes 0 and 1 wrap the rule in ".*" on both sides so the pattern matches anywhere in the
        // column; other modes use the rule as written. With mode 0 and the rule "news", the
        // argument becomes ".*news.*".
        value.add(when (viewModel.ruleChannelMode) {
            0, 1 -> ".*${viewModel.ruleChannel.value}.*"
            else -> viewModel.ruleChannel.value
        })
    }
    if (viewModel.matchType.value == 0) {
        // Match type 0 tests one pattern against all four text columns, so the same argument is
        // added four times, once per placeholder. This branch ends without a trailing "and ".
        whereSQL += "(title regexp(?) or subtitle regexp(?) or " +
                "content regexp(?) or buttons regexp(?))"
        val regexValue = when (viewModel.notificationRuleMode) {
            0, 1 -> ".*${viewModel.notificationRule.value}.*"
            else -> viewModel.notificationRule.value
        }
        value.add(regexValue)
        value.add(regexValue)
        value.add(regexValue)
        value.add(regexValue)
    } else {
        if (viewModel.ruleRanges.value.contains(0.toShort())) {
            whereSQL += "title regexp(?) and "
            value.add(when (viewModel.ruleTitleMode) {
                0, 1 -> ".*${viewModel.ruleTitle.value}.*"
                else -> viewModel.ruleTitle.value
            })
        }
        if (viewModel.ruleRanges.value.contains(4.toShort())) {
            whereSQL += "subtitle regexp(?) and "
            value.add(when (viewModel.ruleSubTitleMode) {
                0, 1 -> ".*${viewModel.ruleSubTitle.value}.*"
                else -> viewModel.ruleSubTitle.value
            })
        }
        if (viewModel.ruleRanges.value.contains(1.toShort())) {
            whereSQL += "content regexp(?) and "
            value.add(when (viewModel.ruleContentMode) {
                0, 1 -> ".*${viewModel.ruleContent.value}.*"
                else -> viewModel.ruleContent.value
            })
        }
        if (viewModel.ruleRanges.value.contains(3.toShort())) {
            whereSQL += "buttons regexp(?) and "
            value.add(when (viewModel.ruleButtonMode) {
                0, 1 -> ".*${viewModel.ruleButton.value}.*"
                else -> viewModel.ruleButton.value
            })
        }
        // Removes the final four characters, which are the "and " left by the last clause, so
        // "title regexp(?) and " becomes "title regexp(?) ". Shorter text, including an empty
        // clause, is left unchanged.
        if (whereSQL.length >= 5) {
            whereSQL = whereSQL.substring(IntRange(0, whereSQL.length - 5))
        }
    }
    val db = NotificationDatabaseHelper(binding.root.context).readableDatabase
    // Rows are grouped on every selected column except buttons, so notifications that differ only
    // in their buttons appear once. queryLimit is passed as the row limit.
    val cursor = db.query(
        "notification", arrayOf(
            "packageId", "channelId", "title", "subtitle", "content", "buttons"
        ), whereSQL, value.toTypedArray(),
        "packageId,channelId,title,subtitle,content", null, null, queryLimit.toString()
    )
    // On an empty result moveToFirst fails and isAfterLast is true, so the loop body never runs.
    cursor.moveToFirst()
    val notifications = arrayListOf<NotificationItem>()
    while (!cursor.isAfterLast) {
        // The column indices follow the projection above. packageId is read as an int and used to
        // look up the app's name and icon; when no app is found, the item keeps its defaults.
        val packageId = cursor.getInt(0)
        val channelId = cursor.getString(1)
        val title = cursor.getString(2)
        val subtitle = cursor.getString(3)
        val content = cursor.getString(4)
        val buttons = cursor.getString(5)
        val info = NotificationItem(application)
        val appInfo = MyApplication.database.notificationDao().getAppById(packageId)
        if (appInfo != null) {
            info.appName.value = appInfo.name
            info.appIcon.value = appInfo.icon
        }
        info.title.value = title
        info.subtitle.value = subtitle
        info.content.value = content
        info.channelId.value = channelId
        info.buttons.value =
            arrayListOf<String>().apply {
                // The buttons column holds JSON for a list of NotificationButtonModel, and only
                // each button's text is kept. JSON that cannot be parsed, or a null column, ends
                // in the catch and leaves an empty list.
                try {
                    Gson().fromJson<List<NotificationButtonModel>>(
                        buttons,
                        object : TypeToken<List<NotificationButtonModel>>() {}.type
                    )
                        .forEach {
                            this.add(it.text)
                        }
                } catch (ignored: Exception) {
                }
            }.toList()
        notifications.add(info)
        cursor.moveToNext()
    }
    // The database is closed once every row has been read.
    db.close()
    // The query already limits the row count, and the subList cap also keeps the submitted list at
    // no more than queryLimit items.
    adapter.submitNotifications(
        if (notifications.size >= queryLimit) {
            notifications.subList(0, queryLimit)
        } else {
            notifications
        }
    )
    adapter.t(0, queryLimit)
}

/**
 * Puts the message from getRegexError on the layout and returns the result of the layout's M(),
 * which decides whether the calling watcher goes on. Any exception from getRegexError is replaced
 * by the generic error string.
 */
private fun isValidRegex(layout: TextInputLayout, s: String): Boolean {
    val error: CharSequence = try {
        getRegexError(layout.context, s)
    } catch (e: Exception) {
        MyApplication.context.getString(R.string.error)
    }
    layout.isErrorEnabled = error.isEmpty()
    layout.error = error
    return layout.M()
}
