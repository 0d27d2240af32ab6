/*
 * Builds an fg1 view model from imported easy-share rule fields. The mode code comes from passing
 * the text to rw1.a, and the share entry is looked up by package name through the
 * MyApplication.a_4 accessor chain. The caller supplies the mode-code state.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.MyApplication

import unnamed.ez0
import unnamed.fg1
import unnamed.rw1

data class RuleEasyShareData(
    val label: String,
    val packageName: String,
    val activity: String,
    val text: String,
    var config: String
) {
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun toViewModel(modeCodeState: Boolean): fg1 {
        val modeCode = rw1.a(text)
        val searchWord = try { label.ifEmpty { "" }} catch (_: Exception) { "" }
        val appPkg = try { packageName.ifEmpty { "" }} catch (_: Exception) { "" }
        val selectionApp = try { activity.ifEmpty { "" }} catch (_: Exception) { "" }
        val shareConfig = try { config.ifEmpty { "" }} catch (_: Exception) { "" }
        // The lookup uses the raw packageName field, and the fallback entry built when it finds
        // nothing has all three fields empty.
        return fg1(
            // Falls back to an empty entry when the app has no stored share data
            eshareLoad = MyApplication.a_4.o().a().m(packageName) ?: ez0(
                appName = "",
                appPkg = "",
                appActivity = ""
            ),
            searchWord = searchWord,
            selectionApp = selectionApp,
            appPkg = appPkg,
            config = shareConfig,
            modeCode = modeCode,
            modeCodeState = modeCodeState
        )
    }
}
