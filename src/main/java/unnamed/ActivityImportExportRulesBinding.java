package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base for activity_import_export_rules: the views and variables that its callers use.
 */
public abstract class ActivityImportExportRulesBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final MaterialButton ruleTextButton;
    public final MaterialButton ruleFileButton;
    public final MaterialButton shareButton;

    /**
     * The toolbar and the three buttons are stored as passed, with no lookup or check.
     * localFieldCount, the number of observed fields, goes straight to the superclass.
     */
    public ActivityImportExportRulesBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, MaterialButton ruleTextButton, MaterialButton ruleFileButton, MaterialButton shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.ruleTextButton = ruleTextButton;
        this.ruleFileButton = ruleFileButton;
        this.shareButton = shareButton;
    }
}
