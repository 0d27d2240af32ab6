/*
 * Holds eight static ruc or suc values, each built once at class load by zpa.c from a numeric key,
 * false and one ColorPicker lambda singleton; the getters return the fields as they currently
 * stand. The key passed here is the same number each lambda hands to ysa.S, so the two must change
 * together.
 */
package unnamed;

// Composable lambda singletons of the color picker screen.
public final class ColorPickerComposables {
    public static final ColorPickerComposables INSTANCE = new ColorPickerComposables();

    public static ruc selectColorTitle = zpa.c(1527391851, false, ColorPickerLambda1.INSTANCE);

    public static ruc navigationIcon = zpa.c(264166636, false, ColorPickerLambda2.INSTANCE);

    public static ruc actionIcon = zpa.c(2020801405, false, ColorPickerLambda3.INSTANCE);

    public static ruc setColorButtonText = zpa.c(740918598, false, ColorPickerLambda4.INSTANCE);

    public static ruc setColorButtonIcon = zpa.c(416910215, false, ColorPickerLambda5.INSTANCE);

    /**
     * This is suc rather than ruc because lambdas 6 and 7 take a third, receiver argument through
     * l instead of m.
     */
    public static suc confirmButtonText = zpa.c(-694632339, false, ColorPickerLambda6.INSTANCE);

    public static suc cancelButtonText = zpa.c(-806540561, false, ColorPickerLambda7.INSTANCE);

    public static ruc setColorDialogTitle = zpa.c(1760117172, false, ColorPickerLambda8.INSTANCE);

    public final suc getConfirmButtonText() {
        return confirmButtonText;
    }

    public final ruc getSelectColorTitle() {
        return selectColorTitle;
    }

    public final ruc getSetColorDialogTitle() {
        return setColorDialogTitle;
    }

    public final suc getCancelButtonText() {
        return cancelButtonText;
    }

    public final ruc getActionIcon() {
        return actionIcon;
    }

    public final ruc getNavigationIcon() {
        return navigationIcon;
    }

    public final ruc getSetColorButtonIcon() {
        return setColorButtonIcon;
    }

    public final ruc getSetColorButtonText() {
        return setColorButtonText;
    }
}
