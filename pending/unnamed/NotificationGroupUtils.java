/*
 * Derives accessibility collection data for semantics items. applyGroupSummary gives a container a
 * row or column shape sized by its selectable children. applyGroupPosition gives each selectable
 * child its index among those siblings. Both choose row or column through isClustered. An explicit
 * CollectionInfo on the container overrides the derived summary, and a negative count in it
 * suppresses per-item positions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class NotificationGroupUtils {
    // Sums the gaps between neighbouring items and compares the two axes of that sum.
    public static final boolean isClustered(List list) {
        int size = list.size();
        // Zero or one item counts as clustered; a single selectable child therefore gives a 1 by 1
        // summary.
        if (size < 2) {
            return true;
        }
        List deltas;
        if (list.size() != 0 && list.size() != 1) {
            deltas = new ArrayList<>();
            Object previous = list.get(0);
            int lastIndex = CollectionsKt.getLastIndex(list);
            int i = 0;
            // Pairs each item with its predecessor, so n items give n-1 entries of absolute x and
            // y distances between bounds centres. Every element must be a SortableItem, or the
            // cast fails.
            while (i < lastIndex) {
                i++;
                Object current = list.get(i);
                SortableItem sortableItem = (SortableItem) current;
                SortableItem sortableItem2 = (SortableItem) previous;
                deltas.add(FloatMath.wrap(OffsetUtils.pack(
                        Math.abs(FloatMath.unpackX(sortableItem2.getBounds().getCenter()) - FloatMath.unpackX(sortableItem.getBounds().getCenter())),
                        Math.abs(FloatMath.unpackY(sortableItem2.getBounds().getCenter()) - FloatMath.unpackY(sortableItem.getBounds().getCenter())))));
                previous = current;
            }
        } else {
            deltas = CollectionsKt.emptyList();
        }
        long sum;
        if (deltas.size() == 1) {
            sum = ((FloatMath) CollectionsKt.first(deltas)).packed();
        } else {
            if (deltas.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object first = CollectionsKt.first(deltas);
            int lastIndex = CollectionsKt.getLastIndex(deltas);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    long next = ((FloatMath) deltas.get(i)).packed();
                    first = FloatMath.wrap(FloatMath.plus(((FloatMath) first).packed(), next));
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
            sum = ((FloatMath) first).packed();
        }
        // Example: centres (0,0), (10,1) and (20,3) give deltas (10,1) and (10,2), which sum to
        // (20,3); since 3 < 20 the items count as clustered. Equal totals return false.
        float firstComponent = FloatMath.component1(sum);
        return FloatMath.component2(sum) < firstComponent;
    }

    public static final boolean isGroupable(SortableItem sortableItem) {
        SemanticsConfiguration configuration = sortableItem.getSemanticsConfiguration();
        SemanticsProperties companion = SemanticsProperties.Companion;
        // Only the presence of either property matters; its value is not inspected.
        return SemanticsConfigurationKt.getOrNull(configuration, companion.getCollectionInfo()) != null
                || SemanticsConfigurationKt.getOrNull(sortableItem.getSemanticsConfiguration(), companion.getIsContainer()) != null;
    }

    public static final boolean hasNegativeSize(CollectionInfo collectionInfo) {
        return collectionInfo.getRowCount() < 0 || collectionInfo.getColumnCount() < 0;
    }

    public static final void applyGroupSummary(SortableItem sortableItem, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        SemanticsConfiguration configuration = sortableItem.getSemanticsConfiguration();
        SemanticsProperties companion = SemanticsProperties.Companion;
        CollectionInfo collectionInfo = (CollectionInfo) SemanticsConfigurationKt.getOrNull(configuration, companion.getCollectionInfo());
        // An explicit CollectionInfo is copied and ends the method, taking precedence over the
        // derived summary.
        if (collectionInfo != null) {
            accessibilityNodeInfoCompat.setCollectionInfo(toSpec(collectionInfo));
            return;
        }
        ArrayList arrayList = new ArrayList<>();
        if (SemanticsConfigurationKt.getOrNull(sortableItem.getSemanticsConfiguration(), companion.getIsContainer()) != null) {
            List children = sortableItem.getChildren();
            int size = children.size();
            for (int i = 0; i < size; i++) {
                SortableItem child = (SortableItem) children.get(i);
                // Only children carrying a Selected entry count, whatever its value, and they keep
                // list order for the clustering check.
                if (child.getSemanticsConfiguration().contains(SemanticsProperties.Companion.getSelected())) {
                    arrayList.add(child);
                }
            }
        }
        boolean empty = arrayList.isEmpty();
        int one = 1;
        // With no such children, the node's collection info is left untouched. Otherwise clustered
        // items give 1 row by n columns, and others give n rows by 1 column; three clustered
        // children yield 1 by 3.
        if (!empty) {
            boolean isClustered = isClustered(arrayList);
            accessibilityNodeInfoCompat.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    isClustered ? 1 : arrayList.size(), isClustered ? arrayList.size() : one, false, 0));
        }
    }

    public static final void applyGroupPosition(SortableItem sortableItem, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        SemanticsConfiguration configuration = sortableItem.getSemanticsConfiguration();
        SemanticsProperties companion = SemanticsProperties.Companion;
        ValueSink.accept(SemanticsConfigurationKt.getOrNull(configuration, companion.getCollectionItemInfo()));
        SortableItem parent = sortableItem.getParent();
        // Root items, and items whose parent is not a container, get no item info.
        if (parent == null) {
            return;
        }
        if (SemanticsConfigurationKt.getOrNull(parent.getSemanticsConfiguration(), companion.getIsContainer()) != null) {
            CollectionInfo collectionInfo = (CollectionInfo) SemanticsConfigurationKt.getOrNull(parent.getSemanticsConfiguration(), companion.getCollectionInfo());
            // A negative row or column count in the parent's explicit CollectionInfo stops
            // position reporting for every child of that parent.
            if (collectionInfo != null && hasNegativeSize(collectionInfo)) {
                return;
            }
            if (!sortableItem.getSemanticsConfiguration().contains(companion.getSelected())) {
                return;
            }
            ArrayList arrayList = new ArrayList<>();
            List children = parent.getChildren();
            int size = children.size();
            int i = 0;
            // Collects selectable siblings, including this item, and counts those with a smaller
            // placement order to get a zero-based index. Placement orders 2, 5 and 9, for an item
            // at 9, give index 2.
            for (int index = 0; index < size; index++) {
                SortableItem sortableItem2 = (SortableItem) children.get(index);
                if (sortableItem2.getSemanticsConfiguration().contains(SemanticsProperties.Companion.getSelected())) {
                    arrayList.add(sortableItem2);
                    if (sortableItem2.getLayoutNode().getPlacementOrder() < sortableItem.getLayoutNode().getPlacementOrder()) {
                        i++;
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                boolean isClustered = isClustered(arrayList);
                // Clustered siblings place the index in the column with row 0, and others place it
                // in the row with column 0. Each item spans one cell, and the selected flag falls
                // back to false.
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat obtain = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                        isClustered ? 0 : i, 1, isClustered ? i : 0, 1, false,
                        (Boolean) sortableItem.getSemanticsConfiguration().getOrElse(SemanticsProperties.Companion.getSelected(), FalseSupplier.instance));
                if (obtain != null) {
                    accessibilityNodeInfoCompat.setCollectionItemInfo(obtain);
                }
            }
        }
    }

    public static final AccessibilityNodeInfoCompat.CollectionInfoCompat toSpec(CollectionInfo collectionInfo) {
        // Copies row and column counts into a non-hierarchical collection info with selection mode
        // 0.
        return AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(collectionInfo.getRowCount(), collectionInfo.getColumnCount(), false, 0);
    }
}
