/*
 * Compose headers for the barrage settings page: each passes the current values held by
 * BarrageSettings to a page component, with callbacks that write the user's choice back into the
 * same settings. The line-type header goes through toggleDisplayTextType, which changes the
 * settings' displayTypes and fontStyles lists in place so the two stay in step.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

/** The barrage page's display type: the two card styles, drawn with the page's colours and lines. */
@Composable
fun BarrageActionItemHeader(rule: BarrageSettings, styleType: State<Int>, backgroundColor: State<String>) {
    BarragePageDisplayType(styleType.value, backgroundColor.value, rule.displayTypes, rule.fontStyles) { rule.setStyleType(it) }
}

/** Which lines the barrage shows (0 app info, 1 title, 2 subtitle, 3 content). */
@Composable
fun BarrageDisplaySetTypeHeader(rule: BarrageSettings) {
    BarragePageDisplaySetType({ toggleDisplayTextType(rule.displayTypes, rule.fontStyles, it) }, rule.displayTypes)
}

/** Where the barrage shows (scrolling, fixed at the top or at the bottom), its speed or its time. */
@Composable
fun BarrageDisplayModeHeader(rule: BarrageSettings) {
    // Each collectAsState call subscribes while this header is composed, so a change to speed,
    // time or position redraws it with the new value.
    BarrageDisplayMode(
        rule.speedFlow.collectAsState().value,
        rule.timeFlow.collectAsState().value,
        rule.positionFlow.collectAsState().value,
        { rule.setPosition(it) },
        { rule.setSpeed(it) },
        { rule.setTime(it) },
    )
}

/**
 * Toggles a line type: removing a type drops its font styles; adding type 1, 2 or 3 appends one
 * style with the theme's title, body or small text size and colour. Type 0 has no style.
 */
fun toggleDisplayTextType(displayTypes: MutableList<Int>, fontStyles: MutableList<FontStyleState>, type: Int) {
    if (displayTypes.contains(type)) {
        // Kotlin's remove on a MutableList<Int> takes the element, so this drops the value and not
        // the entry at that index.
        displayTypes.remove(type)
        if (type != 0) fontStyles.removeAll { it.displayType == type }
        return
    }
    displayTypes.add(type)
    fontStyles.add(FontStyleState.default(type) ?: return)
}
