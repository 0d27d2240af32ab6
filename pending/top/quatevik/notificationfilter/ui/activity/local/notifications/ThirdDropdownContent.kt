/*
 * Shows the third dropdown. It looks up the text of the currently selected option from the
 * activity's option pairs and displays it in a read-only field with a label and a trailing icon.
 * It then attaches the menu, whose items and dismiss handler get the same expanded and
 * selectedIndex states. Those two states, shared with the caller, tie the field, the icon, the
 * menu and the selection together.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.g
import unnamed.buc
import unnamed.c8g
import unnamed.d6c
import unnamed.d8g
import unnamed.g7i
import unnamed.iga
import unnamed.jxd
import unnamed.mle
import unnamed.n3f
import unnamed.rpe
import unnamed.suc
import unnamed.tka
import unnamed.uob
import unnamed.usa
import unnamed.ysa
import unnamed.zpa

/**
 * Third dropdown: a read-only field that shows the selected option, plus its menu.
 */
class ThirdDropdownContent(
    @JvmField val activity: ImportNotificationActivity,
    @JvmField val columnScope: tka,
    @JvmField val expanded: rpe<Boolean>,
    @JvmField val selectedIndex: rpe<Int>,
) : jxd<g7i>(3), suc<d6c, usa, Int, g7i> {

    /**
     * The field is drawn before the menu, and both read expanded. The tracing check at the top is
     * paired with the one at the end.
     */
    fun content(menuBoxScope: d6c, composer: usa, changed: Int) {
        if (ysa.G()) {
            ysa.S(
                2055499479, changed, -1,
                "top.appdev.notificationfilter.ui.activity.local.notifications.ImportNotificationActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImportNotificationActivity.kt:481)"
            )
        }
        // The selected index must lie within the option pairs, or the lookup throws.
        val selectedText: String = ImportNotificationActivity.getOptionPairs(activity)[
            ImportNotificationContent.getSelectedIndex(selectedIndex)
        ].d()
        // This radius shapes both the field and the menu's modifier, so the two match.
        val cornerRadius = 25f
        val shape: c8g = d8g.d(uob.i(cornerRadius))
        val modifierCompanion = mle.a_4
        // The field is anchored to the menu box so the menu opens beneath it, and it fills the
        // width.
        val fieldModifier: mle = tka.c(
            columnScope, g.h(menuBoxScope.c(modifierCompanion), 0.0f, 1, null), 1.0f, false, 2, null
        )
        // The value-change callback is a fixed singleton because the field is read-only and typing
        // never changes it.
        n3f.b(
            selectedText, ThirdDropdownValueChange.INSTANCE, fieldModifier, false, true, null,
            zpa.b(composer, -941207171, true, ThirdDropdownLabel(activity)), null, null,
            zpa.b(composer, -363385984, true, ThirdDropdownTrailingIcon(expanded)), null, null, null, false,
            null, null, null, false, 0, 0, null, shape, null, composer, 806903856, 0, 0, 6290856
        )
        // Expanded is read again here for the menu. It is the same state the trailing icon was
        // given.
        val isExpanded = ImportNotificationContent.isThirdDropdownExpanded(expanded)
        composer.J(1157296644)
        val expandedChanged = composer.A(expanded)
        var dismiss: Any? = composer.r()
        // The dismiss callback is remembered against the expanded state so it is rebuilt only when
        // that state object changes.
        if (expandedChanged || dismiss === usa.a_4.a()) {
            dismiss = ThirdDropdownDismiss(expanded)
            composer.H(dismiss)
        }
        composer.R()
        // ThirdDropdownItems gets the same selectedIndex and expanded states this method reads, so
        // it shares both with the field above.
        @Suppress("UNCHECKED_CAST")
        menuBoxScope.d(
            isExpanded, dismiss as buc<g7i>, g.h(iga.a(modifierCompanion, d8g.d(uob.i(cornerRadius))), 0.0f, 1, null), null,
            zpa.b(composer, -1996188698, true, ThirdDropdownItems(activity, selectedIndex, expanded)),
            composer, 286720, 8
        )
        if (ysa.G()) {
            ysa.R()
        }
    }

    /**
     * Forwards unchanged to content and returns g7i.a.
     */
    override fun l(p1: d6c, p2: usa, p3: Int): g7i {
        content(p1, p2, p3)
        return g7i.a
    }
}
