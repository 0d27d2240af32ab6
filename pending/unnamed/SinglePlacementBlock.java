/*
 * Placement callback that holds one measured child and puts it at offset (0,0) when invoked;
 * OverlayMeasurePolicy uses it when exactly one child was measured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SinglePlacementBlock extends Lambda implements Function1<PlaceableNode.Placer, Unit> {
    public final PlaceableNode $single;

    public SinglePlacementBlock(PlaceableNode placeable) {
        super(1);
        this.$single = placeable;
    }

    public final void placeSingle(PlaceableNode.Placer scope) {
        PlaceableNode.Placer.place$default(scope, this.$single, 0, 0, 0.0f, 4, null);
    }

    @Override
    public Unit invoke(PlaceableNode.Placer placer) {
        placeSingle(placer);
        return Unit.INSTANCE;
    }
}
