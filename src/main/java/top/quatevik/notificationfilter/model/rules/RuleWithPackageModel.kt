/*
 * Pairs a rule's rUid with a package id and an integer type.
 */
package top.quatevik.notificationfilter.model.rules

data class RuleWithPackageModel(
    val id: Long = 0,

    val rUid: String,
    val type: Int = 0,

    val packageId: Int,
)
