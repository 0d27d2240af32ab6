/*
 * Click callback for the refresh button: each invocation launches a new coroutine on the held
 * scope that runs LaunchWidgetCoroutine for the loader, so every click starts its own run.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.ui.activity.local.rules.LaunchWidgetCoroutine
import unnamed.WidgetLoader
import unnamed.tza

internal class WidgetItemRefreshAction(
    private val scope: tza,
    private val widgetLoader: WidgetLoader,
) : Function0<Unit> {
    fun refreshWidget() {
        scope.launch { LaunchWidgetCoroutine(widgetLoader).invokeCoroutine(scope) }
    }

    override fun invoke() {
        return refreshWidget()
    }

}
