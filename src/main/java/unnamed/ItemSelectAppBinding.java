/*
 * Binds an AppInfo to a list row that shows the app name and package name. The constructor maps
 * the row's views into a six-slot array, keeps the root, title and subtitle, and passes the icon,
 * radio button and check box to BaseBinding. Setting an AppInfo, or invalidating, marks dirty bits
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * writes the texts when any bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSelectAppBinding extends BaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedViews = null;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit 1 means the AppInfo changed and bit 2 means everything is invalid. Starting at -1 makes
     * hasPendingBindings true before the first bind.
     */
    public long mDirtyFlags = -1L;
    public final TextView subtitle;
    public final TextView title;
    public final LinearLayout title1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Indexes 3, 4 and 5 are where the constructor reads the check box, radio button and icon.
        sparseIntArray.put(R.id.select_app, 3);
        sparseIntArray.put(R.id.radioButton, 4);
        sparseIntArray.put(R.id.icon, 5);
    }

    public ItemSelectAppBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedViews, viewIdIndexes));
    }

    public ItemSelectAppBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[5], (RadioButton) objArr[4], (CheckBox) objArr[3]);
        LinearLayout objectCast = (LinearLayout) objArr[0];
        this.title1 = objectCast;
        objectCast.setTag(null);
        TextView objectCast2 = (TextView) objArr[1];
        this.title = objectCast2;
        objectCast2.setTag(null);
        TextView objectCast3 = (TextView) objArr[2];
        this.subtitle = objectCast3;
        objectCast3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 2 alone still passes the mask of 3 in
            // executeBindings, so both texts are rewritten.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppInfo appInfo = this.appInfo;
        long j2 = j & 3;
        // Example: after setAppInfo the flags are 1, and 1 & 3 is nonzero, so the title gets the
        // name and the subtitle the package. With a null AppInfo both are set to null, and with
        // flags 0 neither view is touched.
        if (j2 == 0 || appInfo == null) {
            str = null;
            str2 = null;
        } else {
            str = appInfo.getPackageName();
            str2 = appInfo.getName();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.title, str2);
            TextViewBindingAdapter.setText(this.subtitle, str);
        }
    }
}
