package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_rule: the event row and the warning mark, and the rule shown.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final LinearLayout event;
    public final View warningView;
    protected RuleViewModel viewModel;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout event, View warningView) {
        super(bindingComponent, root, localFieldCount);
        this.event = event;
        this.warningView = warningView;
    }

    public abstract void setViewModel(RuleViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the rule shown can be set only through setViewModel.
        return false;
    }
}
