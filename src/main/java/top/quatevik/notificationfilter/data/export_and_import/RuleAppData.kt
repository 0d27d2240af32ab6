/*
 * Import and export form of a share-to-app action config; toModel copies its four fields into a
 * RuleShareToAppActionConfigModel and adds the rule's rUid passed in by the caller.
 */
package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleShareToAppActionConfigModel

data class RuleAppData(
    val packageName:String,
    val shareConfig:String,
    val uriAuthority:String,
    val sharePath:String,
){
    fun toModel(rUid:String): RuleShareToAppActionConfigModel {
        return RuleShareToAppActionConfigModel(
            packageName = packageName,
            shareConfig = shareConfig,
            uriAuthority = uriAuthority,
            sharePath = sharePath,
            rUid = rUid
        )
    }
}
