/*
 * Configures a navigation argument as NavType.IntType, so its value is parsed and stored as an
 * Int.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// 设置导航参数的类型
object RouteArgumentBuilder : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(arg: NavArgumentBuilder) {
        arg.type = NavType.IntType
    }
}
