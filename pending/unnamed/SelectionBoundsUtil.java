/*
 * Works out where a dragged selection handle sits relative to a text layout and, when that
 * placement matters, pushes new start and end character offsets into the selection.
 * updateSelectionBounds classifies the point per axis with relativeToStart and relativeToTop. It
 * settles the opposite end through resolveBoundary and gates the update with shouldUpdate. It then
 * turns positions into offsets with getCharOffset and adjustEndOffset. The moved handle takes its
 * relations and offset from position; the other end takes them from its anchor, or follows the
 * moved handle when there is no anchor.
 */
package unnamed;

import java.util.Comparator;
import unnamed.SelectionInfo.SelectionAnchor;

public abstract class SelectionBoundsUtil {
   public static final void updateSelectionBounds(LayoutSelection selection, TextLayout layout, long position, long lastPosition, long topLeft) {
      // The bounds run from the origin to the layout size, so points are classified in layout
      // coordinates.
      HandwritingBounds layoutBounds = new HandwritingBounds(0.0F, 0.0F, SizeUtils.getWidth(layout.getSize()), SizeUtils.getHeight(layout.getSize()));
      BoundaryRelation relHorizontal = relativeToStart(position, layoutBounds);
      BoundaryRelation relVertical = relativeToTop(position, layoutBounds);
      BoundaryRelation otherRelation;
      BoundaryRelation startHorizontal;
      BoundaryRelation startVertical;
      BoundaryRelation endHorizontal;
      BoundaryRelation endVertical;
      if (selection.isStartHandle()) {
         SelectionInfo info = selection.getSelectionInfo();
         // The opposite end gets one merged relation used for both axes, while the moved handle
         // keeps separate horizontal and vertical relations.
         otherRelation = resolveBoundary(relHorizontal, relVertical, selection, topLeft, info != null ? info.getEndAnchor() : null);
         endHorizontal = otherRelation;
         endVertical = endHorizontal;
         startHorizontal = relHorizontal;
         startVertical = relVertical;
      } else {
         SelectionInfo info = selection.getSelectionInfo();
         otherRelation = resolveBoundary(relHorizontal, relVertical, selection, topLeft, info != null ? info.getStartAnchor() : null);
         startHorizontal = otherRelation;
         startVertical = startHorizontal;
         endHorizontal = relHorizontal;
         endVertical = relVertical;
      }

      BoundaryRelation currentRelation;
      currentRelation = BoundaryMerger.merge(relHorizontal, relVertical);
      // Nothing changes when the point's merged relation is off the layout and equals the other
      // end's relation; for example, AFTER against AFTER returns early.
      if (!shouldUpdate(currentRelation, otherRelation)) {
         return;
      } else {
         // The text length is the offset given to an anchor that compares after topLeft.
         int maxOffset = layout.getLayoutInput().getText().length();
         int startCharOffset;
         int endCharOffset;
         if (selection.isStartHandle()) {
            startCharOffset = getCharOffset(position, layout);
            SelectionInfo info = selection.getSelectionInfo();
            SelectionInfo.SelectionAnchor anchor;
            // Without an anchor the other end collapses onto the moved handle's offset.
            if (info == null || (anchor = info.getEndAnchor()) == null) {
               endCharOffset = startCharOffset;
            } else {
               endCharOffset = adjustEndOffset(anchor, selection.getComparator(), topLeft, maxOffset);
            }
         } else {
            endCharOffset = getCharOffset(position, layout);
            SelectionInfo info = selection.getSelectionInfo();
            SelectionInfo.SelectionAnchor anchor;
            if (info == null || (anchor = info.getStartAnchor()) == null) {
               startCharOffset = endCharOffset;
            } else {
               startCharOffset = adjustEndOffset(anchor, selection.getComparator(), topLeft, maxOffset);
            }
         }

         // An unspecified lastPosition is passed on as -1 instead of being converted to an offset.
         selection.updateSelection(topLeft, startCharOffset, startHorizontal, startVertical, endCharOffset, endHorizontal, endVertical, OffsetChecks.isUnspecified(lastPosition) ? -1 : getCharOffset(lastPosition, layout), layout);
      }
   }

