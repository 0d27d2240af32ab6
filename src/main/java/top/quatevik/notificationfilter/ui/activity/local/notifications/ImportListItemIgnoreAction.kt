/*
 * Provides a text-change callback that discards every string it is given.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

object ImportListItemIgnoreAction : (String) -> Unit {
    override fun invoke(text: String) {
        ignoreString(text)
    }
    fun ignoreString(text: String) {
    }
}
