/*
 * Draws a confirm button whose click imports notifications from pasted text. The click runs a
 * coroutine that checks the text and picks one of two parsers by the selected type. It fills the
 * activity's importList and asks the user to confirm the parsed count. After confirmation it
 * stores each item as a NotificationModel row. When both saved configs for the chosen rule load,
 * it also hands each item to RuleExcelExporter. Progress, totals, loading and error flags live in
 * the MutableState values passed to the constructor, and each change goes through ImportContent
 * helpers.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import top.quatevik.notificationfilter.model.notifications.NotificationProgressModel
import unnamed.DatedTextNotificationParser
import unnamed.NotificationInfo
import unnamed.RuleExcelExporter
import unnamed.TextNotificationParser
import unnamed.TimedTextNotificationParser

/**
 * All UI state arrives as MutableState holders, so writes made here inside the coroutine are seen
 * wherever those same holders are read.
 */
class ImportContentLambda(
    private val activity: ImportNotificationActivity,
    private val scope: CoroutineScope,
    private val fraction: MutableState<Float>,
    private val text: MutableState<TextFieldValue>,
    private val textError: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val types: List<String>,
    private val selectedType: MutableState<String>,
    private val total: MutableState<Int>,
    private val processed: MutableState<Int>,
    private val loading: MutableState<Boolean>,
    private val ruleIndex: MutableState<Int>,
    private val packageIndex: MutableState<Int>
) {

    /**
     * As an operator, invoke lets an instance be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        // The click first resets fraction, empties importList and sets textError synchronously, so
        // stale results from a previous run are gone before any parsing starts.
        ExtendedFloatingActionButton(
            onClick = {
                ImportContent.setFraction(fraction, 0f)
                activity.importList.clear()
                ImportContent.setTextError(textError, ImportContent.textOf(text).text.isEmpty())
                scope.launch {
                    // On empty text the job cancels itself and returns, so no parser runs and
                    // nothing is stored.
                    if (ImportContent.textOf(text).text.isEmpty()) {
                        snackbarHostState.showSnackbar(activity.getString(R.string.not_null))
                        this.cancel()
                        return@launch
                    }
                    // Only index 1 chooses the timed parser; any other index, including -1 for a
                    // type not in the list, falls through to the dated parser.
                    val type = types.indexOf(ImportContent.typeOf(selectedType))
                    val parser: TextNotificationParser = if (type == 1) {
                        TimedTextNotificationParser(ImportContent.textOf(text).text)
                    } else {
                        DatedTextNotificationParser(ImportContent.textOf(text).text)
                    }
                    activity.importList.addAll(parser.parse())
                    val tips = activity.getString(
                        R.string.tips_import_notification_parse_text_count,
                        activity.importList.size
                    )
                    // The snackbar carries an OK action, and the import continues only when that
                    // action is tapped; a dismissal or timeout leaves the parsed list unsaved.
                    val result = snackbarHostState.showSnackbar(tips, activity.getString(android.R.string.ok))
                    if (result != SnackbarResult.ActionPerformed) {
                        return@launch
                    }
                    ImportContent.setTotal(total, 0)
                    ImportContent.setProgress(processed, 0)
                    ImportContent.setLoading(loading, true)
                    val startTime: Long = System.currentTimeMillis()
                    val ruleId = activity.rules[ImportContent.getRuleIndex(ruleIndex)].id
                    val exporter = RuleExcelExporter(activity)
                    // getOrNull gives null for an index outside the list, and the run block turns
                    // loading back off before stopping.
                    val packageInfo = activity.notifications.getOrNull(ImportContent.getPackageIndex(packageIndex))
                        ?: run {
                            ImportContent.setLoading(loading, false)
                            return@launch
                        }
                    // The package row's id, which the notification rows refer to.
                    val uid = packageInfo.id
                    val appName = packageInfo.name
                    // Any exception, including the one raised by !! when no config row exists,
                    // becomes null here.
                    val ruleItemSaveData = try {
                        MyApplication.ruleDatabase().ruleSaveConfigDao
                            .findByRUid(ruleId)!!.toData()
                    } catch (e: Exception) {
                        null
                    }
                    val ruleOutputData = try {
                        MyApplication.ruleDatabase().ruleShareConfigDao
                            .findByRUid(ruleId)!!.toData()
                    } catch (e: Exception) {
                        null
                    }
                    // The total is set before the loop so that the fraction below divides by the
                    // real count; with an empty list the loop body never runs, so no division by
                    // zero happens.
                    ImportContent.setTotal(total, activity.importList.size)
                    activity.importList.forEach { item ->
                        var title = parser.getTitle(item)
                        var text = parser.getText(item)
                        // The current time is only a fallback, and it is replaced when the parser
                        // is one of the two known kinds.
                        var postTime: String = System.currentTimeMillis().toString()
                        if (parser is DatedTextNotificationParser) {
                            // A non-empty group name becomes the title and the sender moves into the text
                            parser.getGroupName().let { if (0 < it.length) {
                                text = "$title: $text"
                                title = it
                            } }
                            // The date comes from the parsed header and the time from each item;
                            // "HH" is the 24-hour field, so a "13:05" line parses as 1 pm.
                            postTime = SimpleDateFormat("yyyy-MM-dd HH:mm")
                                .parse("${parser.getDate()} ${parser.getTime(item)}")!!.time.toString()
                        }
                        // A timed item carries only a time of day, so today's date is prefixed.
                        // For example, an item at 08:30:15 becomes today's date at 08:30:15 in
                        // local time, stored as epoch milliseconds in a string.
                        if (parser is TimedTextNotificationParser) {
                            postTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                                "${SimpleDateFormat("yyyy-MM-dd").format(Date())} ${parser.getTime(item)}"
                            )!!.time.toString()
                        }

                        // Every row of one import shares notificationId = startTime truncated to Int,
                        // and the export receives the same startTime, which keeps one batch tied
                        // together.
                        MyApplication.notificationDatabase().notificationDao
                            .insert(
                                NotificationModel(
                                    notificationId = startTime.toInt(),
                                    packageId = uid,
                                    title = title,
                                    content = text,
                                    buttons = "[]",
                                    progress = "{\"max\":0,\"progress\":0,\"status\":false}",
                                    createDate = postTime,
                                )
                            )
                        // Export happens only when both configs loaded; otherwise the row is still
                        // stored but nothing is exported.
                        if (ruleItemSaveData != null && ruleOutputData != null)
                            exporter.exportRules(
                                ruleId, startTime, ruleItemSaveData, ruleOutputData, NotificationInfo(
                                    0, title, "", text, "", "", "", "", "", "", postTime, listOf<Any>(),
                                    NotificationProgressModel(0, 0, false)
                                ), appName
                            )
                        // Progress is read back after the increment, so with 12 items the third
                        // pass sets fraction to 3 / 12 = 0.25, and the last pass sets it to 1.0.
                        ImportContent.setProgress(processed, ImportContent.getProgress(processed) + 1)
                        ImportContent.setFraction(fraction, ImportContent.getProgress(processed).toFloat() / ImportContent.getTotal(total).toFloat())
                    }
                    // Loading is cleared only after every item has been stored, and the success
                    // message follows.
                    ImportContent.setLoading(loading, false)
                    snackbarHostState.showSnackbar(activity.getString(R.string.import_success))
                }
            },
        ) {
            // The button shows a done icon, a 16 dp gap and the platform's OK label.
            Icon(Icons.Default.Done, null)
            Spacer(Modifier.width(16.dp))
            Text(stringResource(android.R.string.ok))
        }
    }
}
