/*
 * Renders a clickable card whose text comes from R.string.clipboard_title and
 * R.string.clipboard_description. It is built as an outer container holding a row, and the row
 * holds a leading icon container, a weighted text column and a trailing icon, with spacers between
 * them. The class is itself the three-argument lambda: l casts its arguments and runs
 * clipboardCard, then returns g7i.a. The click handler is an InitActivityClipboardCardClick built
 * from the constructor's activity, and it is created only when composer.A(activity) is true or the
 * slot reads the usa.a_4.a() marker. Every container is emitted with the same node sequence, and
 * the closing calls at the end run in the reverse order of the openings.
 */
package top.quatevik.notificationfilter.ui.activity

import androidx.compose.foundation.d
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.g

import top.quatevik.notificationfilter.R

import unnamed.a9g
import unnamed.abh
import unnamed.b9g
import unnamed.bhd
import unnamed.buc
import unnamed.e2i
import unnamed.ek
import unnamed.g7i
import unnamed.ihe
import unnamed.iyd
import unnamed.jca
import unnamed.jhd
import unnamed.jxd
import unnamed.lfh
import unnamed.lsa
import unnamed.m6h
import unnamed.mle
import unnamed.o8g
import unnamed.qsa
import unnamed.ska
import unnamed.suc
import unnamed.sx
import unnamed.t8
import unnamed.tka
import unnamed.uca
import unnamed.uka
import unnamed.ul
import unnamed.uob
import unnamed.usa
import unnamed.yai
import unnamed.ysa
import unnamed.ysh

/**
 * The 3 given to jxd equals the argument count of l, just as ClearTrailingIcon passes 2 to jxd for
 * its two-argument m.
 */
