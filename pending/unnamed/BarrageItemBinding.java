/*
 * Binds one barrage list card: the constructor casts the nine entries of the view array into the
 * card and its child views, and t() copies the barrage's name and subtitle into ruleText and
 * summaryText whenever mDirtyFlags & 3 is nonzero. J() marks the binding dirty and calls R(), and
 * H() reports whether work is pending. After construction, every read and write of mDirtyFlags
 * takes the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.BarrageData;

public class BarrageItemBinding extends UserItemBinding {
    public static final ViewDataBinding.i sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MaterialCardView rootCard;

    static {
        // Maps layout ids to slots in the view array the second constructor receives; slots 0, 1
        // and 2 are not listed here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appInfo, 3);
        sparseIntArray.put(R.id.logo, 4);
        sparseIntArray.put(R.id.logo2, 5);
        sparseIntArray.put(R.id.title, 6);
        sparseIntArray.put(R.id.content, 7);
        sparseIntArray.put(R.id.chipGroup, 8);
    }

    public BarrageItemBinding(v8b dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.M(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public BarrageItemBinding(v8b dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (ChipGroup) objArr[8], (TextView) objArr[7], (ImageView) objArr[4], (ImageView) objArr[5], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[6]);
        // Starts with every bit set; the J() call at the end of this constructor overwrites it
        // with 2 before any t().
        this.mDirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.rootCard = materialCardView;
        materialCardView.setTag(null);
        this.ruleText.setTag(null);
        this.summaryText.setTag(null);
        Z(view);
        J();
    }

    @Override
    public boolean H() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void J() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        R();
    }

    @Override
    public boolean N(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void t() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            // Snapshot and clear under the lock, so a J() that lands after this point is kept for
            // the next pass instead of lost. With J()'s value 2, 2 & 3 = 2, so both texts are
            // rewritten.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BarrageData barrageData = this.barrage;
        if ((j & 3) == 0 || barrageData == null) {
            str = null;
            str2 = null;
        } else {
            str = barrageData.getSubtitle();
            str2 = barrageData.getName();
        }
        if ((j & 3) != 0) {
            awh.c(this.ruleText, str2);
            awh.c(this.summaryText, str);
        }
    }
}
