/*
 * Placement callback that puts each measured child from a captured list at offset (0,0), in list
 * order, and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListPlacementBlock extends Lambda implements Function1<PlaceableNode.Placer, Unit> {
    /**
     * The list is read when the block runs, not when it is built, so changes made to the list
     * before then are seen.
     */
    public final List<PlaceableNode> $placeables;

    public ListPlacementBlock(List<PlaceableNode> list) {
        super(1);
        this.$placeables = list;
    }

    public final void placeAll(PlaceableNode.Placer scope) {
        List<PlaceableNode> placeables = this.$placeables;
        // getLastIndex is -1 for an empty list, which skips the loop; otherwise the loop runs from
        // index 0 through lastIndex inclusive.
        int lastIndex = CollectionsKt.getLastIndex(placeables);
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                int it = index;
                PlaceableNode.Placer.place$default(scope, placeables.get(it), 0, 0, 0.0f, 4, null);
                if (it == lastIndex) {
                    break;
                } else {
                    index = it + 1;
                }
            }
        }
    }

    @Override
    public Unit invoke(PlaceableNode.Placer placer) {
        placeAll(placer);
        return Unit.INSTANCE;
    }
}
