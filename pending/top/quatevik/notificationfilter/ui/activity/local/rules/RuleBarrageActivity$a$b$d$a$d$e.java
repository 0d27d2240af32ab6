/*
 * Slider value-change callback that forwards each value it receives to the captured view model's
 * setSliderValue and returns Unit.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.Function1;
import unnamed.Unit;
import unnamed.LambdaBase;
import unnamed.RuleBarrageViewModel;

public final class RuleBarrageActivity$a$b$d$a$d$e extends LambdaBase implements Function1 {
    public final RuleBarrageViewModel val$viewModel;

    public RuleBarrageActivity$a$b$d$a$d$e(RuleBarrageViewModel viewModel) {
        super(1);
        val$viewModel = viewModel;
    }

    public final void setSliderValue(float f) {
        val$viewModel.setSliderValue(f);
    }

    @Override

    public Object invoke(Object o) {
        // The argument arrives boxed as a Number and is narrowed to float, so a Double 0.5 becomes
        // 0.5f.
        setSliderValue(((Number) o).floatValue());
        return Unit.INSTANCE;
    }
}
