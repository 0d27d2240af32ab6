/*
 * Combines a rule's stored fields with its range and event codes. RuleDetailed.toRuleDetailedInfo
 * fills the two collections from two DAO lookups keyed by rUid. createNull builds an empty
 * placeholder, and ruleMode turns a mode index into a label from RuleRangeData.modes.
 */
package top.quatevik.notificationfilter.data

import top.quatevik.notificationfilter.MyApplication

data class RuleDetailedInfo(
    val detailed: RuleDetailed,
    val ranges: Collection<Short>,
    val events: Collection<Short>
) {
    /**
     * Any index at or past the size of modes gives an empty string; with three modes, index 3
     * returns "".
     */
    fun ruleMode(mode: Int): String {
        return if (mode >= RuleRangeData.modes.size) ""
        else RuleRangeData.modes[mode]
    }

    companion object {
        /**
         * The placeholder's only true flag is isUse, and it has no ranges or events.
         */
        fun createNull() = RuleDetailedInfo(
            RuleDetailed(
                0L, "", "", 0, 0, "", "", 0, "", 0, 0, "", 0, "", 0, "", 0, "", 0, "",
                true, false, false, false, false
            ),
            emptyList(),
            emptyList()
        )
    }

    /**
     * rUid is the key for both DAO lookups, and isUpload is the only field that can be reassigned.
     */
    data class RuleDetailed(
        val id: Long,
        val uuid: String,
        val rUid: String,
        val versionCode: Int,
        val price: Short,
        val name: String,
        val description: String,
        val channelType: Int,
        val channel: String = "",
        val matchType: Int,
        val notificationType: Int,
        val notification: String = "",
        val titleType: Int,
        val title: String = "",
        val subtitleType: Int,
        val subtitle: String = "",
        val contentType: Int,
        val content: String = "",
        val buttonType: Int,
        val button: String = "",
        val isUse: Boolean,
        val isFixed: Boolean,
        val isLock: Boolean,
        var isUpload: Boolean,
        val isAutoUpgrade: Boolean
    ) {
        // Loads the rule's ranges first, then its events, from the database.
        suspend fun toRuleDetailedInfo() =
            RuleDetailedInfo(
                this,
                MyApplication.ruleDatabase().ruleRuntimeDao.findAllByRUid(rUid).map { it.range },
                MyApplication.ruleDatabase().ruleToastConfigDao.findAllByRUid(rUid).map { it.event }
            )
    }
}
