package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import top.quatevik.notificationfilter.data.export_and_import.RuleActionSettingsData

/** Base of the rule editor's state holders. */
open class BaseViewModel

/** Name, description, price and package binding of the rule being edited. */
class RuleBasicInfoState {
    val ruleName = mutableStateOf("")
    val ruleDescription = mutableStateOf("")
    val price = mutableStateOf("0")
    val packageName = mutableStateOf("")

    /** 0: the rule is bound to packages, 1: to a package group (ruleWithPackage.type). */
    val type = mutableStateOf(0)
    val packageIds = mutableStateOf<List<Int>>(listOf())

    fun updateRuleName(value: String) { ruleName.value = value }
    fun updateRuleDescription(value: String) { ruleDescription.value = value }
    /**
     * Stores the decimal text of the number, so 12 becomes "12" and -3 becomes "-3".
     */
    fun updatePrice(value: Short) { price.value = value.toString() }
    fun updatePackageName(value: String) { packageName.value = value }
    fun updateType(value: Int) { type.value = value }
}

/**
 * The match conditions: the channel, the whole notification, and title, subtitle, content and
 * buttons. Each has a match type (RuleRangeData.modes), a value and an extra value (the text that
 * must not match); RuleValueFormatter joins the two into the stored text.
 */
class RuleChannelInfoState {
    val channelType = mutableStateOf(0)
    val channelValue = mutableStateOf("")
    val channelExtraValue = mutableStateOf("")
    val matchType = mutableStateOf(0)
    val notificationMatchEnabled = mutableStateOf(false)
    val notificationType = mutableStateOf(0)
    val notificationValue = mutableStateOf("")
    val notificationExtraValue = mutableStateOf("")
    val titleType = mutableStateOf(0)
    val titleValue = mutableStateOf("")
    val titleExtraValue = mutableStateOf("")
    val subTitleType = mutableStateOf(0)
    val subTitleValue = mutableStateOf("")
    val subTitleExtraValue = mutableStateOf("")
    val contentType = mutableStateOf(0)
    val contentValue = mutableStateOf("")
    val contentExtraValue = mutableStateOf("")
    val buttonType = mutableStateOf(0)
    val buttonValue = mutableStateOf("")
    val buttonExtraValue = mutableStateOf("")

    /** The parts of a notification the rule looks at (0 title, 1 content, 3 buttons, 4 subtitle). */
    val ranges = mutableStateListOf<Short>()

    fun updateChannelType(value: Int) { channelType.value = value }
    fun updateChannel(value: String) { channelValue.value = value }
    fun updateChannelExtra(value: String) { channelExtraValue.value = value }
    fun updateMatchType(value: Int) { matchType.value = value }
    fun updateNotificationMatchEnabled(value: Boolean) { notificationMatchEnabled.value = value }
    fun updateNotificationType(value: Int) { notificationType.value = value }
    fun updateNotification(value: String) { notificationValue.value = value }
    fun updateNotificationExtra(value: String) { notificationExtraValue.value = value }
    fun updateTitleType(value: Int) { titleType.value = value }
    fun updateTitle(value: String) { titleValue.value = value }
    fun updateTitleExtra(value: String) { titleExtraValue.value = value }
    fun updateSubTitleType(value: Int) { subTitleType.value = value }
    fun updateSubTitle(value: String) { subTitleValue.value = value }
    fun updateSubTitleExtra(value: String) { subTitleExtraValue.value = value }
    fun updateContentType(value: Int) { contentType.value = value }
    fun updateContent(value: String) { contentValue.value = value }
    fun updateContentExtra(value: String) { contentExtraValue.value = value }
    fun updateButtonType(value: Int) { buttonType.value = value }
    fun updateButton(value: String) { buttonValue.value = value }
    fun updateButtonExtra(value: String) { buttonExtraValue.value = value }
}

/** The output variables: texts that define the variables the actions may use. */
class RuleOutputInfoState {
    val titleVariable = mutableStateOf("")
    val subtitleVariable = mutableStateOf("")
    val contentVariable = mutableStateOf("")

    fun updateTitleVariable(value: String) { titleVariable.value = value }
    fun updateSubtitleVariable(value: String) { subtitleVariable.value = value }
    fun updateContentVariable(value: String) { contentVariable.value = value }

    /** The three variable texts, one after the other; the action pages read variables from it. */
    override fun toString() = "${titleVariable.value}\n${subtitleVariable.value}\n${contentVariable.value}"
}

/**
 * The run settings of one action (event), or of the whole rule (event -1): delay, the screen
 * states to run in, random runs with failures, run days and time periods.
 */
class ActionSettingsViewModel(val event: Short = -1) : BaseViewModel() {
    /**
     * Numbers are kept as Float and truncated toward zero by toData, so 2.9 is stored as 2 and
     * -0.5 as 0.
     */
    val delay = MutableStateFlow(0f)
    val runCount = MutableStateFlow(0f)
    val failureCount = MutableStateFlow(0f)
    val failExec = MutableStateFlow(false)
    val timePeriod = MutableStateFlow("")

