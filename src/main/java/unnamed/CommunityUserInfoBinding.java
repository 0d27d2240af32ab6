/*
 * Data binding for a community user profile screen. It maps the layout's views into slots, and
 * whenever the user model is set or everything is invalidated, executeBindings copies the user's
 * name, description, score and follow state into text, rating and visibility. Dirty bits guarded
 * by synchronized blocks record what changed: setUser and invalidateAll set them and request a
 * rebind, and executeBindings takes and clears them before it writes to the views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.http.response.user.UserShowResult;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

public class CommunityUserInfoBinding extends ActivityCommunityUserInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    /**
     * Ids map to slots 6 to 10 of the bindings array; slots 0 to 5, which the constructor also
     * reads, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topAppBar, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.maskPage, 10);
    }
    public final CoordinatorLayout coordinatorLayout;
    public final TextView nameText;
    public final TextView descriptionText;

    // Bit 1: user changed, bit 2: everything invalidated
    public long mDirtyFlags = -1L;
    public CommunityUserInfoBinding(DataBindingComponent component, View view) {
        // mapBindings returns 11 slots, indices 0 to 10, which the next constructor unpacks.
        this(component, view, mapBindings(component, view, 11, EMPTY_INCLUDES, sViewsWithIds));
    }
    public CommunityUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (Button) bindings[4]
            , (TipLoadDataMaskPage) bindings[10]
            , (RatingBar) bindings[3]
            , (TabLayout) bindings[8]
            , (MaterialToolbar) bindings[6]
            , (Button) bindings[5]
            , (ViewPager2) bindings[9]
        );
        followButton.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        descriptionText = (TextView) bindings[2];
        descriptionText.setTag(null);
        ratingBar.setTag(null);
        unfollowButton.setTag(null);
        // invalidateAll() comes last so every view field above is assigned before a rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, so bindings count as pending until the first executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone and replaces a pending bit 1, but the full update still runs
            // because executeBindings tests both bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(UserShowResult.UserShowModel user) {
        // The field is assigned before the flag is set, so the rebind it requests always reads the
        // new user.
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setUser that arrives mid-binding
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = null;
        String description = null;
        short score = 0;
        int RatingVISIBLE = 0;
        int descriptionGONE = 0;
        boolean hasDescription = false;
        int followGONE = 0;
        UserShowResult.UserShowModel user = this.user;
        boolean follow = false;

        // Any dirty bit refreshes every view. With a null user the defaults apply: name and
        // description are null, the description is hidden, the rating is 0, the follow button is
        // shown and the unfollow button is gone.
        if ((dirtyFlags & 3L) != 0) {
            if (user != null) {
                name = user.getName();
                description = user.getDescription();
                score = user.getScore();
                follow = user.getFollow();
            }
            // The follow button hides once followed, the unfollow button shows instead
            followGONE = follow == false ? 0 : 8;
            if((dirtyFlags & 3L) != 0) {
                dirtyFlags |= follow ? 8L : 4L;
            }
            // hasDescription holds the result of TextUtils.isEmpty, which is true for null or "",
            // so a missing description yields descriptionGONE 8 (View.GONE) and any text yields 0
            // (View.VISIBLE).
            hasDescription = TextUtils.isEmpty(description);
            // unfollowButton gets the opposite of the follow button: GONE (8) when not following,
            // VISIBLE (0) when following.
            RatingVISIBLE = follow == false ? 8 : 0;
            if((dirtyFlags & 3L) != 0) {
                dirtyFlags |= hasDescription ? 128L : 64L;
            }
            if((dirtyFlags & 3L) != 0) {
                dirtyFlags |= !follow ? 32L : 16L;
            }
            descriptionGONE = hasDescription == false ? 0 : 8;


        }
        if ((dirtyFlags & 3L) != 0) {
            followButton.setVisibility(followGONE);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(descriptionText, description);
            descriptionText.setVisibility(descriptionGONE);
            // The short score widens to the float rating, so a score of 4 shows as 4.0.
            RatingBarBindingAdapter.setRating(ratingBar, score);
            unfollowButton.setVisibility(RatingVISIBLE);
        }
    }

}
