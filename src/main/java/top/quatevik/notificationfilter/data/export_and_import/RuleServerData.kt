/*
 * Maps share-to-server settings onto the stored model, renaming the two config fields to
 * headerConfig and dataConfig.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToServerActionConfigModel

data class RuleServerData(
    val method: String,
    val url: String,
    val shareHeaderConfig: String,
    val shareDataConfig: String
) {
    /**
     * Only url goes through notEmpty, falling back to "" if it throws. Method and both configs are
     * copied unchanged.
     */
    fun toModel(rUid: String): RuleShareToServerActionConfigModel {
        return RuleShareToServerActionConfigModel(
            rUid = rUid,
            method = method,
            url = try{url.notEmpty("")} catch (e:Exception) {""},
            headerConfig = shareHeaderConfig,
            dataConfig = shareDataConfig
        )
    }
}
