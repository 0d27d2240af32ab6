/*
 * Central set of constants for a container and its icon: colors, shapes, sizes and spacings, all
 * computed once in the static initializer. The fields are static, so they are read through the
 * class, and the INSTANCE singleton is needed only for the one instance getter.
 */
package unnamed;

public final class ThemeTokens {
    public static final ThemeTokens INSTANCE = new ThemeTokens();
    /**
     * Every static field is final and assigned exactly once in the static block below, which runs
     * when the class is first used.
     */
    public static final ColorToken secondaryContainerColor;
    public static final float containerElevation;
    public static final float containerSize;
    public static final ShapeToken containerShape;
    public static final float containerWidth;
    public static final float containerElevationHovered;
    public static final ColorToken onContainerColor;
    public static final float iconElevation;
    public static final ColorToken iconColor;
    public static final ColorToken activeIconColor;
    public static final float iconSize;
    public static final float iconPaddingA;
    public static final float iconPaddingB;
    public static final float iconPaddingC;
    public static final float iconPaddingD;
    public static final float iconOffset;
    public static final ColorToken labelColor;

    public final ColorToken getSecondaryContainerColor() {
        return secondaryContainerColor;
    }

    static {
        // The container and its hovered state share the large elevation level, while the icon uses
        // the extra-large level.
        ColorToken ojaVar = ColorToken.SecondaryContainer;
        secondaryContainerColor = ojaVar;
        containerElevation = ElevationLevels.INSTANCE.largeElevation();
        // Size and width are both 56 dp, so the container is square.
        containerSize = Dimens.dp((float) 56.0d);
        containerShape = ShapeToken.CornerLarge;
        containerWidth = Dimens.dp((float) 56.0d);
        containerElevationHovered = ElevationLevels.INSTANCE.largeElevation();
        // One color token serves as the on-container, icon, active icon and label color; changing
        // it here changes all four.
        ColorToken ojaVar2 = ColorToken.OnSecondaryContainer;
        onContainerColor = ojaVar2;
        iconElevation = ElevationLevels.INSTANCE.extraLargeElevation();
        iconColor = ojaVar2;
        activeIconColor = ojaVar2;
        // Icon size is a fixed 24 dp, while the four paddings and the offset reuse elevation-level
        // values instead of fixed dp values.
        iconSize = Dimens.dp((float) 24.0d);
        iconPaddingA = ElevationLevels.INSTANCE.smallElevation();
        iconPaddingB = ElevationLevels.INSTANCE.smallElevation();
        iconPaddingC = ElevationLevels.INSTANCE.mediumElevation();
        iconPaddingD = ElevationLevels.INSTANCE.smallElevation();
        iconOffset = ElevationLevels.INSTANCE.largeElevation();
        // Copies activeIconColor, so the label follows whatever the active icon color is assigned.
        labelColor = activeIconColor;
    }
}
