/*
 * Height slider's drag-finished callback; invoking it does nothing.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

object WidgetHeightFinishedAction : () -> Unit {
    /**
     * 微件高度滑块值变更完成后的回调，不执行任何操作。
     */
    override fun invoke() {
        onSliderFinished()
    }

    fun onSliderFinished() { }
}
