/*
 * Lays out the screen body inside the scaffold's padding. It shows an optional dialog first, then
 * an outer column padded by the scaffold. That column holds an optional first-open tips dialog and
 * an inner scrolling column with three dropdown menus and a text field. All UI state comes in as
 * rpe holders through the constructor and is handed on to the content classes built here, such as
 * ImportDialogContent and the three dropdown contents, so a change made by one is seen on the next
 * pass. Remembered callbacks are keyed on the state object they wrap.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.g
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.abh
import unnamed.buc
import unnamed.c8g
import unnamed.d8g
import unnamed.dsh
import unnamed.duc
import unnamed.ek
import unnamed.g7f
import unnamed.g7i
import unnamed.h6c
import unnamed.hdh
import unnamed.irg
import unnamed.iyd
import unnamed.ja
import unnamed.jxd
import unnamed.lfh
import unnamed.lsa
import unnamed.m6h
import unnamed.mle
import unnamed.n3f
import unnamed.n6b
import unnamed.n9h
import unnamed.oqa
import unnamed.qsa
import unnamed.rpe
import unnamed.ska
import unnamed.suc
import unnamed.t8
import unnamed.tka
import unnamed.tza
import unnamed.uka
import unnamed.ul
import unnamed.uob
import unnamed.usa
import unnamed.yai
import unnamed.ysa
import unnamed.zpa

/**
 * Body of the scaffold, drawn inside the padding the scaffold passes in.
 */
