/*
 * Binds a filter screen's layout to a FilterRuleViewModel. Nine chips reflect the model's match
 * type, range type and sort column, and a search field stays in sync in both directions. Clicks
 * reach the model through ClickCallback objects that carry a numeric id back into handleClick.
 * mDirtyFlags tracks pending work: setViewModel and invalidateAll set bits and request a rebind,
 * and executeBindings consumes them. It rereads model values on either bit, but attaches listeners
 * and labels only for bit 0x2. onFieldChange reports no observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import top.quatevik.notificationfilter.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

public class FilterRuleBinding extends BaseFilterRuleBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 11 to 17 of the bindings array; the other views reach slots 0 to 10
     * through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final NestedScrollView mboundView0;
    public final Chip priceChip;
    public final Chip ruleDescriptionChip;
    public final Chip ruleDescriptionFilterChip;
    public final Chip sortTypeChip;
    // listeners
    public InverseBindingListener mSearchTextWatcher;
    // dirty flags
    public long mDirtyFlags = -1L;
    public final Chip ruleNameChip;
    public final Chip createdAtChip;
    public final Chip ruleNameFilterChip;
    public final Chip versionCodeChip;
    public final Chip eventChip;
    /**
     * Each click listener is a ClickCallback whose id selects a case in handleClick.
     */
    public final android.view.View.OnClickListener versionCodeClick;
    public final android.view.View.OnClickListener ruleNameClick;
    public final android.view.View.OnClickListener priceClick;
    public final android.view.View.OnClickListener ruleNameFilterClick;
    public final android.view.View.OnClickListener eventClick;
    public final android.view.View.OnClickListener createdAtClick;
    public final android.view.View.OnClickListener sortTypeClick;
    public final android.view.View.OnClickListener ruleDescriptionFilterClick;
    public final android.view.View.OnClickListener ruleDescriptionClick;

    static {
        sViewsWithIds.put(R.id.searchType, 11);
        sViewsWithIds.put(R.id.match, 12);
        sViewsWithIds.put(R.id.filterRange, 13);
        sViewsWithIds.put(R.id.ranges, 14);
        sViewsWithIds.put(R.id.events, 15);
        sViewsWithIds.put(R.id.sortColumn, 16);
        sViewsWithIds.put(R.id.sortType, 17);
    }

    public FilterRuleBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array, one more than the highest slot, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FilterRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11 to 17 and slot 1, the search input, are handed to the base class, so
        // searchInput is available when the watcher and the code below use it.
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[15]
            , (LinearLayout) bindings[13]
            , (ChipGroup) bindings[12]
            , (ChipGroup) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextInputEditText) bindings[1]
            );
        this.mSearchTextWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Set the value in the viewmodel
                String searchTextVmSearchText = TextViewBindingAdapter.getTextString(searchInput);
                final FilterRuleViewModel vm = viewModel;
                if (vm != null) {
                    vm.setSearchText(searchTextVmSearchText);
                }
            }
        };
        // initialize views
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The binding tags used by mapBindings are cleared from each view, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag((Object) null);
        this.sortTypeChip = (Chip) bindings[10];
        this.sortTypeChip.setTag((Object) null);
        this.ruleNameChip = (Chip) bindings[2];
        this.ruleNameChip.setTag((Object) null);
        this.ruleDescriptionChip = (Chip) bindings[3];
        this.ruleDescriptionChip.setTag((Object) null);
        this.createdAtChip = (Chip) bindings[4];
        this.createdAtChip.setTag((Object) null);
        this.ruleNameFilterChip = (Chip) bindings[5];
        this.ruleNameFilterChip.setTag((Object) null);
        this.ruleDescriptionFilterChip = (Chip) bindings[6];
        this.ruleDescriptionFilterChip.setTag((Object) null);
        this.versionCodeChip = (Chip) bindings[7];
        this.versionCodeChip.setTag((Object) null);
        this.priceChip = (Chip) bindings[8];
        this.priceChip.setTag((Object) null);
        this.eventChip = (Chip) bindings[9];
        this.eventChip.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        setRootTag(root);
        // listeners
        this.versionCodeClick = new ClickCallback(this, 6);
        this.ruleNameClick = new ClickCallback(this, 1);
        this.priceClick = new ClickCallback(this, 7);
        this.ruleNameFilterClick = new ClickCallback(this, 4);
        this.eventClick = new ClickCallback(this, 8);
        this.createdAtClick = new ClickCallback(this, 3);
        this.sortTypeClick = new ClickCallback(this, 9);
        this.ruleDescriptionFilterClick = new ClickCallback(this, 5);
        this.ruleDescriptionClick = new ClickCallback(this, 2);
        // This schedules the first pass, which runs both blocks of executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a model can only be set through setViewModel.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x2 is set here, yet executeBindings tests 0x3 for model values, so a full
                // rebind rereads the model as well.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // Ids 1 and 2 set the filter type to 0 or 1, ids 3 to 7 pick a sort column, and 8 and 9
        // send range type 0 or 1.
        switch(sourceId) {
            // Each case copies the model into a local and does nothing when no model is set. For
            // example, a tap on versionCodeChip (id 6) calls onSortClick with the tapped view and
            // "versionCode".
            case 6: {
                // localize variables for thread safety
                final FilterRuleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSortClick(view, "versionCode");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                final FilterRuleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFilterClick(view, 0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                final FilterRuleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSortClick(view, "price");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final FilterRuleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSortClick(view, "ruleName");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                final FilterRuleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRangeClick(view, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final FilterRuleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSortClick(view, "createdAt");
                }
                break;
            }
            // Id 9 comes from sortTypeChip, so that chip drives range type 1 rather than a sort
            // column.
            case 9: {
                // localize variables for thread safety
                final FilterRuleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRangeClick(view, 1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                final FilterRuleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSortClick(view, "ruleDescription");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final FilterRuleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFilterClick(view, 1);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(FilterRuleViewModel viewModel) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new model. Bit 0x1 refreshes model values only, not listeners.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets bits again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final FilterRuleViewModel viewModel = this.viewModel;
        // viewModel.searchText
        String viewModelSearchText = null;
        // viewModel.sortType
        String viewModelSortType = null;
        // viewModel.matchType
        int viewModelMatchType = 0;
        // viewModel.rangeType
        int viewModelRangeType = 0;
        boolean viewModelSortTypePriceViewModelSortTypePrice0 = false;
        boolean viewModelSortTypeRuleNameViewModelSortTypeRuleName1 = false;
        boolean viewModelSortTypeCreatedAtViewModelSortTypeCreatedAt2 = false;
        boolean viewModelSortTypeVersionCodeViewModelSortTypeVersionCode3 = false;
        boolean viewModelMatchType0 = false;
        boolean viewModelMatchType1 = false;
        boolean viewModelSortTypeRuleDescriptionViewModelSortTypeRuleDescription4 = false;
        boolean viewModelRangeType1 = false;
        boolean viewModelRangeType0 = false;
        // With no model, the defaults stay: null search text and sort type, and match and range
        // type 0. As a result, ruleNameChip and eventChip end up checked and every sort chip is
        // unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // All four values are read together, so each model pass refreshes every chip and
                // the search text, even if only one value changed.
                viewModelSearchText = viewModel.getSearchText();
                viewModelSortType = viewModel.getSortType();
                viewModelMatchType = viewModel.getMatchType();
                viewModelRangeType = viewModel.getRangeType();
            }
            // viewModel.sortType == "price"
            viewModelSortTypePriceViewModelSortTypePrice0 = viewModelSortType == "price";
            // viewModel.sortType == "ruleName"
            viewModelSortTypeRuleNameViewModelSortTypeRuleName1 = viewModelSortType == "ruleName";
            // viewModel.sortType == "createdAt"
            viewModelSortTypeCreatedAtViewModelSortTypeCreatedAt2 = viewModelSortType == "createdAt";
            // viewModel.sortType == "versionCode"
            viewModelSortTypeVersionCodeViewModelSortTypeVersionCode3 = viewModelSortType == "versionCode";
            // viewModel.matchType == 0
            viewModelMatchType0 = viewModelMatchType == 0;
            // viewModel.matchType == 1
            viewModelMatchType1 = viewModelMatchType == 1;
            // viewModel.sortType == "ruleDescription"
            viewModelSortTypeRuleDescriptionViewModelSortTypeRuleDescription4 = viewModelSortType == "ruleDescription";
            // viewModel.rangeType == 1
            viewModelRangeType1 = viewModelRangeType == 1;
            // viewModel.rangeType == 0
            viewModelRangeType0 = viewModelRangeType == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Checked states: sortTypeChip for range type 1, eventChip for range type 0,
            // ruleNameChip and ruleDescriptionChip for match types 0 and 1, and each of the five
            // sort chips for its own column name.
            CompoundButtonBindingAdapter.setChecked(this.sortTypeChip, viewModelRangeType1);
            CompoundButtonBindingAdapter.setChecked(this.ruleNameChip, viewModelMatchType0);
            CompoundButtonBindingAdapter.setChecked(this.ruleDescriptionChip, viewModelMatchType1);
            CompoundButtonBindingAdapter.setChecked(this.createdAtChip, viewModelSortTypeCreatedAtViewModelSortTypeCreatedAt2);
            CompoundButtonBindingAdapter.setChecked(this.ruleNameFilterChip, viewModelSortTypeRuleNameViewModelSortTypeRuleName1);
            CompoundButtonBindingAdapter.setChecked(this.ruleDescriptionFilterChip, viewModelSortTypeRuleDescriptionViewModelSortTypeRuleDescription4);
            CompoundButtonBindingAdapter.setChecked(this.versionCodeChip, viewModelSortTypeVersionCodeViewModelSortTypeVersionCode3);
            CompoundButtonBindingAdapter.setChecked(this.priceChip, viewModelSortTypePriceViewModelSortTypePrice0);
            CompoundButtonBindingAdapter.setChecked(this.eventChip, viewModelRangeType0);
            // Text is pushed from the model on every model pass; together with the watcher, this
            // forms the two-way binding of the search field.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This block is one-time work under bit 0x2 only: it sets the listeners, the composed
            // labels and the text watcher. A model change alone does not redo it.
            this.sortTypeChip.setOnClickListener(this.sortTypeClick);
            this.ruleNameChip.setOnClickListener(this.ruleNameClick);
            // Each label joins two string resources, rule_text followed by name or description,
            // read from the chip's own resources.
            TextViewBindingAdapter.setText(this.ruleNameChip, (this.ruleNameChip.getResources().getString(R.string.rule_text) + this.ruleNameChip.getResources().getString(R.string.name)));
            this.ruleDescriptionChip.setOnClickListener(this.ruleDescriptionClick);
            TextViewBindingAdapter.setText(this.ruleDescriptionChip, (this.ruleDescriptionChip.getResources().getString(R.string.rule_text) + this.ruleDescriptionChip.getResources().getString(R.string.description)));
            this.createdAtChip.setOnClickListener(this.createdAtClick);
            this.ruleNameFilterChip.setOnClickListener(this.ruleNameFilterClick);
            TextViewBindingAdapter.setText(this.ruleNameFilterChip, (this.ruleNameFilterChip.getResources().getString(R.string.rule_text) + this.ruleNameFilterChip.getResources().getString(R.string.name)));
            this.ruleDescriptionFilterChip.setOnClickListener(this.ruleDescriptionFilterClick);
            TextViewBindingAdapter.setText(this.ruleDescriptionFilterChip, (this.ruleDescriptionFilterChip.getResources().getString(R.string.rule_text) + this.ruleDescriptionFilterChip.getResources().getString(R.string.description)));
            this.versionCodeChip.setOnClickListener(this.versionCodeClick);
            this.priceChip.setOnClickListener(this.priceClick);
            this.eventChip.setOnClickListener(this.eventClick);
            // Only the inverse-binding listener is passed, so each edit of the field reaches the
            // model through mSearchTextWatcher.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mSearchTextWatcher);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
