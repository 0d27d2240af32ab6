package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import top.quatevik.notificationfilter.R;

/**
 * Binds activity_money_changer.
 */
public class MoneyChangerBinding extends ActivityMoneyChangerBinding {

    /**
     * Ten slots, matching the count passed to mapBindings: the root, the include's parent, seven
     * ids and the include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under slot 1, mboundView1, and its binding fills slot 9, which becomes
        // loadingLayout.
        sIncludes.setIncludes(1, new String[] {"list_item_load_horizontal"}, new int[] {9}, new int[] {R.layout.list_item_load_horizontal});
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.amountField, 3);
        sViewsWithIds.put(R.id.queryButton, 4);
        sViewsWithIds.put(R.id.exchangeButton, 5);
        sViewsWithIds.put(R.id.resultLayout, 6);
        sViewsWithIds.put(R.id.giftAmountText, 7);
        sViewsWithIds.put(R.id.memberDayText, 8);
    }

    public final CoordinatorLayout mboundView0;
    public final LinearLayout mboundView1;
    public long mDirtyFlags = -1L;

    public MoneyChangerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MoneyChangerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers put above. Moving an id to another slot means moving
        // its cast here too.
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[2], (TextInputLayout) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ListItemLoadHorizontalBinding) bindings[9]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child, so this binding owns and drives its rebinds.
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, so both redraw on the next pass.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the include count as pending here, even when this binding is clean.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes LiveData under the same lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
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
        // The include's bindings run after this one's flags are cleared, in the same pass.
        executeBindingsOn(loadingLayout);
    }
}
