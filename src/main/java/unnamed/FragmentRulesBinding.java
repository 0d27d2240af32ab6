/*
 * Data binding for the fragment_rules layout that exposes its TabLayout and ViewPager2. inflate
 * hands a null binding component to inflateInternal, which inflates the layout through
 * ViewDataBinding and casts the result to this type.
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

public abstract class FragmentRulesBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentRulesBinding(Object obj, View view, int i, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    public static FragmentRulesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, z, null);
    }

    public static FragmentRulesBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if the binding created for R.layout.fragment_rules is a
        // FragmentRulesBinding. The boolean decides whether the inflated view is attached to the
        // parent.
        return (FragmentRulesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rules, viewGroup, z, obj);
    }
}
