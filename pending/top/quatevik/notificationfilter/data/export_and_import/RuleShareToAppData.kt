/*
 * Carries one exported share-to-app rule and converts it into a qm1 tied to the rule UID supplied
 * by the caller.
 */
package top.quatevik.notificationfilter.data.export_and_import

import unnamed.qm1

data class RuleShareToAppData (
    val packageName: String,
    val shareConfig: String,
    val uriAuthority: String,
    val sharePath: String
) {
    /**
     * Package name, URI authority and share path fall back to an empty string on any exception,
     * while shareConfig is passed through without that guard.
     */
    fun toModel(rUid: String): qm1 {
        return qm1(
            ruleUid = rUid,
            packageName = try {
                packageName.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            uriAuthority = try {
                uriAuthority.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            sharePath = try {
                sharePath.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            shareConfig = shareConfig
        )
    }
}
