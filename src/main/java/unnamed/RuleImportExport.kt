package unnamed

import android.app.NotificationChannel
import com.google.gson.Gson
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.ImOrExportModelData
import top.quatevik.notificationfilter.data.export_and_import.ExportImportRuleData
import top.quatevik.notificationfilter.data.export_and_import.NotificationChannelData
import top.quatevik.notificationfilter.data.export_and_import.PackageData
import top.quatevik.notificationfilter.model.rules.RuleModel
import top.quatevik.notificationfilter.model.rules.RuleWithPackageModel
import top.quatevik.notificationfilter.service.FilterNotificationListenerService

/**
 * Helper for building, serializing, and importing rule + package bundles.
 *
 * This object collects a rule's metadata, related packages, and notification channel info,
 * converts them into a Gson-compatible model, and supports import by re-mapping package IDs
 * and applying rule/channel settings as needed.
 */
object RuleImportExport {

    /**
     * Builds an export model, including packages and channels, for the rules loaded by `getRules()`.
     * @return Export model for those rules.
     */
    suspend fun loadAndCollectRules(): ImOrExportModelData =
        collectRuleData(MyApplication.ruleDatabase().ruleDao.getAllRules())

    /**
     * Builds an export model for the rule matching the given [shockReference].
     * @param shockReference The rule reference to export.
     * @return Export model for the given rule.
     */
    suspend fun loadAndCollectRulesFor(shockReference: String): ImOrExportModelData =
        collectRuleData(listOfNotNull(MyApplication.ruleDatabase().ruleDao.getRuleByRUid(shockReference)))

    /**
     * Gathers rules, related packages, and notification channels into an export model.
     * Used internally by all export functions.
     * @param list List of rules to process.
     * @return Export model with rules, packages, and channel data.
     */
    suspend fun collectRuleData(list: List<RuleModel>): ImOrExportModelData {
        // Sets store entries that compare equal only once. This covers a channel or package entry
        // reached from several rules. `mutableSetOf` keeps insertion order, so the exported lists
        // follow rule order.
        val rules = mutableSetOf<ExportImportRuleData>()
        val packages = mutableSetOf<PackageData.ExportPackageData>()
        val notificationChannels = mutableSetOf<NotificationChannelData>()

        list.forEach { rule ->
            // Gather all related packages
            val packagesUid = MyApplication.ruleDatabase().ruleCustomDao.findPackageIdsByRuleUid(rule.rUid)
            val relatedPackages = MyApplication.packageDatabase().packageDao.getPackagesByIds(packagesUid)
            relatedPackages.forEach { pack ->
                val key = MyApplication.ruleDatabase().ruleCustomDao.findTypeByPackageAndRuleUid(pack.id, rule.rUid) ?: 0
                packages.add(pack.toExportData(key))
            }
            // Prepare rule info for export
            val ruleData = rule.toRuleInfoData().toExportImportRuleData()
            // These are the IDs from this device. On import they are matched against each exported
            // package's `id`, before `PackageResolver` rewrites it.
            ruleData.packageIds = packagesUid
            rules.add(ruleData)

            // Export fixed channel if not default
            try {
                // `fixed!!` throws when the rule has no fixed setting, and `fixed.id` throws when
                // the manager finds no channel for that ID. The catch below handles both cases, so
                // such a rule simply exports no fixed channel.
                val fixed = MyApplication.notificationManager.getNotificationChannel(ruleData.fixed!!.channel)
                // The "fixed_default" channel is never put into the bundle; only other channel IDs
                // are exported.
                if (fixed.id != "fixed_default") {
                    notificationChannels.add(
                        NotificationChannelData(
                            fixed.name.toString(),
                            fixed.description,
                            fixed.id,
                            fixed.lockscreenVisibility,
                            fixed.importance,
                            fixed.shouldShowLights(),
                            fixed.shouldVibrate(),
                            fixed.canShowBadge(),
                            fixed.canBypassDnd()
                        )
                    )
                }
            } catch (e: NullPointerException) {
                // Channel not found; skip
            }
            // Export tip channel if not default
            try {
                // Same handling as the fixed channel: a missing tip setting or an unknown channel
                // ID ends in the NullPointerException caught below.
                val tip = MyApplication.notificationManager.getNotificationChannel(ruleData.tip!!.channel)
                if (tip.id != "tip_default") {
                    notificationChannels.add(
                        NotificationChannelData(
                            tip.name.toString(),
                            tip.description,
                            tip.id,
                            tip.lockscreenVisibility,
                            tip.importance,
                            tip.shouldShowLights(),
                            tip.shouldVibrate(),
                            tip.canShowBadge(),
                            tip.canBypassDnd()
                        )
                    )
                }
            } catch (e: NullPointerException) {
                // Channel not found; skip
            }
        }
        return ImOrExportModelData(
            rules = rules.toList(),
            packages = packages.toList(),
            notificationChannels = notificationChannels.toList()
        )
    }

    /**
     * Builds an export model, including packages and channels, for the rules loaded by `getAllRules()`.
     * @return Export model for those rules.
     */
    suspend fun loadAllRules(): ImOrExportModelData =
        collectRuleData(MyApplication.ruleDatabase().ruleDao.getAllRules())