   public static final BoundaryRelation resolveBoundary(BoundaryRelation relH, BoundaryRelation relV, LayoutSelection selection, long other, SelectionInfo.SelectionAnchor anchor) {
      BoundaryRelation relation;
      if (anchor != null) {
         // comparePosition always returns one of its three values, so the merge below runs only
         // when anchor is null.
         relation = comparePosition(selection, anchor.getPosition(), other);
         if (relation != null) {
            return relation;
         }
      }

      relation = BoundaryMerger.merge(relH, relV);
      return relation;
   }

   public static final BoundaryRelation comparePosition(LayoutSelection $this$comparePosition, long anchorPos, long topLeft) {
      int compare = $this$comparePosition.getComparator().compare(anchorPos, topLeft);
      BoundaryRelation relation;
      if (compare < 0) {
         relation = BoundaryRelation.BEFORE;
      } else if (compare > 0) {
         relation = BoundaryRelation.AFTER;
      } else {
         relation = BoundaryRelation.ON;
      }

      return relation;
   }

   public static final int getCharOffset(long point, TextLayout layout) {
      int offset;
      // Points at or above the top clamp to 0 and points at or below the layout height clamp to
      // the text length. For example, y = -5 gives 0, and with height 100 and 40 characters, y =
      // 120 gives 40. Only points in between use the layout's hit test.
      if (OffsetUtils.getY(point) <= 0.0F) {
         offset = 0;
      } else if (OffsetUtils.getY(point) >= layout.getLayoutMetrics().getHeight()) {
         offset = layout.getLayoutInput().getText().length();
      } else {
         offset = layout.getOffsetForPosition(point);
      }

      return offset;
   }

   public static final int adjustEndOffset(SelectionAnchor anchor, Comparator comparator, long topLeft, int defaultOffset) {
      // Same sign rule as comparePosition: an anchor before topLeft gives 0, after gives
      // defaultOffset, and equal keeps the anchor's own offset.
      int compare = comparator.compare(anchor.getPosition(), topLeft);
      if (compare < 0) {
         return 0;
      } else {
         return compare > 0 ? defaultOffset : anchor.getOffset();
      }
   }

   public static final BoundaryRelation relativeToStart(long point, HandwritingBounds layoutBounds) {
      BoundaryRelation relation;
      // Points exactly on the left or right edge count as ON; only strictly outside is BEFORE or
      // AFTER.
      if (OffsetUtils.getX(point) < layoutBounds.getLeft()) {
         relation = BoundaryRelation.BEFORE;
      } else if (OffsetUtils.getX(point) > layoutBounds.getRight()) {
         relation = BoundaryRelation.AFTER;
      } else {
         relation = BoundaryRelation.ON;
      }

      return relation;
   }

   public static final BoundaryRelation relativeToTop(long point, HandwritingBounds layoutBounds) {
      BoundaryRelation relation;
      // Points exactly on the top or bottom edge count as ON.
      if (OffsetUtils.getY(point) < layoutBounds.getTop()) {
         relation = BoundaryRelation.BEFORE;
      } else if (OffsetUtils.getY(point) > layoutBounds.getBottom()) {
         relation = BoundaryRelation.AFTER;
      } else {
         relation = BoundaryRelation.ON;
      }

      return relation;
   }

   public static final boolean shouldUpdate(BoundaryRelation relHorizontal, BoundaryRelation endHorizontal) {
      // Updates whenever the first relation is ON or the two differ; for example, BEFORE with
      // AFTER updates, while BEFORE with BEFORE does not.
      return relHorizontal == BoundaryRelation.ON || relHorizontal != endHorizontal;
   }
}
