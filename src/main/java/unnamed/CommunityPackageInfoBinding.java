/*
 * Connects the community package page's layout to its one data value, the package info. The
 * constructors map the layout's views to fields. setPackageInfo stores the value, sets a flag and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and writes
 * the package name into nameText, the only view that takes data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.http.response.packageData.PackageShowResult.Data;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binds activity_community_package_info.
 */
public class CommunityPackageInfoBinding extends ActivityCommunityPackageInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. The indices run from 1 to 12, with 0 kept
     * for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.ruleEditButton, 5);
        sViewsWithIds.put(R.id.followButton, 6);
        sViewsWithIds.put(R.id.unfollowButton, 7);
        sViewsWithIds.put(R.id.packageRulesButton, 8);
        sViewsWithIds.put(R.id.userList, 9);
        sViewsWithIds.put(R.id.followerList, 10);
        sViewsWithIds.put(R.id.recordList, 11);
        sViewsWithIds.put(R.id.snackbarAnchor, 12);
    }

    public final CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 marks a new package info and 0x2 a full invalidation. The starting -1 has every bit
     * set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CommunityPackageInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CommunityPackageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1], (TipLoadDataMaskPage) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (View) bindings[12]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even if setPackageInfo is never
        // called; the name is then left empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // No variable is accepted by id; the package info is set only through setPackageInfo.
        return false;
    }

    @Override
    public void setPackageInfo(Data packageInfo) {
        this.mPackageInfo = packageInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a change made while binding runs sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 matches either bit, so both a new package info and a full invalidation refresh the
        // name.
        if ((dirtyFlags & 0x3L) != 0) {
            nameText.setText(mPackageInfo != null ? mPackageInfo.getName() : null);
        }
    }
}