class InitActivityClipboardCard(val activity: InitActivity) : jxd(3), suc {
    /**
     * Worked skip test: 0x51 keeps bits 0, 4 and 6 of changed. changed = 16 gives 16, so the body
     * is skipped if composer.a() is true. changed = 17 gives 17 and changed = 80 gives 80, so
     * either one runs the whole card regardless of composer.a().
     */
    fun clipboardCard(card: tka, composer: usa, changed: Int) {
        // Skip recomposition only when the changed bits under mask 0x51 equal 16 and the composer
        // reports it may skip; otherwise the whole card is emitted again.
        if ((changed and 0x51) == 16 && composer.a()) {
            composer.e()
        } else {
            // Trace markers are opened only while tracing is enabled, and the matching close at
            // the end is guarded by the same check, so the two stay paired.
            if (ysa.G()) {
                ysa.S(
                    1613508218,
                    changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.InitActivity.permissionView.<anonymous>.<anonymous> (InitActivity.kt:571)"
                )
            }
            // Every modifier in this card starts from this same mle.a_4 base rather than from the
            // outer chain. The chain built next therefore reaches only the d.e call, and each
            // child sets its own size from scratch.
            val modifier = mle.a_4
            val fillMaxWidth: mle = g.f(modifier, 0f, 1, null)
            // Remembered click handler, recreated only when the activity changes
            composer.J(1157296644)
            val invalid1 = composer.A(activity)
            var value = composer.r()
            // The handler is rebuilt when the activity key differs or the slot holds the empty
            // sentinel, so the first composition always stores one.
            if (invalid1 || value === usa.a_4.a()) {
                value = InitActivityClipboardCardClick(activity)
                composer.H(value)
            }
            // From here value is either the stored object or the new handler. The cast to buc in
            // the d.e call below throws if the slot ever holds something that is not one.
            composer.R()
            // The remembered handler is passed as the click action, with the mask 7 leaving the
            // other three arguments at their defaults.
            val borderColor = d.e(
                fillMaxWidth,
                false,
                null,
                null,
                value as buc,
                7,
                null
            )
            // Clickable outer box
            composer.J(733328855)
            // alignment2 feeds four places: o() for the outer and icon containers, i() for the
            // row's vertical alignment and k() for the column, so swapping this one object moves
            // all of them.
            val alignment2 = t8.a_4
            val canScrollForward = sx.g(alignment2.o(), false, composer, 0)
            // From this J call to the following J(2058660585) is one node block: lsa.a,
            // composer.u, the ek check, the B/L/c branch, two yai.c writes, the hash compare and
            // mh.l. The row, the icon container and the column repeat it verbatim under their own
            // names.
            composer.J(-1323940314)
            val components4 = lsa.a(composer, 0)
            val row2 = composer.u()
            val str = qsa.b0
            val fixed = str.a()
            val mh = iyd.a(borderColor)
            // Node emission requires the applier type checked here; any other applier takes the
            // lsa.c() path before a node is created.
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            // While inserting, a fresh node is created from the factory; on recomposition the
            // existing node is reused instead.
            if (composer.B()) {
                composer.L(fixed)
            } else {
                composer.c()
            }
            // canScrollForward is the policy from sx.g and row2 the value from composer.u(). They
            // are written with str.c() and then str.e(), the same order every block in this card
            // uses.
            val hCompose = yai.a(composer)
            val defaultOnLambda = str.c()
            yai.c(hCompose, canScrollForward, defaultOnLambda)
            val defaultsValue = str.e()
            yai.c(hCompose, row2, defaultsValue)
            val defaultOnLambda2 = str.b()
            // The composite key is rewritten only for a new node or when the stored value differs,
            // avoiding redundant updates on recomposition.
            if (hCompose.B() || hCompose.r() != components4) {
                hCompose.H(components4)
                hCompose.C(components4, defaultOnLambda2)
            }
            // Content is emitted after the node is set up, so the children attach to this box
            // rather than its parent.
            mh.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val bottom = c.a
            // Row holding the icon, the texts and the trailing arrow
            val modifier2: mle = g.h(
                f.i(modifier, uob.i(16f)),
                0f,
                1,
                null
            )
            val top = alignment2.i()
            composer.J(693286680)
            val arrangement = ul.a
            // The row children are vertically aligned by the alignment taken above, with flag 48
            // passed for the call.
            val inputState = o8g.a(arrangement.g(), top, composer, 48)
            composer.J(-1323940314)
            val components2 = lsa.a(composer, 0)
            val row22 = composer.u()
            val fixed2 = str.a()
            val mh2 = iyd.a(modifier2)
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            if (composer.B()) {
                composer.L(fixed2)
            } else {
                composer.c()
            }
            val hCompose2 = yai.a(composer)
            val defaultOnLambda22 = str.c()
            yai.c(hCompose2, inputState, defaultOnLambda22)
            val defaultsValue2 = str.e()
            yai.c(hCompose2, row22, defaultsValue2)
            val defaultOnLambda3 = str.b()
            if (hCompose2.B() || hCompose2.r() != components2) {
                hCompose2.H(components2)
                hCompose2.C(components2, defaultOnLambda3)
            }
            mh2.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val composerOnLambda = b9g.a
            // Leading icon box
            val modifier3: mle = g.r(
                modifier,
                uob.i(30f)
            )
            composer.J(733328855)
            val canScrollForward2 = sx.g(alignment2.o(), false, composer, 0)
            composer.J(-1323940314)
            val components3 = lsa.a(composer, 0)
            val row23 = composer.u()
            val fixed3 = str.a()
            val mh3 = iyd.a(modifier3)
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            if (composer.B()) {
                composer.L(fixed3)
            } else {
                composer.c()
            }
            val hCompose3 = yai.a(composer)
            val defaultOnLambda4 = str.c()
            yai.c(hCompose3, canScrollForward2, defaultOnLambda4)
            val defaultsValue3 = str.e()
            yai.c(hCompose3, row23, defaultsValue3)
            val defaultOnLambda5 = str.b()
            if (hCompose3.B() || hCompose3.r() != components3) {
                hCompose3.H(components3)
                hCompose3.C(components3, defaultOnLambda5)
            }
            mh3.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val icons = jhd.a_4
            // Both icons start from the one jhd.a_4 object: jca.a wraps it for the leading icon
            // here and uca.a for the trailing arrow further down.
            val bodyOnLambda3 = jca.a(icons.a())
            // Flags 432 and 0 are the change mask and defaults mask of the icon call, which
            // supplies an explicit null description, modifier and tint.
            bhd.a(
                bodyOnLambda3,
                null,
                g.f(modifier, 0f, 1, null),
                ihe.a.a(composer, ihe.b).t(),
                composer,
                432,
                0
            )
            // The icon container opened with three J calls (733328855, -1323940314, 2058660585)
            // and one x. These three R calls and one w match those counts before the spacer and
            // the column follow in the row.
            composer.R()
            composer.w()
            composer.R()
            composer.R()
            // 16 dp gap between the icon box and the text column.
            abh.a(g.w(modifier, uob.i(16f)), composer, 6)
            // Column with title and description, taking the remaining width
            val component1 = a9g.b(composerOnLambda, modifier, 1f, false, 2, null)
            composer.J(-483455358)
            val start = ska.a(
                arrangement.h(),
                alignment2.k(),
                composer,
                0
            )
            composer.J(-1323940314)
            val components5 = lsa.a(composer, 0)
            val row24 = composer.u()
            val fixed4 = str.a()
            val mh4 = iyd.a(component1)
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            if (composer.B()) {
                composer.L(fixed4)
            } else {
                composer.c()
            }
            val hCompose4 = yai.a(composer)
            val defaultOnLambda6 = str.c()
            yai.c(hCompose4, start, defaultOnLambda6)
            val defaultsValue4 = str.e()
            yai.c(hCompose4, row24, defaultsValue4)
            val defaultOnLambda7 = str.b()
            if (hCompose4.B() || hCompose4.r() != components5) {
                hCompose4.H(components5)
                hCompose4.C(components5, defaultOnLambda7)
            }
            mh4.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val columnScope = uka.a
            // The default mask 65534 keeps every argument after the text at its default except the
            // style given near the end.
            ysh.b(
                lfh.b(R.string.clipboard_title, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                e2i.a().n(),
                composer,
                0,
                0,
                65534
            )
            // 8 dp vertical gap between the title and the description.
            abh.a(
                g.i(modifier, uob.i(8f)),
                composer,
                6
            )
            // The default mask 131070 leaves every argument after the text at its default,
            // including the style, unlike the title.
            ysh.b(
                lfh.b(R.string.clipboard_description, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
            // The column has the same count: its J(-483455358), J(-1323940314), J(2058660585) and
            // x are matched by this R, the w and the two R calls after it.
            composer.R()
            // Each end call closes one group opened above; the count of these closes must match
            // the opens or composition will fail.
            composer.w()
            composer.R()
            composer.R()
            // This spacer repeats the one before the column with the same g.w(modifier,
            // uob.i(16f)) and flag 6, so the gaps on both sides of the text stay equal only while
            // both calls agree.
            abh.a(g.w(modifier, uob.i(16f)), composer, 6)
            val bodyOnLambda4 = uca.a(icons.a())
            // Default mask 12 leaves the modifier and tint to the icon defaults for the trailing
            // arrow.
            bhd.a(
                bodyOnLambda4,
                null,
                null,
                0L,
                composer,
                48,
                12
            )
            // This R, w, R, R run matches the row's J(693286680), J(-1323940314), J(2058660585)
            // and x. The arrow above is therefore the last child of the row, and the next run of
            // four belongs to the outer container.
            composer.R()
            composer.w()
            composer.R()
            composer.R()
            // These final closes end the row and then the outer clickable box, in reverse order of
            // opening.
            composer.R()
            composer.w()
            composer.R()
            composer.R()
            if (ysa.G()) {
                ysa.R()
            }
        }
    }

    /**
     * Any Number works for changed, since toInt converts a Long or a Double alike. A null card,
     * composer or changed makes the matching cast throw, since none of the target types allows
     * null.
     */
    override fun l(card: Any?, composer: Any?, changed: Any?): Any? {
        // Bridges the generic three-argument lambda to the typed body; the arguments must be the
        // scope, the composer and a numeric change mask, or the casts throw.
        clipboardCard(card as tka, composer as usa, (changed as Number).toInt())
        return g7i.a
    }
}
