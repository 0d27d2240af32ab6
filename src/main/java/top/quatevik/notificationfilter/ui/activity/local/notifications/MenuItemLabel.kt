/*
 * Renders one menu entry's text, centered, by resolving the string resource id passed in at
 * construction.
 */
package top.quatevik.notificationfilter.ui.activity.local.notifications

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * 菜单项实例
 *
 * @property labelRes 显示文字的资源id
 */
class MenuItemLabel(private val labelRes: Int) {

    /**
     * 绘制内容
     */
    @Composable
    fun drawItemContent() {
        Text(text = stringResource(id = labelRes), textAlign = TextAlign.Center)
    }

}
