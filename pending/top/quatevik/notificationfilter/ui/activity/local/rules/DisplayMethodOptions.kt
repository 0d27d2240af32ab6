/*
 * Builds a section with a title read from R.string.display_method_text and a row of two chips,
 * labelled from R.string.barrage and R.string.float_window. Each chip gets three pieces that all
 * share one rpe state and the chip's list position: a SelectDisplayMethodAction as its click
 * callback, a DisplayMethodLabel for its text and a SelectedMethodMarker. The outer container is
 * set up first and the inner row inside it. Every J and x opened along the way is closed in
 * reverse order at the end. l is the entry point and only forwards to invoke before returning
 * g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.Context
import androidx.compose.foundation.layout.f
import top.quatevik.notificationfilter.R
import unnamed.buc
import unnamed.d8g
import unnamed.ek
import unnamed.g7i
import unnamed.hlc
import unnamed.iyd
import unnamed.jda
import unnamed.jxd
import unnamed.klc
import unnamed.lfh
import unnamed.lsa
import unnamed.m6h
import unnamed.mle
import unnamed.o0e
import unnamed.qsa
import unnamed.rpe
import unnamed.ska
import unnamed.suc
import unnamed.t8
import unnamed.uka
import unnamed.ul
import unnamed.uob
import unnamed.usa
import unnamed.wha
import unnamed.yai
import unnamed.ysa
import unnamed.ysh
import unnamed.zpa

class DisplayMethodOptions(
    @JvmField val activity: RuleOpenWidgetActivity,
    @JvmField val state: rpe
) : jxd<g7i>(3), suc<o0e, usa, Int, g7i> {
    fun invoke(itemScope: o0e, composer: usa, changed: Int) {
        // When changed masked with 0x51 equals 16 and composer.a() is true, only composer.e() runs
        // and nothing is built. For example, changed = 16 gives 16 and 0x51 = 16 and takes this
        // branch, while changed = 17 gives 17 and builds the content.
        if ((changed and 0x51) == 16 && composer.a()) {
            composer.e()
        } else {
            if (ysa.G()) {
                // Paired with the ysa.R call at the end of the body; each of the two calls sits
                // behind its own ysa.G() check.
                ysa.S(
                    -2015485130, changed, -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.RuleOpenWidgetActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleOpenWidgetActivity.kt:390)"
                )
            }
            val modifier = mle.a
            val columnModifier = f.k(modifier, uob.i(16f), 0.0f, 2, null)
            // The activity serves as the Context for reading the title and the barrage label with
            // getString.
            val context: Context = activity
            composer.J(-483455358)
            val arrangement = ul.a
            val columnPolicy = ska.a(arrangement.h(), t8.a.k(), composer, 0)
            composer.J(-1323940314)
            val columnKeyHash = lsa.a(composer, 0)
            val columnLocals = composer.u()
            val nodeCompanion = qsa.b0
            val columnNodeFactory = nodeCompanion.a()
            val columnContent = iyd.a(columnModifier)
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            if (composer.B()) {
                composer.L(columnNodeFactory)
            } else {
                composer.c()
            }
            val columnUpdater = yai.a(composer)
            yai.c(columnUpdater, columnPolicy, nodeCompanion.c())
            yai.c(columnUpdater, columnLocals, nodeCompanion.e())
            val setColumnKeyHash = nodeCompanion.b()
            // The key hash is written through H and C only when B() is true or the stored r()
            // differs from the current hash; an equal stored hash skips both calls.
            if (columnUpdater.B() || columnUpdater.r() != columnKeyHash) {
                columnUpdater.H(columnKeyHash)
                columnUpdater.C(columnKeyHash, setColumnKeyHash)
            }
            columnContent.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val columnScope = uka.a
            val title = context.getString(R.string.display_method_text)
            ysh.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070
            )
            composer.J(1098475987)
            val rowPolicy = hlc.m(arrangement.g(), arrangement.h(), Int.MAX_VALUE, composer, 0)
            composer.J(-1323940314)
            val rowKeyHash = lsa.a(composer, 0)
            val rowLocals = composer.u()
            val rowNodeFactory = nodeCompanion.a()
            val rowContent = iyd.a(modifier)
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            if (composer.B()) {
                composer.L(rowNodeFactory)
            } else {
                composer.c()
            }
            val rowUpdater = yai.a(composer)
            yai.c(rowUpdater, rowPolicy, nodeCompanion.c())
            yai.c(rowUpdater, rowLocals, nodeCompanion.e())
            val setRowKeyHash = nodeCompanion.b()
            if (rowUpdater.B() || rowUpdater.r() != rowKeyHash) {
                rowUpdater.H(rowKeyHash)
                rowUpdater.C(rowKeyHash, setRowKeyHash)
            }
            rowContent.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val flowRowScope = klc.b
            composer.J(238989712)
            // List order fixes each chip's index: barrage is 0 and float_window is 1, and these
            // are the values passed to SelectDisplayMethodAction and SelectedMethodMarker.
            val iterator = wha.p(
                context.getString(R.string.barrage),
                lfh.b(R.string.float_window, composer, 0)
            ).iterator()
            var index = 0
            while (iterator.hasNext()) {
                val label = iterator.next()
                val nextIndex = index + 1
                if (index < 0) {
                    wha.v()
                }
                val chipModifier = f.k(mle.a, uob.i(4f), 0.0f, 2, null)
                val chipShape = d8g.d(uob.i(25f))
                composer.J(511388516)
                val stateChanged = composer.A(state)
                // Both keys go through composer.A before being combined, so state and then index
                // are checked on every pass, whichever of them changed.
                val keysChanged = composer.A(index) or stateChanged
                var onClick = composer.r()
                // A new SelectDisplayMethodAction is built and stored only when a key changed or
                // the slot holds usa.a.a(). Otherwise the instance read from r() is reused, so the
                // callback keeps its identity while index and state stay the same.
                if (keysChanged || onClick === usa.a.a()) {
                    onClick = SelectDisplayMethodAction(index, state)
                    composer.H(onClick)
                }
                composer.R()
                jda.a(
                    onClick as buc, zpa.b(composer, 1785284188, true, DisplayMethodLabel(label)), chipModifier, false,
                    zpa.b(composer, -365191969, true, SelectedMethodMarker(index, state)), null, chipShape,
                    null, null, null, null, composer, 25008, 0, 1960
                )
                index = nextIndex
            }
            // The closes mirror the opens, innermost first: group 238989712, the row's 2058660585,
            // the row's x, the row's -1323940314, then 1098475987, the column's 2058660585, the
            // column's x, the column's -1323940314 and finally -483455358. Dropping or reordering
            // one leaves a J without its R or an x without its w.
            composer.R()
            composer.R()
            composer.w()
            composer.R()
            composer.R()
            composer.R()
            composer.w()
            composer.R()
            composer.R()
            if (ysa.G()) {
                ysa.R()
            }
        }
    }

    override fun l(p1: o0e, p2: usa, p3: Int): g7i {
        invoke(p1, p2, p3)
        return g7i.a
    }
}
