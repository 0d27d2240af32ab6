/*
 * Data-binding class for the open-app action config item layout. It holds references to its two
 * text input layouts, its icon and its action button, plus an OpenAppActionModel that the concrete
 * subclass binds through setViewModel. Both inflate overloads end in inflateInternal with the same
 * layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract: the concrete binding supplies setViewModel and the binding logic.
 */
public abstract class ItemRuleOpenAppActionConfigBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public final TextInputLayout nameLayout;

    public final ImageView iconView;

    public final TextInputLayout valueLayout;

    /**
     * The model currently bound to the views. Only the subclass's setViewModel is expected to
     * assign it.
     */
    public OpenAppActionModel mViewModel;

    /**
     * The view arguments arrive in a different order (name, value, icon, button) from the field
     * declarations. Each is still assigned to the field with its own name.
     */
    public ItemRuleOpenAppActionConfigBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, TextInputLayout nameLayout, TextInputLayout valueLayout, ImageView iconView,
                                                 MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLayout = nameLayout;
        this.valueLayout = valueLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(OpenAppActionModel viewModel);

    /**
     * Convenience overload that uses no explicit binding component.
     */
    public static ItemRuleOpenAppActionConfigBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot) {
        // The returned default component is not used. The call below passes null as the component
        // instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates R.layout.item_rule_open_app_action_config and casts the result. This only works if
     * that layout is bound to this binding class.
     */
    public static ItemRuleOpenAppActionConfigBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ItemRuleOpenAppActionConfigBinding)inflateInternal(
                inflater, R.layout.item_rule_open_app_action_config, root, attachToRoot, component);
    }
}
