package top.quatevik.notificationfilter.data.export_and_import

data class RuleTestNotificationData(
    val title: String,
    val subtitle: String,
    val content: String,
    val channel: String,
    val buttonGroup: String,
    val packageData: PackageData,
) {
    /** The view-model conversions of the rule editor extend this. */
    companion object
}
