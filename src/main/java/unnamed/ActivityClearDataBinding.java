package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding base for activity_clear_data: the views and variables that its callers use.
 */
public abstract class ActivityClearDataBinding extends ViewDataBinding {
    /**
     * Four option checkboxes sit at the top. Five sections follow (notification, package, package
     * group, rule, other), each made of a card, a select-all checkbox, an expand button and a
     * list.
     */
    public final CoordinatorLayout coordinator;
    public final MaterialToolbar toolbar;
    public final CheckBox selectFrequentApps;
    public final CheckBox selectInvalidPackages;
    public final CheckBox selectInvalidRules;
    public final CheckBox selectAudioFiles;
    public final MaterialCardView notificationContainer;
    public final CheckBox notificationSelectAll;
    public final ImageButton notificationExpand;
    public final RecyclerView notificationRecyclerView;
    public final MaterialCardView packageContainer;
    public final CheckBox packageSelectAll;
    public final ImageButton packageExpand;
    public final RecyclerView packageRecyclerView;
    public final MaterialCardView packageGroupContainer;
    public final CheckBox packageGroupSelectAll;
    public final ImageButton packageGroupExpand;
    public final RecyclerView packageGroupRecyclerView;
    public final MaterialCardView ruleContainer;
    public final CheckBox ruleSelectAll;
    public final ImageButton ruleExpand;
    public final RecyclerView ruleRecyclerView;
    public final MaterialCardView otherContainer;
    public final CheckBox otherSelectAll;
    public final ImageButton otherExpand;
    public final RecyclerView otherRecyclerView;
    public final ExtendedFloatingActionButton confirm;

    /**
     * The arguments are positional, and many share a type (CheckBox, ImageButton, RecyclerView,
     * MaterialCardView). Reordering these parameters without changing the caller still compiles
     * but binds the wrong views, for example one section's list to another section.
     */
    public ActivityClearDataBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinator, MaterialToolbar toolbar, CheckBox selectFrequentApps, CheckBox selectInvalidPackages, CheckBox selectInvalidRules, CheckBox selectAudioFiles, MaterialCardView notificationContainer, CheckBox notificationSelectAll, ImageButton notificationExpand, RecyclerView notificationRecyclerView, MaterialCardView packageContainer, CheckBox packageSelectAll, ImageButton packageExpand, RecyclerView packageRecyclerView, MaterialCardView packageGroupContainer, CheckBox packageGroupSelectAll, ImageButton packageGroupExpand, RecyclerView packageGroupRecyclerView, MaterialCardView ruleContainer, CheckBox ruleSelectAll, ImageButton ruleExpand, RecyclerView ruleRecyclerView, MaterialCardView otherContainer, CheckBox otherSelectAll, ImageButton otherExpand, RecyclerView otherRecyclerView, ExtendedFloatingActionButton confirm) {
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.selectFrequentApps = selectFrequentApps;
        this.selectInvalidPackages = selectInvalidPackages;
        this.selectInvalidRules = selectInvalidRules;
        this.selectAudioFiles = selectAudioFiles;
        this.notificationContainer = notificationContainer;
        this.notificationSelectAll = notificationSelectAll;
        this.notificationExpand = notificationExpand;
        this.notificationRecyclerView = notificationRecyclerView;
        this.packageContainer = packageContainer;
        this.packageSelectAll = packageSelectAll;
        this.packageExpand = packageExpand;
        this.packageRecyclerView = packageRecyclerView;
        this.packageGroupContainer = packageGroupContainer;
        this.packageGroupSelectAll = packageGroupSelectAll;
        this.packageGroupExpand = packageGroupExpand;
        this.packageGroupRecyclerView = packageGroupRecyclerView;
        this.ruleContainer = ruleContainer;
        this.ruleSelectAll = ruleSelectAll;
        this.ruleExpand = ruleExpand;
        this.ruleRecyclerView = ruleRecyclerView;
        this.otherContainer = otherContainer;
        this.otherSelectAll = otherSelectAll;
        this.otherExpand = otherExpand;
        this.otherRecyclerView = otherRecyclerView;
        this.confirm = confirm;
    }
}
