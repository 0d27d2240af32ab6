/*
 * Builds one wrapped instance of each Content singleton on this page when the class loads, using
 * zpa.c with a fixed key and false, and exposes each through a getter. Eight fields are ruc.
 * BottomBarSpacerLambda is the only suc, matching the three-argument spacer. Each key equals the
 * key that singleton passes to ysa.S, so a changed key must change in both places.
 */
package unnamed;

/* compiled from: RuleVibrationActionPage.kt */
public final class RuleVibrationActionComposables {
    public static final RuleVibrationActionComposables INSTANCE = new RuleVibrationActionComposables();
    /**
     * For example, -1928715097 here is also the ysa.S key inside
     * CustomVibrationLabelComposable.Content.
     */
    public static ruc CustomVibrationLabelLambda = zpa.c(-1928715097, false, CustomVibrationLabelComposable.INSTANCE);
    public static ruc VibrationIconLambda = zpa.c(-1732333080, false, VibrationIconComposable.INSTANCE);
    public static ruc VibrationIconAltLambda = zpa.c(1198527289, false, VibrationIconAltComposable.INSTANCE);
    /**
     * Typed suc rather than ruc because its singleton takes three arguments through l.
     */
    public static suc BottomBarSpacerLambda = zpa.c(-1515223906, false, BottomBarSpacerComposable.INSTANCE);
    public static ruc TestActionLabelLambda = zpa.c(72927628, false, TestActionLabelComposable.INSTANCE);
    public static ruc TestActionIconLambda = zpa.c(-1826988851, false, TestActionIconComposable.INSTANCE);
    public static ruc VibrationSettingLabelLambda = zpa.c(510700196, false, VibrationSettingLabelComposable.INSTANCE);
    public static ruc VibrationStatusIconLambda = zpa.c(1853706313, false, VibrationStatusIconComposable.INSTANCE);
    /**
     * The fields are public and not final, so a reassignment changes what the matching getter
     * returns.
     */
    public static ruc VibrationTemplateLabelLambda = zpa.c(2089713393, false, VibrationTemplateLabelComposable.INSTANCE);

    public final ruc getCustomVibrationLabelLambda() {
        return CustomVibrationLabelLambda;
    }

    public final ruc getVibrationIconLambda() {
        return VibrationIconLambda;
    }

    public final ruc getVibrationIconAltLambda() {
        return VibrationIconAltLambda;
    }

    public final suc getBottomBarSpacerLambda() {
        return BottomBarSpacerLambda;
    }

    public final ruc getTestActionLabelLambda() {
        return TestActionLabelLambda;
    }

    public final ruc getTestActionIconLambda() {
        return TestActionIconLambda;
    }

    public final ruc getVibrationSettingLabelLambda() {
        return VibrationSettingLabelLambda;
    }

    public final ruc getVibrationStatusIconLambda() {
        return VibrationStatusIconLambda;
    }

    public final ruc getVibrationTemplateLabelLambda() {
        return VibrationTemplateLabelLambda;
    }
}
