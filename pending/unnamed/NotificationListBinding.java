/*
 * Binds a notification rule screen to a RuleManageViewModel. The set of test notifications decides
 * which of a draft area, a test area and a share button are visible, and two buttons forward
 * clicks to the view model. Dirty bits in mDirtyFlags, guarded by the object lock, collect changes
 * from the observed set (onFieldChange), a new view model (setViewModel) and invalidateAll.
 * executeBindings snapshots and clears these bits, then applies visibility and, on a full rebind,
 * the listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Set;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingComponent;

public class NotificationListBinding extends ActivityRuleManageNotificationBinding
    implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.matchNotificationContainer, 5);
        sViewsWithIds.put(R.id.draftNotification, 6);
        sViewsWithIds.put(R.id.loadMore, 7);
        sViewsWithIds.put(R.id.testNotificationContainer, 8);
        sViewsWithIds.put(R.id.testNotificationList, 9);
    }

    // views
    @NonNull
    public final LinearLayout matchContainer;
    @NonNull
    public final LinearLayout draftContainer;
    @NonNull
    public final LinearLayout testContainer;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    // listeners
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback4;

    // bit 0x1: test notifications changed, bit 0x2: view model set, bit 0x4: full rebind
    public long mDirtyFlags = -1L;

    public NotificationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped: slots 0 to 4 fill this class's own fields, and slots 5 to 9 are
        // the ids registered in sViewsWithIds, which go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] varNames) {
        super(bindingComponent, root, 1
                , (RecyclerView) varNames[6], (MaterialButton) varNames[7], (LinearLayout) varNames[5], (LinearLayout) varNames[8], (RecyclerView) varNames[9]);
        this.matchContainer = (LinearLayout) varNames[0];
        this.matchContainer.setTag(null);
        this.draftContainer = (LinearLayout) varNames[1];
        this.draftContainer.setTag(null);
        this.testContainer = (LinearLayout) varNames[2];
        this.testContainer.setTag(null);
        this.firstButton = (MaterialButton) varNames[3];
        this.firstButton.setTag(null);
        this.secondButton = (MaterialButton) varNames[4];
        this.secondButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 must match the cases in handleClick.
        this.mCallback3 = new ClickCallback(this, 1);
        this.mCallback4 = new ClickCallback(this, 2);
        // This overwrites the all-ones initial flags with 0x4, so the first pass computes
        // visibility and attaches both listeners.
        invalidateAll();
    }

    public final boolean onItemsChanged(ObservableValue observableValue, int id) {
        // Only id 0 marks the set as changed; any other id is reported as unhandled.
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int id, Object objs, int index) {
        switch (id) {
            case 0:
                return onItemsChanged((ObservableValue) objs, index);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RuleManageViewModel vm = this.viewModel;
        int oldValue = 0;
        int newValue = 0;
        long variableForLiveData = 0x7L;
        // Any of the three bits can change which set is shown, so the slot-0 observer is
        // re-registered for the current view model before the value is read.
        if ((dirtyFlags & variableForLiveData) != 0) {
            ObservableValue testNotifications = null;
            Set<?> valueForLiveData = null;
            boolean testNotificationsSize = false;
            if (vm != null) {
                testNotifications = vm.getTestNotifications();
            }

            BindingObservers.executeBinding(this, 0, testNotifications);
            if (testNotifications != null) {
                valueForLiveData = (Set<?>) testNotifications.getValue();
            }

            // A missing view model, a null value and an empty set all count as having no test
            // notifications.
            if (valueForLiveData != null && valueForLiveData.size() > 0) {
                testNotificationsSize = true;
            }

            if ((dirtyFlags & variableForLiveData) != 0) {
                if (testNotificationsSize) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. For example, a set of two notifications
            // makes testNotificationsSize true, so oldValue is 0 and newValue is 8: the draft area
            // is hidden, and the test area and share button are shown. An empty set gives the
            // reverse.
            oldValue = !testNotificationsSize ? 8 : 0;
            newValue = !testNotificationsSize ? 0 : 8;
        }

        if ((dirtyFlags & variableForLiveData) != 0) {
            this.draftContainer.setVisibility(newValue);
            this.testContainer.setVisibility(oldValue);
            this.secondButton.setVisibility(oldValue);
        }

        // Listeners are set once per full rebind and look up the view model only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(this.mCallback3);
            this.secondButton.setOnClickListener(this.mCallback4);
        }

    }

    @Override
    public final void handleClick(int id, View view) {
        // Each branch does nothing while no view model is set.
        switch (id) {
            case 1:
                // onTestButtonClick()
            {
                RuleManageViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onTestButtonClick();
                }
            }
            break;
            case 2:
                // sendShareToApps()
            {
                RuleManageViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.sendShareToApps();
                }
            }
            break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the view model can be supplied only through
        // setViewModel.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RuleManageViewModel ruleManageViewModel) {
        // The model is stored before 0x2 is flagged, so the requested rebind reads the new model
        // and points the slot-0 observer at its set.
        this.viewModel = ruleManageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
