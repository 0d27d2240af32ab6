/*
 * Builds the notification screen from Compose-style functions that each take a composer and change
 * flags. onCreate hands ppa.b a lambda that keeps the filter state in composer slots: the package
 * ids, the match type, and the range, scope, filter and order values. That lambda seeds the state
 * from the packageId and isFilter extras and turns it into a paged flow of
 * NotificationPagingSource objects. SheetNotificationView keeps the menu's open state, shows
 * NotificationMenu with that state and repacked flags, and offers a button when a file named after
 * the notification exists under the data directory. Each function ends by giving composer.m()?.a a
 * lambda that calls it again with the same arguments.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import java.io.File
import java.util.ArrayList
import top.quatevik.notificationfilter.R
import unnamed.a9g
import unnamed.b9g
import unnamed.buc
import unnamed.buf
import unnamed.bx
import unnamed.dsh
import unnamed.dub
import unnamed.duc
import unnamed.dvg
import unnamed.dx
import unnamed.e8h
import unnamed.ek
import unnamed.ex
import unnamed.ezh
import unnamed.fe
import unnamed.fwe
import unnamed.fwh
import unnamed.fx
import unnamed.gwb
import unnamed.hzd
import unnamed.ixf
import unnamed.iyd
import unnamed.j00
import unnamed.ja
import unnamed.kpd
import unnamed.l8f
import unnamed.lfh
import unnamed.lsa
import unnamed.m6h
import unnamed.mle
import unnamed.n9h
import unnamed.o8g
import unnamed.ppa
import unnamed.qsa
import unnamed.rpe
import unnamed.ska
import unnamed.sqa
import unnamed.sx
import unnamed.t8
import unnamed.t9h
import unnamed.tta
import unnamed.tvf
import unnamed.u2e
import unnamed.uka
import unnamed.ul
import unnamed.usa
import unnamed.uz
import unnamed.v2e
import unnamed.xmi
import unnamed.yai
import unnamed.ygd
import unnamed.ysa
import unnamed.ysh
import unnamed.z7f
import unnamed.zpa

class NotificationActivity : ComponentActivity() {

    // Returns the value stored in the current slot, creating and storing it when absent or changed.
    @Suppress("UNCHECKED_CAST")
    private inline fun <T> cachedSlot(composer: usa, changed: Boolean, create: () -> T): T {
        var slot = composer.r()
        if (changed || slot === usa.a.a()) {
            slot = create()
            composer.H(slot)
        }
        // T is not reified, so this cast is unchecked here; a slot holding some other type
        // surfaces as a ClassCastException only where the caller uses the value as T.
        return slot as T
    }

    /**
     * This function never checks its arguments for changes, so it runs every time the caller
     * recomposes.
     */
    fun ChartView(
        barWidth: t9h,
        itemsList: List<*>,
        itemsHeight: t9h,
        selectWidth: rpe<Boolean>,
        onLongPress: buc<Unit>,
        parentComposer: usa,
        changed: Int
    ) {
        // The number given to D is the same one passed to ysa.S, 1647501527 here. Each function in
        // this class pairs its D number with its ysa.S number in the same way.
        val composer = parentComposer.D(1647501527)
        if (ysa.G()) {
            ysa.S(
                1647501527, changed, -1,
                "top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity.ChartView (NotificationActivity.kt:404)"
            )
        }
        hzd.a(
            androidx.compose.foundation.layout.g.h(mle.a, 0.0f, 1, null), null, null, false, null, null, null,
            false, { _: Any? -> }, composer, 6, 254
        )
        if (ysa.G()) {
            ysa.R()
        }
        // Registers a rerun with the same arguments; `changed or 1` sets bit 0 in the flags passed
        // to that rerun.
        composer.m()?.a { nextComposer: usa, _: Int ->
            ChartView(barWidth, itemsList, itemsHeight, selectWidth, onLongPress, nextComposer, buf.a(changed or 1))
        }
    }

    /**
     * The only write this function makes is state.value = false inside the dismiss lambda. changed
     * and changed1 go only to the trace call and the rerun.
     */
    fun FilterNotificationDialog(
        state: rpe<Boolean>,
        nameMatchType: dsh,// 匹配类型
        event: rpe<Boolean>,
        inputText: List<String>,
        titled: rpe<Boolean>,
        isCase: rpe<Boolean>,
        isPattern: rpe<Boolean>,
        num: t9h,
        filterFilterType: u2e,
        strFilterType: duc,
        parentComposer: usa,
        changed: Int,
        changed1: Int
    ) {
        val composer = parentComposer.D(-859161827)
        if (ysa.G()) {
            ysa.S(
                -859161827, changed, changed1,
                "top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity.FilterNotificationDialog (NotificationActivity.kt:786)"
            )
        }
        // The scope holder is read inside two nested J calls, 773894976 then -492369756, and
        // unwrapped with tta.a() between the two R calls. NotificationMenu and the onCreate lambda
        // repeat this block with the same numbers.
        composer.J(773894976)
        composer.J(-492369756)
        // A stored slot equal to the `usa.a.a()` marker means nothing was saved yet. The scope is
        // created once for this position and reused on later passes.
        var scopeHolder = composer.r()
        val composerCompanion = usa.a
        if (scopeHolder === composerCompanion.a()) {
            val scope = dub.i(gwb.a, composer)
            val holder = tta(scope)
            composer.H(holder)
            scopeHolder = holder
        }
        composer.R()
        val coroutineScope = (scopeHolder as tta).a()
        composer.R()
        composer.J(1157296644)
        // The dismiss lambda is rebuilt only when `state` itself reports changed, so it always
        // writes to the state object it was given.
        val stateChanged = composer.A(state)
        var onDismiss = composer.r()
        if (stateChanged || onDismiss === composerCompanion.a()) {
            onDismiss = { state.value = false }
            composer.H(onDismiss)
        }
        composer.R()
        ja.a(
            onDismiss as buc<Unit>,
            zpa.b(composer, 1522051941, true, { _: usa, _: Int -> }),
            null,
            zpa.b(composer, 874035175, true, { _: usa, _: Int -> }),
            null,
            sqa.a.b(),
            zpa.b(composer, -97989974, true, { _: usa, _: Int -> }),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276
        )
        if (ysa.G()) {
            ysa.R()
        }
        // changed gets or 1 before buf.a, while changed1 goes through buf.a unchanged, so only the
        // first flag word carries bit 0 into the rerun.
        composer.m()?.a { nextComposer: usa, _: Int ->
            FilterNotificationDialog(
                state, nameMatchType, event, inputText, titled, isCase, isPattern, num, filterFilterType,
                strFilterType, nextComposer, buf.a(changed or 1), buf.a(changed1)
            )
        }
    }

    fun NotificationMenu(
        isActivated: rpe<Boolean>,
        notification: fwe?,
        cardID: Int,
        database: dx,
        menuShow: buc<Unit>,
        parentComposer: usa,
        changed: Int
    ) {
        val composer = parentComposer.D(-1582064411)
        if (ysa.G()) {
            ysa.S(
                -1582064411, changed, -1,
                "top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity.NotificationMenu (NotificationActivity.kt:556)"
            )
        }
        // The value from composer.b with androidx.compose.ui.platform.g.g() is cast to Context
        // here, and the cast throws if that value is anything else.
        val context = composer.b(androidx.compose.ui.platform.g.g()) as Context
        composer.J(773894976)
        composer.J(-492369756)
        var scopeHolder = composer.r()
        val composerCompanion = usa.a
        if (scopeHolder === composerCompanion.a()) {
            val scope = dub.i(gwb.a, composer)
            val holder = tta(scope)
            composer.H(holder)
            scopeHolder = holder
        }
        composer.R()
        val coroutineScope = (scopeHolder as tta).a()
        composer.R()
        // Visibility follows `isActivated.value`. Dismissing sets it to false, and the toggle in
        // SheetNotificationView flips it.
        val expanded: Boolean = isActivated.value
        composer.J(1157296644)
        val stateChanged = composer.A(isActivated)
        var onDismiss = composer.r()
        if (stateChanged || onDismiss === composerCompanion.a()) {
            onDismiss = { isActivated.value = false }
            composer.H(onDismiss)
        }
        composer.R()
        fe.a(
            expanded, onDismiss as buc<Unit>, null, 0L, null, null,
            zpa.b(composer, -1044458222, true, { _: Any?, _: usa, _: Int -> }),
            composer, 1572864, 60
        )
        if (ysa.G()) {
            ysa.R()
        }
        composer.m()?.a { nextComposer: usa, _: Int ->
            NotificationMenu(isActivated, notification, cardID, database, menuShow, nextComposer, buf.a(changed or 1))
        }
    }

    fun SheetNotificationMoreView(
        notification: rpe<fwe?>,
        menuShow: buc<Unit>,
        parentComposer: usa,
        changed: Int
    ) {
        val composer = parentComposer.D(962268802)
        // Each parameter owns a 3-bit slot starting at bit 1: notification 0xe, menuShow 0x70,
        // `this` 0x380. The lower value (2, 16, 128) marks a slot as unchanged and the higher
        // value (4, 32, 256) marks it as changed. A slot is probed only when the caller left it
        // zero.
        var dirty: Int
        // Worked example: changed = 0 with only notification reported changed gives dirty = 4 or
        // 16 or 128 = 148, and 148 and 0x2db = 144, not 146, so the body runs. A caller passing 6
        // in the 0xe slot skips the probe, and 6 and 0x2db keeps 2, so that slot counts as
        // unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.A(notification)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The buc parameters are probed with composer.s and the others with composer.A, both here
        // and in SheetNotificationView.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.s(menuShow)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.A(this)) 256 else 128)
        }
        // 0x2db keeps bit 0 and the two low bits of each slot. 146 = 2 + 16 + 128, meaning every
        // slot is unchanged and bit 0 is clear. Only then, and only if `composer.a()` holds, is
        // the body skipped.
        if ((dirty and 0x2db) == 146 && composer.a()) {
            composer.e()
        } else {
            if (ysa.G()) {
                ysa.S(
                    962268802, dirty, -1,
                    "top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity.SheetNotificationMoreView (NotificationActivity.kt:310)"
                )
            }
            dvg.a(null, zpa.b(composer, 1688973541, true, { _: usa, _: Int -> }), composer, 48, 1)
            if (ysa.G()) {
                ysa.R()
            }
        }
        // The rerun receives changed, not dirty, so the slots the caller left at zero are probed
        // again on that pass.
        composer.m()?.a { nextComposer: usa, _: Int ->
            SheetNotificationMoreView(notification, menuShow, nextComposer, buf.a(changed or 1))
        }
    }

    /**
     * 单一类型通知菜单
     */
    fun SheetNotificationView(
        notification: rpe<fwe?>,
        database: dx,
        cardID: rpe<Int>,
        sheetControl: buc<Unit>,
        menuShow: buc<Unit>,
        parentComposer: usa,
        changed: Int
    ) {
        // Same slot layout as SheetNotificationView above, with six slots up to 0x70000 for
        // `this`.
        var dirty = changed
        // dirty starts as changed, so each probe below ors into a value that already holds the
        // caller's bits, as the else branch in SheetNotificationMoreView keeps them.
        val composer = parentComposer.D(1366925949)
        // Worked example: changed = 0 with only sheetControl reported changed gives 74898 - 1024 +
        // 2048 = 75922. The mask 0x5b6db has bit 10 but not bit 11, so 75922 and 0x5b6db = 73874,
        // which differs from 74898, and the body runs.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.A(notification)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.A(database)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.A(cardID)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.s(sheetControl)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer.s(menuShow)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composer.A(this)) 131072 else 65536)
        }
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, so the body is skipped only when all six
        // slots read unchanged, bit 0 is clear, and `composer.a()` is true.
        if ((0x5b6db and dirty) == 74898 && composer.a()) {
            composer.e()
        } else {
            if (ysa.G()) {
                ysa.S(
                    1366925949, dirty, -1,
                    "top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity.SheetNotificationView (NotificationActivity.kt:450)"
                )
            }
            // This holder is made here and handed to NotificationMenu as isActivated. The click
            // handler below and the menu's dismiss lambda therefore write to the same object.
            composer.J(-492369756)
            var menuState = composer.r()
            val composerCompanion = usa.a
            if (menuState === composerCompanion.a()) {
                // The menu starts closed. The state is kept across recompositions and only the
                // click handler below flips it.
                menuState = n9h.j(false, null, 2, null)
                composer.H(menuState)
            }
            composer.R()
            val menuExpanded = menuState as rpe<Boolean>

            // 通知文本信息
            composer.J(-483455358)
            // mle.a is the modifier of the column, the row and the box, and it is also the base of
            // the title weight and the button's modifier.
            val modifier = mle.a
            val arrangement = ul.a
            val verticalArrangement = arrangement.h()
            val alignment = t8.a
            val columnPolicy = ska.a(verticalArrangement, alignment.k(), composer, 0)
            composer.J(-1323940314)
            val columnHash = lsa.a(composer, 0)
            val columnLocals = composer.u()
            // Column, row and box are emitted in the same sequence. Open a group, create the node
            // through `L` only when `B()` is true, write policy and locals, then run the content.
            val nodeFactory = qsa.b0
            val columnConstructor = nodeFactory.a()
            val columnContent = iyd.a(modifier)
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            if (composer.B()) {
                composer.L(columnConstructor)
            } else {
                composer.c()
            }
            val columnUpdater = yai.a(composer)
            yai.c(columnUpdater, columnPolicy, nodeFactory.c())
            yai.c(columnUpdater, columnLocals, nodeFactory.e())
            val setColumnHash = nodeFactory.b()
            // The hash is written only on the first pass or when the stored value differs, so an
            // unchanged hash causes no write.
            if (columnUpdater.B() || !kpd.b(columnUpdater.r(), columnHash)) {
                columnUpdater.H(columnHash)
                columnUpdater.C(columnHash, setColumnHash)
            }
            columnContent.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val columnScope = uka.a

            val verticalAlignment = alignment.i()
            composer.J(693286680)
            // 48 puts the value 3 in the second slot (0x70), the one holding `verticalAlignment`.
            val rowPolicy = o8g.a(arrangement.g(), verticalAlignment, composer, 48)
            composer.J(-1323940314)
            val rowHash = lsa.a(composer, 0)
            val rowLocals = composer.u()
            val rowConstructor = nodeFactory.a()
            val rowContent = iyd.a(modifier)
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            if (composer.B()) {
                composer.L(rowConstructor)
            } else {
                composer.c()
            }
            val rowUpdater = yai.a(composer)
            yai.c(rowUpdater, rowPolicy, nodeFactory.c())
            yai.c(rowUpdater, rowLocals, nodeFactory.e())
            val setRowHash = nodeFactory.b()
            if (rowUpdater.B() || !kpd.b(rowUpdater.r(), rowHash)) {
                rowUpdater.H(rowHash)
                rowUpdater.C(rowHash, setRowHash)
            }
            rowContent.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val rowScope = b9g.a
            // The title text uses R.string.notification_info with a9g.b(rowScope, modifier, 1.0f,
            // false, 2, null), built from the row's scope b9g.a. The box with the menu button
            // follows it in the same row.
            ysh.b(
                lfh.b(R.string.notification_info, composer, 0), a9g.b(rowScope, modifier, 1.0f, false, 2, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
            )

            composer.J(733328855)
            val boxPolicy = sx.g(alignment.o(), false, composer, 0)
            composer.J(-1323940314)
            val boxHash = lsa.a(composer, 0)
            val boxLocals = composer.u()
            val boxConstructor = nodeFactory.a()
            val boxContent = iyd.a(modifier)
            if (composer.E() !is ek) {
                lsa.c()
            }
            composer.x()
            if (composer.B()) {
                composer.L(boxConstructor)
            } else {
                composer.c()
            }
            val boxUpdater = yai.a(composer)
            yai.c(boxUpdater, boxPolicy, nodeFactory.c())
            yai.c(boxUpdater, boxLocals, nodeFactory.e())
            val setBoxHash = nodeFactory.b()
            if (boxUpdater.B() || !kpd.b(boxUpdater.r(), boxHash)) {
                boxUpdater.H(boxHash)
                boxUpdater.C(boxHash, setBoxHash)
            }
            boxContent.l(m6h.a(m6h.b(composer)), composer, 0)
            composer.J(2058660585)
            val boxScope = androidx.compose.foundation.layout.c.a
            composer.J(1157296644)
            // The handler is rebuilt only when the `menuExpanded` holder reports changed. It
            // inverts the current value, so each click alternates open and closed.
            val menuStateChanged = composer.A(menuExpanded)
            var onMenuClick = composer.r()
            if (menuStateChanged || onMenuClick === composerCompanion.a()) {
                onMenuClick = { menuExpanded.value = !menuExpanded.value }
                composer.H(onMenuClick)
            }
            composer.R()
            val menuClick = onMenuClick as buc<Unit>
            val singletons = sqa.a
            ygd.a(menuClick, null, false, null, null, singletons.l(), composer, 196608, 30)
            // Repacks this function's flags for NotificationMenu. `(dirty shl 6) and 0x1c00` moves
            // the database slot from 0x70 to 0x1c00, its fourth-parameter position there. Example:
            // database unchanged (16) becomes 16 shl 6 = 1024. The menuShow (0xe000) and `this`
            // (0x70000) slots already sit at the same positions and pass through. 0x46 is fixed: 6
            // in the first slot and 0x40 in the second.
            NotificationMenu(
                menuExpanded, notification.value, cardID.value, database, menuShow, composer,
                ((dirty shl 6) and 0x1c00) or 0x46 or (dirty and 0xe000) or (dirty and 0x70000)
            )
            // For the NotificationMenu call above: changed = 0 with all six probes unchanged gives
            // dirty = 74898, so the flags are 1024 or 0x46 or 8192 or 65536 = 74822.
            composer.R()
            // Closes the box. The w() calls below close the row, then the column, in reverse of
            // how they were opened, so the content in between lands inside the column after the
            // row.
            composer.w()
            composer.R()
            composer.R()
            composer.R()
            composer.w()
            composer.R()
            composer.R()
            dvg.a(null, zpa.b(composer, -125298218, true, { _: usa, _: Int -> }), composer, 48, 1)
            // This group opens whether or not the button below is emitted. The R right after the
            // if is its match, which leaves the next three R calls and one w for the column.
            composer.J(-287398042)
            // The button is emitted only when `f()` is non-empty and a file of that name exists.
            // For example, if `f()` returns "a.png", the checked path is
            // `<dataDir>/notification/full/a.png`.
            if (notification.value != null) {
                // A null or empty result from f() stops here, so the File check never runs on a
                // path that ends in "/notification/full/" alone.
                val fileName = notification.value?.f()
                if (!fileName.isNullOrEmpty() &&
                    File(dataDir.absolutePath + "/notification/full/${notification.value?.f()}").exists()
                ) {
                    // For the j00.a call below, sheetControl unchanged (1024) gives 1024 shr 9 = 2
                    // and changed (2048) gives 4, each or'd with 0x30000030. 508 is passed as the
                    // second flag word.
                    if (notification.value?.f() != null) {
                        // `(dirty shr 9) and 0xe` moves the sheetControl slot from 0x1c00 down to
                        // 0xe, the first-parameter slot of `j00.a`.
                        j00.a(
                            sheetControl, androidx.compose.foundation.layout.g.h(modifier, 0.0f, 1, null), false,
                            null, null, null, null, null, null, singletons.m(), composer,
                            ((dirty shr 9) and 0xe) or 0x30000030, 508
                        )
                    }
                }
            }
            composer.R()
            composer.R()
            composer.w()
            composer.R()
            composer.R()
            if (ysa.G()) {
                ysa.R()
            }
        }
        composer.m()?.a { nextComposer: usa, _: Int ->
            SheetNotificationView(
                notification, database, cardID, sheetControl, menuShow, nextComposer, buf.a(changed or 1)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        xmi.b(window, false)
        super.onCreate(savedInstanceState)
        // This is the same 0xb test as ClearTrailingIcon.content: changed = 2 or 6 can skip the
        // whole screen body, while 3 or 10 always runs it.
        ppa.b(this, null, zpa.c(-272642171, true, { composer: usa, changed: Int ->
            if ((changed and 0xb) == 2 && composer.a()) {
                composer.e()
            } else {
                if (ysa.G()) {
                    ysa.S(
                        -272642171, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.notifications.NotificationActivity.onCreate.<anonymous> (NotificationActivity.kt:91)"
                    )
                }
                composer.J(773894976)
                composer.J(-492369756)
                var scopeHolder = composer.r()
                val composerCompanion = usa.a
                if (scopeHolder === composerCompanion.a()) {
                    val scope = dub.i(gwb.a, composer)
                    val holder = tta(scope)
                    composer.H(holder)
                    scopeHolder = holder
                }
                composer.R()
                val coroutineScope = (scopeHolder as tta).a()
                composer.R()
                // No inputs are given, so only a change of the activity instance replaces the
                // initializer below.
                val saveInputs = arrayOf<Any?>()
                val matchTypeSaver = dsh.d.a()
                val activity = this@NotificationActivity
                composer.J(1157296644)
                val activityChanged = composer.A(activity)
                var matchTypeInit = composer.r()
                // The initializer captures only activity, so the slot is refreshed when
                // composer.A(activity) reports true. With the same activity, the stored lambda is
                // reused and ixf.c receives the same object.
                if (activityChanged || matchTypeInit === composerCompanion.a()) {
                    // The initializer builds a `dsh` from this activity. It is handed to `ixf.c`
                    // together with the saver from `dsh.d`.
                    matchTypeInit = { dsh(activity) }
                    composer.H(matchTypeInit)
                }
                composer.R()
                // matchType is the rpe<dsh> that ixf.c returns with flags 72 and 4. Its holder is
                // keys[2], and its value feeds both the pager keys and each new paging source.
                val matchType = ixf.c(saveInputs, matchTypeSaver, null, matchTypeInit as buc<dsh>, composer, 72, 4) as rpe<dsh>
                composer.J(-492369756)
                var packageIdsState = composer.r()
                if (packageIdsState === composerCompanion.a()) {
                    // packageIds is made once, empty, by n9h.f(). The packageId extra adds to this
                    // same object, which is also keys[1] and the list every paging source
                    // receives.
                    packageIdsState = n9h.f()
                    composer.H(packageIdsState)
                }
                composer.R()
                val packageIds = packageIdsState as t9h
                composer.J(-492369756)
                var rangeTypeState = composer.r()
                if (rangeTypeState === composerCompanion.a()) {
                    // The starting values are 5 for rangeType, 6 for scopeType, 0 for filterType
                    // and 1 for orderType. Each is created once and then kept.
                    rangeTypeState = n9h.j(5, null, 2, null)
                    composer.H(rangeTypeState)
                }
                composer.R()
                val rangeType = rangeTypeState as rpe<Int>
                composer.J(-492369756)
                var scopeTypeState = composer.r()
                if (scopeTypeState === composerCompanion.a()) {
                    scopeTypeState = n9h.j(6, null, 2, null)
                    composer.H(scopeTypeState)
                }
                composer.R()
                val scopeType = scopeTypeState as rpe<Int>
                composer.J(-492369756)
                var filterTypeState = composer.r()
                if (filterTypeState === composerCompanion.a()) {
                    filterTypeState = n9h.j(0, null, 2, null)
                    composer.H(filterTypeState)
                }
                composer.R()
                val filterType = filterTypeState as rpe<Int>
                composer.J(-492369756)
                var orderTypeState = composer.r()
                if (orderTypeState === composerCompanion.a()) {
                    orderTypeState = n9h.j(1, null, 2, null)
                    composer.H(orderTypeState)
                }
                composer.R()
                val orderType = orderTypeState as rpe<Int>
                // 从指定应用进入时只显示该应用的通知
                val packageId = this@NotificationActivity.intent.getIntExtra("packageId", 0)
                if (packageId != 0) {
                    packageIds.add(Integer.valueOf(packageId))
                    scopeType.value = 1
                }
                // Set once: 1 when the `isFilter` extra is true, 2 when it is false; without the
                // extra it stays 0.
                cachedSlot(composer, false) {
                    if (this@NotificationActivity.intent.hasExtra("isFilter")) filterType.value = if (this@NotificationActivity.intent.getBooleanExtra("isFilter", false)) 1 else 2
                }
                composer.J(-492369756)
                var chartPackagesState = composer.r()
                if (chartPackagesState === composerCompanion.a()) {
                    chartPackagesState = n9h.f()
                    composer.H(chartPackagesState)
                }
                composer.R()
                val chartPackages = chartPackagesState as t9h
                val chartRef = tvf()
                val chartData = ArrayList<Any?>()
                uz.d(coroutineScope, null, null, { }, 3, null)
                composer.J(-492369756)
                var hostStateHolder = composer.r()
                if (hostStateHolder === composerCompanion.a()) {
                    hostStateHolder = e8h()
                    composer.H(hostStateHolder)
                }
                composer.R()
                val hostState = hostStateHolder as e8h
                composer.J(-492369756)
                var selectedNotificationState = composer.r()
                if (selectedNotificationState === composerCompanion.a()) {
                    selectedNotificationState = n9h.j(null, null, 2, null)
                    composer.H(selectedNotificationState)
                }
                composer.R()
                // selectedNotification starts as null and is created once. Its type rpe<fwe?>
                // matches the notification parameter of the two sheet functions.
                val selectedNotification = selectedNotificationState as rpe<fwe?>
                // The first argument is 10, and every other setting comes from the defaults
                // selected by mask 62.
                val pagingConfig = l8f(10, 0, false, 0, 0, 0, 62, null)
                // A new source factory is kept only when one of these seven keys reports changed:
                // activity, packageIds, matchType, filterType, scopeType, rangeType, orderType.
                // Adding a key here means growing the array and the loop bound together.
                val keys = arrayOfNulls<Any>(7)
                val keyActivity = this@NotificationActivity
                keys[0] = keyActivity
                keys[1] = packageIds
                keys[2] = matchType
                keys[3] = filterType
                keys[4] = scopeType
                keys[5] = rangeType
                keys[6] = orderType
                composer.J(-568225417)
                var keysChanged = false
                // The loop uses or, not ||, so composer.A runs for all seven keys on every pass,
                // even after one has reported changed. Example: only orderType's holder reporting
                // changed is enough to store a new factory.
                for (index in 0 until 7) {
                    keysChanged = keysChanged or composer.A(keys[index])
                }
                var sourceFactory = composer.r()
                if (keysChanged || sourceFactory === usa.a.a()) {
                    // The state values are read when the factory is invoked, not when it is
                    // stored. Each new paging source therefore sees the current filter, scope,
                    // range, order and match type. packageIds is passed as the list itself.
                    sourceFactory = {
                        NotificationPagingSource(
                            keyActivity, packageIds, filterType.value, scopeType.value, rangeType.value,
                            orderType.value, matchType.value
                        )
                    }
                    composer.H(sourceFactory)
                }
                composer.R()
                val pagingSourceFactory = sourceFactory as buc<*>
                composer.J(-568225417)
                // Here the current values are passed, not the holders given as keys above. So
                // filterType going from 0 to 1 hands composer.A the value 1 where the last pass
                // gave 0, even though the holder is the same object.
                var pagerChanged = composer.A(pagingSourceFactory)
                pagerChanged = pagerChanged or composer.A(filterType.value)
                pagerChanged = pagerChanged or composer.A(scopeType.value)
                pagerChanged = pagerChanged or composer.A(rangeType.value)
                pagerChanged = pagerChanged or composer.A(orderType.value)
                pagerChanged = pagerChanged or composer.A(matchType.value)
                // pagerFlow is the result of z7f(...).a(), replaced only when pagerChanged is true
                // or the slot holds the marker. v2e.b below reads it with flags 8 and 1.
                val pagerFlow = cachedSlot(composer, pagerChanged) {
                    z7f(pagingConfig, null, pagingSourceFactory, 2, null).a()
                }
                composer.R()
                val notifications = v2e.b(pagerFlow, null, composer, 8, 1)
                val scrollBehavior = ezh.a.d(null, null, composer, ezh.b shl 6, 3)
                // The bottom sheet starts collapsed.
                val sheetState = bx.l(ex(fx.Collapsed, null, null, 6, null), null, composer, 0, 2)
                fwh.a(
                    false, false,
                    zpa.b(composer, -1578280692, true, { _: usa, _: Int -> }),
                    composer, 384, 3
                )
                if (ysa.G()) {
                    ysa.R()
                }
            }
        }), 1, null)
    }
}
