/*
 * Stores one rule's settings for sending to a server: HTTP method, URL, and header and data
 * configuration strings.
 */
package top.quatevik.notificationfilter.model.rules.actions.configs

import com.google.gson.annotations.Expose
import top.quatevik.notificationfilter.data.export_and_import.RuleServerData

data class RuleShareToServerActionConfigModel(
    var id: Int = 0,

    var rUid: String,

    @Expose
    var method: String,

    @Expose
    var url: String,

    @Expose
    var headerConfig: String,

    @Expose
    var dataConfig: String,

    ) {
    fun reset() {
        method = "POST"
        url = "http://"
        headerConfig = "[]"
        dataConfig = "[]"
    }

    fun toData(): RuleServerData {
        // Copies the four settings in field order; id and rUid are left out.
        return RuleServerData(method, url, headerConfig, dataConfig)
    }
}