class ScaffoldBody(
    @JvmField val dialogVisible: rpe<Boolean>,
    @JvmField val activity: ImportNotificationActivity,
    @JvmField val dialogPrimaryState: rpe<*>,
    @JvmField val dialogSecondaryState: rpe<*>,
    @JvmField val dialogHost: hdh,
    @JvmField val firstDropdownExpanded: rpe<Boolean>,
    @JvmField val secondDropdownExpanded: rpe<Boolean>,
    @JvmField val thirdDropdownExpanded: rpe<Boolean>,
    @JvmField val textValue: rpe<dsh>,
    @JvmField val firstDropdownSelection: rpe<*>,
    @JvmField val items: List<*>,
    @JvmField val coroutineScope: tza,
    @JvmField val dropdownSelection: rpe<*>,
    @JvmField val thirdDropdownSelection: rpe<Int>,
    @JvmField val textError: rpe<Boolean>,
) : jxd<g7i>(3), suc<g7f, usa, Int, g7i> {

    /**
     * Worked example of the skip test: with changed = 16 and unchanged padding, dirty = 2 or 16 =
     * 18, and 18 and 0x5b = 18, so the body may be skipped. With changed = 0 and changed padding,
     * dirty = 4, and 4 and 0x5b = 0, so the body always runs.
     */
    fun content(paddingValues: g7f, composer: usa, changed: Int) {
        // If the caller gave no stability info for the padding, it is compared here: 4 marks it
        // changed, 2 marks it unchanged.
        val dirty = if ((changed and 0xe) == 0) (if (composer.A(paddingValues)) 4 else 2) or changed else changed
        // Skip only when the padding is unchanged and the composer allows skipping.
        if ((dirty and 0x5b) == 18 && composer.a()) {
            composer.e()
        } else {
            // The ysa.S call here is paired with the ysa.R call at the very end under the same
            // ysa.G() check, so both run or neither does.
            if (ysa.G()) {
                ysa.S(
                    -329137007, changed, -1,
                    "top.appdev.notificationfilter.ui.activity.local.notifications.ImportNotificationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ImportNotificationActivity.kt:293)"
                )
            }
            // Every start-group call here must be matched by the end calls that follow; adding or
            // removing a branch without its pair breaks slot-table positions.
            composer.J(-1080427324)
            // The dialog sits outside the column so it does not take part in the column's layout.
            if (ImportNotificationContent.isDialogVisible(dialogVisible)) {
                // The same oqa.a_4 object supplies three of the dialog's arguments here, and it is
                // used again for the tips dialog and the text field.
                val singletons = oqa.a_4
                // The first argument is the shared DialogDismissAction instance, so no
                // per-composition callback needs remembering. The body gets the activity, both
                // dialog states and the host.
                ja.a(
                    DialogDismissAction.INSTANCE, singletons.g(), null, singletons.h(), null, singletons.i(),
                    zpa.b(
                        composer, 89746339, true,
                        ImportDialogContent(activity, dialogPrimaryState, dialogSecondaryState, dialogHost)
                    ),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276
                )
            }
            // This closes the dialog's group whether or not the dialog branch ran, so the slot
            // layout after it stays the same in both cases.
            composer.R()
            val modifierCompanion = mle.a_4
            // Only the outer column takes the scaffold padding. The inner column adds its own
            // 16-unit insets on top of it.
            val paddedModifier: mle = f.h(modifierCompanion, paddingValues)
            composer.J(-483455358)
            val arrangement = ul.a
            val verticalArrangement = arrangement.h()
            val alignment = t8.a_4
            // The outer and inner columns build their measure policy from the same arrangement and
            // alignment values, so both stack their children the same way.
            val measurePolicy = ska.a(verticalArrangement, alignment.k(), composer, 0)
            composer.J(-1323940314)
            // This hash is compared with the node's stored value further down, so it must be read
            // before the node is emitted.
            val compositeKeyHash = lsa.a(composer, 0)
            val localMap = composer.u()
            val uiNode = qsa.b0
            val nodeConstructor: buc<*> = uiNode.a()
            // The materializer is built from the padded modifier now but is only applied after the
            // node's policy, locals and hash have been written.
            val materializer: suc<*, *, *, *> = iyd.a(paddedModifier)
            // The layout node needs an applier of the expected type; anything else is rejected
            // before a node is emitted.
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer.B()) {
                composer.L(nodeConstructor)
            } else {
                composer.c()
            }
            val updater: usa = yai.a(composer)
            // The measure policy is written before the local map and the hash, and the inner
            // column repeats this exact order.
            yai.c(updater, measurePolicy, uiNode.c())
            yai.c(updater, localMap, uiNode.e())
            val setHash = uiNode.b()
            // The composite key hash is written only for a new node or when it differs, which
            // avoids needless updates.
            if (updater.B() || updater.r() != compositeKeyHash) {
                updater.H(compositeKeyHash)
                updater.C(compositeKeyHash, setHash)
            }
            materializer.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            // This column scope is reused for the text field's weight and is passed into the
            // first, second and third dropdown contents.
            val columnScope = uka.a
            composer.J(-492369756)
            // The remembered slot holds the tips flag; the empty marker means this is the first
            // composition.
            var tipsStateSlot: Any? = composer.r()
            val composerCompanion = usa.a_4
            // The preference is read only on the first composition. Later passes reuse the
            // remembered state, so a preference change made while this is shown is not picked up
            // again.
            if (tipsStateSlot === composerCompanion.a()) {
                // Shown until the user has dismissed the hint once
                tipsStateSlot = n9h.j(
                    MyApplication.Companion.getSettings().getPreferences()
                        .getBoolean("ImportNotificationActivityFirstOpenTips", true),
                    null, 2, null
                )
                // The state is stored in the slot so later passes find it there instead of the
                // empty marker.
                composer.H(tipsStateSlot)
            }
            composer.R()
            @Suppress("UNCHECKED_CAST")
            val tipsVisible = tipsStateSlot as rpe<Boolean>
            composer.J(-815922607)
            // The tips dialog shows while the remembered state is true. Its dismiss handler wraps
            // that same state, as does the companion's setter.
            if (isTipsVisible(tipsVisible)) {
                val tipsText = lfh.b(R.string.want_know, composer, 0)
                val okText = lfh.b(android.R.string.ok, composer, 0)
                val tipsAction = TipsDialogAction.INSTANCE
                composer.J(1157296644)
                // The dismiss callback is rebuilt only when the state object changes, so the
                // dialog gets a stable lambda.
                val tipsChanged = composer.A(tipsVisible)
                var dismissTips: Any? = composer.r()
                // On the first pass the slot is empty, so the handler is created. Later passes
                // that pass the same state object reuse it.
                if (tipsChanged || dismissTips === composerCompanion.a()) {
                    dismissTips = TipsDismissAction(tipsVisible)
                    composer.H(dismissTips)
                }
                composer.R()
                @Suppress("UNCHECKED_CAST")
                n6b.f(null, tipsText, okText, tipsAction, dismissTips as buc<g7i>, oqa.a_4.j(), composer, 199680, 1)
            }
            composer.R()
            // This one value drives the left, right and bottom insets of the inner column and the
            // height of the closing spacer.
            val spacing = 16f
            // The inner column pads 16 on the left, right and bottom with none on top, fills the
            // width and scrolls vertically, so long forms stay reachable.
            val scrollModifier: mle = irg.f(
                g.f(f.m(modifierCompanion, uob.i(spacing), 0.0f, uob.i(spacing), uob.i(spacing), 2, null), 0.0f, 1, null),
                irg.c(0, composer, 0, 1), false, null, false, 14, null
            )
            composer.J(-483455358)
            val innerMeasurePolicy = ska.a(arrangement.h(), alignment.k(), composer, 0)
            composer.J(-1323940314)
            val innerKeyHash = lsa.a(composer, 0)
            val innerLocalMap = composer.u()
            val innerConstructor: buc<*> = uiNode.a()
            val innerMaterializer: suc<*, *, *, *> = iyd.a(scrollModifier)
            // Same node-emission sequence as the outer column, but with its own key hash, local
            // map and the scrolling modifier.
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            if (composer.B()) {
                composer.L(innerConstructor)
            } else {
                composer.c()
            }
            val innerUpdater: usa = yai.a(composer)
            yai.c(innerUpdater, innerMeasurePolicy, uiNode.c())
            yai.c(innerUpdater, innerLocalMap, uiNode.e())
            val innerSetHash = uiNode.b()
            if (innerUpdater.B() || innerUpdater.r() != innerKeyHash) {
                innerUpdater.H(innerKeyHash)
                innerUpdater.C(innerKeyHash, innerSetHash)
            }
            innerMaterializer.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            // Each dropdown follows the same pattern: read expanded, remember a setter keyed on
            // its state, then draw the menu box.
            val firstExpanded = ImportNotificationContent.isFirstDropdownExpanded(firstDropdownExpanded)
            composer.J(1157296644)
            val firstChanged = composer.A(firstDropdownExpanded)
            var firstExpandedChange: Any? = composer.r()
            if (firstChanged || firstExpandedChange === composerCompanion.a()) {
                firstExpandedChange = FirstDropdownExpandedChange(firstDropdownExpanded)
                composer.H(firstExpandedChange)
            }
            composer.R()
            // The first dropdown's content gets the items list and the coroutine scope. It
            // receives the same dropdownSelection object that the second dropdown's content also
            // gets.
            @Suppress("UNCHECKED_CAST")
            h6c.a(
                firstExpanded, firstExpandedChange as duc<Boolean, g7i>, null,
                zpa.b(
                    composer, 2095211471, true,
                    FirstDropdownContent(
                        columnScope, firstDropdownExpanded, firstDropdownSelection, activity, items,
                        coroutineScope, dropdownSelection
                    )
                ),
                composer, 3072, 4
            )
            // The second dropdown shares dropdownSelection with the first, so both work on one
            // selection state.
            val secondExpanded = ImportNotificationContent.isSecondDropdownExpanded(secondDropdownExpanded)
            composer.J(1157296644)
            val secondChanged = composer.A(secondDropdownExpanded)
            var secondExpandedChange: Any? = composer.r()
            if (secondChanged || secondExpandedChange === composerCompanion.a()) {
                secondExpandedChange = SecondDropdownExpandedChange(secondDropdownExpanded)
                composer.H(secondExpandedChange)
            }
            composer.R()
            @Suppress("UNCHECKED_CAST")
            h6c.a(
                secondExpanded, secondExpandedChange as duc<Boolean, g7i>, null,
                zpa.b(
                    composer, 1077151352, true,
                    SecondDropdownContent(activity, columnScope, secondDropdownExpanded, dropdownSelection)
                ),
                composer, 3072, 4
            )
            // The third dropdown keeps its own Int selection, which ThirdDropdownContent uses as
            // an index into the activity's option pairs.
            val thirdExpanded = ImportNotificationContent.isThirdDropdownExpanded(thirdDropdownExpanded)
            composer.J(1157296644)
            val thirdChanged = composer.A(thirdDropdownExpanded)
            var thirdExpandedChange: Any? = composer.r()
            if (thirdChanged || thirdExpandedChange === composerCompanion.a()) {
                thirdExpandedChange = ThirdDropdownExpandedChange(thirdDropdownExpanded)
                composer.H(thirdExpandedChange)
            }
            composer.R()
            @Suppress("UNCHECKED_CAST")
            h6c.a(
                thirdExpanded, thirdExpandedChange as duc<Boolean, g7i>, null,
                zpa.b(
                    composer, 2055499479, true,
                    ThirdDropdownContent(activity, columnScope, thirdDropdownExpanded, thirdDropdownSelection)
                ),
                composer, 3072, 4
            )
            val currentText: dsh = ImportNotificationContent.getTextValue(textValue)
            // A weight of 1 without fill lets the text field take the remaining column height.
            val fieldModifier: mle = tka.c(columnScope, g.h(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null)
            // The 25-unit corner value matches the one the third dropdown uses for its field and
            // menu.
            val fieldShape: c8g = d8g.d(uob.i(25f))
            val isError = ImportNotificationContent.isTextError(textError)
            composer.J(1157296644)
            val textChanged = composer.A(textValue)
            var valueChange: Any? = composer.r()
            if (textChanged || valueChange === composerCompanion.a()) {
                // Both this change handler and ClearTrailingIcon are built around textValue, so
                // typing and the trailing icon both go through one state.
                valueChange = TextValueChangeHandler(textValue)
                composer.H(valueChange)
            }
            composer.R()
            @Suppress("UNCHECKED_CAST")
            n3f.a(
                currentText, valueChange as duc<dsh, g7i>, fieldModifier, false, false, null, oqa.a_4.b(), null, null,
                zpa.b(composer, -340650098, true, ClearTrailingIcon(textValue)), null, null, null, isError,
                null, null, null, false, 0, 0, null, fieldShape, null, composer, 806879232, 0, 0, 6282680
            )
            // A 16-unit spacer keeps the field off the bottom edge while scrolling.
            abh.a(g.i(modifierCompanion, uob.i(spacing)), composer, 6)
            // This call pairs with the J(2058660585) call of the inner column. The next w call and
            // two R calls close that column's node and its J(-1323940314) and J(-483455358)
            // groups.
            composer.R()
            // The two end calls close the inner column and then the outer column, in that order.
            composer.w()
            composer.R()
            composer.R()
            // These close the outer column in the same order: its J(2058660585) group, its node,
            // then its J(-1323940314) and J(-483455358) groups.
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
     * Entry point through the suc interface. It forwards all three arguments unchanged to content
     * and returns g7i.a.
     */
    override fun l(p1: g7f, p2: usa, p3: Int): g7i {
        content(p1, p2, p3)
        return g7i.a
    }

    companion object {
        /**
         * updateTipsVisible only forwards to setTipsVisible. Both write the state's value
         * directly, and the tips block reads it on its next pass.
         */
        @JvmStatic
        fun updateTipsVisible(state: rpe<Boolean>, visible: Boolean) {
            setTipsVisible(state, visible)
        }

        /**
         * The value is read from the state on every call and is never cached here.
         */
        @JvmStatic
        fun isTipsVisible(state: rpe<Boolean>): Boolean {
            return state.value
        }

        @JvmStatic
        fun setTipsVisible(state: rpe<Boolean>, visible: Boolean) {
            state.value = visible
        }
    }
}
