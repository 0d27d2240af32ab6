package top.quatevik.notificationfilter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import top.quatevik.notificationfilter.R;

/**
 * Binding for activity_main: the drawer that holds the toolbar, the tab host and the bottom tabs,
 * with the drawer menu beside them. It binds no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** Slot 0 is the root; the others are found by id. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is an index into the bindings array. Slot 0 is the drawer root, so
        // mapBindings needs 4 slots for the highest index 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.navigationView, 2);
        sViewsWithIds.put(R.id.navView, 3);
    }

    public final DrawerLayout drawerLayout;
    public final MaterialToolbar toolbar;
    public final NavigationView navigationView;
    public final BottomNavigationView navView;

    /**
     * Stays nonzero from construction until the first executeBindings; any nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Its tag is cleared before setRootTag marks the root with this binding.
        this.drawerLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.navigationView = (NavigationView) bindings[2];
        this.navView = (BottomNavigationView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind: this only clears the pending flag, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0L;
        }
    }
}
