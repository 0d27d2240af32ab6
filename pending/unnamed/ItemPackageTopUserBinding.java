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

/**
 * Binding for the item_package_top_user layout. A subclass implements setUser.
 */
public abstract class ItemPackageTopUserBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final Button followButton;
    public final FrameLayout container;
    public final RatingBar ratingBar;
    public final Button actionButton;
    /**
     * The user model for this row; null until one is assigned.
     */
    public UserShowResult.UserShowModel user;

    public ItemPackageTopUserBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, Button followButton, FrameLayout container, RatingBar ratingBar, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.followButton = followButton;
        this.container = container;
        this.ratingBar = ratingBar;
        this.actionButton = actionButton;
    }

    public abstract void setUser(UserShowResult.UserShowModel user);

    public static ItemPackageTopUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinder.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemPackageTopUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because the layout inflated is item_package_top_user.
        return (ItemPackageTopUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_package_top_user, root, attachToRoot, component);
    }
}
