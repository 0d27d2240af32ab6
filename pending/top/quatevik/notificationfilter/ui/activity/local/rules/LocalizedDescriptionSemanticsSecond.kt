/*
 * Same body as LocalizedDescriptionSemantics: it passes the received swg and "Localized
 * Description" to qwg.O, and p returns g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.duc
import unnamed.g7i
import unnamed.jxd
import unnamed.qwg
import unnamed.swg

object LocalizedDescriptionSemanticsSecond : jxd<g7i>(1), duc<swg, g7i> {
    fun invoke(semantics: swg) {
        qwg.O(semantics, "Localized Description")
    }

    override fun p(p1: swg): g7i {
        invoke(p1)
        return g7i.a
    }
}
