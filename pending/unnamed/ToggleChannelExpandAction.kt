/*
 * Sets the channel's expanded flag to the opposite of its current state.
 */
package unnamed

class ToggleChannelExpandAction(
    private val info: ChannelInfo,
    private val state: ExpandedState,
) {
    fun toggleExpanded() {
        info.setExpanded(!readBooleanWrapper(state))
    }
}
