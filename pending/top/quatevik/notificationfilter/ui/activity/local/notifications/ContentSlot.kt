/*
 * Passes a modifier and four composable lambdas to hmg.b from content(composer, changed): a top
 * bar, a snackbar host, an action button and a body, each wrapped by zpa.b under its own integer
 * key. The class only stores the state holders these lambdas need. activity, items,
 * coroutineScope, textValue, textError, dialogVisible, both dialog states and the three selection
 * holders go to both ImportActionButton and ScaffoldBody, so the two share the same instances.
 * m(p1, p2) forwards to content and returns g7i.a.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.ui.input.nestedscroll.a
import unnamed.dsh
import unnamed.e8h
import unnamed.g7i
import unnamed.gzh
import unnamed.hdh
import unnamed.hmg
import unnamed.jxd
import unnamed.mle
import unnamed.rpe
import unnamed.ruc
import unnamed.tza
import unnamed.usa
import unnamed.ysa
import unnamed.zpa

/**
 * The argument to jxd equals the parameter count of the method each class in this package
 * overrides: 2 here for m, 1 for p and 0 for o.
 */
class ContentSlot(
    @JvmField val scrollBehavior: gzh,
    @JvmField val activity: ImportNotificationActivity,
    @JvmField val snackbarHostState: e8h,
    @JvmField val coroutineScope: tza,
    @JvmField val actionButtonState: rpe<*>,
    @JvmField val textValue: rpe<dsh>,
    @JvmField val textError: rpe<Boolean>,
    @JvmField val items: List<*>,
    @JvmField val firstDropdownSelection: rpe<*>,
    @JvmField val dialogSecondaryState: rpe<*>,
    @JvmField val dialogPrimaryState: rpe<*>,
    @JvmField val dialogVisible: rpe<Boolean>,
    @JvmField val thirdDropdownSelection: rpe<Int>,
    @JvmField val dropdownSelection: rpe<*>,
    @JvmField val dialogHost: hdh,
    @JvmField val firstDropdownExpanded: rpe<Boolean>,
    @JvmField val secondDropdownExpanded: rpe<Boolean>,
    @JvmField val thirdDropdownExpanded: rpe<Boolean>,
) : jxd<g7i>(2), ruc<usa, Int, g7i> {

    fun content(composer: usa, changed: Int) {
        // The body is skipped, leaving only composer.e(), when the change bits masked with 0xb
        // equal 2 and composer.a() is true; changed = 2 gives 2 and 0xb = 2 and can skip, while
        // changed = 3 gives 3 and always composes.
        if ((changed and 0xb) == 2 && composer.a()) {
            composer.e()
        } else {
            // ysa.S here and ysa.R at the end each run only when ysa.G() is true, and they sit on
            // either side of the hmg.b call.
            if (ysa.G()) {
                ysa.S(
                    -1921570622, changed, -1,
                    "top.appdev.notificationfilter.ui.activity.local.notifications.ImportNotificationActivity.onCreate.<anonymous>.<anonymous> (ImportNotificationActivity.kt:118)"
                )
            }
            hmg.b(
                a.b(mle.a_4, scrollBehavior.d(), null, 2, null),
                zpa.b(composer, 1398742150, true, ImportTopBar(scrollBehavior, activity)),
                null,
                zpa.b(composer, 1614782472, true, ImportSnackbarHost(snackbarHostState)),
                zpa.b(
                    composer, -424681015, true,
                    ImportActionButton(
                        activity, coroutineScope, actionButtonState, textValue, textError, snackbarHostState,
                        items, firstDropdownSelection, dialogSecondaryState, dialogPrimaryState, dialogVisible,
                        thirdDropdownSelection, dropdownSelection
                    )
                ),
                0,
                0L,
                0L,
                null,
                zpa.b(
                    composer, -329137007, true,
                    ScaffoldBody(
                        dialogVisible, activity, dialogPrimaryState, dialogSecondaryState, dialogHost,
                        firstDropdownExpanded, secondDropdownExpanded, thirdDropdownExpanded, textValue,
                        firstDropdownSelection, items, coroutineScope, dropdownSelection, thirdDropdownSelection,
                        textError
                    )
                ),
                composer,
                805334064,
                484,
            )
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
