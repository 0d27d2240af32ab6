/*
 * Binds one AppWidgetProviderInfo to a selector, so selectProvider forwards it without arguments.
 */
package unnamed

import android.appwidget.AppWidgetProviderInfo

class ProviderSelectAction(
    private val selector: Function1<AppWidgetProviderInfo, kotlin.Unit>,
    private val info: AppWidgetProviderInfo
) {
    fun selectProvider() {
        selector.invoke(info)
    }
}
