/*
 * Keeps the background-type options in a lazy list item in step with RuleBarrageActionState. Each
 * toggle flips the type's membership in selectedIds and adds or removes the matching ColorItem in
 * items, so both collections change together.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ColorSelectionContent(
    private val state: RuleBarrageActionState
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        BackgroundTypeOptions(
            onCheckedChange = { backgroundType ->
                // 切换背景类型：取消选择时移除对应的颜色项，选择时添加默认颜色项
                if (state.selectedIds.contains(backgroundType)) {
                    state.selectedIds.remove(backgroundType)
                    // Type 0 is only dropped from selectedIds. No items are removed for it, and
                    // the when below adds none for it.
                    if (backgroundType != 0) {
                        state.items.removeAll(state.items.filter { it.type == backgroundType })
                    }
                } else {
                    state.selectedIds.add(backgroundType)
                    // Only types 1 to 3 add an item; any other value is just recorded as selected.
                    when (backgroundType) {
                        1 -> state.items.add(
                            ColorItem(backgroundType).apply {
                                color = wvh.h(e2i.a().n().n())
                                // Formats the value as at least six zero-padded uppercase hex
                                // digits, so 255 gives #0000FF.
                                hex = "#%06X".format(wia.k(e2i.a().n().j()))
                                name = nameState.value
                            }
                        )
                        2 -> state.items.add(
                            ColorItem(backgroundType).apply {
                                color = wvh.h(e2i.a().c().n())
                                hex = "#%06X".format(wia.k(e2i.a().c().j()))
                                name = nameState.value
                            }
                        )
                        3 -> state.items.add(
                            ColorItem(backgroundType).apply {
                                color = wvh.h(e2i.a().b().n())
                                hex = "#%06X".format(wia.k(e2i.a().b().j()))
                                name = nameState.value
                            }
                        )
                    }
                }
            },
            state = state.selectedIds
        )
    }
}
