/*
 * Shared placement lambda that ImageMeasurePolicy hands to layout for the image node.
 */
package unnamed;

public final class ImagePlacementBlock extends LambdaBase implements Function1 {
    public static final ImagePlacementBlock INSTANCE = new ImagePlacementBlock();

    public ImagePlacementBlock() {
        super(1);
    }

    // Places nothing; the image is drawn by its modifier.
    public final void invoke(Placeable.PlacementScope placementScope) {}

    /**
     * Generic entry point: casts the argument to a PlacementScope, runs the empty placement and
     * returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
