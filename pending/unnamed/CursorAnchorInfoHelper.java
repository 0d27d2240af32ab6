/*
 * Fills an Android CursorAnchorInfo for an editor. buildCursorAnchorInfo resets a reused builder,
 * sets the matrix and selection, then optionally adds the insertion marker, the composing text
 * with per-character boxes, editor bounds and visible line bounds. Original text indices are
 * mapped to layout offsets through OffsetMapping before any geometry is read from TextLayout. Each
 * marker and character box is tested against handwritingBounds with overlaps or containsPoint to
 * build the visibility and direction flags the platform expects.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoHelper {
    public static final CursorAnchorInfo.Builder addCharacterBoundsTo(
        final CursorAnchorInfo.Builder builder,
        final int startIndex, final int endIndex, final OffsetMapping offsetMapping,
        final TextLayout textLayout, final HandwritingBounds handwritingBounds) {
        // Layout offsets size and index the box array, while the indices passed to the builder
        // stay in original-text terms.
        final int startOffset = offsetMapping.originalToTransformed(startIndex);
        final int endOffset = offsetMapping.originalToTransformed(endIndex);
        // Four floats (left, top, right, bottom) per character
        final float[] array = new float[(endOffset - startOffset) * 4];
        // Boxes for the transformed range are written from array index 0. Example: startIndex 2
        // and endIndex 5 with an identity mapping give offsets 2 to 5 and a 12-float array.
        textLayout.getMultiParagraph().fillBoundingBoxes(TextRange.create(startOffset, endOffset), array, 0);
        int i = startIndex;
        while (true) {
            while (i < endIndex) {
                final int offset = offsetMapping.originalToTransformed(i);
                // Position of this character's box in the array. In the example above, index 3
                // maps to 1 and reads floats 4 to 7. Each mapped offset must fall between
                // startOffset and endOffset for the read to stay inside the array.
                final int index = offset - startOffset;
                final HandwritingBounds handwritingBounds2 = new HandwritingBounds(array[index * 4], array[index * 4 + 1], array[index * 4 + 2], array[index * 4 + 3]);
                int overlapFlags;
                // Bit 1 is CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION, set when the box overlaps
                // handwritingBounds at all.
                if (handwritingBounds.overlaps(handwritingBounds2)) {
                    overlapFlags = 1;
                }
                else {
                    overlapFlags = 0;
                }
                int topLeftFlags = overlapFlags;
                // Bit 2 is FLAG_HAS_INVISIBLE_REGION, set when the top-left or the bottom-right
                // corner falls outside, so a box that is partly outside carries both bits 1 and 2.
                if (!containsPoint(handwritingBounds, handwritingBounds2.getLeft(), handwritingBounds2.getTop())) {
                    topLeftFlags = (overlapFlags | 0x2);
                }
                int bottomRightFlags = topLeftFlags;
                if (!containsPoint(handwritingBounds, handwritingBounds2.getRight(), handwritingBounds2.getBottom())) {
                    bottomRightFlags = (topLeftFlags | 0x2);
                }
                int flags;
                // Bit 4 is FLAG_IS_RTL, taken from the bidi run direction at the transformed
                // offset.
                if (textLayout.getBidiRunDirection(offset) == TextDirection.Rtl) {
                    flags = (bottomRightFlags | 0x4);
                }
                else {
                    flags = bottomRightFlags;
                }
                // Bounds are registered under the original index i, not the layout offset.
                builder.addCharacterBounds(
                    i, handwritingBounds2.getLeft(),
                    handwritingBounds2.getTop(),
                    handwritingBounds2.getRight(), handwritingBounds2.getBottom(), flags
               );
                ++i;
            }
            return builder;
        }
    }

    public static final CursorAnchorInfo buildCursorAnchorInfo(
        final CursorAnchorInfo.Builder builder,
        final AnnotatedString annotatedString, final OffsetMapping offsetMapping,
        final TextLayout finder, final Matrix matrix,
        final HandwritingBounds handwritingBounds,
        final HandwritingBounds handwritingBounds2,
        final boolean includeInsertionMarker, final boolean includeCharacterBounds,
        final boolean includeEditorBounds, final boolean includeLineBounds) {
        int compositionEnd = -1;
        // The reset keeps values from an earlier use of the same builder from carrying over.
        builder.reset();
        builder.setMatrix(matrix);
        // Min and max of the packed selection are used, so a backward selection still reports its
        // start before its end.
        final int selectionStart = SelectionRange.getMin(annotatedString.getSelection());
        builder.setSelectionRange(
            selectionStart,
            SelectionRange.getMax(annotatedString.getSelection())
       );
        if (includeInsertionMarker) {
            addInsertionMarker(builder, selectionStart, offsetMapping, finder, handwritingBounds);
        }
        if (includeCharacterBounds) {
            final SelectionRange composition = annotatedString.getComposition();
            // Without a composition, both ends stay -1. A missing or empty composition fails the
            // start < end test, so no composing text and no character boxes are added.
            int compositionStart;
            if (composition != null) {
                compositionStart = SelectionRange.getMin(composition.getPackedValue());
            }
            else {
                compositionStart = -1;
            }
            final SelectionRange composition2 = annotatedString.getComposition();
            if (composition2 != null) {
                compositionEnd = SelectionRange.getMax(composition2.getPackedValue());
            }
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, annotatedString.getText().subSequence(compositionStart, compositionEnd));
                addCharacterBoundsTo(builder, compositionStart, compositionEnd, offsetMapping, finder, handwritingBounds);
            }
        }
        // Editor bounds are applied only on API 33 and up, and visible line bounds only on 34 and
        // up, matching when CursorAnchorInfo gained those fields.
        if (Build.VERSION.SDK_INT >= 33 && true == includeEditorBounds) {
            EditorBoundsHelper.applyEditorBounds(builder, handwritingBounds2);
        }
        if (Build.VERSION.SDK_INT >= 34 && true == includeLineBounds) {
            VisibleLinesHelper.applyVisibleLines(builder, finder, handwritingBounds);
        }
        return builder.build();
    }

    public static final boolean containsPoint(
        final HandwritingBounds handwritingBounds,
        final float x, final float y) {
        // Edges are inclusive: a point lying exactly on any border counts as inside.
        if (x <= handwritingBounds.getRight() && handwritingBounds.getLeft() <= x) {
            if (y <= handwritingBounds.getBottom() && handwritingBounds.getTop() <= y) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static final CursorAnchorInfo.Builder addInsertionMarker(
        final CursorAnchorInfo.Builder builder,
        final int i, final OffsetMapping offsetMapping, final TextLayout textLayout,
        final HandwritingBounds handwritingBounds) {
        // A negative index means there is no marker position, so the builder is returned
        // unchanged.
        if (i < 0)
            return builder;
        final int offset = offsetMapping.originalToTransformed(i);
        final HandwritingBounds cursorRect = textLayout.getCursorRect(offset);
        // x is clamped to the range from 0 to the layout width, so a cursor rect reported past
        // either edge still lands within the text.
        final float x = MathUtils.coerceIn(cursorRect.getLeft(), 0.0f, SizeUtils.getWidth(textLayout.getSize()));
        boolean containsPoint = containsPoint(handwritingBounds, x, cursorRect.getTop());
        boolean containsPoint2 = containsPoint(handwritingBounds, x, cursorRect.getBottom());
        boolean isRtl;
        if (textLayout.getBidiRunDirection(offset) == TextDirection.Rtl) {
            isRtl = true;
        }
        else {
            isRtl = false;
        }
        int visibleFlags = 0;
        // Bit 1 is set if either end of the cursor line lies inside handwritingBounds, and bit 2
        // if either lies outside; a marker that is half inside gets both bits.
        if (containsPoint || containsPoint2) {
            visibleFlags = 1;
        }
        int clippedFlags = visibleFlags;
        if (!containsPoint || !containsPoint2) {
            clippedFlags = (visibleFlags | 0x2);
        }
        int flags = clippedFlags;
        if (isRtl) {
            flags = (clippedFlags | 0x4);
        }
        builder.setInsertionMarkerLocation(
            x,
            cursorRect.getTop(),
            cursorRect.getBottom(),
            cursorRect.getBottom(),
            flags
       );
        return builder;
    }
}
