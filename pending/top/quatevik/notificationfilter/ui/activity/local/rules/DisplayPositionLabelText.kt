/*
 * Draws the text of one position chip. invoke passes the held label to ysh.b and nothing else, and
 * m forwards to invoke before returning g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.g7i
import unnamed.jxd
import unnamed.ruc
import unnamed.usa
import unnamed.ysa
import unnamed.ysh

class DisplayPositionLabelText(
    @JvmField val label: String
) : jxd<g7i>(2), ruc<usa, Int, g7i> {
    fun invoke(composer: usa, changed: Int) {
        // With changed and 0xb equal to 2 and composer.a() true, only composer.e() runs. For
        // example, changed = 2 passes this test, while changed = 3 gives 3 and draws the label.
        if ((changed and 0xb) == 2 && composer.a()) {
            composer.e()
        } else {
            if (ysa.G()) {
                // The key -723500424 is the same one DisplayPositionOptions passes to zpa.b when
                // wrapping this class.
                ysa.S(
                    -723500424, changed, -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.RuleOpenWidgetActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleOpenWidgetActivity.kt:441)"
                )
            }
            ysh.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070
            )
            if (ysa.G()) {
                ysa.R()
            }
        }
    }

    override fun m(p1: usa, p2: Int): g7i {
        invoke(p1, p2)
        return g7i.a
    }
}
