/*
 * Data-binding class for the package fragment layout, holding its tab layout and view pager. Both
 * inflate overloads end in inflateInternal with R.layout.fragment_package, and the result is cast
 * to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingUtil;

public abstract class PackageFragmentBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores the two views.
     */
    public PackageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Convenience overload without a component. It forwards null as the component to the
     * four-argument version.
     */
    public static PackageFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component returned here is discarded and not passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PackageFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast only holds if the fragment_package layout generates this binding type.
        return (PackageFragmentBinding)inflateInternal(inflater, R.layout.fragment_package, root, attachToRoot, component);
    }
}
