package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.http.response.user.UserShowResult;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the item_package_top_user layout. A subclass implements setModel.
 */
public abstract class CommunityUserItemBinding extends ViewDataBinding {
    /**
     * These views come from the subclass's mapping and are fixed for the life of the binding.
     */
    public final ImageView avatar;
    public final Button followButton;
    public final FrameLayout followUser;
    public final RatingBar ratingBar;
    public final Button unfollowButton;
    /**
     * The user model for this row; null until one is assigned.
     */
    public UserShowResult.UserShowModel model;

    public CommunityUserItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar, Button followButton, FrameLayout followUser, RatingBar ratingBar, Button unfollowButton) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.followButton = followButton;
        this.followUser = followUser;
        this.ratingBar = ratingBar;
        this.unfollowButton = unfollowButton;
    }

    /**
     * An implementation is expected to store the model and schedule a rebind; this class only
     * holds the field.
     */
    public abstract void setModel(UserShowResult.UserShowModel model);

    public static CommunityUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // No binding component is passed on.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false root only supplies
     * layout params.
     */
    public static CommunityUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because the layout inflated is item_package_top_user.
        return (CommunityUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_package_top_user, root, attachToRoot, component);
    }
}
