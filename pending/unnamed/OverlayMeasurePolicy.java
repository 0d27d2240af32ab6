/*
 * Measures children so they all share the top-left corner: each child is measured with the
 * incoming constraints, the layout takes the largest width and largest height among them, and
 * placement puts every child at (0,0). Zero and one child take shortcuts with their own placement
 * blocks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OverlayMeasurePolicy implements MeasuringPolicy {
    public static final OverlayMeasurePolicy INSTANCE = new OverlayMeasurePolicy();

    @Override
    public final MeasuredLayout measure(MeasuringScope measureScope, List measurables, long constraints) {
        // No children give a 0x0 layout whose placement does nothing.
        if (measurables.isEmpty()) {
            return MeasuringScope.layout$default(measureScope, 0, 0, null, EmptyPlacementBlock.INSTANCE, 4, null);
        }
        // One child fixes the layout size to its own, and no list is built.
        if (measurables.size() == 1) {
            PlaceableNode placeable = ((MeasurableNode) measurables.get(0)).measureWith(constraints);
            int width = placeable.getWidth();
            int height = placeable.getHeight();
            return MeasuringScope.layout$default(measureScope, width, height, null, new SinglePlacementBlock(placeable), 4, null);
        }
        ArrayList placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        int layoutWidth = 0;
        int i = 0;
        while (i < size) {
            placeables.add(((MeasurableNode) measurables.get(i)).measureWith(constraints));
            i++;
        }
        int lastIndex = CollectionsKt.getLastIndex(placeables);
        int layoutHeight = 0;
        // The layout is as large as the largest child in each direction.
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                PlaceableNode placeable2 = (PlaceableNode) placeables.get(index);
                // E.g. children 40x10 and 20x30 give a 40x30 layout.
                layoutWidth = Math.max(layoutWidth, placeable2.getWidth());
                layoutHeight = Math.max(layoutHeight, placeable2.getHeight());
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Placement runs later, in list order.
        return MeasuringScope.layout$default(measureScope, layoutWidth, layoutHeight, null, new ListPlacementBlock(placeables), 4, null);
    }
}
