/*
 * A zero-argument callback whose o() runs an empty invoke and returns g7i.a, so calling it changes
 * nothing.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.buc
import unnamed.g7i
import unnamed.jxd

object NoOpAction : jxd<g7i>(0), buc<g7i> {
    fun invoke() {
        // Intentionally does nothing.
    }

    override fun o(): g7i {
        invoke()
        return g7i.a
    }
}
