/*
 * Models a package detail response: code and status, plus a nested Data with the package's fields.
 */
package top.quatevik.notificationfilter.http.response.packageData

data class PackageShowResult(
    val code: Int,
    val `data`: Data,
    val status: String
) {
    /**
     * follow and name are vars, so they can be updated after parsing.
     */
    data class Data(
        var follow: Boolean,
        val id: Long,
        val logo: String,
        var name: String,
        val packageName: String,
        val uid: Short
    )
}
