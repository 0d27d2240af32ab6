/*
 * Each refreshWidget call launches one coroutine in the given scope that executes a new call from
 * the refresher.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import unnamed.CoroutineScope
import unnamed.WidgetRefresher
import unnamed.launch

class WidgetRefreshAction(
    private val scope: CoroutineScope,
    private val refresher: WidgetRefresher
) {

    fun refreshWidget() {
        scope.launch { refresher.createCall().execute() }
    }
}
