/*
 * Shared measure policy that ignores children and sizes the node to the incoming minimum width and
 * height, placing nothing. For minimum constraints of 48 by 32, the node is 48 by 32.
 */
package unnamed;

import java.util.List;

public final class ImageMeasurePolicy implements MeasurePolicy {
    public static final ImageMeasurePolicy INSTANCE = new ImageMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        return MeasureScope.layout$default(measureScope, Constraints.getMinWidth(j), Constraints.getMinHeight(j), null, ImagePlacementBlock.INSTANCE, 4, null);
    }
}
