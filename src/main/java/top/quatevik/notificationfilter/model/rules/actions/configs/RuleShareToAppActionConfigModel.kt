/*
 * Stores one rule's settings for sharing to another app: package name, URI authority, share path
 * and a share configuration string.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleAppData

data class RuleShareToAppActionConfigModel(
    var id: Int = 0,

    var rUid: String,

    @Expose
    var packageName: String,

    @Expose
    var uriAuthority: String,

    @Expose
    var sharePath: String,
    @Expose
    var shareConfig: String,
) {
    /**
     * Empties every target field, but sets shareConfig to the text [] rather than an empty string.
     */
    fun reset() {
        packageName = ""
        uriAuthority = ""
        sharePath = ""
        shareConfig = "[]"
    }

    fun toData(): RuleAppData {
        // shareConfig is passed second, before uriAuthority and sharePath.
        return RuleAppData(packageName, shareConfig, uriAuthority, sharePath)
    }
}
