package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.FloatState;
import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.Unit;

/**
 * Slider callback that stores each new value in the alpha float state.
 */
public final class SliderChangeHandler extends LambdaBase implements Function1 {
    public final FloatState $alphaProgress;

    public SliderChangeHandler(FloatState floatState) {
        super(1);
        this.$alphaProgress = floatState;
    }

    @Override
    public Object invoke(Object f) {
        invoke(((Number) f).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float f) {
        // The value is stored as given, with no clamping or rounding here, so the range is
        // whatever the slider supplies.
        this.$alphaProgress.setValue(f);
    }
}
