/*
 * Holds the editable state of one notification rule for an editing screen, fills it from stored
 * data and turns it back into a storable bundle. loadRule copies a RuleInfoData into the flows and
 * plain fields. The UI reads and edits those values through pickers, bottom sheets and dialogs.
 * buildRuleInfo then reads them back into a fresh RuleInfoData, with most child rows keyed by the
 * rule's rUid. Test helpers use the current values, without building a rule, to send sample
 * notifications, play a vibration pattern, insert into a content provider and run an HTTP request.
 */
package unnamed

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.data.RuleEventData
import top.quatevik.notificationfilter.data.RuleInfoData
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData
import top.quatevik.notificationfilter.data.export_and_import.RuleOpenWidgetData
import top.quatevik.notificationfilter.model.rules.RuleConfig
import top.quatevik.notificationfilter.model.rules.RuleEventModel
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleOtherConfigModel
import top.quatevik.notificationfilter.model.rules.RuleOutputModel
import top.quatevik.notificationfilter.model.rules.RuleRangeModel
import top.quatevik.notificationfilter.model.rules.RuleTestNotificationModel
import top.quatevik.notificationfilter.model.rules.actions.RuleActionSettingsModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBroadcastActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickButtonActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleClickNotificationActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleCopyActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleEasyShareActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleFixedActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenAppActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RulePopupActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRemoveActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleRingtoneActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleSaveActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToAppActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToServerActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleStartShortcutActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleTipActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleToastActionConfigModel
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleVibrationActionConfigModel
import top.quatevik.notificationfilter.ui.activity.local.notifications.channel.ChannelEditActivity
import top.quatevik.notificationfilter.ui.activity.local.notifications.channel.ChannelManageActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleActionShareConfigActivity

/**
 * Takes the hosting activity and four result launchers. The activity is the parent for bottom
 * sheets and the source of explicit intents. The shortcut launcher is private, while the other
 * three are public.
 */
