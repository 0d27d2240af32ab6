/*
 * Holds an intro page's icon, title, description and background colour, each stored as an Int.
 */
package top.quatevik.notificationfilter.data

data class IntroduceData(
    val icon: Int,
    val title: Int,
    val description: Int,
    val backgroundColor: Int
)
