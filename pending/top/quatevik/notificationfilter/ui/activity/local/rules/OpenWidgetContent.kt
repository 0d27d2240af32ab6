/*
 * Builds the widget-rule settings screen as two nested composable lambda objects.
 * OpenWidgetContent lays out a bottom-sheet scaffold, filling its slots with sheet content, a top
 * bar, a button and OpenWidgetPaddedContent. The scaffold passes its content padding to
 * OpenWidgetPaddedContent, which wraps OpenWidgetSettingsContent in a surface and hands it that
 * padding. All the state holders, the flag and the ints are forwarded down unchanged, so every
 * level reads and writes the same state. Each invoke casts its generic arguments, runs content and
 * returns UnitValue.INSTANCE.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.compose.ui.input.nestedscroll.nestedScroll

import unnamed.AppTheme
import unnamed.BottomSheetLayout
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.ConfirmedFlag
import unnamed.ContentPadding
import unnamed.DpUtils
import unnamed.Invokable2
import unnamed.Invokable3
import unnamed.LambdaBase
import unnamed.MutableBoolState
import unnamed.RuleActionViewModel
import unnamed.RuleListState
import unnamed.ScrollBehavior
import unnamed.SheetScaffoldState
import unnamed.SurfaceLayout
import unnamed.TaskScope
import unnamed.UiComposer
import unnamed.UiModifier
import unnamed.UnitValue
import unnamed.WidgetInfo

/**
 * Holds the state shared by every slot. scope and state also reach the sheet content so that it
 * can act on the sheet.
 */
class OpenWidgetContent(
    val scrollBehavior: ScrollBehavior,
    val state: SheetScaffoldState,
    val activity: RuleOpenWidgetActivity,
    val scope: TaskScope,
    val providerInfoState: MutableBoolState,
    val widgetTypeState: MutableBoolState,
    val locationState: MutableBoolState,
    val actionViewModel: RuleActionViewModel,
    val backgroundState: MutableBoolState,
    val widthState: MutableBoolState,
    val heightState: MutableBoolState,
    val widgetInfo: WidgetInfo,
    val alphaState: MutableBoolState,
    val action: Int,
    val ruleTarget: Int,
    val rules: RuleListState,
    val confirmed: ConfirmedFlag
) : LambdaBase(2), Invokable2 {

    fun content(composer: UiComposer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            // With changed = 2 the mask gives 2, so the group is skipped while the composer is
            // skipping. With changed = 3 it gives 3, so the body runs.
            composer.skipToGroupEnd()
        } else {
            // Trace start and end are both guarded by the same check, so an event is only opened
            // when it can be closed at the end of this branch.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    -2019868769, changed, -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.RuleOpenWidgetActivity.onCreate.<anonymous>.<anonymous> (RuleOpenWidgetActivity.kt:205)"
                )
            }
            // Links scrolling inside the scaffold to the same scrollBehavior that OpenWidgetTopBar
            // receives.
            val modifier = UiModifier.EMPTY.nestedScroll(scrollBehavior.getNestedScrollConnection())
            val theme = AppTheme.INSTANCE
            val stability = AppTheme.STABILITY
            // All three colors are the theme's primary color, read from a fresh colors lookup each
            // time.
            val contentColor = theme.colors(composer, stability).primary()
            val backgroundColor = theme.colors(composer, stability).primary()
            val sheetBackgroundColor = theme.colors(composer, stability).primary()
            val peekHeight = DpUtils.dp(0)
            // Arguments go by position: sheet content, modifier, state, top bar, button, then the
            // padded main content near the end. The lambda key given for OpenWidgetPaddedContent
            // equals the key it uses in its own trace event.
            BottomSheetLayout.scaffold(
                ComposableLambdas.composableLambda(
                    composer, -1101644434, true,
                    RuleOpenWidgetSheetContent(activity, scope, providerInfoState, widgetTypeState, locationState, state)
                ),
                modifier,
                state,
                ComposableLambdas.composableLambda(composer, 1293455323, true, OpenWidgetTopBar(scrollBehavior, activity)),
                ComposableLambdas.composableLambda(composer, 1955326920, true, ButtonContent(actionViewModel)),
                null, 0, false, null, 0.0f,
                sheetBackgroundColor, 0L, peekHeight, backgroundColor, contentColor,
                ComposableLambdas.composableLambda(
                    composer, 1679809445, true,
                    OpenWidgetPaddedContent(
                        backgroundState, providerInfoState, widthState, activity, heightState, widgetTypeState,
                        locationState, widgetInfo, scope, state, alphaState, action, ruleTarget, rules, confirmed
                    )
                ),
                composer, 27654, 196992, 3040
            )
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        content(o as UiComposer, (o1 as Number).toInt())
        return UnitValue.INSTANCE
    }
}

/**
 * Receives the scaffold's ContentPadding as its first lambda argument and forwards it together
 * with the shared state.
 */
class OpenWidgetPaddedContent(
    val backgroundState: MutableBoolState,
    val providerInfoState: MutableBoolState,
    val widthState: MutableBoolState,
    val activity: RuleOpenWidgetActivity,
    val heightState: MutableBoolState,
    val widgetTypeState: MutableBoolState,
    val locationState: MutableBoolState,
    val widgetInfo: WidgetInfo,
    val scope: TaskScope,
    val state: SheetScaffoldState,
    val alphaState: MutableBoolState,
    val action: Int,
    val ruleTarget: Int,
    val rules: RuleListState,
    val confirmed: ConfirmedFlag
) : LambdaBase(3), Invokable3 {

    fun content(paddingValue: ContentPadding, composer: UiComposer, changed: Int) {
        // Record whether the padding changed unless the caller already did
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(paddingValue)) 4 else 2) or changed else changed
        // For example, changed = 16 with unchanged padding gives dirty = 18, and the group is
        // skipped while skipping. Changed padding gives dirty = 20, and 20 masked with 0x5b is 16,
        // so the body runs.
        if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    1679809445, changed, -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.RuleOpenWidgetActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleOpenWidgetActivity.kt:261)"
                )
            }
            // Apart from the content lambda, every surface argument is null or zero.
            // OpenWidgetSettingsContent gets the padding first, followed by all the shared state.
            SurfaceLayout.surface(
                null, null, 0L, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.composableLambda(
                    composer, -1817914262, true,
                    OpenWidgetSettingsContent(
                        paddingValue, backgroundState, providerInfoState, widthState, activity, heightState,
                        widgetTypeState, locationState, widgetInfo, scope, state, alphaState, action, ruleTarget,
                        rules, confirmed
                    )
                ),
                composer, 12582912, 127
            )
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }

    /**
     * Expects a ContentPadding, a UiComposer and a Number in that order, and any other types throw
     * ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        content(o as ContentPadding, o1 as UiComposer, (o2 as Number).toInt())
        return UnitValue.INSTANCE
    }
}
