package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding base for item_rule_event_share_app_config: the three input layouts and two buttons, and the form shown.
 */
public abstract class FormInputBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final TextInputLayout titleLayout;
    public final TextInputLayout dropdownLayout;
    public final TextInputLayout descriptionLayout;
    public final MaterialButton secondaryButton;
    /**
     * Set only through setViewModel, which each concrete binding implements.
     */
    protected FormInputViewModel viewModel;

    public FormInputBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, TextInputLayout titleLayout, TextInputLayout dropdownLayout, TextInputLayout descriptionLayout, MaterialButton secondaryButton) {
        // localFieldCount is how many observable fields the concrete binding tracks; the base
        // keeps one listener per tracked field.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.titleLayout = titleLayout;
        this.dropdownLayout = dropdownLayout;
        this.descriptionLayout = descriptionLayout;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(FormInputViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected here, so the form reaches the binding only through
        // setViewModel.
        return false;
    }
}
