package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding base for alert_community_rule_search: the search field, the filter and sort rows, and the filter state.
 */
public abstract class BaseFilterRuleBinding extends ViewDataBinding {
    public final ChipGroup events;
    public final LinearLayout filterRange;
    public final ChipGroup match;
    public final ChipGroup ranges;
    public final LinearLayout searchType;
    public final LinearLayout sortColumn;
    public final LinearLayout sortType;
    public final TextInputEditText searchInput;
    protected FilterRuleViewModel viewModel;

    /**
     * Several arguments share a type (three LinearLayouts, two ChipGroups), so a subclass that
     * passes them in the wrong order still compiles and binds the wrong views.
     */
    public BaseFilterRuleBinding(Object bindingComponent, View root, int localFieldCount, ChipGroup events, LinearLayout filterRange, ChipGroup match, ChipGroup ranges, LinearLayout searchType, LinearLayout sortColumn, LinearLayout sortType, TextInputEditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.events = events;
        this.filterRange = filterRange;
        this.match = match;
        this.ranges = ranges;
        this.searchType = searchType;
        this.sortColumn = sortColumn;
        this.sortType = sortType;
        this.searchInput = searchInput;
    }

    public abstract void setViewModel(FilterRuleViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the view model can only be set through setViewModel.
        return false;
    }
}
