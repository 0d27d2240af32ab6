/*
 * Forwards each Float it receives through p to RuleOpenWidgetContent.setSecondSliderValue with the
 * held state, then returns g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.duc
import unnamed.g7i
import unnamed.jxd
import unnamed.rpe

class OffsetSecondSliderCallback(
    @JvmField val state: rpe
) : jxd<g7i>(1), duc<Float, g7i> {
    fun invoke(value: Float) {
        RuleOpenWidgetContent.setSecondSliderValue(state, value)
    }

    override fun p(p1: Float): g7i {
        invoke(p1)
        return g7i.a
    }
}
