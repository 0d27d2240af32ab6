/*
 * Data binding for a package detail screen that shows a name and a package name and switches
 * between a follow button and an unfollow button. The constructor casts the inflated view array
 * into the base class fields, clears the tags of the bound views and calls J, which marks
 * everything dirty. setData stores the data and sets the data-changed bit. t takes and clears the
 * dirty bits under the lock and, when either of the low two bits is set, copies name, package name
 * and follow state onto the views. H reports whether any bit is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.http.response.packageData.PackageShowResult;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

public class PackageDetailBinding
        extends PackageDetailBindingBase {
    public static final ViewDataBinding.i includedLayouts = null;
    /**
     * Maps layout view ids to their index in the view array that the constructor receives; indices
     * 5 to 12 come from this table.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final TextView nameView;
    public final TextView packageNameView;

    static {
        SparseIntArray sparseIntArray;
        viewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.topAppBar, 5);
        PackageDetailBinding.viewsWithIds.put(R.id.icon, 6);
        PackageDetailBinding.viewsWithIds.put(R.id.createRule, 7);
        PackageDetailBinding.viewsWithIds.put(R.id.followUser, 8);
        PackageDetailBinding.viewsWithIds.put(R.id.topUser, 9);
        PackageDetailBinding.viewsWithIds.put(R.id.topRule, 10);
        PackageDetailBinding.viewsWithIds.put(R.id.otherRule, 11);
        PackageDetailBinding.viewsWithIds.put(R.id.maskPage, 12);
    }

    public PackageDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.M(dataBindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    public PackageDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 0, (CoordinatorLayout) objectArray[0], (Button) objectArray[7], (ExtendedFloatingActionButton) objectArray[3], (RecyclerView) objectArray[8], (ImageView) objectArray[6], (TipLoadDataMaskPage) objectArray[12], (Button) objectArray[11], (MaterialToolbar) objectArray[5], (RecyclerView) objectArray[10], (RecyclerView) objectArray[9], (ExtendedFloatingActionButton) objectArray[4]);
        // -1 sets every bit, so the binding counts as fully dirty until J, called at the end of
        // this constructor, narrows it to bit 1.
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        this.followButton.setTag(null);
        this.nameView = (TextView) objectArray[1];
        this.nameView.setTag(null);
        this.packageNameView = (TextView) objectArray[2];
        this.packageNameView.setTag(null);
        this.unfollowButton.setTag(null);
        this.Z(view);
        this.J();
    }

    @Override
    public boolean H() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void J() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.R();
    }

    @Override
    public boolean N(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void setData(PackageShowResult.Data data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.e(6);
        super.R();
    }

    @Override
    public void t() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The bits are read and cleared together inside the lock, so a setData that runs
            // during the view updates leaves its bit for the next pass.
            this.dirtyFlags = 0L;
        }
        PackageShowResult.Data data = this.data;
        // bit 0: data changed, bit 1: everything invalidated
        long changed = flags & 3L;
        String packageName = null;
        int followVisibility = 0;
        int unfollowVisibility;
        String name;
        if (changed != 0L) {
            boolean follow;
            if (data != null) {
                packageName = data.getPackageName();
                follow = data.getFollow();
                name = data.getName();
            } else {
                name = null;
                follow = false;
            }
            if (changed != 0L) {
                flags |= follow ? 32L : 16L;
            }
            boolean notFollowing = !follow;
            // 0 and 8 are View.VISIBLE and View.GONE. When following, the unfollow button is shown
            // and the follow button hidden; otherwise it is the reverse. Null data counts as not
            // following and leaves both texts null.
            unfollowVisibility = follow ? 0 : 8;
            if ((flags & 3L) != 0L) {
                flags |= notFollowing ? 8L : 4L;
            }
            if (!notFollowing) {
                followVisibility = 8;
            }
        } else {
            name = null;
            unfollowVisibility = 0;
        }
        // With no dirty bit set nothing is written, so a second pass with no new data leaves the
        // views untouched.
        if ((flags & 3L) != 0L) {
            this.followButton.setVisibility(followVisibility);
            BindingAdapters.setText(this.nameView, name);
            BindingAdapters.setText(this.packageNameView, packageName);
            this.unfollowButton.setVisibility(unfollowVisibility);
        }
    }
}
