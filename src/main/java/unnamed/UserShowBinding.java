/*
 * Binds a user model to a layout of name and description text, a rating bar and two buttons,
 * tracking pending work in dirtyFlags. setModel and invalidateAll set bits and request a rebind;
 * executeBindings takes and clears those bits under the object's lock and pushes the model's
 * values into the views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.http.response.user.UserShowResult;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

public class UserShowBinding extends CommunityUserItemBinding
{
    /**
     * Value 1 marks a new model and value 2 a full invalidation; executeBindings writes views when
     * either is set.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView descriptionView;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the avatar and followUser view ids to slots 6 and 7 of the eight-slot array mapBindings
     * fills for the second constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        (viewIds = new SparseIntArray()).put(R.id.avatar, 6);
        UserShowBinding.viewIds.put(R.id.followUser, 7);
    }

    public UserShowBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, UserShowBinding.includes, UserShowBinding.viewIds));
    }

    public UserShowBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[6], (Button)array[4], (FrameLayout)array[7], (RatingBar)array[3], (Button)array[5]);
        // Starts as -1, then invalidateAll at the end of the constructor replaces it with 2, so
        // the first executeBindings does a full bind.
        this.dirtyFlags = -1L;
        this.followButton.setTag(null);
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag(null);
        (this.nameView = (TextView)array[1]).setTag(null);
        (this.descriptionView = (TextView)array[2]).setTag(null);
        this.ratingBar.setTag(null);
        this.unfollowButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model cannot be supplied by variable id here;
        // setModel is the path shown.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The binding was created with zero local fields, so this reports no change for any id.
        return false;
    }

    @Override
    public void setModel(final UserShowResult.UserShowModel model) {
        // The model is stored before the bit is set and the rebind requested; 13 is the property
        // id sent to listeners.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setModel during binding sets a fresh bit
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UserShowResult.UserShowModel model = this.model;
        final long bindingFlags = flags & 0x3L;
        short score = 0;
        String name = null;
        String description = null;
        int followVisibility = 0;
        int descriptionVisibility = 0;
        int unfollowVisibility = 0;
        if (bindingFlags != 0L) {
            boolean follow = false;
            // With a null model the defaults remain: score 0, null texts and follow false, so the
            // description is hidden, followButton shown and unfollowButton hidden.
            if (model != null) {
                score = model.getScore();
                description = model.getDescription();
                name = model.getName();
                follow = model.getFollow();
            }
            if (bindingFlags != 0L) {
                flags |= follow ? 128L : 64L;
            }
            final boolean empty = TextUtils.isEmpty(description);
            final boolean notFollowing = !follow;
            if ((flags & 0x3L) != 0x0L) {
                flags |= empty ? 8L : 4L;
            }
            if ((flags & 0x3L) != 0x0L) {
                flags |= notFollowing ? 32L : 16L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE: a followed user hides followButton and shows
            // unfollowButton, and an empty description hides its view.
            followVisibility = follow ? 8 : 0;
            descriptionVisibility = empty ? 8 : 0;
            unfollowVisibility = notFollowing ? 8 : 0;
        }
        // Views are written only when value 1 or 2 was set; otherwise this pass changes nothing.
        if ((flags & 0x3L) != 0x0L) {
            this.followButton.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            this.descriptionView.setVisibility(descriptionVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, score);
            this.unfollowButton.setVisibility(unfollowVisibility);
        }
    }
}
