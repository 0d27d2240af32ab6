package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding base for activity_rule_manage_info: the rule name and description inputs, the package-group and price rows, and the view model.
 */
public abstract class ActivityRuleManageInfoBinding extends ViewDataBinding {
    public final ChipGroup packageGroupContainer;
    public final LinearLayout priceContainer;
    public final TextInputLayout ruleDescription;
    public final TextInputLayout ruleName;
    /**
     * Kept for the concrete subclass, which also supplies the views through this constructor.
     */
    protected RuleManageViewModel viewModel;

    public ActivityRuleManageInfoBinding(Object bindingComponent, View root, int localFieldCount, ChipGroup packageGroupContainer, LinearLayout priceContainer, TextInputLayout ruleDescription, TextInputLayout ruleName) {
        super(bindingComponent, root, localFieldCount);
        this.packageGroupContainer = packageGroupContainer;
        this.priceContainer = priceContainer;
        this.ruleDescription = ruleDescription;
        this.ruleName = ruleName;
    }

    /**
     * ActivityRuleManageBinding holds an instance of this as info, so every subclass has to
     * provide this method.
     */
    public abstract void setViewModel(RuleManageViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic variable path has no effect unless a subclass
        // overrides it.
        return false;
    }
}
