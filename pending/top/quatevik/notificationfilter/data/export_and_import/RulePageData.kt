package top.quatevik.notificationfilter.data.export_and_import

import top.quatevik.notificationfilter.model.rules.actions.configs.RuleOpenAppActionConfigModel

import unnamed.RulePageViewModel

/**
 * Import/export form of an open-app action config. Field values map one-to-one onto the stored
 * model and view model.
 */
data class RulePageData(
    val name: String,
    val packageName: String,
    val activity: String,
    val data: String,
    val action: String,
    val type: String,
    val flags: Set<Int>,
    val config: String,
){
    /**
     * Builds the stored model for the rule identified by rUid. Name becomes configName and flags
     * are copied into a new HashSet.
     */
    fun toModel(rUid : String): RuleOpenAppActionConfigModel {
        return RuleOpenAppActionConfigModel(
            action = action,
            activity = activity,
            configName = name,
            data = data,
            flags = flags.toHashSet(),
            packageName = packageName,
            type = type,
            config = config,
            rUid = rUid
        )
    }

    /**
     * Each string field falls back to "" and flags to an empty list if its conversion throws, so
     * one bad field does not fail the whole page.
     */
    fun toViewModel(enabled : Boolean) : RulePageViewModel{

        return RulePageViewModel(
            name = try{name.notEmpty("")}catch (e: Exception){""},
            action = try{action.notEmpty("")}catch (e: Exception){""},
            activity = try{activity.notEmpty("")}catch (e: Exception){""},
            data = try{data.notEmpty("")}catch (e: Exception){""},
            flags = try{flags.toList()}catch (e: Exception){listOf()},
            packageName = try{packageName.notEmpty("")}catch (e: Exception){""},
            type = try{type.notEmpty("")}catch (e: Exception){""},
            config = try{config.notEmpty("")}catch (e: Exception){""},
            enabled_ = enabled
        )
    }
}