    /** 0 locked, 1 unlocked, 2 dozing, 3 landscape, 4 portrait (RuleActionSettingsModel.screenType). */
    val deviceStatuses = mutableStateListOf(0, 1, 2, 3, 4)

    /** Days of the week, 0 Monday .. 6 Sunday. */
    val execDates = mutableStateListOf(0, 1, 2, 3, 4, 5, 6)

    fun setDelay(value: Float) { delay.value = value }
    fun setRunCount(value: Float) { runCount.value = value }
    fun setFailureCount(value: Float) { failureCount.value = value }
    fun setFailExec(value: Boolean) { failExec.value = value }
    fun setTimePeriod(value: String) { timePeriod.value = value }

    // The names that the rule editor's view model and RuleActionSettingsModel.toViewModel use.
    val delayRun get() = delay
    val runRandomCount get() = runCount
    val runRandomCountFail get() = failureCount
    val runTimeRanges get() = timePeriod
    val screenTypes get() = deviceStatuses
    val runDateRanges get() = execDates
    /**
     * runDateRanges and runDays are one list; removing a day through one removes it from the
     * other.
     */
    val runDays get() = execDates
    /**
     * updateDelay and updateDelayRun both write delay; an Int of 1500 becomes 1500.0f.
     */
    fun updateDelay(value: Int) = setDelay(value.toFloat())
    fun updateDelayRun(value: Int) = setDelay(value.toFloat())
    fun updateRunRandomCount(value: Int) = setRunCount(value.toFloat())
    fun updateRunRandomCountFail(value: Int) = setFailureCount(value.toFloat())
    fun updateFailedExec(value: Boolean) = setFailExec(value)
    fun updateRunTimeRanges(value: String) = setTimePeriod(value)

    /**
     * toList takes a copy of each state list, so later edits in the editor do not change the
     * returned data.
     */
    fun toData() = RuleActionSettingsData(
        event = event,
        delay = delay.value.toInt(),
        runRandomCount = runCount.value.toInt(),
        runRandomCountFail = failureCount.value.toInt(),
        failedExec = failExec.value,
        runDateRanges = DateRangeConverter.join(execDates.toList()),
        runTimeRanges = timePeriod.value,
        screenType = deviceStatuses.toList()
    )
}

/** The run settings of one action in the view-based rule editor (RuleActionSettingsModel.toModuleList). */
class ActionSettingsState(val event: Short) {
    val delay = mutableStateOf(0f)
    val runRandomCount = mutableStateOf(0f)
    val runRandomCountFail = mutableStateOf(0f)
    val isFailedExec = mutableStateOf(false)
    /**
     * Plain properties, not Compose state: assigning them does not trigger recomposition, unlike
     * the mutableStateOf fields.
     */
    var runDateRanges = ""
    var runTimeRanges = ""
    val screenTypes = mutableStateListOf(0, 1, 2, 3, 4)
}

/** Joins run days to the stored form "0, 1, 2" that loadRule splits again. */
object DateRangeConverter {
    fun join(days: List<Int>): String = days.toUnitString()
}

/**
 * Stores a match condition as one regular expression, the form the listener's RuleMatcher finds
 * in the notification's text: the value alone, or, when an extra (not matching) value is given,
 * a pattern that needs the value and not the extra value. RuleValueParser splits it again.
 */
object RuleValueFormatter {
    /**
     * Value "sale" with extra "ad" gives "(?s)^(?=.*(?:sale))(?!.*(?:ad))". An empty value with
     * that extra gives "(?s)^(?!.*(?:ad))". With no extra value the value is returned as is, even
     * when empty. Both texts go in unescaped, so regex characters in them keep their regex
     * meaning.
     */
    fun format(type: Int, value: String, extraValue: String): String =
        if (extraValue.isEmpty()) value
        else "$EXCLUDE_START" + (if (value.isEmpty()) "" else "(?=.*(?:$value))") + "(?!.*(?:$extraValue))"

    /**
     * (?s) lets . cross line breaks, so the lookaheads scan the whole text, and ^ anchors them at
     * its start. RuleValueParser expects this exact prefix, so a change here needs the same change
     * in excludeForm.
     */
    const val EXCLUDE_START = "(?s)^"
}

object RuleValueParser {
    /**
     * Mirrors format: the lookahead group is optional, and DOT_MATCHES_ALL lets values span lines.
     * An unmatched group reads as an empty string in groupValues.
     */
    private val excludeForm = Regex("^\\(\\?s\\)\\^(?:\\(\\?=\\.\\*\\(\\?:(.*)\\)\\))?\\(\\?!\\.\\*\\(\\?:(.*)\\)\\)$", RegexOption.DOT_MATCHES_ALL)

    /** The value first, then the extra value when the text holds one. */
    fun parse(type: Int, text: String): List<String> {
        // A text not in the exclude form, including the empty string, comes back as the only
        // element.
        val match = excludeForm.matchEntire(text) ?: return listOf(text)
        // The first element is "" when format was given an empty value together with an extra
        // value.
        return listOf(match.groupValues[1], match.groupValues[2])
    }
}
