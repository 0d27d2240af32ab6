/*
 * Renders a clear button only while the text read through
 * ImportNotificationContent.getTextValue(textValue).i() is non-empty, and wires the button to a
 * ClearTextAction built from the same textValue state. The class is the two-argument lambda form:
 * m forwards the composer and change mask to content and returns g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.g
import unnamed.buc
import unnamed.dsh
import unnamed.g7i
import unnamed.jxd
import unnamed.mle
import unnamed.oqa
import unnamed.rpe
import unnamed.ruc
import unnamed.uob
import unnamed.usa
import unnamed.ygd
import unnamed.ysa

/**
 * Trailing icon of the text field; it clears the input.
 */
class ClearTrailingIcon(
    @JvmField val textValue: rpe<dsh>,
) : jxd<g7i>(2), ruc<usa, Int, g7i> {

    /**
     * 0xb keeps bits 0, 1 and 3 of changed, and skipping needs exactly bit 1 among them. So
     * changed = 2 or 6 can skip, while 3 or 10 always runs the body.
     */
    fun content(composer: usa, changed: Int) {
        // Skip when nothing changed and skipping is allowed.
        if ((changed and 0xb) == 2 && composer.a()) {
            composer.e()
        } else {
            if (ysa.G()) {
                ysa.S(
                    -340650098, changed, -1,
                    "top.appdev.notificationfilter.ui.activity.local.notifications.ImportNotificationActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImportNotificationActivity.kt:527)"
                )
            }
            // The clear button only appears once the field holds text
            if (ImportNotificationContent.getTextValue(textValue).i().length > 0) {
                // The clear action is remembered against the text state, so the click handler
                // stays the same for as long as that state object is unchanged.
                composer.J(1157296644)
                val textChanged = composer.A(textValue)
                var clearAction: Any? = composer.r()
                if (textChanged || clearAction === usa.a_4.a()) {
                    clearAction = ClearTextAction(textValue)
                    composer.H(clearAction)
                }
                composer.R()
                @Suppress("UNCHECKED_CAST")
                ygd.a(clearAction as buc<g7i>, g.r(mle.a_4, uob.i(16f)), false, null, null, oqa.a_4.c(), composer, 196656, 28)
            }
            if (ysa.G()) {
                ysa.R()
            }
        }
    }

    override fun m(p1: usa, p2: Int): g7i {
        content(p1, p2)
        return g7i.a
    }
}
