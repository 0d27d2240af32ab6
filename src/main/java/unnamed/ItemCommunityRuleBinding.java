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
import top.quatevik.notificationfilter.http.response.rule.RuleListResult;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bit 1 means the rule changed and bit 2 means everything is invalid. executeBindings
 * redraws when either is set.
 */
public class ItemCommunityRuleBinding extends CommunityRuleItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views 7 to 9 are only handed to the base class and are never bound here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final MaterialCardView mboundView0;
    public final ImageView mboundView1;
    public final TextView priceText;
    public final TextView ruleDescription;
    public final TextView ruleName;
    public final TextView starText;
    public final TextView userName;

    static {
        sViewsWithIds.put(R.id.userInfo, 7);
        sViewsWithIds.put(R.id.ruleInfo, 8);
        sViewsWithIds.put(R.id.packages, 9);
    }

    public ItemCommunityRuleBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten views are mapped. Indices 0 to 6 are bound here, and 7 to 9 are passed to super.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public ItemCommunityRuleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base class takes the chip group, rule info and user info views in that order, which
        // are indices 9, 8 and 7.
        super(dataBindingComponent, view, 0, (ChipGroup) objArr[9], (LinearLayout) objArr[8], (LinearLayout) objArr[7]);
        // Overwritten with 2 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.mboundView0 = (MaterialCardView) objArr[0];
        // Clears the tags that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) objArr[1];
        this.mboundView1.setTag(null);
        this.userName = (TextView) objArr[2];
        this.userName.setTag(null);
        this.priceText = (TextView) objArr[3];
        this.priceText.setTag(null);
        this.starText = (TextView) objArr[4];
        this.starText.setTag(null);
        this.ruleName = (TextView) objArr[5];
        this.ruleName.setTag(null);
        this.ruleDescription = (TextView) objArr[6];
        this.ruleDescription.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read and written only under this lock.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of OR-ing them. Bit 2 alone is enough for
            // executeBindings to redraw every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void bindRule(RuleListResult ruleListResult) {
        // The rule is stored before bit 1 is set, so a pass that sees the bit reads this rule.
        this.rule = ruleListResult;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of property id 13 before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears under the lock, so a change during binding sets a bit again for the
            // next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RuleListResult ruleListResult = this.rule;
        // Mask 3 covers both the rule bit and the invalidate-all bit.
        long changed = dirty & 3;
        // Stays null when the rule or its user is null, and is still passed to setImage.
        String avatar = null;
        String userNameText;
        String ruleDescriptionText;
        String ruleNameText;
        String starValue;
        String priceValue;
        if (changed != 0) {
            RuleListResult.User user;
            long star;
            short price;
            if (ruleListResult != null) {
                user = ruleListResult.getUser();
                ruleDescriptionText = ruleListResult.getRuleDescription();
                star = ruleListResult.getStar();
                price = ruleListResult.getPrice();
                ruleNameText = ruleListResult.getRuleName();
            } else {
                // A null rule shows "0" for price and star and null for the other texts and the
                // avatar.
                price = 0;
                ruleNameText = null;
                star = 0;
                user = null;
                ruleDescriptionText = null;
            }
            if (user != null) {
                userNameText = user.getName();
                avatar = user.getAvatar();
            } else {
                userNameText = null;
            }
            // String concatenation gives the decimal text, so a star of 42 becomes "42".
            starValue = "" + star;
            // Widening the short price to int gives its decimal text.
            priceValue = "" + (int) price;
        } else {
            // With no covered bit these nulls are never written, because the second check skips
            // the views.
            userNameText = null;
            ruleDescriptionText = null;
            ruleNameText = null;
            starValue = null;
            priceValue = null;
        }
        if (changed != 0) {
            // Views are written only when a covered bit was set.
            ImageBindingAdapter.setImage(this.mboundView1, avatar);
            TextViewBindingAdapter.setText(this.userName, userNameText);
            TextViewBindingAdapter.setText(this.priceText, priceValue);
            TextViewBindingAdapter.setText(this.starText, starValue);
            TextViewBindingAdapter.setText(this.ruleName, ruleNameText);
            TextViewBindingAdapter.setText(this.ruleDescription, ruleDescriptionText);
        }
    }
}
