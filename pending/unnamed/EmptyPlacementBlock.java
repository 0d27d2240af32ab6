/*
 * Shared, stateless placement callback that places nothing; OverlayMeasurePolicy uses its INSTANCE
 * for a layout with no children.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlacementBlock extends Lambda implements Function1<PlaceableNode.Placer, Unit> {
    public static final EmptyPlacementBlock INSTANCE = new EmptyPlacementBlock();

    public EmptyPlacementBlock() {
        super(1);
    }

    /**
     * No-op body; invoke still returns Unit.
     */
    public final void placeEmpty(PlaceableNode.Placer scope) {
    }

    @Override
    public Unit invoke(PlaceableNode.Placer placer) {
        placeEmpty(placer);
        return Unit.INSTANCE;
    }
}
