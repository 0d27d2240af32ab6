package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import top.quatevik.notificationfilter.R;

/**
 * Binds activity_import_export_rules.
 */
public class ImportExportRulesBinding extends ActivityImportExportRulesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 match the bindings indexes cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ruleTextButton, 2);
        sViewsWithIds.put(R.id.ruleFileButton, 3);
        sViewsWithIds.put(R.id.shareButton, 4);
    }

    public final CoordinatorLayout mboundView0;
    /**
     * All bits set, so the binding is pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ImportExportRulesBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, toolbar and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ImportExportRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps the toolbar and buttons; a view of another type fails its cast.
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
