/*
 * Binds a rule error list item to a card layout with five text views. The static table maps two
 * view ids to slots 6 and 7 of the eight-slot array that the first constructor obtains. The second
 * constructor hands slots 5 to 7 to the base class and keeps slots 0 to 4. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock, and executeBindings takes and
 * clears those bits, then writes the item's texts if either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.model.rules.RuleModel;

public class RuleItemBinding3 extends RuleItemBindingBase {

    /**
     * No included layouts are declared for this binding.
     */
    public static final ViewDataBinding.i sIncludes;

    /**
     * Maps a layout view id to its slot in the array the constructors read.
     */
    public static final SparseIntArray sViewsWithIds;

    public final MaterialCardView cardView;

    // Bit 0 marks a new item, bit 1 a full rebind.
    public long mDirtyFlags;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView statusText;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 6);
        sparseIntArray.put(R.id.ignore, 7);
    }

    public RuleItemBinding3(DataBindingComponent dataBindingComponent, View view) {
        // Asks for 8 slots, enough for indices 0 to 7 read by the next constructor.
        this(dataBindingComponent, view, ViewDataBinding.M(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public RuleItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[7], (ImageView) objArr[6], (Chip) objArr[5]);
        // Every bit is set first; invalidateAll at the end of the constructor replaces this with
        // 2.
        this.mDirtyFlags = -1L;
        this.cardView = (MaterialCardView) objArr[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) objArr[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) objArr[2];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) objArr[3];
        this.detailText.setTag(null);
        this.statusText = (TextView) objArr[4];
        this.statusText.setTag(null);
        this.ruleNameView.setTag(null);
        Z(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 2 left by invalidateAll.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        R();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override // unnamed.RuleItemBindingBase
    public void setItem(RuleErrorListItem item) {
        // The item is stored before the bit is set under the lock, so a binding pass that sees bit
        // 0 reads the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        e(13);
        super.R();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        RuleModel ruleModel;
        String detail;
        String status;
        String subtitle;
        String ruleName;
        PackageEntry packageEntry;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setItem arriving later sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RuleErrorListItem ruleErrorListItem = this.item;
        // Mask 3 tests both bits; a new binding after setItem holds 2 | 1 = 3, and after this pass
        // the flags are 0, so hasPendingBindings returns false until a bit is set again.
        long changedFlags = dirtyFlags & 3;
        String title = null;
        if (changedFlags != 0) {
            // A null item leaves every string null, and null is still passed to each view below.
            if (ruleErrorListItem != null) {
                subtitle = ruleErrorListItem.getSubtitleText();
                ruleModel = ruleErrorListItem.getRuleModel();
                packageEntry = ruleErrorListItem.getPackageEntry();
                title = ruleErrorListItem.getTitleText();
            } else {
                subtitle = null;
                ruleModel = null;
                packageEntry = null;
            }
            if (ruleModel != null) {
                ruleName = ruleModel.getRuleName();
            } else {
                ruleName = null;
            }
            if (packageEntry != null) {
                status = packageEntry.getStatusText();
                detail = packageEntry.getDetailText();
            } else {
                detail = null;
                status = null;
            }
        }
        else {
            // With neither bit set, nothing below writes to the views.
            ruleModel = null;
            detail = null;
            status = null;
            subtitle = null;
            ruleName = null;
        }
        if (changedFlags != 0) {
            BindingAdapters.setText(this.titleText, title);
            BindingAdapters.setText(this.subtitleText, subtitle);
            BindingAdapters.setText(this.detailText, detail);
            BindingAdapters.setText(this.statusText, status);
            BindingAdapters.setText(this.ruleNameView, ruleName);
        }
    }
}
