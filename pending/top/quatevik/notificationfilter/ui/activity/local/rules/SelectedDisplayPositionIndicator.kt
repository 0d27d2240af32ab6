/*
 * Draws the selection mark on one position chip. invoke compares
 * RuleOpenWidgetContent.getDisplayPosition(state) with the held index and calls bhd.a only on a
 * match; m forwards to invoke and returns g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.bhd
import unnamed.g7i
import unnamed.ica
import unnamed.jhd
import unnamed.jxd
import unnamed.rpe
import unnamed.ruc
import unnamed.usa
import unnamed.ysa

class SelectedDisplayPositionIndicator(
    @JvmField val index: Int,
    @JvmField val state: rpe
) : jxd<g7i>(2), ruc<usa, Int, g7i> {
    fun invoke(composer: usa, changed: Int) {
        // The same 0xb test as the label: changed equal to 2 after masking, with composer.a()
        // true, runs only composer.e().
        if ((changed and 0xb) == 2 && composer.a()) {
            composer.e()
        } else {
            if (ysa.G()) {
                ysa.S(
                    994480443, changed, -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.RuleOpenWidgetActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleOpenWidgetActivity.kt:444)"
                )
            }
            // With a stored position of 3, only the top_end chip draws the mark; a stored 0
            // matches no chip, because custom gets none.
            if (RuleOpenWidgetContent.getDisplayPosition(state) == index) {
                bhd.a(ica.a(jhd.a.a()), null, null, 0L, composer, 48, 12)
            }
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
