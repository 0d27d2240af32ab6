package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for activity_my_follow: the app bar with its toolbar and tabs, and the pager below.
 */
public abstract class ActivityMyFollowBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * The parameter order is appbar, tabLayout, toolbar, viewPager. Arguments are matched by
     * position only and stored as passed, with no lookup or check.
     */
    public ActivityMyFollowBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
