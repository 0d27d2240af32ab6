package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import top.quatevik.notificationfilter.http.response.user.UserShowResult.UserShowModel;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding base for activity_community_user_info: the views and variables that its callers use.
 */
public abstract class ActivityCommunityUserInfoBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TipLoadDataMaskPage loading;
    public final ImageView avatar;
    public final TextView nameText;
    public final TextView descriptionText;
    public final MaterialButton followButton;
    public final MaterialButton unfollowButton;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    protected UserShowModel mUser;

    public ActivityCommunityUserInfoBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, TipLoadDataMaskPage loading, ImageView avatar, TextView nameText, TextView descriptionText, MaterialButton followButton, MaterialButton unfollowButton, TabLayout tabLayout, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.loading = loading;
        this.avatar = avatar;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public abstract void setUser(UserShowModel user);

    public UserShowModel getUser() {
        return mUser;
    }
}
