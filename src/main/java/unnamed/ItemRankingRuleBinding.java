package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult;

/**
 * Binds item_ranking_rule.
 */
public class ItemRankingRuleBinding extends RankingRuleItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 is the rating bar handed to the base class. Index 0 is the root.
        sViewsWithIds.put(R.id.ratingBar, 1);
    }

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemRankingRuleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root and the rating bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemRankingRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RatingBar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone does not pass the bit 1 check in executeBindings, so the rating is
            // written only after setRule.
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
        return false;
    }

    @Override
    public void setRule(RuleShowResult rule) {
        this.mRule = rule;
        synchronized (this) {
            // OR-ing bit 1 in keeps a pending bit 2.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null rule leaves the rating bar unchanged.
        if ((dirtyFlags & 0x1L) != 0 && mRule != null) {
            ratingBar.setRating(mRule.getStar());
        }
    }
}
