package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding base for activity_rule_regex_template_manage: the views and variables that its callers use.
 */
public abstract class RuleRegexTemplateManageBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final ExtendedFloatingActionButton fab;

    /**
     * Only stores the three views; there is no setVariable here, so the concrete binding decides
     * which variables it takes.
     */
    public RuleRegexTemplateManageBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, RecyclerView recyclerView, ExtendedFloatingActionButton fab) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.fab = fab;
    }
}