class RuleManageViewModel(
    private val activity: AppCompatActivity,
    private val registerForActivityResultShortcut: ActivityResultLauncher<Intent>,
    val registerForActivityShareConfigResult: ActivityResultLauncher<Intent>,
    val registerForActivityResultOpenWidget: ActivityResultLauncher<Intent>,
    val registerForActivityResultBarrage: ActivityResultLauncher<Intent>,
    application: Application
) : AppViewModel(application) {

    /**
     * Application context, used for strings, toasts, the content resolver and activities started
     * with FLAG_ACTIVITY_NEW_TASK.
     */
    private val context: Context = application.applicationContext

    /**
     * Id of the loaded rule. It stays 0 for a new rule, only loadRule writes it, and buildRuleInfo
     * passes it to a newly built RuleModel.
     */
    var ruleId = 0L
        private set
    /**
     * Rule key copied by loadRule. buildRuleInfo reuses it for a new RuleModel only when its type
     * argument is 2.
     */
    private var rUid = ""
    /**
     * uuid copied from the loaded rule. If the saved rule ends up with an empty uuid or the text
     * "null", buildRuleInfo puts MyApplication.uuid in its place.
     */
    private var uuid = ""
    /**
     * Loaded RuleModel. When it is set, buildRuleInfo updates this same object in place instead of
     * creating a new one.
     */
    private var rule: RuleModel? = null
    /**
     * Set to false when the option picker or the app list dialog is confirmed. It is a public var,
     * so code outside this class may also set it.
     */
    var dataLoaded = false

    /**
     * Kept as a Float for binding and narrowed to Short when saved, so 2.9 is stored as 2.
     */
    val price = MutableStateFlow(0f)
    val selectedTab = MutableStateFlow(0)
    val selectedApps = MutableStateFlow(emptySet<String>())
    val ruleName = MutableStateFlow("")
    val ruleDescription = MutableStateFlow(context.getString(R.string.none))
    /**
     * The *Type fields are plain Ints, not flows, so assigning them does not notify observers.
     * Each pairs with the flow of the same stem on the next line.
     */
    var ruleChannelType = 0
    val ruleChannel = MutableStateFlow("")
    val ruleMatchType = MutableStateFlow(0)
    var ruleNotificationType = 0
    val ruleNotification = MutableStateFlow("")
    /**
     * Range codes. loadRule assigns a new set instead of mutating this one, so observers of the
     * flow see the change.
     */
    val ruleRanges = MutableStateFlow(HashSet<Short>())
    var ruleTitleType = 0
    val ruleTitle = MutableStateFlow("")
    var ruleSubTitleType = 0
    val ruleSubTitle = MutableStateFlow("")
    var ruleContentType = 0
    val ruleContent = MutableStateFlow("")
    var ruleButtonType = 0
    val ruleButton = MutableStateFlow("")
    /**
     * A LinkedHashSet keeps insertion order, which is the order sendTestNotifications walks and
     * sends the entries in.
     */
    val testNotifications = MutableStateFlow<Set<TestNotificationViewModel>>(LinkedHashSet())
    /**
     * Raised after each load and each test notification sheet dismissal. This gives observers a
     * new value even when the set itself compares equal to the previous one.
     */
    val testNotificationsVersion = MutableStateFlow(0)
    val ruleEvents = MutableStateFlow(HashSet<Short>())
    val outputTitleVariable = MutableStateFlow(context.getString(R.string.title_variable_default))
    val outputSubTitleVariable = MutableStateFlow(context.getString(R.string.subtitle_variable_default))
    val outputContentVariable = MutableStateFlow(context.getString(R.string.content_variable_default))

    /**
     * Remove action settings are kept as Floats, and buildRuleInfo truncates each with toInt, so
     * 1.7 becomes 1.
     */
    val removeRange = MutableStateFlow(0f)
    val removeMode = MutableStateFlow(0f)
    val removeType = MutableStateFlow(0f)
    val removeEnabled = MutableStateFlow(false)
    val removeCount = MutableStateFlow(1f)
    val removeDelay = MutableStateFlow(0f)
    val removeClearAll = MutableStateFlow(false)

    /**
     * These default templates are literal strings. The backslash only stops Kotlin string
     * interpolation, so the stored text begins with a dollar sign.
     */
    val shareTitle = MutableStateFlow("\$t_all")
    val shareSubtitle = MutableStateFlow("\$s_all")
    val shareContent = MutableStateFlow("\$c_all")

    val fixedChannel = MutableStateFlow("fixed_default")
    val fixedTitle = MutableStateFlow("\$t_all")
    val fixedSubtitle = MutableStateFlow("\$s_all")
    val fixedContent = MutableStateFlow("\$c_all")

    val tipChannel = MutableStateFlow("tip_default")
    val tipTitle = MutableStateFlow("\$t_all")
    val tipSubtitle = MutableStateFlow("\$s_all")
    val tipContent = MutableStateFlow("\$c_all")

    val copyEnabled = MutableStateFlow(false)
    val copyContent = MutableStateFlow("\$t_all \$s_all \$c_all")

    val clickNotificationDelay = MutableStateFlow(0f)
    val clickNotificationRemove = MutableStateFlow(false)
    val clickNotificationUnlock = MutableStateFlow(false)
    val clickNotificationApp = MutableStateFlow("\$app")

    private val clickButtonDelay = MutableStateFlow(0f)
    val clickButtonName = MutableStateFlow("")
    val clickButtonRemove = MutableStateFlow(false)
    val clickButtonUnlock = MutableStateFlow(false)
    val clickButtonVariable = MutableStateFlow("\$button")

    /**
     * Filled by the list picker on OK and used to preselect its entries the next time it opens.
     */
    val pickedListItems = MutableStateFlow(emptyList<String>())

    /**
     * Broadcast event codes, 0, 1 and 2 by default. buildRuleInfo strips the brackets from the
     * set's toString, so {0, 1, 2} is saved as "0, 1, 2" and an empty set as an empty string.
     */
    val broadcastEvents = mutableSetOf(0, 1, 2)
    val broadcastContent = MutableStateFlow("\$t_all \$s_all \$c_all")

    /**
     * Can be replaced from outside, since it is a public var. buildRuleInfo copies its fields into
     * the barrage config and stores its style as JSON.
     */
    var barrageNotification = RuleBarrageData()

    /**
     * Saved with the same bracket-stripped string encoding as broadcastEvents.
     */
    val ringtoneEvents = mutableSetOf(0, 1, 2)
    val ringtoneUri = MutableStateFlow("")
    val ringtoneCount = MutableStateFlow(1f)

    val vibrationEvents = mutableSetOf(0, 1, 2)
    /**
     * Space-separated durations in milliseconds, parsed by testVibration. The default "0" gives a
     * single zero-length step.
     */
    val vibrationPattern = MutableStateFlow("0")
    /**
     * Total number of times testVibration plays the pattern, so 1 means once.
     */
    val vibrationRepeat = MutableStateFlow(1f)

    val shareToAppName = MutableStateFlow("")
    val shareToAppAuthority = MutableStateFlow("")
    val shareToAppPath = MutableStateFlow("")
    /**
     * Key/value text that HttpConfigDialog.parseItems reads in testShareToApp.
     * openShareToAppConfig sends it to the config activity.
     */
    var shareToAppValues = ""

    /**
     * Passed as is to OkHttp's Request.Builder.method in testShareToServer.
     */
    val shareToServerMethod = MutableStateFlow("POST")
    val shareToServerUrl = MutableStateFlow("http://")
    /**
     * Header list in the text format that HttpConfigDialog.formatItems writes and parseItems
     * reads.
     */
    var shareToServerHeaders = ""
    var shareToServerBody = ""
    /**
     * Holds the response body, or the failure message, from the last testShareToServer run.
     */
    val shareToServerResponse = MutableStateFlow("")

    val popupTitle = MutableStateFlow("\$t_all")
    val popupSubtitle = MutableStateFlow("\$s_all")
    val popupContent = MutableStateFlow("\$c_all")

    /**
     * Replaced as a whole by showAppPicker and handed back to the dialog to preselect its entries.
     */
    val selectedAppItems = MutableStateFlow(emptyList<AppItem>())
    val pickedItems = MutableStateFlow(emptyList<PackageModel>())

    /**
     * Stored unchanged in the save action config. openSaveConfig also sends saveConfig to the
     * config activity.
     */
    var saveType = 0
    var saveConfig = ""

    val toastContent = MutableStateFlow("\$t_all \$s_all \$c_all")

    /**
     * Turned into the open widget config by its own toModel when the rule is built.
     */
    var openWidget = RuleOpenWidgetData()

    /**
     * One entry per action event. loadRule appends to it, showActionSettings shows it in a sheet,
     * and buildRuleInfo converts it into rows.
     */
    val actionSettings = ArrayList<ActionItem>()

    /**
     * Rule-level run settings that match the per-item ones in ActionItem. buildRuleInfo truncates
     * the Floats to Ints.
     */
    val delayRun = MutableStateFlow(0f)
    val runRandomCount = MutableStateFlow(3.0f)
    val runRandomCountFail = MutableStateFlow(0f)
    /**
     * Comma-separated codes, 0 through 6 by default, stored as they are.
     */
    var runDateRanges = "0, 1, 2, 3, 4, 5, 6"
    /**
     * loadRule removes the commas from the stored value before assigning it here.
     */
    var runTimeRanges = ""

    /**
     * Parsed from stored JSON in loadRule and written back as JSON in buildRuleInfo. Nothing else
     * in this class edits it.
     */
    private var otherConfig = RuleConfig()

    /**
     * True while testShareToServer's request runs. Each catch branch and the success path set it
     * back to false.
     */
    val shareToServerTesting = MutableStateFlow(false)
    val showMoreOptions = MutableStateFlow(false)
    val showActionOptions = MutableStateFlow(false)
    val showOtherOptions = MutableStateFlow(false)

    /**
     * Apps chosen in AppListDialog. The list is passed to the dialog when it loads its apps and is
     * replaced on OK.
     */
    val pickerSelection = ArrayList<PackageModel>()
    val pickerExtras = ArrayList<String>()

    fun selectTab(index: Int) {
        selectedTab.value = index
    }

    /**
     * Opens the multi-select app picker preselected with the current items. On OK the whole list
     * is rebuilt, so apps unchecked in the dialog disappear.
     */
    fun showAppPicker(view: View) {
        val dialog = AppPickerDialog(view.context)
        dialog.setSelectedItems(selectedAppItems.value)
        dialog.setPositiveButton(android.R.string.ok) { _, _ ->
            val items = ArrayList<AppItem>()
            for (app in dialog.getSelectedApps()) {
                // Swap the name and label before building the item
                val name = app.name
                app.name = app.label
                app.label = name
                // Built after the swap, so AppItem.label gets the app's former name and
                // AppItem.name its former label.
                items.add(
                    AppItem(
                        app = app,
                        packageName = app.packageName,
                        label = app.label,
                        name = app.name,
                        summary = ""
                    )
                )
            }
            selectedAppItems.value = items
        }
        dialog.show()
    }

    /**
     * Confirming copies the dialog's selection into pickedListItems, and cancelling leaves it
     * untouched.
     */
    fun showListPicker(view: View) {
        val dialog = ListPickerDialog(view.context)
        dialog.setPositiveButton(android.R.string.ok) { _, _ ->
            pickedListItems.value = dialog.getSelectedItems()
        }
        dialog.show()
        dialog.setSelectedItems(pickedListItems.value)
    }

    /**
     * On OK, clears dataLoaded and stores the chosen items from a coroutine.
     */
    fun showOptionPicker(view: View) {
        val dialog = OptionPickerDialog(view.context)
        dialog.setPositiveButton(android.R.string.ok) { _, _ ->
            dataLoaded = false
            viewModelScope.launch {
                pickedItems.value = dialog.getSelectedItems()
            }
        }
        dialog.show()
    }

    /**
     * Apps load into the dialog in a coroutine while it is shown. On OK the shared pickerSelection
     * is cleared and refilled, so the next opening starts from this choice.
     */
    fun showAppListDialog(view: View) {
        val dialog = AppListDialog(view.context)
        dialog.setPositiveButton(android.R.string.ok) { _, _ ->
            dataLoaded = false
            viewModelScope.launch {
                pickerSelection.clear()
                pickerSelection.addAll(dialog.getSelectedApps())
            }
        }
        viewModelScope.launch {
            dialog.loadApps(pickerSelection)
        }
        dialog.show()
    }

    /**
     * Opens the share config activity for the save action, passing the current saveConfig and the
     * three output variables joined by newlines. The result comes back through
     * registerForActivityShareConfigResult, the same launcher openShareToAppConfig uses.
     */
    fun openSaveConfig(view: View) {
        val intent = Intent(activity, RuleActionShareConfigActivity::class.java)
        intent.putExtra("keyLabel", context.getString(R.string.table_cell))
        intent.putExtra("valueLabel", context.getString(R.string.content))
        // Sent as a Short. openShareToAppConfig sends 13 through the same launcher.
        intent.putExtra("resultCode", 18.toShort())
        intent.putExtra("config", saveConfig)
        intent.putExtra(
            "variable",
            "${outputTitleVariable.value}\n${outputSubTitleVariable.value}\n${outputContentVariable.value}"
        )
        registerForActivityShareConfigResult.launch(intent)
    }

    /**
     * The value returned by the dialog's show() is handed to the dialog's adapter.
     */
    fun showShortcutPicker(view: View) {
        val dialog = ShortcutPickerDialog(registerForActivityResultShortcut, view.context)
        dialog.getAdapter().setDialog(dialog.show())
    }

    fun addTestNotification() {
        editTestNotification(null)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
     * context rather than from an activity.
     */
    fun openUrl(url: String) {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Opens a bottom sheet for one test notification. A null model creates a new one; otherwise
     * the given model is edited in place. Package data loads from the database in coroutines to
     * fill the app and channel suggestions. On dismiss, a confirmed model is added to
     * testNotifications.
     */
    fun editTestNotification(model: TestNotificationViewModel?) {
        val appLabels = ArrayList<String>()
        val packageNames = ArrayList<String>()
        val packages = ArrayList<PackageModel>()
        val channels = ArrayList<String>()
        val sheet = BottomSheetDialog(activity)
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val viewModel = model ?: TestNotificationViewModel(getApplication())
        viewModel.dialog = sheet
        val binding = TestNotificationSheetBinding.inflate(sheet.layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = activity
        binding.addButton.setOnClickListener {
            // Input is trimmed and split on commas, and empty pieces and buttons already present
            // are skipped. So "OK,Cancel,OK" adds two chips.
            for (content in binding.buttonInput.text.toString().trim().split(",")) {
                if (!TextUtils.isEmpty(content) && !viewModel.buttons.value.contains(content)) {
                    val group = binding.buttonChips
                    group.addView(createButtonChip(sheet.context, content, viewModel, binding))
                    viewModel.buttons.value.add(content)
                }
            }
            // The input is cleared after every press, even when nothing was added.
            binding.buttonInput.setText("")
        }
        val appInput = binding.appInputLayout.editText as MaterialAutoCompleteTextView
        // appLabels, packageNames and packages are filled together from one DAO query, so one
        // index refers to the same package in all three.
        viewModelScope.launch {
            packages.addAll(MyApplication.database.packageDao().getAll())
            for (app in packages) {
                appLabels.add(app.label)
                packageNames.add(app.packageName)
            }
            appInput.setAdapter(ArrayAdapter(appInput.context, android.R.layout.simple_list_item_1, appLabels))
        }
        // Passing false stops this text change from filtering and opening the suggestion dropdown.
        appInput.setText(viewModel.appName.value, false)
        // The clicked label is looked up in appLabels, which stays aligned with packageNames and
        // packages; positions in a filtered suggestion list would point at other entries.
        appInput.setOnItemClickListener { parent, _, position, _ ->
            val index = appLabels.indexOf(parent.getItemAtPosition(position) as String)
            viewModel.packageName.value = packageNames[index]
            // Old channel ids are cleared at once. The new ones arrive after the DAO query, and a
            // fresh adapter then replaces the old one.
            channels.clear()
            viewModelScope.launch {
                channels.addAll(
                    MyApplication.database.packageDao().getChannelIds(packages[index].packageName)
                )
                binding.channelInput.setAdapter(
                    ArrayAdapter(binding.channelInput.context, android.R.layout.simple_list_item_1, channels)
                )
            }
        }
        // Here the position indexes channels directly, while the app field maps the pick through
        // its label.
        binding.channelInput.setOnItemClickListener { _, _, position, _ ->
            viewModel.channel.value = channels[position]
        }
        sheet.setContentView(binding.root)
        sheet.show()
        // A confirmed model goes into a copied LinkedHashSet so the flow receives a new object,
        // and a model already present keeps its place. The counter rises on every dismiss because
        // re-adding an existing model leaves a set equal to the old one, which StateFlow would not
        // emit.
        sheet.setOnDismissListener {
            if (viewModel.isConfirmed) {
                val set = LinkedHashSet<TestNotificationViewModel>()
                set.addAll(testNotifications.value)
                set.add(viewModel)
                testNotifications.value = set
            }
            testNotificationsVersion.value = testNotificationsVersion.value + 1
        }
        // Fills in the app label for the model's stored package name when it is found in
        // packageNames. An unknown package leaves appName as it was.
        viewModelScope.launch {
            val index = packageNames.indexOf(viewModel.packageName.value)
            if (index >= 0) {
                viewModel.appName.value = appLabels[index]
            }
        }
        // Recreates chips for buttons the model already holds, such as those of an edited
        // notification.
        viewModelScope.launch {
            for (content in viewModel.buttons.value) {
                binding.buttonChips.addView(createButtonChip(sheet.context, content, viewModel, binding))
            }
        }
    }

    /**
     * The chip's close icon removes both the stored button text and the chip view.
     */
    private fun createButtonChip(
        chipContext: Context,
        content: String,
        viewModel: TestNotificationViewModel,
        binding: TestNotificationSheetBinding
    ): Chip {
        val chip = Chip(chipContext)
        // Only the displayed text is trimmed. The close handler removes the untrimmed content.
        chip.text = content.trim()
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener { chipView ->
            viewModel.buttons.value.remove(content)
            binding.buttonChips.removeView(chipView)
        }
        return chip
    }

    /**
     * Copies a stored rule and its child rows into this view model. It is suspend because test
     * notification packages are looked up in the database. Fresh sets are assigned to the flows,
     * but action settings are appended to actionSettings.
     */
    suspend fun loadRule(data: RuleInfoData) {
        rule = data.rule
        ruleId = data.rule.id
        rUid = data.rule.rUid
        uuid = data.rule.uuid
        price.value = data.rule.price.toFloat()
        ruleName.value = data.rule.ruleName
        ruleDescription.value = data.rule.ruleDescription
        ruleChannelType = data.rule.ruleChannelType
        // The channel is restored whatever the "rule_notification_channel_show_status" setting,
        // so buildRuleInfo saves the stored value back even while the channel row is hidden.
        ruleChannel.value = data.rule.ruleChannel
        ruleMatchType.value = data.rule.ruleMatchType
        ruleNotificationType = data.rule.ruleNotificationType
        ruleNotification.value = data.rule.ruleNotification
        // Range rows are collected into a set, so duplicate codes collapse into one, and event
        // rows below are handled the same way.
        val ranges = HashSet<Short>()
        for (range in data.ranges) {
            ranges.add(range.range)
        }
        ruleRanges.value = ranges
        ruleTitleType = data.rule.ruleTitleType
        ruleTitle.value = data.rule.ruleTitle
        ruleSubTitleType = data.rule.ruleSubTitleType
        ruleSubTitle.value = data.rule.ruleSubTitle
        ruleContentType = data.rule.ruleContentType
        ruleContent.value = data.rule.ruleContent
        ruleButtonType = data.rule.ruleButtonType
        ruleButton.value = data.rule.ruleButton

        val notifications = LinkedHashSet<TestNotificationViewModel>()
        // Each stored test notification becomes a new TestNotificationViewModel marked as
        // existing. Its app label is resolved through AppInfo from the stored package id.
        for (test in data.testNotification) {
            val model = TestNotificationViewModel(getApplication())
            val packageName = MyApplication.database.packageDao().getPackageNameById(test.packageId)
            val appInfo = AppInfo(context, packageName)
            model.appName.value = appInfo.label.toString()
            model.packageName.value = appInfo.packageName
            model.title.value = test.title
            model.content.value = test.content
            model.channel.value = test.channel
            // Comma-joined buttons become a set, so "OK,Cancel" gives {OK, Cancel}, and an empty
            // stored string gives a set holding one empty entry.
            model.buttons.value = test.buttons.split(",").toHashSet()
            model.isExisting = true
            notifications.add(model)
        }
        testNotifications.value = notifications
        testNotificationsVersion.value = testNotificationsVersion.value + 1

        val events = HashSet<Short>()
        for (event in data.event) {
            events.add(event.event)
        }
        ruleEvents.value = events
        outputTitleVariable.value = data.output.titleVariable
        outputSubTitleVariable.value = data.output.subtitleVariable
        outputContentVariable.value = data.output.contentVariable

        // The event's index in RuleEventData.eventList selects the matching eventIcon and
        // eventName. The three lists must therefore stay in the same order.
        for (model in data.actionSettings) {
            val index = RuleEventData.eventList.indexOf(model.event)
            val icon = RuleEventData.eventIcon[index]
            val name = context.getString(RuleEventData.eventName[index])
            val item = ActionItem(name, model.event, icon)
            item.delay.value = model.delay.toFloat()
            item.runRandomCount.value = model.runRandomCount.toFloat()
            item.runRandomCountFail.value = model.runRandomCountFail.toFloat()
            item.failedExec.value = model.isFailedExec
            item.runDateRanges = model.runDateRanges
            // Commas are removed from the stored time ranges, so "a,b" becomes "ab". The
            // rule-level value below is treated the same way.
            item.runTimeRanges = model.runTimeRanges.replace(",", "")
            actionSettings.add(item)
        }
        delayRun.value = data.rule.delayRun.toFloat()
        runRandomCount.value = data.rule.runRandomCount.toFloat()
        runRandomCountFail.value = data.rule.runRandomCountFail.toFloat()
        runDateRanges = data.rule.runDateRanges
        runTimeRanges = data.rule.runTimeRanges.replace(",", "")
        // Replaces otherConfig with the object parsed from the stored JSON.
        otherConfig = Gson().fromJson(data.config.config, RuleConfig::class.java)
    }

    /**
     * Works like openSaveConfig without the key and value labels, and sends shareToAppValues as
     * the config.
     */
    fun openShareToAppConfig(view: View) {
        val intent = Intent(activity, RuleActionShareConfigActivity::class.java)
        intent.putExtra("resultCode", 13.toShort())
        intent.putExtra("config", shareToAppValues)
        intent.putExtra(
            "variable",
            "${outputTitleVariable.value}\n${outputSubTitleVariable.value}\n${outputContentVariable.value}"
        )
        registerForActivityShareConfigResult.launch(intent)
    }

    /**
     * Hands this view model to the body dialog, which is set to edit mode 1.
     */
    fun editShareToServerBody(view: View) {
        val dialog = HttpConfigDialog(view.context)
        dialog.setViewModel(this)
        dialog.setEditMode(1)
        dialog.show()
    }

    /**
     * Header edits are written back to shareToServerHeaders only from the cancel listener. The
     * menu imports a pasted block through importHeaders.
     */
    fun editShareToServerHeaders(view: View) {
        val dialog = HttpConfigDialog(view.context)
        dialog.enableHeaderMode()
        dialog.setItems(HttpConfigDialog.parseItems(shareToServerHeaders))
        dialog.refreshItems()
        dialog.setMenu(R.menu.import_http_config) { importHeaders(dialog, view) }
        dialog.setOnCancelListener {
            shareToServerHeaders = HttpConfigDialog.formatItems(dialog.getItems())
        }
        dialog.show()
    }

    /**
     * Shows a text input dialog over the header editor. OK parses the pasted lines and replaces
     * the editor's items, while cancel leaves them. It returns true to the menu callback.
     */
    private fun importHeaders(dialog: HttpConfigDialog, view: View): Boolean {
        val inflated = dialog.layoutInflater.inflate(R.layout.alert_text_input_layout, null)
        var alertDialogView: View? = inflated
        val layout = inflated.findViewById<TextInputLayout>(R.id.textField)
        DialogBuilder(view.context)
            .setTitle(R.string.import_config)
            .setView(alertDialogView)
            .setCancelable(false)
            .setNegativeButton(android.R.string.cancel) { di, _ ->
                di.cancel()
                di.dismiss()
                alertDialogView = null
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val text: CharSequence = layout.editText?.text ?: ""
                // Empty input leaves the editor's items as they were.
                if (text.isEmpty()) {
                    return@setPositiveButton
                }
                val items = ArrayList<KeyValueItem>()
                // Each line is "key: value"
                for (line in text.split("\n")) {
                    // Only the first two pieces are used. "Accept: text/plain" gives key Accept
                    // and value text/plain, "a: b: c" gives value b, and a line without ": " is
                    // skipped.
                    val parts = line.split(": ")
                    if (parts.size > 1) {
                        items.add(KeyValueItem(parts[0], parts[1]))
                    }
                }
                // Replaces the items already in the editor instead of merging with them.
                dialog.setItems(items)
                dialog.refreshItems()
                alertDialogView = null
            }
            .show()
        return true
    }

    /**
     * An empty actionSettings list only shows a hint toast and opens no sheet.
     */
    fun showActionSettings(view: View) {
        if (actionSettings.isEmpty()) {
            Toast.makeText(context, R.string.tip_select_action, Toast.LENGTH_SHORT).show()
            return
        }
        val sheet = BottomSheetDialog(view.context, R.style.Theme_NotificationFilter)
        // The window background is made transparent and the sheet opens fully expanded.
        sheet.window?.setBackgroundDrawableResource(android.R.color.transparent)
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val sheetView = View.inflate(view.context, R.layout.bottom_sheet_action_settings, null)
        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is given the actionSettings list object itself.
        recyclerView.adapter = ActionSettingsAdapter(actionSettings)
        recyclerView.layoutManager = WrapContentLinearLayoutManager(view.context)
        sheet.setContentView(sheetView)
        sheet.show()
    }

    /**
     * Plays vibrationPattern on the device. Whole-number pieces are kept, the list is appended to
     * itself until it covers vibrationRepeat plays, and createWaveform with repeat index -1 plays
     * it once. With "100 200 x 300" and a repeat of 3, the timings are 100, 200, 300 three times
     * over, nine entries in all.
     */
    fun testVibration(view: View) {
        val vibrator = view.context.getSystemService("vibrator") as Vibrator
        val pattern = ArrayList<Long>()
        for (part in vibrationPattern.value.split(" ")) {
            if (part.isNotEmpty() && Regex("\\d+").matches(part)) {
                pattern.add(Regex("\\d+").matchEntire(part)?.value?.toLong() ?: 0L)
            }
        }
        // A pattern with no numeric pieces vibrates nothing.
        if (pattern.isNotEmpty()) {
            val once = ArrayList<Long>()
            once.addAll(pattern)
            // Number of extra copies to append, so a repeat of 1 or less adds none.
            val repeat = vibrationRepeat.value.toInt() - 1
            for (i in 0 until repeat) {
                pattern.addAll(once)
            }
            once.clear()
            vibrator.vibrate(VibrationEffect.createWaveform(pattern.toLongArray(), -1))
            pattern.clear()
        }
    }

    /**
     * Sends every test notification in set order from a coroutine. An entry whose package is not
     * in the database is skipped without notice.
     */
    fun sendTestNotifications() {
        viewModelScope.launch {
            for (model in testNotifications.value) {
                val app = MyApplication.database.packageDao().getPackageByName(model.packageName.value)
                if (app != null) {
                    MyApplication.notificationHelper.sendNotification(
                        null,
                        null,
                        null,
                        app,
                        model.channel.value,
                        model.title.value,
                        model.subtitle.value,
                        model.content.value,
                        model.buttons.value.toList(),
                        context
                    )
                }
            }
        }
    }

    fun testShareToApp() {
        try {
            val contentResolver = context.contentResolver
            val uri = Uri.parse("content://" + shareToAppAuthority.value + "/" + shareToAppPath.value)
            val values = ContentValues()
            for (item in HttpConfigDialog.parseItems(shareToAppValues)) {
                values.put(item.key.value, item.value.value)
            }
            contentResolver.insert(uri, values)
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.share_failed), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs the configured request on the IO dispatcher. It writes the response body, or a message
     * for the failure, into shareToServerResponse, and shareToServerTesting stays true for the
     * duration.
     */
    fun testShareToServer() {
        shareToServerTesting.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val client = MyApplication.okHttpClient
                // The body is always sent with a JSON UTF-8 media type, whatever the method.
                val body = shareToServerBody.toRequestBody("application/json; charset=utf-8".toMediaType())
                val builder = Request.Builder()
                    .url(shareToServerUrl.value)
                    .method(shareToServerMethod.value, body)
                for (header in HttpConfigDialog.parseItems(shareToServerHeaders)) {
                    // Headers with an empty key or an empty value are left out of the request.
                    if (header.key.value.isNotEmpty() && header.value.value.isNotEmpty()) {
                        builder.addHeader(header.key.value, header.value.value)
                    }
                }
                // use closes the response once its body has been read.
                client.newCall(builder.build()).execute().use { response ->
                    shareToServerResponse.value = response.body.string()
                }
                shareToServerTesting.value = false
            } catch (e: SocketTimeoutException) {
                shareToServerResponse.value = context.getString(R.string.connect_timeout_tip)
                shareToServerTesting.value = false
            } catch (e: UnknownHostException) {
                shareToServerResponse.value = context.getString(R.string.not_connect_tip)
                shareToServerTesting.value = false
            } catch (e: Exception) {
                shareToServerResponse.value = e.message.toString()
                shareToServerTesting.value = false
            }
        }
    }

    /**
     * Started from MyApplication.context, so FLAG_ACTIVITY_NEW_TASK is required. The channel type
     * is passed as an extra.
     */
    fun openChannelEdit(channelType: String) {
        val appContext = MyApplication.context
        val intent = Intent(MyApplication.context, ChannelEditActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("channelType", channelType)
        appContext.startActivity(intent)
    }

    /**
     * Same as openChannelEdit, but opens the channel manager.
     */
    fun openChannelManage(channelType: String) {
        val appContext = MyApplication.context
        val intent = Intent(MyApplication.context, ChannelManageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("channelType", channelType)
        appContext.startActivity(intent)
    }

    /**
     * Gathers everything the screen holds into a RuleInfoData. The loaded rule is updated in place
     * when present. Most child rows get row id 0 and that rule's rUid.
     */
    suspend fun buildRuleInfo(type: Short): RuleInfoData {
        // A new rule gets a random rUid unless type is 2, in which case the stored rUid is reused.
        val rule = this.rule ?: RuleModel(
            ruleId,
            if (type == 2.toShort()) rUid else UUID.randomUUID().toString(),
            uuid,
            ruleName = ruleName.value,
            ruleDescription = ruleDescription.value
        )
        rule.ruleName = ruleName.value
        rule.ruleDescription = ruleDescription.value
        rule.ruleChannelType = ruleChannelType
        rule.ruleChannel = ruleChannel.value
        rule.ruleMatchType = ruleMatchType.value
        rule.ruleNotificationType = ruleNotificationType
        rule.ruleNotification = ruleNotification.value
        rule.ruleTitleType = ruleTitleType
        rule.ruleTitle = ruleTitle.value
        rule.ruleSubTitleType = ruleSubTitleType
        rule.ruleSubTitle = ruleSubTitle.value
        rule.ruleContentType = ruleContentType
        rule.ruleContent = ruleContent.value
        rule.ruleButtonType = ruleButtonType
        rule.ruleButton = ruleButton.value
        // Float settings are truncated with toInt, so 3.0 becomes 3. runCount is set from the same
        // value as runRandomCount.
        rule.delayRun = delayRun.value.toInt()
        rule.runRandomCount = runRandomCount.value.toInt()
        rule.runCount = runRandomCount.value.toInt()
        rule.runRandomCountFail = runRandomCountFail.value.toInt()
        rule.runCountFail = RuleActionSettingsModel.buildFailCount(
            runRandomCountFail.value.toInt(),
            runRandomCount.value.toInt()
        )
        rule.runDateRanges = runDateRanges
        rule.runTimeRanges = runTimeRanges
        rule.price = price.value.toInt().toShort()
        // An empty uuid or the text "null" is replaced with the app-wide MyApplication.uuid.
        if (rule.uuid.length == 0 || rule.uuid == "null") {
            rule.uuid = MyApplication.uuid
        }

        val ranges = ArrayList<RuleRangeModel>()
        for (range in ruleRanges.value) {
            ranges.add(RuleRangeModel(rUid = rule.rUid, range = range))
        }
        val events = ArrayList<RuleEventModel>()
        for (event in ruleEvents.value) {
            events.add(RuleEventModel(rUid = rule.rUid, event = event))
        }
        // With no events selected, a single event of -1 is saved, so the event list is never
        // empty.
        if (events.size <= 0) {
            events.add(RuleEventModel(rUid = rule.rUid, event = (-1).toShort()))
        }

        val output = RuleOutputModel(
            rUid = rule.rUid,
            titleVariable = outputTitleVariable.value,
            subtitleVariable = outputSubTitleVariable.value,
            contentVariable = outputContentVariable.value
        )
        val removeConfig = RuleRemoveActionConfigModel(
            0,
            rule.rUid,
            removeType.value.toInt(),
            removeMode.value.toInt(),
            removeRange.value.toInt(),
            removeEnabled.value,
            removeCount.value.toInt(),
            removeDelay.value.toInt(),
            removeClearAll.value
        )
        val shareConfig = RuleShareActionConfigModel(
            rUid = rule.rUid,
            title = shareTitle.value,
            subtitle = shareSubtitle.value,
            content = shareContent.value
        )
        val clickNotificationConfig = RuleClickNotificationActionConfigModel(
            0,
            rule.rUid,
            clickNotificationDelay.value.toInt(),
            clickNotificationRemove.value,
            clickNotificationUnlock.value,
            clickNotificationApp.value
        )
        val fixedConfig = RuleFixedActionConfigModel(
            0,
            rule.rUid,
            fixedTitle.value,
            fixedSubtitle.value,
            fixedContent.value,
            fixedChannel.value
        )
        val tipConfig = RuleTipActionConfigModel(
            0,
            rule.rUid,
            tipTitle.value,
            tipSubtitle.value,
            tipContent.value,
            tipChannel.value
        )
        val copyConfig = RuleCopyActionConfigModel(0, rule.rUid, copyEnabled.value, copyContent.value)
        val clickButtonConfig = RuleClickButtonActionConfigModel(
            0,
            rule.rUid,
            clickButtonDelay.value.toInt(),
            clickButtonName.value,
            clickButtonRemove.value,
            clickButtonUnlock.value,
            clickButtonVariable.value
        )
        val openAppConfig = RuleOpenAppActionConfigModel(0, "", "", "", "", "", "", "", "", "")
        val broadcastConfig = RuleBroadcastActionConfigModel(
            0,
            rule.rUid,
            broadcastEvents.toString().substring(1, broadcastEvents.toString().length - 1),
            broadcastContent.value
        )
        val barrageConfig = RuleBarrageActionConfigModel(
            0,
            rule.rUid,
            barrageNotification.position,
            barrageNotification.speed,
            barrageNotification.time,
            barrageNotification.title,
            barrageNotification.subtitle,
            barrageNotification.content,
            Gson().toJson(barrageNotification.style)
        )
        val ringtoneConfig = RuleRingtoneActionConfigModel(
            0,
            rule.rUid,
            ringtoneEvents.toString().substring(1, ringtoneEvents.toString().length - 1),
            ringtoneUri.value,
            ringtoneCount.value.toInt()
        )
        val vibrationConfig = RuleVibrationActionConfigModel(
            0,
            rule.rUid,
            vibrationEvents.toString().substring(1, vibrationEvents.toString().length - 1),
            vibrationPattern.value,
            vibrationRepeat.value.toInt()
        )
        val shareToAppConfig = RuleShareToAppActionConfigModel(
            0,
            rule.rUid,
            shareToAppName.value,
            shareToAppAuthority.value,
            shareToAppPath.value,
            shareToAppValues
        )
        val shareToServerConfig = RuleShareToServerActionConfigModel(
            0,
            rule.rUid,
            shareToServerMethod.value,
            shareToServerUrl.value,
            shareToServerHeaders,
            shareToServerBody
        )
        val popupConfig = RulePopupActionConfigModel(
            0,
            rule.rUid,
            popupTitle.value,
            popupSubtitle.value,
            popupContent.value
        )
        val easyShareConfig = RuleEasyShareActionConfigModel(0, "", "", "", "", "", "")
        val startShortcutConfig = RuleStartShortcutActionConfigModel(0, "", "", "", "", "", "", "", "", "", "")
        val saveConfigModel = RuleSaveActionConfigModel(0, rule.rUid, saveType, saveConfig)
        val toastConfig = RuleToastActionConfigModel(0, rule.rUid, toastContent.value)
        val openWidgetConfig = openWidget.toModel(rule.rUid)
        // Test notifications and action settings go through their model classes' converters with
        // the rule's rUid.
        val testNotificationModels = RuleTestNotificationModel.toMutableList(rule.rUid, testNotifications.value)
        val actionSettingsModels = RuleActionSettingsModel.toModuleList(rule.rUid, actionSettings)
        // otherConfig is written back as JSON, mirroring the parse in loadRule.
        val otherConfigModel = RuleOtherConfigModel(rUid = rule.rUid, config = Gson().toJson(otherConfig))
        return RuleInfoData(
            rule,
            ranges,
            events,
            output,
            removeConfig,
            shareConfig,
            clickNotificationConfig,
            fixedConfig,
            tipConfig,
            copyConfig,
            clickButtonConfig,
            openAppConfig,
            broadcastConfig,
            barrageConfig,
            ringtoneConfig,
            vibrationConfig,
            shareToAppConfig,
            shareToServerConfig,
            popupConfig,
            easyShareConfig,
            startShortcutConfig,
            saveConfigModel,
            toastConfig,
            openWidgetConfig,
            testNotificationModels,
            actionSettingsModels,
            otherConfigModel
        )
    }
}
