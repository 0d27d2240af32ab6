/*
 * Carries one exported share-to-server rule and converts it into an xm1 linked to the caller's
 * rule UID.
 */
package top.quatevik.notificationfilter.data.export_and_import

import unnamed.xm1

data class RuleShareToServerData (
    val method: String,
    val url: String,
    val shareHeaderConfig: String,
    val shareDataConfig: String
) {
    /**
     * Only the URL gets an empty-string fallback; method and both config strings pass through as
     * read.
     */
    fun toModel(rUid: String): xm1 {
        return xm1(
            ruleUid = rUid,
            method = method,
            url = try {
                url.ifEmpty { "" }
            } catch (_: Exception) {
                ""
            },
            shareHeaderConfig = shareHeaderConfig,
            shareDataConfig = shareDataConfig
        )
    }
}