    /**
     * Applies the first imported rule and the imported notification channels to the system.
     * Without package IDs, the rule is linked with package ID 0.
     * @param imports Import data model.
     * @param resolvedIds List of resolved package IDs.
     */
    suspend fun applyImport(imports: ImOrExportModelData, resolvedIds: List<Int>) {
        // Apply the first rule
        imports.rules[0].toRuleInfoData().apply {
            // Only `rules[0]` is used, and an empty rules list throws here. Channels and package
            // links are handled only after this call.
            RuleApplier.applyRule(this)
        }
        // Recreate notification channels
        imports.notificationChannels.forEach { notChannel ->
            val channel = NotificationChannel(notChannel.channel, notChannel.name, notChannel.importance).apply {
                description = notChannel.description
                lockscreenVisibility = notChannel.lockscreenVisibility
                enableLights(notChannel.light)
                enableVibration(notChannel.vibration)
                setShowBadge(notChannel.badge)
                setBypassDnd(notChannel.bypassDnd)
            }
            MyApplication.notificationManager.createNotificationChannel(channel)
        }
        if (resolvedIds.isEmpty()) {
            // No package IDs: link with package ID 0
            MyApplication.ruleDatabase().ruleCustomDao.insertAllModels(RuleWithPackageModel(0, imports.rules[0].rule.rUid, 0, 0))
        } else {
            // Link each given package ID
            resolvedIds.forEach { pack ->
                MyApplication.ruleDatabase().ruleCustomDao.insertAllModels(RuleWithPackageModel(0, imports.rules[0].rule.rUid, 0, pack))
            }
        }
        FilterNotificationListenerService.reloadRules()
    }

    /**
     * Remaps package IDs in imported rules and applies rules/channels using the resolved mappings.
     * Package IDs missing from the mapping are skipped.
     * @param imports Import data model.
     * @param resolveIds Map of old IDs to resolved package data.
     * @return List: [rule count, package count, channel count].
     */
    suspend fun remapPackageIds(
        imports: ImOrExportModelData,
        resolveIds: Map<Int, PackageData.ExportPackageData>
    ): List<Int> {
        // This counts the packages in the bundle, not the links actually inserted above.
        val sizePackage = imports.packages.size
        imports.rules.forEach { rule ->
            MyApplication.ruleDatabase().ruleCustomDao.deleteByRuleUid(rule.rule.rUid)
            rule.packageIds.forEach { pack ->
                if (pack == 0) {
                    // Package ID 0 is linked as is
                    MyApplication.ruleDatabase().ruleCustomDao.insertAllModels(
                        RuleWithPackageModel(
                            0,
                            rule.rule.rUid,
                            0,
                            0
                        )
                    )
                } else {
                    // Link the resolved package
                    val resolvedPackage = resolveIds[pack]
                    // An old ID with no entry in `resolveIds` gets no link, and no error is
                    // raised.
                    if (resolvedPackage != null) {
                        MyApplication.ruleDatabase().ruleCustomDao.insertAllModels(
                            RuleWithPackageModel(
                                0,
                                rule.rule.rUid,
                                resolvedPackage.type,
                                resolvedPackage.id
                            )
                        )
                    }
                }
            }
            val ruleInfo = rule.toRuleInfoData()
            RuleApplier.applyRule(ruleInfo)
        }
        // The running listener reads the rules again.
        FilterNotificationListenerService.reloadRules()
        val sizeRules = imports.rules.size

        // On Android, creating a channel whose ID already exists only updates some fields, such as
        // name and description. Lights, vibration, badge and DND settings of an existing channel
        // stay as they were.
        imports.notificationChannels.forEach { notChannel ->
            val channel =
                NotificationChannel(
                    notChannel.channel,
                    notChannel.name,
                    notChannel.importance
                ).apply {
                    description = notChannel.description
                    lockscreenVisibility = notChannel.lockscreenVisibility
                    enableLights(notChannel.light)
                    enableVibration(notChannel.vibration)
                    setShowBadge(notChannel.badge)
                    setBypassDnd(notChannel.bypassDnd)
                }
            MyApplication.notificationManager.createNotificationChannel(channel)
        }
        val sizeChannels = imports.notificationChannels.size

        return listOf(sizeRules, sizePackage, sizeChannels)
    }

    /**
     * Imports a JSON rule bundle, resolving packages and applying rules.
     * Returns a list containing the number of rules, packages, and channels imported.
     * @param data Packages and rules as JSON string.
     * @return List of [rule count, package count, channel count] or [0,0,0] on failure.
     */
    suspend fun importFromJson(data: String): List<Int> {
        // Any exception, from parsing, resolving or the database, gives [0, 0, 0]. Rules and links
        // written before the failure stay in place.
        return try {
            val gson = Gson()
            // Deserialize the import model
            val importPackages = gson.fromJson(data, ImOrExportModelData::class.java)
            val resolveIds = mutableMapOf<Int, PackageData.ExportPackageData>()

            // Resolve all package IDs
            importPackages.packages.forEach { pack: PackageData.ExportPackageData ->
                val oldId = pack.id
                // The object is changed in place and stored under its old ID. `resolveIds`
                // therefore maps old ID to package data holding the new ID, for example 12 -> pack
                // with id 47. If two packages share an old ID, the later one wins.
                pack.id = PackageResolver.resolve(pack.name, pack.packageName, pack.uid)
                resolveIds[oldId] = pack
            }
            // Remap and apply rules
            remapPackageIds(importPackages, resolveIds)
        } catch (e: Exception) {
            "imports: $e"
            listOf(0, 0, 0)
        }
    }

    /**
     * Exports the given model as a JSON string.
     * @param imOrExportModelData The model to serialize.
     * @return JSON string representation.
     */
    fun exportToJson(imOrExportModelData: ImOrExportModelData): String =
        Gson().toJson(imOrExportModelData)
}
