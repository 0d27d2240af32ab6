/*
 * Builds a section with a title from R.string.display_position_text and a row of chips from a
 * ten-entry label list running from R.string.custom to R.string.bottom_end. A label's list index
 * is the position value it stands for. Each chip holds the shared rpe state and gets a
 * SelectDisplayPositionAction to set that value, a SelectedDisplayPositionIndicator to mark it and
 * a DisplayPositionLabelText for its text. The outer container and the inner row are opened in
 * turn and closed in reverse order at the end, and l only forwards to invoke and returns g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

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

class DisplayPositionOptions(
    @JvmField val state: rpe
) : jxd<g7i>(3), suc<o0e, usa, Int, g7i> {
    fun invoke(itemScope: o0e, composer: usa, changed: Int) {
        // Same skip test as the method section: masked with 0x51, changed must equal 16 and
        // composer.a() must be true for only composer.e() to run.
        if ((changed and 0x51) == 16 && composer.a()) {
            composer.e()
        } else {
            if (ysa.G()) {
                ysa.S(
                    436732919, changed, -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.RuleOpenWidgetActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RuleOpenWidgetActivity.kt:420)"
                )
            }
            val modifier = mle.a
            val columnModifier = f.k(modifier, uob.i(16f), 0.0f, 2, null)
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
            // The hash is rewritten only when B() is true or the stored r() no longer matches;
            // otherwise neither H nor C is called.
            if (columnUpdater.B() || columnUpdater.r() != columnKeyHash) {
                columnUpdater.H(columnKeyHash)
                columnUpdater.C(columnKeyHash, setColumnKeyHash)
            }
            columnContent.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val columnScope = uka.a
            ysh.b(
                lfh.b(R.string.display_position_text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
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
            composer.J(238992296)
            // Positions follow list order: custom 0, top_start 1, top_center 2, top_end 3,
            // center_start 4, center 5, center_end 6, bottom_start 7, bottom_center 8, bottom_end
            // 9. Since custom gets no chip, these chips only ever pass 1 through 9.
            val iterator = wha.p(
                lfh.b(R.string.custom, composer, 0), lfh.b(R.string.top_start, composer, 0),
                lfh.b(R.string.top_center, composer, 0), lfh.b(R.string.top_end, composer, 0),
                lfh.b(R.string.center_start, composer, 0), lfh.b(R.string.center, composer, 0),
                lfh.b(R.string.center_end, composer, 0), lfh.b(R.string.bottom_start, composer, 0),
                lfh.b(R.string.bottom_center, composer, 0), lfh.b(R.string.bottom_end, composer, 0)
            ).iterator()
            var index = 0
            while (iterator.hasNext()) {
                val label = iterator.next()
                val nextIndex = index + 1
                if (index < 0) {
                    wha.v()
                }
                // The first entry ("custom") gets no chip.
                if (index != 0) {
                    // The J(511388516) group is opened only for entries that get a chip and is
                    // closed by the R before jda.a, so a skipped entry leaves no open group.
                    val chipModifier = f.k(mle.a, uob.i(4f), 0.0f, 2, null)
                    val chipShape = d8g.d(uob.i(25f))
                    composer.J(511388516)
                    val stateChanged = composer.A(state)
                    val keysChanged = composer.A(index) or stateChanged
                    var onClick = composer.r()
                    // The stored action is replaced only when state or index changed or the slot
                    // holds usa.a.a(); otherwise the cached instance is reused.
                    if (keysChanged || onClick === usa.a.a()) {
                        onClick = SelectDisplayPositionAction(index, state)
                        composer.H(onClick)
                    }
                    composer.R()
                    // The keys -723500424 and 994480443 given to zpa.b are the same ones
                    // DisplayPositionLabelText and SelectedDisplayPositionIndicator pass to ysa.S.
                    jda.a(
                        onClick as buc, zpa.b(composer, -723500424, true, DisplayPositionLabelText(label)), chipModifier,
                        false, zpa.b(composer, 994480443, true, SelectedDisplayPositionIndicator(index, state)),
                        null, chipShape, null, null, null, null, composer, 25008, 0, 1960
                    )
                }
                // The index advances for every entry, chip or not, so skipping custom does not
                // shift the other positions down.
                index = nextIndex
            }
            // Closes in reverse order of opening: the loop group, the row's 2058660585, x and
            // -1323940314, then 1098475987, then the column's three and -483455358.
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
