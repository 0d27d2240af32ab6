/*
 * Holds the run settings for one event of a rule, with list values kept as ", "-joined number
 * strings such as the default days "0, 1, 2, 3, 4, 5, 6". checkScreenType parses screenType and
 * compares it with the app-wide MyApplication.screenState and the current display orientation. The
 * companion builds models either from imported RuleActionSettingsData or from on-screen
 * ActionSettingsState, and each time it draws new random failure positions. toViewModel goes the
 * other way and splits the strings back into lists for editing.
 */
package top.quatevik.notificationfilter.model.rules.actions

import android.content.res.Configuration
import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleActionSettingsData
import unnamed.ActionSettingsState
import unnamed.ActionSettingsViewModel
import unnamed.toUnitString

data class RuleActionSettingsModel(
    var id: Int = 0,
    var rUid: String,
    @Expose
    val event: Short,
    @Expose
    var delay: Int,
    @Expose
    var runRandomCount: Int = 0,
    @Expose
    var runCount: Int = 0,
    @Expose
    var runRandomCountFail: Int = 0,
    @Expose
    var runCountFail: String = "",//运行随机次数失败的顺序
    @Expose
    var isFailedExec: Boolean = false,
    @Expose
    var runDateRanges: String = "0, 1, 2, 3, 4, 5, 6",
    @Expose
    var runTimeRanges: String = "",
    var screenType: String = "0, 1, 2, 3, 4"
) {
    // 0、1、2 对应当前屏幕状态；包含 3 或 4 时还需判断屏幕方向
    fun checkScreenType(): Boolean {
        // Each code must be an integer separated by exactly ", "; an empty screenType makes toInt
        // throw NumberFormatException.
        val screenTypeSp = screenType.split(", ").map { it.toInt() }
        var isOnlyPortait = false
        // The flag is set when either 3 or 4 is present, so it also covers the landscape case.
        if (3 in screenTypeSp || 4 in screenTypeSp) isOnlyPortait = true
        val lastScreenStateList = mutableListOf<Int>()
        val lastScreenState = MyApplication.screenState
        // The three states are checked independently, so more than one code can be collected at
        // once.
        if (lastScreenState.isLocked()) {
            lastScreenStateList.add(0)
        }
        if (lastScreenState.isUnlocked()) {
            lastScreenStateList.add(1)
        }
        if (lastScreenState.isDozing()) {
            lastScreenStateList.add(2)
        }
        // Without 3 or 4, matching any current screen state is enough. With 3 or 4 present, the
        // orientation must also be landscape (3) or portrait (4).
        return if (screenTypeSp.any {
                it in lastScreenStateList
            } && !isOnlyPortait) true
        else if (screenTypeSp.any {
                it in lastScreenStateList
            } && 3 in screenTypeSp &&
            MyApplication.screenState.appContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) true
        else screenTypeSp.any { it in lastScreenStateList } && 4 in screenTypeSp &&
                MyApplication.screenState.appContext().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    companion object {
        /**
         * Draws runRandomCountFailTimes values from 0..runRandomCount, both ends included, and the
         * set drops repeats. For example, 3 draws over 0..5 giving 2, 4, 2 leave [2, 4], and "[2,
         * 4]" trimmed of its brackets becomes "2, 4". Zero draws give "[]", which trims to "".
         */
        fun buildFailCount(runRandomCountFailTimes: Int, runRandomCount: Int): String {
            val sets = mutableSetOf<Int>()
            repeat(runRandomCountFailTimes) {
                sets.add((0..runRandomCount).random())
            }
            return sets.toString().substring(1, sets.toString().lastIndex)
        }

        /**
         * runCount is filled from runRandomCount, and isFailedExec is not copied, so it keeps its
         * default of false.
         */
        fun toModels(rUid: String, actionSettings: List<RuleActionSettingsData>): List<RuleActionSettingsModel> {
            val resultList = mutableListOf<RuleActionSettingsModel>()
            actionSettings.forEach {
                resultList.add(
                    RuleActionSettingsModel(
                        id = 0,
                        rUid = rUid,
                        event = it.event,
                        delay = it.delay,
                        runRandomCount = it.runRandomCount,
                        runCount = it.runRandomCount,
                        runRandomCountFail = it.runRandomCountFail,
                        runCountFail = buildFailCount(it.runRandomCountFail, it.runRandomCount),
                        runDateRanges = try {
                            // Any exception raised while reading the imported value falls back to
                            // an empty string.
                            it.runDateRanges.ifEmpty { "" }
                        } catch (e: Exception) {
                            ""
                        },
                        runTimeRanges = try {
                            it.runTimeRanges.ifEmpty { "" }
                        } catch (e: Exception) {
                            ""
                        },
                        screenType = try {
                            // If the conversion throws, the model falls back to all five screen
                            // codes.
                            it.screenType.toUnitString()
                        } catch (e: Exception) {
                            "0, 1, 2, 3, 4"
                        }
                    )
                )
            }
            return resultList
        }

        /**
         * The fields are read from the state holders' current values, and the failure positions
         * are drawn again on every call, so saving the same state twice can store different
         * runCountFail strings.
         */
        fun toModuleList(
            rUid: String,
            list: List<ActionSettingsState>
        ): List<RuleActionSettingsModel> {
            val actionSettings = mutableListOf<RuleActionSettingsModel>()
            list.forEach {
                actionSettings.add(
                    RuleActionSettingsModel(
                        id = 0,
                        rUid = rUid,
                        event = it.event,
                        delay = it.delay.value.toInt(),
                        runRandomCount = it.runRandomCount.value.toInt(),
                        runCount = it.runRandomCount.value.toInt(),
                        runRandomCountFail = it.runRandomCountFail.value.toInt(),
                        runCountFail = buildFailCount(
                            it.runRandomCountFail.value.toInt(),
                            it.runRandomCount.value.toInt()
                        ),
                        isFailedExec = it.isFailedExec.value,
                        runDateRanges = it.runDateRanges,
                        runTimeRanges = it.runTimeRanges,
                        screenType = it.screenTypes.toList().toUnitString()
                    )
                )
            }
            return actionSettings
        }
    }

    fun toViewModel(): ActionSettingsViewModel {
        return ActionSettingsViewModel(event).also {
            it.updateDelay(this.delay)
            // The lists are cleared before filling so that the new view model's starting entries
            // are not merged with the stored ones.
            it.screenTypes.clear()
            it.screenTypes.addAll(this.screenType.split(", ").map { it2 -> it2.toInt() })
            it.updateRunRandomCount(this.runRandomCount)
            it.updateRunRandomCountFail(this.runRandomCountFail)
            it.updateFailedExec(this.isFailedExec)
            it.runDays.clear()
            // An empty runDateRanges makes toInt throw here, just as an empty screenType does in
            // the line above.
            it.runDays.addAll(runDateRanges.split(", ").map { it2 -> it2.toInt() })
            it.updateRunTimeRanges(runTimeRanges)

        }
    }
}
