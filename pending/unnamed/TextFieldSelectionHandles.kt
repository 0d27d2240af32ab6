/*
 * Draws a text field selection handle and computes where a handle should sit and whether it shows.
 * The composable remembers the handle position from the selection manager, keys its pointer input
 * on that position, and passes the icon a lambda for the live offset. The position helper starts
 * from the drag-begin point. It snaps that point's x onto the line of the selection edge and
 * centres it vertically on that line. The visibility helper checks the handle offset against the
 * layout's visible bounds.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.abs
import kotlin.math.min

@Composable
fun selectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    pointerDragHandler: TextFieldSelectionManager
) {
    // Recomputed only when the handle side or the manager changes, not on every recomposition.
    val position = remember(isStartHandle, pointerDragHandler) { pointerDragHandler.handlePosition(isStartHandle) }
    // A collapsed selection means the handle is a cursor handle rather than a start or end handle.
    val isCursorHandle = SelectionUtils.isCollapsed(pointerDragHandler.textFieldValue().selection)
    val modifier = Modifier
        .pointerInput(position) {
            SessionRunner.runChildren(this, position)
        }
    SelectionHandleIcon(
        { pointerDragHandler.handleOffset(isStartHandle) },
        isStartHandle,
        direction,
        isCursorHandle,
        modifier
    )
}

fun calculateHandlePosition(
    selectionManager: TextFieldSelectionManager,
    handleReferencePoint: Long
): Long {
    // Returns Offset.UNSPECIFIED if the drag start, text, selection type or layout is missing, or
    // if the text is empty.
    val dragBeginPosition: Offset = selectionManager.dragBeginPosition() ?: return Offset.UNSPECIFIED
    val anchorX = dragBeginPosition.packedValue
    val text: CharSequence = selectionManager.text() ?: return Offset.UNSPECIFIED
    if (text.length == 0) {
        return Offset.UNSPECIFIED
    }
    val selectionType: SelectionType = selectionManager.selectionType() ?: return Offset.UNSPECIFIED
    val rawOffset = when (selectionType) {
        SelectionType.Cursor, SelectionType.SelectionStart -> {
            SelectionUtils.start(selectionManager.textFieldValue().selection)
        }

        SelectionType.SelectionEnd -> {
            SelectionUtils.end(selectionManager.textFieldValue().selection)
        }
    }
    val layoutResult: HandwritingState = selectionManager.layoutResult() ?: return Offset.UNSPECIFIED
    val textLayoutResult: TextLayoutResult = layoutResult.layout()?.textLayout() ?: return Offset.UNSPECIFIED
    val layoutString: AnnotatedString = selectionManager.layoutResult()?.layoutInput()?.text() ?: return Offset.UNSPECIFIED
    // Maps the raw offset into transformed text and clamps it to 0..length so lineForOffset gets a
    // valid offset.
    val adjustedOffset = RangeUtils.clampInt(
        selectionManager.offsetMapping().toTransformed(rawOffset),
        0,
        layoutString.length
    )
    val anchorOffset = Offset.xOf(anchorX)
    val lineIndex = textLayoutResult.lineForOffset(adjustedOffset)
    val lineStart = textLayoutResult.lineLeft(lineIndex)
    val lineEnd = textLayoutResult.lineRight(lineIndex)
    // Min and max make the clamp work whichever of lineLeft and lineRight is larger.
    val clampedAnchorX = RangeUtils.clampFloat(
        anchorOffset,
        min(lineStart, lineEnd),
        maxOf(lineStart, lineEnd)
    )
    // Too far from the line horizontally: no position
    return if (abs(anchorOffset - clampedAnchorX) > SizeUtils.width(handleReferencePoint) / 2) {
        // For example, with a handle width of 20 the limit is 10; an anchor x of 115 on a line
        // spanning 0..100 clamps to 100, a gap of 15, so no position.
        Offset.UNSPECIFIED
    } else {
        val lineTop = textLayoutResult.lineTop(lineIndex)
        val lineBottom = textLayoutResult.lineBottom(lineIndex)
        // Vertical midpoint of the line; top 40 and bottom 60 give 50.
        val anchorY = (lineBottom - lineTop) / 2 + lineTop
        OffsetUtils.create(clampedAnchorX, anchorY)
    }
}

fun isSelectionHandleVisible(
    selectionManager: TextFieldSelectionManager,
    isStartHandle: Boolean
): Boolean {
    // Without a layout, coordinates or visible bounds the handle counts as hidden.
    val layoutResult = selectionManager.layoutResult() ?: return false
    val coordinates = layoutResult.coordinates() ?: return false

    val layoutBounds = BoundsUtils.visibleBounds(coordinates) ?: return false
    return BoundsUtils.containsOffset(layoutBounds, selectionManager.handleOffset(isStartHandle))
}
