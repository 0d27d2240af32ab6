/*
 * Same as NoOpAction: o() runs an empty invoke and returns g7i.a, with no effect on any state.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.buc
import unnamed.g7i
import unnamed.jxd

object NoOpClickAction : jxd<g7i>(0), buc<g7i> {
    fun invoke() {
        // Intentionally does nothing.
    }

    override fun o(): g7i {
        invoke()
        return g7i.a
    }
}
