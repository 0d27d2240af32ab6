/*
 * Click callback that toggles one captured index in the view model's selected-index list. It
 * builds a mutable list from the current value, removes the index if it is present or appends it
 * if not, and then stores the result through setSelectedIndices.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.Collection;
import java.util.List;

import unnamed.ThunkFunction;
import unnamed.Unit;
import unnamed.LambdaBase;
import unnamed.RuleBarrageViewModel;
import unnamed.Collections2;

public final class RuleBarrageActivity$a$b$d$a$d$g extends LambdaBase implements ThunkFunction {
    public final RuleBarrageViewModel val$viewModel;
    public final int val$index;

    public RuleBarrageActivity$a$b$d$a$d$g(RuleBarrageViewModel viewModel, int i) {
        super(0);
        val$viewModel = viewModel;
        val$index = i;
    }

    public final void toggleItem() {
        List<Integer> currentList = Collections2.toMutableList((Collection<Integer>) val$viewModel.getSelectedIndices().getValue());
        if (currentList.contains(val$index)) {
            // Integer.valueOf makes remove(Object) run, which deletes by value rather than by
            // position. For example, [0,2] with index 2 becomes [0].
            currentList.remove(Integer.valueOf(val$index));
        } else {
            // An absent index is appended at the end, so [0,2] with index 1 becomes [0,2,1].
            currentList.add(Integer.valueOf(val$index));
        }
        val$viewModel.setSelectedIndices(currentList);
    }

    @Override

    public Object invoke() {
        toggleItem();
        return Unit.INSTANCE;
    }
}
