package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import top.quatevik.notificationfilter.http.response.user.UserShowResult.UserShowModel;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding base for activity_community_user_info: the views that the user binding hands up (its
 * maskPage, topAppBar and viewPager by the names its activity uses), and the user shown.
 */
public abstract class ActivityCommunityUserInfoBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final Button followButton;
    public final TipLoadDataMaskPage loading;
    public final RatingBar ratingBar;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final Button unfollowButton;
    public final ViewPager2 pager;
    /**
     * Read back by getUser; this class never assigns it, so it stays null unless a subclass sets
     * it.
     */
    protected UserShowModel user;

    /**
     * Every view is passed in and stored as given. Nothing is looked up, so the caller must pass
     * them in this parameter order.
     */
    public ActivityCommunityUserInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar, Button followButton, TipLoadDataMaskPage loading, RatingBar ratingBar, TabLayout tabLayout, MaterialToolbar toolbar, Button unfollowButton, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.followButton = followButton;
        this.loading = loading;
        this.ratingBar = ratingBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.unfollowButton = unfollowButton;
        this.pager = pager;
    }

    public abstract void setUser(UserShowModel user);

    public UserShowModel getUser() {
        return user;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so no variable can be set by id at this level; set the user with setUser.
        return false;
    }
}
