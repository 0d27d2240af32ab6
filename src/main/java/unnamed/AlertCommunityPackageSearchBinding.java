package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import top.quatevik.notificationfilter.R;

/**
 * Binding for alert_community_package_search: the views and variables that its callers use.
 */
public class AlertCommunityPackageSearchBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.keywordInput, 1);
        sViewsWithIds.put(R.id.sortByRules, 2);
        sViewsWithIds.put(R.id.sortByFollowers, 3);
    }

    public final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText keywordInput;
    public final com.google.android.material.chip.Chip sortByRules;
    public final com.google.android.material.chip.Chip sortByFollowers;
    public long mDirtyFlags = -1L;
    protected SearchViewModel viewModel;

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public AlertCommunityPackageSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root in slot 0 and the three views with ids in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AlertCommunityPackageSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keywordInput = (android.widget.EditText) bindings[1];
        this.sortByRules = (com.google.android.material.chip.Chip) bindings[2];
        this.sortByFollowers = (com.google.android.material.chip.Chip) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static AlertCommunityPackageSearchBinding inflate(android.view.LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller attaches the root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.alert_community_package_search, null, false);
    }

    /** The package search: the keyword, and the column the result is sorted by (most first). */
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        // The keyword must be a String or null. It is set before the listener is added, so the
        // initial text is not written back.
        keywordInput.setText((String) viewModel.getKeyword().getValue());
        keywordInput.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(android.text.Editable s) {
                viewModel.getKeyword().setValue(s.toString());
            }
        });
        // The chip of the current category is checked; any other value leaves both unchecked. This
        // happens before the listeners exist, so the initial state is not written back.
        sortByRules.setChecked("ruleCount".equals(viewModel.getCategory().getValue()));
        sortByFollowers.setChecked("followCount".equals(viewModel.getCategory().getValue()));
        // Only checking a chip writes the category. Unchecking keeps the last value, so the chips
        // never clear it.
        sortByRules.setOnCheckedChangeListener((chip, checked) -> { if (checked) viewModel.getCategory().setValue("ruleCount"); });
        sortByFollowers.setOnCheckedChangeListener((chip, checked) -> { if (checked) viewModel.getCategory().setValue("followCount"); });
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // bindViews runs after the flag is cleared.
        bindViews();
    }

    /** Writes the variables into the views; called on each rebind. */
    protected void bindViews() {
    }
}
