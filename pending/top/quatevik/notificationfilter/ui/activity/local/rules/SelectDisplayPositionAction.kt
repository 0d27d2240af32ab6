/*
 * A chip click callback whose o() calls RuleOpenWidgetContent.setDisplayPosition(state, index).
 * DisplayPositionOptions creates it with indexes 1 through 9.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.buc
import unnamed.g7i
import unnamed.jxd
import unnamed.rpe

class SelectDisplayPositionAction(
    @JvmField val index: Int,
    @JvmField val state: rpe
) : jxd<g7i>(0), buc<g7i> {
    fun invoke() {
        RuleOpenWidgetContent.setDisplayPosition(state, index)
    }

    override fun o(): g7i {
        invoke()
        return g7i.a
    }
}
